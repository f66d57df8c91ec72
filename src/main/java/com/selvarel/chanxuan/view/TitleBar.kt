/*
 * Title bar view built by inflating view_title_bar into itself, with a back icon, a text or image
 * title, a right text button and a right icon. XML attributes set their content, colors and
 * visibility once during construction, and the public setters change them at run time. By default
 * the back icon finishes the hosting Activity.
 */
package com.selvarel.chanxuan.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getColorCompat

/**
 * @Description
 * 带有返回和右边按钮的标题
 */
class TitleBar : ConstraintLayout {
    /**
     * All of these are assigned in init, which every constructor calls before any setter can run.
     */
    private lateinit var ivBack: ImageView
    private lateinit var tvTitle: FontsTextView
    private lateinit var ivTitle: ImageView
    private lateinit var tvRight: TextView
    private lateinit var ivRight: ImageView

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Minimum height is 44 dp. Styling is applied only when attributes are passed, so the
     * one-argument constructor keeps the layout's defaults.
     */
    private fun init(context: Context, attrs: AttributeSet? = null) {
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true)
        this.minimumHeight = context.dpToPx(44f)
        ivBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(R.id.tv_title)
        ivTitle = findViewById(R.id.iv_title)
        tvRight = findViewById(R.id.tv_right)
        ivRight = findViewById(R.id.iv_right)
        // Default back action finishes the context only when it is an Activity;
        // setOnBackClickListener replaces it.
        ivBack.setOnClickListener {
            if (context is Activity) {
                context.finish()
            }
        }
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.TitleBar)

            // 标题的样式
            val hideTitle = ta.getBoolean(R.styleable.TitleBar_tb_title_image_visible, false)
            // 0 means no right icon resource was given.
            val logo = ta.getResourceId(R.styleable.TitleBar_tb_right_logo, 0)
            val title = ta.getString(R.styleable.TitleBar_tb_title_text)
            if (hideTitle) {
                ivTitle.visibility = View.VISIBLE
                tvTitle.visibility = View.GONE
                val imageRes = ta.getResourceId(R.styleable.TitleBar_tb_title_image_src, R.mipmap.ic_launcher)
                ivTitle.setImageResource(imageRes)
            } else {
                tvTitle.text = title
                ivTitle.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
            }
            // 右边图标是否可见
            if (logo == 0) {
                ivRight.visibility = View.GONE
            } else {
                // The icon is shown whenever a logo is set.
                ivRight.visibility = View.VISIBLE
                ivRight.setImageResource(logo)
            }
            // 返回按钮是否可见
            val hideBack = ta.getBoolean(R.styleable.TitleBar_tb_back_visible, true)
            if (hideBack) {
                val backIcon = ta.getResourceId(R.styleable.TitleBar_tb_back_src, R.drawable.ic_back)
                ivBack.setImageResource(backIcon)
            } else {
                ivBack.visibility = View.GONE
            }

            // 右边的文字按钮是否可见
            val rightText = ta.getBoolean(R.styleable.TitleBar_tb_right_visible, false)
            if (rightText) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = ta.getString(R.styleable.TitleBar_tb_right_text)
            }
            // Fallback colors come from color resources when the attribute is absent.
            val textColor =
                ta.getColor(R.styleable.TitleBar_tb_title_text_color, context.getColorCompat(R.color.color_333333))
            tvTitle.setTextColor(textColor)
            val rightTextColor =
                ta.getColor(R.styleable.TitleBar_tb_right_text_color, context.getColorCompat(R.color.colorPrimary))
            tvRight.setTextColor(rightTextColor)
            ta.recycle()
        }
    }

    /**
     * Replaces any previous listener; the lambda receives the clicked view.
     */
    fun setOnRightClickListener(listener: (v: View) -> Unit) {
        tvRight.setOnClickListener { v -> listener.invoke(v); }
    }

    fun setOnRightLogoClickListener(listener: (v: View) -> Unit) {
        ivRight.setOnClickListener { v -> listener.invoke(v); }
    }

    /**
     * Replaces the default finish behaviour.
     */
    fun setOnBackClickListener(listener: (v: View) -> Unit) {
        ivBack.setOnClickListener { v -> listener.invoke(v); }
    }

    fun setTitleText(title: String) {
        tvTitle.text = title
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setRightTextVisible(isVisible: Int) {
        tvRight.visibility = isVisible
    }

    fun setRightText(text: String) {
        tvRight.text = text
    }

    fun getRightText(): CharSequence {
        return tvRight.text
    }

    fun setRightTextColor(color: Int) {
        tvRight.setTextColor(color)
    }

    /**
     * Takes a View visibility constant, like setRightTextVisible.
     */
    fun setBackImageVisible(isVisible: Int) {
        ivBack.visibility = isVisible
    }
}
