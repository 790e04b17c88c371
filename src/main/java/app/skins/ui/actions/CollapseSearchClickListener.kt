/*
 * Click listener that toggles the favourite in the activity's view model, and does nothing unless
 * imageExpand is selected.
 */
package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class CollapseSearchClickListener(private val activity: MainActivity) : View.OnClickListener {


    override fun onClick(v: View) {
        if (activity.binding.include.imageExpand.isSelected) {
            activity.viewModel.toggleFavorite()
        }
    }
}
