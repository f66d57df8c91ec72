package app.date

/**
 * Hex text for byte arrays: two lower-case digits per byte.
 */
object HexUtils {
    private val DIGITS = "0123456789abcdef".toCharArray()

    @JvmStatic
    fun toHex(data: ByteArray): String {
        val out = StringBuilder(data.size * 2)
        for (b in data) {
            // Masking with 0xff maps negative bytes to 0..255; for example, -1 becomes 255 and is
            // written "ff".
            val v = b.toInt() and 0xff
            out.append(DIGITS[v ushr 4]).append(DIGITS[v and 0x0f])
        }
        return out.toString()
    }

    /**
     * Reads two hex digits per byte, either case; an odd length or a non-hex digit throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun fromHex(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "hex string has odd length" }
        // Each output byte i comes from characters 2i and 2i+1; for example, "1f" gives 31.
        return ByteArray(hex.length / 2) { i ->
            val hi = Character.digit(hex[i * 2], 16)
            val lo = Character.digit(hex[i * 2 + 1], 16)
            // Character.digit gives -1 for a non-hex character, so this check catches it.
            require(hi >= 0 && lo >= 0) { "not a hex digit at ${i * 2}" }
            ((hi shl 4) or lo).toByte()
        }
    }
}
