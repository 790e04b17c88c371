package app.skins.ui.actions

import android.view.View
import app.util.shareApp
import com.dalretec.a360skins.ui.main.MainActivity

class ExpandImageContextClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Opens the system chooser with the share text and the store address.
        activity.shareApp()
    }
}
