package com.selvarel.chanxuan.base.ui;

import androidx.lifecycle.LifecycleOwner;

/**
 * Screen contract: a lifecycle owner that can set up its views and then load its data.
 */
public interface IUiView extends LifecycleOwner {

    /** 初始化视图 */
    void initView();

    /** 初始化数据 */
    void initData();
}
