// Stand-in for the Umeng one-key login SDK's auth page click callback (com.umeng.umsdk:uverify),
// which no registry here serves.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
  void onClick(String code, Context context, String jsonString);
}
