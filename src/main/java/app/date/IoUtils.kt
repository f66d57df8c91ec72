package app.date

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.Closeable
import java.io.File
import java.io.IOException

/**
 * Closes the stream if there is one; a failure while closing is ignored.
 */
fun closeQuietly(closeable: Closeable?) {
    // Only IOException is swallowed; any other exception from close still reaches the caller.
    try {
        closeable?.close()
    } catch (e: IOException) {
        // nothing to do: the stream is being dropped
    }
}

/**
 * A content:// uri through the app's FileProvider ("<package>.fileprovider") on Android 7 and
 * later, where file:// uris may not leave the app; a file:// uri before that.
 */
fun getFileUri(context: Context, file: File): Uri {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    } else {
        Uri.fromFile(file)
    }
}
