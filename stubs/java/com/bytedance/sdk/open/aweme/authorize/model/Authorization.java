// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk), which no registry here
// serves: the sign-in request (type 1) and its answer with the auth code (type 2).
package com.bytedance.sdk.open.aweme.authorize.model;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
  public static final int TYPE_REQUEST = 1;
  public static final int TYPE_RESPONSE = 2;

  private static final String KEY_SCOPE = "_bytedance_params_scope";
  private static final String KEY_STATE = "_bytedance_params_state";
  private static final String KEY_AUTH_CODE = "_bytedance_params_authcode";
  private static final String KEY_GRANTED = "_bytedance_params_granted_permission";

  public static class Request extends BaseReq {
    public String scope;
    public String state;

    public Request() {}

    public Request(Bundle bundle) {
      fromBundle(bundle);
    }

    @Override
    public int getType() {
      return TYPE_REQUEST;
    }

    @Override
    public void fromBundle(Bundle bundle) {
      scope = bundle.getString(KEY_SCOPE);
      state = bundle.getString(KEY_STATE);
    }

    @Override
    public void toBundle(Bundle bundle) {
      super.toBundle(bundle);
      bundle.putString(KEY_SCOPE, scope);
      bundle.putString(KEY_STATE, state);
    }
  }

  public static class Response extends BaseResp {
    public String authCode;
    public String state;
    public String grantedPermissions;

    public Response() {}

    public Response(Bundle bundle) {
      fromBundle(bundle);
    }

    @Override
    public int getType() {
      return TYPE_RESPONSE;
    }

    @Override
    public void fromBundle(Bundle bundle) {
      super.fromBundle(bundle);
      authCode = bundle.getString(KEY_AUTH_CODE);
      state = bundle.getString(KEY_STATE);
      grantedPermissions = bundle.getString(KEY_GRANTED);
    }

    @Override
    public void toBundle(Bundle bundle) {
      super.toBundle(bundle);
      bundle.putString(KEY_AUTH_CODE, authCode);
      bundle.putString(KEY_STATE, state);
      bundle.putString(KEY_GRANTED, grantedPermissions);
    }
  }
}
