/*
 * Disables the purchase screen's buttons, then starts the premium purchase and hands the outcome
 * to the activity's proceedResult.
 */
package app.purchase

import android.view.View
import com.dalretec.a360skins.ui.purchase.PurchaseActivity

class PurchaseClickListener(private val activity: PurchaseActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.setButtonsEnabled(false)
        activity.billing.purchase("com.anime.skins.premium", activity::proceedResult)
    }
}
