/*
 * On each event, builds an AlertDialog, sets the activity's installed view as its content, and
 * shows it.
 */
package app.skins.ui.actions

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.Observer
import app.util.createInstalledView
import com.dalretec.a360skins.ui.main.MainActivity

class ShowDialogObserver(private val activity: MainActivity) : Observer<Unit> {
    override fun onChanged(t: Unit) {
        val dialog = AlertDialog.Builder(activity).create()
        // The dismiss action is handed this dialog, so the installed view can close it.
        dialog.setView(activity.createInstalledView(DismissDialogAction(this, dialog)))

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

}
