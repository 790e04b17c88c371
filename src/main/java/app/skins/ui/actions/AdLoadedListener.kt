package app.skins.ui.actions

import app.skin.model.Skin
import com.google.android.gms.ads.formats.UnifiedNativeAd
import kotlin.jvm.internal.Ref

class AdLoadedListener(
    private val viewModel: SkinListViewModel,
    private val skins: List<Skin>,
    private val counter: Ref.IntRef,
    private val callback: (List<Any>) -> Unit,
) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
        viewModel.nativeAds.add(ad)
        // Builds the list once the shared counter reaches ADS_PER_PAGE, with failures counted
        // alongside loads.
        if (++counter.element == SkinListViewModel.ADS_PER_PAGE) callback(viewModel.interleaveAds(skins))
    }
}
