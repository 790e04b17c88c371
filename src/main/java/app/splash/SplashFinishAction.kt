/*
 * Runs after the splash delay: it opens MainActivity when showMain is true and PurchaseActivity
 * otherwise, then finishes the splash activity held by the launcher's observer.
 */
package app.splash

import com.dalretec.a360skins.ui.main.MainActivity
import com.dalretec.a360skins.ui.purchase.PurchaseActivity

class SplashFinishAction(val launcher: SplashDelayedLauncher, val showMain: Boolean) : () -> Unit {
    override fun invoke() {
        navigateAndFinish()
    }

    fun navigateAndFinish() {
        if (showMain) {
            MainActivity.start(launcher.observer.activity)
        } else {
            PurchaseActivity.start(launcher.observer.activity, true)
        }
        launcher.observer.activity.finish()
    }
}
