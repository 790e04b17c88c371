package app.util

import com.google.android.material.appbar.AppBarLayout

/**
 * Disable dragging of the appbar
 * */
class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
    /**
     * Returning false stops touch drags from scrolling the app bar.
     */
    override fun canDrag(appBarLayout: AppBarLayout) = false
}
