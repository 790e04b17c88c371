package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class GalleryClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The arrow opens or closes the category panel.
        activity.toggleCategories()
    }
}
