/*
 * Hash and symmetric-cipher helpers gathered in one object that holds three mutable transformation
 * strings. Every hash goes through digest, which looks up a JDK MessageDigest by name, and each
 * hex variant passes the raw bytes to HexUtils.toHex. Every encrypt and decrypt method ends in
 * runCipher, which gets an algorithm name for the key and one of the transformation fields. The
 * Converted variants call PaddingUtils.pad before encrypting or PaddingUtils.unpad after
 * decrypting. File hashing goes through readFileMd5, which memory-maps the file instead of reading
 * it in a loop.
 */
package app.date

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.JvmStatic

object CryptoUtils {
    const val DES_ALGORITHM = "DES"
    const val DESEDE_ALGORITHM = "DESede"
    const val AES_ALGORITHM = "AES"

    /**
     * These are shared across the process and can be reassigned, so changing one changes the
     * cipher used by every later call of that family from any caller. Under NoPadding the plain
     * encrypt and decrypt methods need input whose length is a multiple of the block size, 8 bytes
     * for DES and DESede and 16 for AES. Any other length makes runCipher return null.
     */
    var desTransformation = "DES/ECB/NoPadding"
    var desedeTransformation = "DESede/ECB/NoPadding"
    var aesTransformation = "AES/ECB/NoPadding"

    /**
     * An algorithm name the JDK has no provider for gives an empty array, not null or an
     * exception, so the hex wrappers always receive a non-null array.
     */
    fun digest(paramArrayOfByte: ByteArray?, algorithm: String) =
            try {
                val messageDigest = MessageDigest.getInstance(algorithm)
                messageDigest.update(paramArrayOfByte)
                messageDigest.digest()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                ByteArray(0)
            }

    @JvmStatic
    fun md5(data: ByteArray?): ByteArray {
        return digest(data, "MD5")
    }

    @JvmStatic
    fun md5(data: String): ByteArray {
        return md5(data.toByteArray())
    }

    @JvmStatic
    fun md5Hex(data: String): String {
        return md5Hex(data.toByteArray())
    }

    /**
     * The salt is appended as text before UTF-8 encoding, so md5SaltedHex("ab", "c") gives the
     * same result as md5Hex("abc").
     */
    @JvmStatic
    fun md5SaltedHex(data: String, salt: String): String {
        return md5Hex((data + salt).toByteArray())
    }

    @JvmStatic
    fun md5Hex(data: ByteArray?): String {
        return HexUtils.toHex(md5(data))
    }

    /**
     * Copies data and then salt into one buffer. For example, 3 bytes of data and 2 bytes of salt
     * give a 5-byte array, with the salt starting at index 3.
     */
    @JvmStatic
    fun md5HexConcat(data: ByteArray, salt: ByteArray): String {
        val joinedData = ByteArray(data.size + salt.size)
        System.arraycopy(data, 0, joinedData, 0, data.size)
        System.arraycopy(salt, 0, joinedData, data.size, salt.size)
        return HexUtils.toHex(md5(joinedData))
    }

    @JvmStatic
    fun md2(data: ByteArray?): ByteArray {
        return digest(data, "MD2")
    }

    @JvmStatic
    fun md2Hex(data: String): String {
        return md2Hex(data.toByteArray())
    }

    @JvmStatic
    fun md2Hex(data: ByteArray?): String {
        return HexUtils.toHex(md2(data))
    }

    @JvmStatic
    fun desEncrypt(data: ByteArray?, key: ByteArray?): ByteArray? {
        return runCipher(data, key, DES_ALGORITHM, desTransformation, false)
    }

    /**
     * The !! throws NullPointerException for a null string before any decoding. The decoded bytes
     * then go to desEncrypt, so the block-size rule applies to the decoded length, not to the hex
     * length.
     */
    @JvmStatic
    fun desEncryptFromHex(data: String?, key: ByteArray?): ByteArray? {
        return desEncrypt(HexUtils.fromHex(data!!), key)
    }

    @JvmStatic
    fun aesEncrypt(data: ByteArray?, key: ByteArray?): ByteArray? {
        return runCipher(data, key, AES_ALGORITHM, aesTransformation, false)
    }

    @JvmStatic
    fun aesEncryptFromHex(data: String?, key: ByteArray?): ByteArray? {
        return aesEncrypt(HexUtils.fromHex(data!!), key)
    }

    @JvmStatic
    fun desedeEncrypt(data: ByteArray?, key: ByteArray?): ByteArray? {
        return runCipher(data, key, DESEDE_ALGORITHM, desedeTransformation, false)
    }

    @JvmStatic
    fun desedeEncryptFromHex(data: String?, key: ByteArray?): ByteArray? {
        return desedeEncrypt(HexUtils.fromHex(data!!), key)
    }

    /**
     * Encrypts whatever PaddingUtils.pad returns for data. The matching reverse path is
     * desDecryptConverted, which unpads after decrypting.
     */
    @JvmStatic
    fun desEncryptConverted(data: ByteArray?, key: ByteArray?): ByteArray? {
        return desEncrypt(PaddingUtils.pad(data), key)
    }

    @JvmStatic
    fun aesEncryptConverted(data: ByteArray?, key: ByteArray?): ByteArray? {
        return aesEncrypt(PaddingUtils.pad(data), key)
    }

    @JvmStatic
    fun desedeEncryptConverted(data: ByteArray?, key: ByteArray?): ByteArray? {
        return desedeEncrypt(PaddingUtils.pad(data), key)
    }

    /**
     * When runCipher fails, its null result is handed straight to PaddingUtils.unpad.
     */
    @JvmStatic
    fun desDecryptConverted(data: ByteArray?, key: ByteArray?): ByteArray {
        return PaddingUtils.unpad(desDecrypt(data, key))
    }

    @JvmStatic
    fun aesDecryptConverted(data: ByteArray?, key: ByteArray?): ByteArray {
        return PaddingUtils.unpad(aesDecrypt(data, key))
    }

    @JvmStatic
    fun desedeDecryptConverted(data: ByteArray?, key: ByteArray?): ByteArray {
        return PaddingUtils.unpad(desedeDecrypt(data, key))
    }

    @JvmStatic
    fun desDecrypt(data: ByteArray?, key: ByteArray?): ByteArray? {
        return runCipher(data, key, DES_ALGORITHM, desTransformation, true)
    }

    /**
     * The !! turns a failed decryption (a null from runCipher) into a NullPointerException instead
     * of returning null.
     */
    @JvmStatic
    fun desDecryptToHex(data: ByteArray?, key: ByteArray?) =
            HexUtils.toHex(desDecrypt(data, key)!!)

    @JvmStatic
    fun aesDecrypt(data: ByteArray?, key: ByteArray?): ByteArray? {
        return runCipher(data, key, AES_ALGORITHM, aesTransformation, true)
    }

    @JvmStatic
    fun aesDecryptToHex(data: ByteArray?, key: ByteArray?) =
            HexUtils.toHex(aesDecrypt(data, key)!!)

    @JvmStatic
    fun desedeDecrypt(data: ByteArray?, key: ByteArray?): ByteArray? {
        return runCipher(data, key, DESEDE_ALGORITHM, desedeTransformation, true)
    }

    @JvmStatic
    fun desedeDecryptToHex(data: ByteArray?, key: ByteArray?) =
            HexUtils.toHex(desedeDecrypt(data, key)!!)

    /**
     * 执行加解密运算，decryptMode 为 true 时解密，否则加密
     *
     * @return 运算结果，出错时返回 null
     */
    @JvmStatic
    fun runCipher(data: ByteArray?, key: ByteArray?, algorithm: String?, transformation: String?, decryptMode: Boolean): ByteArray? {
        // Catches Throwable, so an unknown transformation, a wrong key length, a block-size
        // mismatch or a null key all end the same way: a printed stack trace and null. Callers
        // cannot tell these causes apart. A new Cipher is built on every call, so the
        // transformation is read at call time.
        return try {
            val secretKey = SecretKeySpec(key, algorithm)
            val cipher = Cipher.getInstance(transformation)
            // The key is tagged with algorithm, while the cipher comes from transformation. Both
            // must name the same cipher family, or init throws and the method returns null.
            cipher.init(if (decryptMode) Cipher.DECRYPT_MODE else Cipher.ENCRYPT_MODE, secretKey, SecureRandom())
            cipher.doFinal(data)
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    /**
     * 获得文件MD5值的16进制字符串
     *
     * @param path 文件路径
     * @return 返回MD5值的16进制字符串，读取失败时返回空串
     */
    @JvmStatic
    fun md5HexOfPath(path: String?): String {
        return md5HexOfFile(File(path))
    }

    /**
     * Returns an empty string for any read failure, including a file that does not exist.
     */
    @JvmStatic
    fun md5HexOfFile(file: File) = if (readFileMd5(file) != null) HexUtils.toHex(readFileMd5(file)!!) else ""

    /**
     * 获取文件的MD5值
     *
     * @param from 文件
     * @return 返回MD5值，读取失败时返回 null
     */
    @JvmStatic
    fun readFileMd5(from: File): ByteArray? {
        var result: ByteArray? = null
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(from)
            // Maps the whole file read-only, using the length it has at this moment, and feeds the
            // mapped buffer to MD5 in a single update. If opening, mapping or the MD5 lookup
            // fails, result stays null.
            val mbb = fis.channel.map(FileChannel.MapMode.READ_ONLY, 0, from.length())
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(mbb)
            result = md5.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on success and on failure. fis is still null if the FileInputStream constructor
            // threw, so closeQuietly must take a nullable stream.
            closeQuietly(fis)
        }
        return result
    }

    /**
     * 获取文件的MD5值
     *
     * @param file 文件路径
     * @return 返回MD5值
     */
    @JvmStatic
    fun readFileBytes(file: String?) = readFileMd5(File(file))

    /**
     * The SHA helpers mirror the MD5 ones: String overloads encode to UTF-8, byte overloads go
     * through digest, and an unavailable algorithm gives an empty array.
     */
    @JvmStatic
    fun sha1(paramArrayOfByte: ByteArray?) = digest(paramArrayOfByte, "SHA-1")

    @JvmStatic
    fun sha1Hex(data: String) = sha1Hex(data.toByteArray())

    @JvmStatic
    fun sha1Hex(paramArrayOfByte: ByteArray?) = HexUtils.toHex(sha1(paramArrayOfByte))

    @JvmStatic
    fun sha256Hex(data: String) = sha256Hex(data.toByteArray())

    @JvmStatic
    fun sha256Hex(paramArrayOfByte: ByteArray?) = HexUtils.toHex(sha256(paramArrayOfByte))

    @JvmStatic
    fun sha256(paramArrayOfByte: ByteArray?) = digest(paramArrayOfByte, "SHA-256")

    @JvmStatic
    fun sha224(paramArrayOfByte: ByteArray?) = digest(paramArrayOfByte, "SHA-224")

    @JvmStatic
    fun sha384(paramArrayOfByte: ByteArray?) = digest(paramArrayOfByte, "SHA-384")

    @JvmStatic
    fun sha512(paramArrayOfByte: ByteArray?) = digest(paramArrayOfByte, "SHA-512")

    @JvmStatic
    fun sha384Hex(data: String) = sha384Hex(data.toByteArray())

    @JvmStatic
    fun sha384Hex(paramArrayOfByte: ByteArray?) = HexUtils.toHex(sha384(paramArrayOfByte))

    @JvmStatic
    fun sha512Hex(data: String) = sha512Hex(data.toByteArray())

    @JvmStatic
    fun sha512Hex(paramArrayOfByte: ByteArray?) = HexUtils.toHex(sha512(paramArrayOfByte))

    @JvmStatic
    fun sha224Hex(data: String) = sha224Hex(data.toByteArray())

    @JvmStatic
    fun sha224Hex(paramArrayOfByte: ByteArray?) = HexUtils.toHex(sha224(paramArrayOfByte))


}
