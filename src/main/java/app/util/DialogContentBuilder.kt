/*
 * Inflates the installed-dialog layout, makes its icon run the given callback when clicked, and
 * returns the root view.
 */
package app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.DialogInstalledBinding

fun Context.createInstalledView(closeListener: () -> Unit): View {
    return DialogInstalledBinding.inflate(LayoutInflater.from(this)).run {
        imageIcon.setOnClickListener(CloseClickListener(closeListener))
        root
    }
}
