/*
 * When the splash event fires, it builds a BillingManager whose callback is a
 * SplashDelayedLauncher and stores it on the activity.
 */
package app.splash

import androidx.lifecycle.Observer
import app.billing.BillingManager
import com.dalretec.a360skins.ui.splash.SplashActivity

class SplashObserver(val activity: SplashActivity) : Observer<Unit> {
    override fun onChanged(data: Unit) {
        activity.billingManager = BillingManager(activity, SplashDelayedLauncher(this))
    }
}
