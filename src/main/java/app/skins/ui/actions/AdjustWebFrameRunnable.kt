/*
 * Locks frameWeb to its current on-screen aspect ratio, then sets constraintName's width from that
 * frame. It reads measured sizes, so it only gives useful values after frameWeb has been laid out.
 */
package app.skins.ui.actions

import androidx.constraintlayout.widget.ConstraintLayout
import com.anime.skinsx1.R
import com.dalretec.a360skins.ui.main.MainActivity

class AdjustWebFrameRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        (activity.binding.include.frameWeb.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = "W, ${activity.binding.include.frameWeb.width}:${activity.binding.include.frameWeb.height}"
            activity.binding.include.frameWeb.layoutParams = this
        }
        (activity.binding.include.constraintName.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Half the frame width minus the bar_difference dimension. For example, a frame 600 px
            // wide with a 20 px dimension gives 280 px.
            width = activity.binding.include.frameWeb.width / 2 - activity.getPixelDimension(R.dimen.bar_difference)
            activity.binding.include.constraintName.layoutParams = this
        }
    }
}
