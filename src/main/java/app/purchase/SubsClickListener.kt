package app.purchase

import android.view.View
import app.utils.ResourceReader
import com.anime.skinsx1.R
import com.dalretec.a360skins.ui.purchase.PurchaseActivity
import kotlinx.android.synthetic.main.activity_purchase.*

class SubsClickListener(private val activity: PurchaseActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Replaces whatever text_info shows, and the resource is read again on every tap.
        activity.text_info.text = ResourceReader.readRawText(activity, R.raw.subs)
    }
}
