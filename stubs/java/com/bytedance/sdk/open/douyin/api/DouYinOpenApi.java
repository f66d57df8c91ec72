// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk), which no registry here
// serves: the handle an activity gets from DouYinOpenApiFactory.create.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {
  /** Reads Douyin's answer from the intent and passes it to the handler. */
  boolean handleIntent(Intent intent, IApiEventHandler eventHandler);

  /** Asks Douyin to sign the user in; false when that cannot be done. */
  boolean authorize(Authorization.Request request);
}
