package app.skins.ui.actions

import com.dalretec.a360skins.ui.main.MainActivity

class ShowLoadingLambda(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Lets allowCategoryToggle(true) be passed where a () -> Unit is expected.
        activity.allowCategoryToggle(true)
    }
}
