/*
 * Reads a whole raw resource as text and closes the stream after reading.
 */
package app.util

import android.content.Context
import androidx.annotation.RawRes
import java.io.BufferedReader
import java.io.InputStreamReader

fun readRawResource(context: Context, @RawRes id: Int): String {
    return BufferedReader(InputStreamReader(context.resources.openRawResource(id))).use { it.readText() }
}
