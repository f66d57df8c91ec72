/*
 * Base activity that builds its view binding from the constructor's factory, locks the screen to
 * portrait and pins the font scale to 1.0. It then runs four abstract setup hooks in a fixed
 * order: view, data, action, observer. It also implements IUiView with a progress dialog that is
 * created once and reused, and it finishes itself when an "exit_app" event arrives on
 * FlowEventBus.
 */
package com.selvarel.base.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.StatusBarUtils

abstract class BaseActivity<T : ViewBinding>(
    private val setBinding: (LayoutInflater) -> T
    ) : AppCompatActivity(), IUiView{
    lateinit var binding: T
        protected set

    private var progressDialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any init hook, because
        // subclasses read binding inside those hooks.
        binding = setBinding.invoke(layoutInflater)
        setContentView(binding.root)
        //始终保持竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initView()
        initData()
        initAction()
        initObserver()
        StatusBarUtils.setLightStatusBar(this, true)
        // Registered after the hooks run. Any Boolean posted to "exit_app" finishes this activity,
        // whatever its value, since the lambda ignores it.
        FlowEventBus.obtainEventBus<Boolean>("exit_app").register(this) {
            finish()
        }
    }
    abstract fun initView()
    abstract fun initData()
    abstract fun initAction()
    abstract  fun initObserver()

    override fun showLoading() {
        // The dialog is created on the first call and reused by every later call.
        if (progressDialog==null){
            progressDialog = ProgressDialog(this)
        }
        progressDialog?.show()
    }

    override fun dismissLoading() {
        progressDialog?.let {
            if (it.isShowing){
                it.dismiss()
            }
        }
    }

    // 让Activity固定使用默认的字体尺寸,不受系统设置字体尺寸变化而影响UI效果
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        // Resets the whole configuration to defaults, fontScale included, on every call.
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        configuration.fontScale = 1.0f
        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }

}
