package app.skins.ui.actions

import android.view.View
import com.dalretec.a360skins.ui.main.MainActivity

class OpenSecondTabClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Selects theme 4, the last background, then toggles the themes panel.
        activity.viewModel.selectTheme(4)
        activity.toggleThemes()
    }
}
