/*
 * Callable action that closes the given AlertDialog; invoking it has the same effect as calling
 * dismissDialog directly.
 */
package app.skins.ui.actions

import android.app.AlertDialog

class DismissDialogAction(private val parent: ShowDialogObserver, private val dialog: AlertDialog) :
    () -> Unit {

    override fun invoke() {
        dismissDialog()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun dismissDialog() {
        dialog.dismiss()
    }
}
