package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.anime.skinsx1.R
import java.io.File

/**
 * Computed once, when this file's top-level members are first used.
 */
@Suppress("DEPRECATION")
val skinsDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "skins")

/**
 * Light status bar on the top.
 *
 * @receiver the current activity.
 * */
fun Activity.setLightStatus() {
    // The light status flag needs API 23; older versions keep their bar unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // OR keeps the other system UI flags already set on the decor view.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/**
 * Dark status bar on the top.
 *
 * @receiver the current activity.
 * */
fun Activity.setDarkStatus() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Clears only the light status flag; the other flags stay.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/**
 * Hide keyboard.
 *
 * @receiver the view from which we retrieve the keyboard.
 * */
fun EditText.dismissKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Run delayed function
 *
 * @param [delay] the delay time.
 * @param [runnable] the lambda.
 * */
fun postDelayed(delay: Long = 500, runnable: () -> Unit) {
    // Handler() takes the calling thread's looper, so call this from a thread that has one, such
    // as main.
    Handler().postDelayed(InvokeRunnable(runnable), delay)
}

/**
 * Force system to scan file
 *
 * @param [context] the current context.
 * @param [file] file to scan
 * */
fun scanMediaFile(context: Context, file: File) {
    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
}

/**
 * Opens the app in the Google Play store.
 *
 * @receiver the fragment from which to call the market.
 * @param [appId] the package name of the app whose install page we want to call for.
 * */
fun Fragment.openMarket(appId: String) {
    try {
        // Try the store app's scheme first; with no activity for it, fall back to the web page.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appId")
            )
        )
    }
}

/**
 * Shares the app link through the system chooser.
 *
 * @receiver the current context.
 * */
fun Context.shareApp() {
    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"

    // Share text, a newline, then the market address with this package name appended.
    val shareMessage = "${getString(R.string.share_message)}:\n${getString(R.string.market_address)}${packageName}"

    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_message))
    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
    startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)))
}
