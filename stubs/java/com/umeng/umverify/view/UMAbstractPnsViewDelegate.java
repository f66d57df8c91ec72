// Stand-in for the Umeng one-key login SDK's custom view delegate (com.umeng.umsdk:uverify), which
// no registry here serves. The auth page never opens here, so no view is ever attached.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
  private View rootView;

  public abstract void onViewCreated(View view);

  @SuppressWarnings("unchecked")
  public <T extends View> T findViewById(int id) {
    return rootView == null ? null : (T) rootView.findViewById(id);
  }
}
