// Stand-in for the Umeng common SDK's OAID callback (com.umeng.umsdk:common), which no registry
// here serves.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
  void onGetOaid(String oaid);
}
