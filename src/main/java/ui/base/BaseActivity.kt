/*
 * Gives activities a helper that turns a dimension resource into whole pixels.
 */
package ui.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    fun getPixelDimension(resId: Int): Int {
        return resources.getDimensionPixelSize(resId)
    }
}
