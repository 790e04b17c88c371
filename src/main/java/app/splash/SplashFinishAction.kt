package app.splash

import com.dalretec.a360skins.ui.main.MainActivity
import com.dalretec.a360skins.ui.purchase.PurchaseActivity

class SplashFinishAction(val owner: SplashDelayedLauncher, val showMain: Boolean) : () -> Unit {
    override fun invoke() {
        navigateAndFinish()
    }

    fun navigateAndFinish() {
        if (showMain) {
            MainActivity.start(owner.owner.activity)
        } else {
            PurchaseActivity.start(owner.owner.activity, true)
        }
        // The splash is finished in both branches so Back never returns to it.
        owner.owner.activity.finish()
    }
}
