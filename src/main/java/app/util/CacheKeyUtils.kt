/*
 * Guesses file names from URLs and copies streams to files; the copy always closes its input and
 * returns false only for a null target.
 */
package app.util

import android.webkit.URLUtil
import java.io.File
import java.io.InputStream

fun guessFileName(url: String): String {
    return URLUtil.guessFileName(url, null, null)
}

fun writeStreamToFile(outFile: File?, inputStream: InputStream) = inputStream.use {
    when {
        outFile == null -> false
        else -> outFile.outputStream().use { streamOut ->
            inputStream.copyTo(streamOut)
        }.let { true }
    }
}
