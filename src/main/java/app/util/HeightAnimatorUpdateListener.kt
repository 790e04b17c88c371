/*
 * Writes each animated integer into the layout height in pixels and requests layout, so the view
 * resizes on every frame.
 */
package app.util

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class HeightAnimatorUpdateListener(val view: View, val layoutParams: ConstraintLayout.LayoutParams) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
    }
}
