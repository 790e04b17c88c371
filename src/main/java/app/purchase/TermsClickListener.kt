/*
 * Replaces the purchase screen's info text with the raw terms resource on every click, overwriting
 * any policy or subs text shown.
 */
package app.purchase

import android.view.View
import app.util.readRawResource
import com.anime.skinsx1.R
import com.dalretec.a360skins.ui.purchase.PurchaseActivity

class TermsClickListener(private val activity: PurchaseActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.binding.textInfo.text = readRawResource(activity, R.raw.terms)
    }
}
