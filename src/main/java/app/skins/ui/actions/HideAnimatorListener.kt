/*
 * Resets the activity's isAnimating flag to false when the animator reports its end. The repeat,
 * cancel and start callbacks are empty, so only the end changes state.
 */
package app.skins.ui.actions

import android.animation.Animator
import com.dalretec.a360skins.ui.main.MainActivity

class HideAnimatorListener(private val activity: MainActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        //Not implemented
    }
    override fun onAnimationEnd(animation: Animator) {
        activity.isAnimating = false
    }
    override fun onAnimationCancel(animation: Animator) {
        //Not implemented
    }
    override fun onAnimationStart(animation: Animator) {
        //Not implemented
    }
}
