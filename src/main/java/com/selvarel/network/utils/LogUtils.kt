/*
 * Wraps android.util.Log so that messages are written only in debug builds; the String-based
 * v/d/i/w/e calls return -1 otherwise. In link mode, which is on by default, mapMsg prefixes each
 * message with the caller's class name and line number, read from a fresh stack trace. An empty
 * tag falls back to the shared TAG.
 */
package com.selvarel.network.utils

import android.text.TextUtils
import android.util.Log
import com.selvarel.chanxuan.BuildConfig
import java.util.regex.Pattern

object LogUtils {

    private const val TAG = "SelvaRel"
    /**
     * Frames counted from wrapMessage: 0 is wrapMessage, 1 is mapMsg, 2 is the public logging
     * method, and 3 is the code that called it.
     */
    private const val CALL_STACK_INDEX = 3

    /**
     * Nothing in this object changes this flag, so release builds log nothing.
     */
    private var isDebugMode = BuildConfig.DEBUG
    private var isLinkMode = true
    /**
     * Strips trailing numeric class suffixes, so "a.Foo$1$2" becomes "a.Foo". "a.Outer$Inner"
     * keeps its suffix.
     */
    private val pattern: Pattern = Pattern.compile("(\\$\\d+)+$")

    fun setLinkMode(linkMode: Boolean) {
        isLinkMode = linkMode
    }

    fun v(tag: String, msg: String): Int {
        return if (isDebugMode) {
            Log.v(mapTag(tag), mapMsg(msg))
        } else {
            -1
        }
    }

    fun v(msg: String): Int {
        return if (isDebugMode) {
            Log.v(TAG, mapMsg(msg))
        } else {
            -1
        }
    }

    fun d(tag: String, msg: String): Int {
        return if (isDebugMode) {
            Log.d(mapTag(tag), mapMsg(msg))
        } else {
            -1
        }
    }

    fun d(msg: String): Int {
        return if (isDebugMode) {
            Log.d(TAG, mapMsg(msg))
        } else {
            -1
        }
    }

    fun i(tag: String, msg: String): Int {
        return if (isDebugMode) {
            Log.i(mapTag(tag), mapMsg(msg))
        } else {
            -1
        }
    }

    fun i(msg: String): Int {
        return if (isDebugMode) {
            Log.i(TAG, mapMsg(msg))
        } else {
            -1
        }
    }

    fun w(tag: String, msg: String): Int {
        return if (isDebugMode) {
            Log.w(mapTag(tag), mapMsg(msg))
        } else {
            -1
        }
    }

    fun w(msg: String): Int {
        return if (isDebugMode) {
            Log.w(TAG, mapMsg(msg))
        } else {
            -1
        }
    }

    fun e(tag: String, msg: String): Int {
        return if (isDebugMode) {
            Log.e(mapTag(tag), mapMsg(msg))
        } else {
            -1
        }
    }

    fun e(msg: String): Int {
        return if (isDebugMode) {
            Log.e(TAG, mapMsg(msg))
        } else {
            -1
        }
    }

    /**
     * Skips mapMsg and mapTag, so there is no caller prefix, and always uses TAG.
     */
    fun e(msg: String?, e: Throwable?) {
        if (isDebugMode) {
            Log.e(TAG, msg, e)
        }
    }

    private fun mapMsg(msg: String): String {
        return if (isLinkMode) {
            wrapMessage(CALL_STACK_INDEX, msg)
        } else {
            msg
        }
    }

    private fun mapTag(tag: String): String {
        return if (TextUtils.isEmpty(tag)) {
            TAG
        } else {
            tag
        }
    }

    private fun wrapMessage(index: Int, msg: String): String {
        var index = index
        if (index < 0) {
            index = CALL_STACK_INDEX
        }
        val stackTrace: Array<StackTraceElement> = Throwable().getStackTrace()
        // Throws IllegalStateException if the trace has too few frames.
        check(stackTrace.size > index) { "Synthetic stacktrace didn't have enough elements: are you using proguard?" }
        val fileName = extractClassName(stackTrace[index])
        val line = stackTrace[index].lineNumber
        return "($fileName.java:$line) - $msg"
    }

    private fun extractClassName(element: StackTraceElement): String {
        var tag = element.className
        val m = pattern.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        // With no dot, lastIndexOf gives -1, so the whole name is kept.
        tag = tag.substring(tag.lastIndexOf('.') + 1)
        return tag
    }
}
