// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk), which no registry here
// serves: a request, carried in an intent's extras.
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public abstract class BaseReq {
  public static final String KEY_TYPE = "_bytedance_params_type";

  public abstract int getType();

  public void fromBundle(Bundle bundle) {}

  public void toBundle(Bundle bundle) {
    bundle.putInt(KEY_TYPE, getType());
  }
}
