package com.selvarel.chanxuan.base.ui;

import androidx.lifecycle.LifecycleOwner;

/**
 * Screen contract: a lifecycle owner that can show and hide a loading indicator.
 */
public interface IUiView extends LifecycleOwner {

    /** 显示加载 */
    void showLoading();

    /** 隐藏加载 */
    void dismissLoading();
}
