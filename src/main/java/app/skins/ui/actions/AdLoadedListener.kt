package app.skins.ui.actions

import app.skin.model.Skin
import d.f.b.a.a.b.k
import kotlin.jvm.internal.Ref

class AdLoadedListener(
    private val viewModel: SkinListViewModel,
    private val skins: List<Skin>,
    private val counter: Ref.IntRef,
    private val callback: (List<Any>) -> Unit,
) : k.a_2 {
    override fun a(ad: k) {
        viewModel.nativeAds.add(ad)
        // Builds the list once the shared counter reaches 3, with failures counted alongside
        // loads.
        if (++counter.element >= 3) callback(viewModel.interleaveAds(skins))
    }
}
