/*
 * aesEncrypt turns text into UTF-8 bytes, encrypts them with aesKeyBytes through CryptoUtils and
 * hex-encodes the result with HexUtils; aesDecrypt runs the same steps in reverse. Md5Utils
 * exposes one MD5 hex digest under three names.
 */
package com.selvarel.chanxuan.utils

import app.date.CryptoUtils
import app.date.HexUtils

/*
 * 与服务端约定的接口加密：AES-128/ECB，明文按 UTF-8 编码后用 0x00 补齐到 16 字节的整数倍
 * （CryptoUtils.aesEncryptConverted / aesDecryptConverted），密文写成小写十六进制文本，
 * 可以直接放进 URL 的查询参数（encode=...）。
 */

/**
 * AES 密钥（16 字节）。真实的值不在源码里。
 */
private const val AES_KEY = "YOUR_AES_KEY_16B"

/**
 * A getter, so the key bytes are rebuilt from the constant on every call.
 */
private val aesKeyBytes: ByteArray
    get() = AES_KEY.toByteArray(Charsets.UTF_8)

/**
 * 加密，结果为十六进制文本；加密失败时为 ""
 */
fun String.aesEncrypt(): String {
    val encrypted = CryptoUtils.aesEncryptConverted(toByteArray(Charsets.UTF_8), aesKeyBytes)
        ?: return ""
    return HexUtils.toHex(encrypted)
}

/**
 * 解密十六进制密文，得到明文（多为 JSON）；解密失败时为 ""。
 * 不是十六进制的文本抛出 IllegalArgumentException。
 */
fun String.aesDecrypt(): String {
    // Trimmed first, so whitespace or line breaks around a response body do not break hex parsing.
    val decrypted = CryptoUtils.aesDecryptConverted(HexUtils.fromHex(trim()), aesKeyBytes)
    return String(decrypted, Charsets.UTF_8)
}

@JvmName("aesDecryptOf")
fun aesDecrypt(data: String): String = data.aesDecrypt()

/**
 * 登录、改密码时提交的密码摘要：MD5，小写十六进制
 */
object Md5Utils {
    @JvmStatic
    fun md5(text: CharSequence?): String = CryptoUtils.md5Hex(text?.toString() ?: "")

    @JvmStatic
    fun getMd5(text: CharSequence?): String = md5(text)

    @JvmStatic
    fun encrypt(text: CharSequence?): String = md5(text)
}
