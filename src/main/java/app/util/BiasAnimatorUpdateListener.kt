/*
 * Writes each animated float into the vertical bias and requests layout, because changing the
 * params alone does not move the view.
 */
package app.util

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class BiasAnimatorUpdateListener(val view: View, val layoutParams: ConstraintLayout.LayoutParams) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        layoutParams.verticalBias = animation.animatedValue as Float
        view.requestLayout()
    }
}
