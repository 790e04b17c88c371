package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class HideSearchClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Unlike CollapseSearchClickListener, this toggles the favourite without checking imageExpand.
        activity.viewModel.toggleFavorite()
    }
}
