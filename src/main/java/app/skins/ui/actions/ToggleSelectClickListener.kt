package app.skins.ui.actions

import android.view.View
import android.widget.ImageView
import com.dalretec.a360skins.ui.main.MainActivity

class ToggleSelectClickListener(private val imageExpand: ImageView, private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Ignored while a bar animation runs; the selected state records whether the bar is expanded.
        if (activity.isAnimating) return
        activity.isAnimating = true
        if (imageExpand.isSelected) activity.collapseBar() else activity.expandBar()
        imageExpand.isSelected = !imageExpand.isSelected
    }
}
