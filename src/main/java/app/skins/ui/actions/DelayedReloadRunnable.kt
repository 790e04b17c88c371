package app.skins.ui.actions

import app.util.setLightStatus
import com.dalretec.a360skins.ui.main.MainActivity

class DelayedReloadRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        // Wraps setLightStatus so the status style can be posted and run later.
        activity.setLightStatus()
    }
}
