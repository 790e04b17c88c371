package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class SecondGalleryClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The category title toggles the panel like the arrow does.
        activity.toggleCategories()
    }
}
