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
        // Codes 1, 2 and 3 deliver at once with the ads stored so far; other codes count toward 3.
        when (errorCode) {
            2, 3, 1 -> callback(viewModel.interleaveAds(skins))
            else -> {
                if (++counter.element >= 3) callback(viewModel.interleaveAds(skins))
            }
        }
    }
}
