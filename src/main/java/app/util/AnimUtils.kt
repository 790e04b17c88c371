/*
 * Helpers that build or start view animations. The bias and height builders take their start value
 * from the view's ConstraintLayout params and attach a listener that writes each frame back.
 * Callers must start the animator these builders return.
 */
package app.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.appbar.AppBarLayout

/**
 * Prevent collapsing the toolbar
 *
 * @receiver the toolbar to disable the drag.
 * @see [NoDragCallback]
 * */
fun AppBarLayout.disableDrag() {
    (layoutParams as CoordinatorLayout.LayoutParams).run {
        // Installs a new behavior whose drag callback refuses drags; the cast fails outside a
        // CoordinatorLayout.
        behavior = AppBarLayout.Behavior().apply {
            setDragCallback(NoDragCallback())
        }
    }
}

fun View.getVerticalBiasAnimator(
    bias: Float,
    duration: Long = 300,
    interpolator: Interpolator = FastOutSlowInInterpolator()
): ValueAnimator {
    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    // Starts from the current bias: a view at 0.5 given bias 0.2 runs from 0.5 to 0.2 over 300 ms
    // by default.
    return ValueAnimator.ofFloat(layoutParams.verticalBias, bias).apply {
        addUpdateListener(BiasAnimatorUpdateListener(this@getVerticalBiasAnimator, layoutParams))
        this.duration = duration
        this.interpolator = interpolator
    }
}

fun View.getHeightAnimator(
    height: Int,
    duration: Long = 300,
    interpolator: Interpolator = FastOutSlowInInterpolator()
): ValueAnimator {
    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    // Starts from the raw params height, so MATCH_PARENT or WRAP_CONTENT begin from their negative
    // constants.
    return ValueAnimator.ofInt(layoutParams.height, height).apply {
        addUpdateListener(HeightAnimatorUpdateListener(this@getHeightAnimator, layoutParams))
        this.duration = duration
        this.interpolator = interpolator
    }
}

fun View.getAlphaAnimator(
    alpha: Float,
    duration: Long = 300,
    interpolator: Interpolator = FastOutSlowInInterpolator()
): ObjectAnimator {
    // With only one value given, ObjectAnimator reads the view's current alpha as the start.
    return ObjectAnimator.ofFloat(this, "alpha", alpha).apply {
        this.duration = duration
        this.interpolator = interpolator
    }
}

/**
 * Fades and scales the view in or out after the given delay.
 * */
fun animateAlphaScale(show: Boolean, view: View, startDelay: Int) {
    view.animate().run {
        alpha(if (show) 1f else 0f)
        scaleX(if (show) 1f else 0f)
        scaleY(if (show) 1f else 0f)
        // Overshoot lets a view that is being shown briefly pass full size.
        interpolator = if (show) OvershootInterpolator() else FastOutSlowInInterpolator()
        setStartDelay(startDelay.toLong())
        duration = 250
        start()
    }
}

fun TextView.setUnderline() {
    // ORs the flag in and keeps any other paint flags.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Animates the views one after another, 50 ms apart.
 * */
fun animateStaggered(show: Boolean, vararg items: View) {
    // With three views, the animations start at 0, 50 and 100 ms.
    items.forEachIndexed { index, view -> animateAlphaScale(show, view, index * 50) }
}
