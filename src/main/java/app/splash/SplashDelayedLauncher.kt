package app.splash

import app.util.postDelayed2

class SplashDelayedLauncher(val owner: SplashObserver<*>) : (Boolean) -> Unit {
    override fun invoke(showMain: Boolean) {
        launchAfterDelay(showMain)
    }

    fun launchAfterDelay(showMain: Boolean) {
        // Waits postDelayed2's default 500 ms before navigating away.
        postDelayed2(runnable = SplashFinishAction(this, showMain))
    }
}
