package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class ExpandImageClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The large install button only acts while the bar is expanded.
        if (activity.binding.include.imageExpand.isSelected) {
            activity.checkStoragePermissions()
        }
    }
}
