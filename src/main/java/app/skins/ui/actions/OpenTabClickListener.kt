package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class OpenTabClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Selects theme 3, then toggles the themes panel.
        activity.viewModel.selectTheme(3)
        activity.toggleThemes()
    }
}
