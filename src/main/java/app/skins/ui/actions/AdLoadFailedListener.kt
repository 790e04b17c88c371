package app.skins.ui.actions

import app.skin.model.Skin
import com.google.android.gms.ads.AdListener
import kotlin.jvm.internal.Ref

class AdLoadFailedListener(
    private val viewModel: SkinListViewModel,
    private val skins: List<Skin>,
    private val callback: (List<Any>) -> Unit,
    private val counter: Ref.IntRef,
) : AdListener() {
    override fun onAdFailedToLoad(errorCode: Int) {
        // Codes 1, 2 and 3 deliver at once with the ads stored so far and close the batch; other
        // codes count toward ADS_PER_PAGE. A batch is delivered once.
        when (errorCode) {
            2, 3, 1 -> if (counter.element < SkinListViewModel.ADS_PER_PAGE) {
                counter.element = SkinListViewModel.ADS_PER_PAGE
                callback(viewModel.interleaveAds(skins))
            }
            else -> {
                if (++counter.element == SkinListViewModel.ADS_PER_PAGE) callback(viewModel.interleaveAds(skins))
            }
        }
    }
}
