/*
 * Fragment swapping and runtime permission checks.
 */
package app.util

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.replaceFragment(@IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    supportFragmentManager.beginTransaction().run {
        when {
            // Only tagged replacements go on the back stack, so Back undoes them; a null or empty
            // tag replaces without one.
            tag.isNullOrEmpty() -> replace(containerId, fragment)
            else -> replace(containerId, fragment, tag).addToBackStack(tag)
        }
    }.commit()
}

fun Activity.hasPermissions(permissions: Array<String>): Boolean {
    // Before API 23 permissions are granted at install time, so the check passes.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
    permissions.forEach {
        if (checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

fun allGranted(grantResults: IntArray) =
    grantResults.isNotEmpty() && grantResults.all {
        it == PackageManager.PERMISSION_GRANTED
    }
