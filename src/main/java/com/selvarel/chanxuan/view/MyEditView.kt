/*
 * Wraps an EditText with a clear icon and an eye icon inside an inflated layout. It is set up from
 * XML attributes in init and then by setInputType, which picks phone, password or code mode with a
 * matching keyboard, length cap and eye visibility. One TextWatcher strips spaces as they are
 * typed, passes the text to inputAfterListener and refreshes both icons, so icon state follows
 * every edit. getText trims the content, and the check methods build on it to validate the input
 * and optionally show a toast. clearFocus and requestFocus share the clearingFocus flag, so the
 * view refuses focus while it is being cleared.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPxFloat
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.spToPx
import java.util.regex.Pattern

class MyEditView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private var contentLayout: RelativeLayout
    private var editText: EditText
    private var clearIcon: ImageView
    private var eyeIcon: ImageView
    private var canEye: Boolean = false
    private var canInput: Boolean = false
    /**
     * True only while clearFocus runs; requestFocus returns false whenever it is set.
     */
    private var clearingFocus = false
    /**
     * When true, updateClearIcon shows the clear icon for non-empty text and hides it (INVISIBLE)
     * for empty text; when false, the icon is left as it is.
     */
    private var exitClear = false;
    private var canClear = false
    companion object {
        //手机号码
        const val TYPE_PHONE = 1

        //密码
        const val TYPE_PASSWORD = 2

        //验证码
        const val TYPE_CODE = 3

    }


    /**
     * Receives the raw, untrimmed text after every change, including the change made when spaces
     * are stripped.
     */
    var inputAfterListener: ((s: String) -> Unit)? = null

    init {
        val view = inflate(context, R.layout.my_editview, this)

        contentLayout = view.findViewById(R.id.rl_content)
        editText = view.findViewById<EditText>(R.id.et_content_my)
        clearIcon = view.findViewById<ImageView>(R.id.iv_clean_my)
        eyeIcon = view.findViewById<ImageView>(R.id.iv_eye_my)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyEditView)

        //背景
        val bgId = typedArray.getResourceId(R.styleable.MyEditView_editTextBg, -1)

        // Skipped in the layout editor preview, where the EditText keeps the text size given by
        // the layout.
        if (!isInEditMode) {
            val inputSize = typedArray.getDimensionPixelSize(
                R.styleable.MyEditView_inputSize,
                spToPx(14f).toInt()
            )
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputSize.toFloat())
        }
        exitClear = typedArray.getBoolean(R.styleable.MyEditView_isExitClear, false)

        canInput = typedArray.getBoolean(R.styleable.MyEditView_isCanInput, true)

        editText.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        if (bgId != -1) contentLayout.setBackgroundResource(bgId)
        // A read-only field takes the hint colours, overriding the colour set just above, so its
        // text looks like a hint.
        if (!canInput) editText.setTextColor(editText.hintTextColors)
        editText.isEnabled = canInput
        val hint = typedArray.getString(R.styleable.MyEditView_hintText)
        editText.setHint(hint)
        val padding = typedArray.getDimension(
            R.styleable.MyEditView_editPaddingStart,
            dpToPxFloat(12f)
        )
        editText.setPadding(padding.toInt(), 0, 0, 0)
        editText.isFocusableInTouchMode = true
        //设置类型：验证码、手机号、密码
        setInputType(typedArray.getInteger(R.styleable.MyEditView_inputType, TYPE_PHONE))
        typedArray.recycle()
        setListeners()
    }

    override fun clearFocus() {
        // The flag is set before super.clearFocus so that any focus request made during clearing
        // reaches requestFocus while it is true, and it is reset afterwards so normal focus works
        // again.
        clearingFocus = true
        super.clearFocus()
        editText.clearFocus()
        clearingFocus = false
    }


    //设置类型：验证码、手机号、密码
    fun setInputType(inputType: Int) {
        when (inputType) {
            TYPE_PHONE -> {
                eyeIcon.visibility = View.GONE
                editText.setInputType(InputType.TYPE_CLASS_NUMBER)
                // Each mode replaces the whole filter array, so any earlier filter is dropped; an
                // unknown type changes nothing.
                editText.filters = arrayOf(InputFilter.LengthFilter(11))
            }

            TYPE_PASSWORD -> {
                canEye = true
                eyeIcon.visibility = View.VISIBLE
                // The eye is shown at once even when the text is empty; the first edit then hides
                // it until there is text.
                editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                editText.filters = arrayOf(InputFilter.LengthFilter(16))
            }

            TYPE_CODE -> {
                canEye = false
                eyeIcon.visibility = View.GONE
                editText.setInputType(InputType.TYPE_CLASS_NUMBER)
                editText.filters = arrayOf(InputFilter.LengthFilter(6))
            }
        }
    }


    //开启眼睛
    fun setCanEye(theCan: Boolean) {
        canEye = theCan
    }

    //是否支持清除输入框的文本
    fun setCanClear(theClear: Boolean) {
        this.canClear = theClear
    }

    /**
     * 清除输入框的内容
     */
    fun clearInput() {
        editText.text.clear()
    }

    fun setListeners() {
        //清除按钮
        clearIcon.setOnClickListener { editText.text.clear() }

        //切换密码可见与不可见
        eyeIcon.setOnClickListener { togglePasswordVisibility() }

        //监听输入框内容变化
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Removing the spaces calls setText, which fires this watcher again; the second
                // pass finds no space and stops, so it recurses only one level.
                if (charSequence.toString().contains(" ")) {
                    val strings = charSequence.toString().split(" ")
                    val stringBuffer = StringBuffer()
                    for (string in strings) {
                        stringBuffer.append(string)
                    }
                    editText.setText(stringBuffer.toString())
                    // Puts the caret where the change began; for example, typing a space after
                    // "ab" gives i = 2, and the caret lands after "ab".
                    editText.setSelection(i)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                inputAfterListener?.invoke(editText.text.toString())
                //根据是否为空显示或隐藏眼睛图标
                if (canEye) {
                    if (TextUtils.isEmpty(editText.text.toString())) {
                        eyeIcon.visibility = View.GONE
                    } else {
                        eyeIcon.visibility = View.VISIBLE
                    }
                } else {
                    eyeIcon.visibility = View.GONE
                }
                updateClearIcon()
            }
        })
    }

    //更新清除图标的显示状态
    fun updateClearIcon() {
        if (exitClear) {
            if (!TextUtils.isEmpty(editText.text.toString())) {
                clearIcon.visibility = View.VISIBLE
            } else {
                clearIcon.visibility = View.INVISIBLE
            }
        }
    }

    fun checkPassword(showToast: Boolean = false): Boolean {
        val text = getText()
        if (text.isEmpty()) {
            if (showToast) {
                showToast("密码不能为空")
            }
            return false
        }
        // Trimmed lengths from 6 to 16 pass; "12345" fails here, and a 17-character text fails in
        // the next check.
        if (text.length < 6) {
            if (showToast) {
                showToast("密码必须大于6位")
            }
            return false
        }
        if (text.length > 16) {
            if (showToast) {
                showToast("密码必须少于16位")
            }
            return false
        }
        return true
    }

    //输入框中的内容
    fun getText(): String {
        // Trims characters at or below a space from both ends: the first phase moves startIndex to
        // the first non-blank character, and the second phase walks endIndex back. "  ab\n" gives
        // "ab"; empty or all-blank text lets startIndex pass endIndex and gives an empty string.
        val original = editText.text.toString()
        var startIndex = 0
        var endIndex = original.length - 1
        var startFound = false
        while (startIndex <= endIndex) {
            val endChar = original[if (!startFound) startIndex else endIndex] <= ' '
            if (!startFound) {
                if (!endChar) {
                    startFound = true
                } else {
                    startIndex++
                }
            } else {
                if (!endChar) {
                    break
                } else {
                    endIndex--
                }
            }
        }
        return original.subSequence(startIndex, endIndex + 1).toString()
    }

    //输入框中的内容是否为空
    fun isTextEmpty(): Boolean {
        return TextUtils.isEmpty(getText())
    }

    //手机号码格式校验
    fun checkPhone(showToast: Boolean = false): Boolean {
        val phone = getText()
        if (phone.isEmpty()) {
            if (showToast) {
                showToast("手机号码不能为空")
            }
            return false
        }
        // The whole string must be 11 digits: a 1, then a digit from 3 to 9, then nine more
        // digits. 13800000000 passes and 12800000000 fails.
        if (matchesPattern(phone, "^1[3456789]\\d{9}$") == false) {
            if (showToast) {
                showToast("请输入正确的手机号")
            }
            return false
        }
        return true
    }

    //验证码格式校验
    fun checkCode(showToast: Boolean = false, codeCount: Int = 6): Boolean {
        val code = getText()
        if (code.isEmpty()) {
            if (showToast) {
                showToast("验证码不能为空")
            }
            return false
        }
        // Only a minimum length is checked; with codeCount 4, "12345" passes.
        if (code.length < codeCount) {
            if (showToast) {
                showToast("请输入正确的验证码")
            }
            return false
        }
        return true
    }

    //正则匹配
    fun matchesPattern(input: String, pattern: String): Boolean {
        // Compiles the pattern on every call and requires the entire input to match, not just part
        // of it.
        val r = Pattern.compile(pattern)
        val m = r.matcher(input)
        return m.matches()
    }

    //切换密码显示或隐藏
    fun togglePasswordVisibility() {
        // Changing inputType moves the caret, so its position is saved here and restored after the
        // switch.
        var position = editText.getSelectionStart()
        // Any type other than hidden password switches to hidden text with the closed-eye icon,
        // including the number type used in phone and code modes; only the hidden type switches to
        // visible.
        if (editText.inputType != (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            eyeIcon.setImageResource(R.drawable.ic_eys_close)
        } else {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            eyeIcon.setImageResource(R.drawable.ic_eys_open)
        }
        editText.setSelection(position)
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Refuses focus while clearFocus is running, so the view does not take focus straight
        // back.
        if (clearingFocus) return false
        return if (isFocusable()) {
            super.requestFocus(direction, previouslyFocusedRect)
        } else false
    }

    fun setHint(@StringRes id: Int) {
        editText.setHint(context.getString(id))
    }

    fun setHintText(hint: CharSequence?) {
        editText.setHint(hint)
    }

    fun setText(text: String) {
        // Empty text is ignored, so this method cannot clear the field; clearInput does that.
        if (TextUtils.isEmpty(text)) return
        editText.setText(text)
        try {
            // Puts the caret at the end; if a length filter shortened the text, text.length is
            // past the content and the exception is caught.
            editText.setSelection(text.length)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

}
