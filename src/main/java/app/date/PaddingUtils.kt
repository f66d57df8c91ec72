package app.date

/**
 * Zero padding for the NoPadding block ciphers in CryptoUtils: data is filled with zero bytes up
 * to a multiple of 16 bytes, which suits DES, DESede (8-byte blocks) and AES (16-byte blocks).
 */
object PaddingUtils {
    private const val BLOCK_SIZE = 16

    /**
     * Null gives an empty array; data already a whole number of blocks is returned as a copy.
     */
    @JvmStatic
    fun pad(data: ByteArray?): ByteArray {
        if (data == null) return ByteArray(0)
        val rem = data.size % BLOCK_SIZE
        // For example, 20 bytes leave a remainder of 4, so the size is 20 + 16 - 4 = 32; copyOf
        // fills the 12 new bytes with zeros.
        val size = if (rem == 0) data.size else data.size + BLOCK_SIZE - rem
        return data.copyOf(size)
    }

    /**
     * Drops the trailing zero bytes that pad added; null gives an empty array.
     */
    @JvmStatic
    fun unpad(data: ByteArray?): ByteArray {
        if (data == null) return ByteArray(0)
        var end = data.size
        // Every trailing zero byte is dropped, including zeros that belonged to the data itself;
        // an array of only zeros comes back empty.
        while (end > 0 && data[end - 1].toInt() == 0) end--
        return data.copyOf(end)
    }
}
