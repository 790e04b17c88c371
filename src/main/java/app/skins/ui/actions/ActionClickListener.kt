package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class ActionClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Installs the selected skin once the storage permission is held.
        activity.checkStoragePermissions()
    }
}
