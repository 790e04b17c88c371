/*
 * Acts as a Boolean callback that schedules a SplashFinishAction, passing on the flag that picks
 * the next screen.
 */
package app.splash

import app.util.postDelayed

class SplashDelayedLauncher(val observer: SplashObserver) : (Boolean) -> Unit {
    override fun invoke(showMain: Boolean) {
        launchAfterDelay(showMain)
    }

    fun launchAfterDelay(showMain: Boolean) {
        // Waits postDelayed's default 500 ms before navigating away.
        postDelayed(runnable = SplashFinishAction(this, showMain))
    }
}
