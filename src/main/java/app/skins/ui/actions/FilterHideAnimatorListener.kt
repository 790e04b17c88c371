/*
 * Clears the activity's isAnimating flag when the animator ends. The start, repeat and cancel
 * callbacks leave all state unchanged.
 */
package app.skins.ui.actions

import android.animation.Animator
import com.dalretec.a360skins.ui.main.MainActivity

class FilterHideAnimatorListener(private val activity: MainActivity): Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.isAnimating = false
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
