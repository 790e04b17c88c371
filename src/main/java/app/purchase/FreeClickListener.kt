/*
 * Click handler that leaves the purchase screen unbought; from the splash, the main screen opens
 * next.
 */
package app.purchase

import android.view.View
import com.dalretec.a360skins.ui.purchase.PurchaseActivity

class FreeClickListener(private val activity: PurchaseActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Goes on without buying.
        activity.continueToMain()
    }
}
