/*
 * Turns a plain lambda into a click listener that runs it on each click.
 */
package app.util

import android.view.View

class CloseClickListener(val onClose: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        onClose.invoke()
    }
}
