// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk), which no registry here
// serves: an answer from Douyin, carried in an intent's extras (0 is success, -2 a cancel).
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public abstract class BaseResp {
  public static final String KEY_TYPE = "_bytedance_params_type";
  public static final String KEY_ERROR_CODE = "_bytedance_params_error_code";
  public static final String KEY_ERROR_MSG = "_bytedance_params_error_msg";

  public int errorCode;
  public String errorMsg;

  public abstract int getType();

  public boolean isCancel() {
    return errorCode == -2;
  }

  public boolean isSuccess() {
    return errorCode == 0;
  }

  public void fromBundle(Bundle bundle) {
    errorCode = bundle.getInt(KEY_ERROR_CODE);
    errorMsg = bundle.getString(KEY_ERROR_MSG);
  }

  public void toBundle(Bundle bundle) {
    bundle.putInt(KEY_TYPE, getType());
    bundle.putInt(KEY_ERROR_CODE, errorCode);
    bundle.putString(KEY_ERROR_MSG, errorMsg);
  }
}
