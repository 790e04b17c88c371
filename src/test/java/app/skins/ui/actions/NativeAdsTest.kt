/*
 * Tests how the skin list view model waits for a batch of native ad results and interleaves the
 * loaded ads among 30 skins. AdLoadedListener and AdLoadFailedListener share an IntRef counter for
 * the batch, and the list is delivered once through the given callback. interleaveAds places the
 * ads from the view model's nativeAds list into the skin list.
 */
package app.skins.ui.actions

import android.os.Looper
import app.skin.model.Skin
import app.skins.adapter.TestNativeAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class NativeAdsTest {

    /**
     * Thirty skins with indices 0 to 29, which is enough room for ads before skins 2, 12 and 22.
     */
    private val skins = List(30) { Skin(index = it) }
    private lateinit var viewModel: SkinListViewModel

    @Before
    fun setUp() {
        viewModel = GlobalContext.get().koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun failedAdLoadDeliversSkinsWithoutAds() {
        var delivered: List<Any>? = null
        viewModel.loadNativeAds(skins) { delivered = it }
        // Nothing is delivered synchronously; delivery waits for the ad load to fail.
        assertNull(delivered)

        // Running the main looper lets the failed load finish, and then the plain skins arrive.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(skins, delivered)
    }

    @Test
    fun adsGoBeforeSkins2And12And22() {
        val ads = List(3) { TestNativeAd("Ad $it") }
        val delivered = ArrayList<List<Any>>()
        // One counter is shared by every listener of the batch, so loads and failures count
        // together.
        val counter = Ref.IntRef()
        val loaded = AdLoadedListener(viewModel, skins, counter) { delivered.add(it) }
        val failed = AdLoadFailedListener(viewModel, skins, { delivered.add(it) }, counter)

        // Loads and failures other than 1-3 add up to three before the list is delivered.
        loaded.onUnifiedNativeAdLoaded(ads[0])
        failed.onAdFailedToLoad(0)
        assertEquals(0, delivered.size)
        loaded.onUnifiedNativeAdLoaded(ads[1])
        // The third result delivers: 30 skins plus the two loaded ads gives 32 entries.
        assertEquals(32, delivered.single().size)
        // The first ad goes before skin 2, at index 2; skin 12 is pushed to 13 by that ad, so the
        // second ad sits at 13.
        assertEquals(listOf(ads[0], ads[1]), listOf(delivered[0][2], delivered[0][13]))

        viewModel.nativeAds.add(ads[2])
        val list = viewModel.interleaveAds(skins)
        // Skin 22 has two ads before it, so the third ad sits at index 24.
        assertEquals(listOf(ads[0], ads[1], ads[2]), listOf(list[2], list[13], list[24]))
        assertEquals(skins, list.filterIsInstance<Skin>())
    }

    @Test
    fun failureCodesOneToThreeDeliverAtOnce() {
        for (code in 1..3) {
            // Clears ads left from the previous code so each pass starts empty.
            viewModel.nativeAds.clear()
            val delivered = ArrayList<List<Any>>()
            val counter = Ref.IntRef()
            AdLoadFailedListener(viewModel, skins, { delivered.add(it) }, counter).onAdFailedToLoad(code)
            // Later results of the same batch deliver nothing more.
            AdLoadFailedListener(viewModel, skins, { delivered.add(it) }, counter).onAdFailedToLoad(code)
            AdLoadedListener(viewModel, skins, counter) { delivered.add(it) }.onUnifiedNativeAdLoaded(TestNativeAd("Ad"))
            // Exactly one delivery, holding the skins without any ads, even though an ad loaded
            // afterwards.
            assertEquals(skins, delivered.single())
        }
        val delivered = ArrayList<List<Any>>()
        val failed = AdLoadFailedListener(viewModel, skins, { delivered.add(it) }, Ref.IntRef())
        // Codes 0 and 4 count toward the batch like any other result, so the third call delivers.
        failed.onAdFailedToLoad(0)
        failed.onAdFailedToLoad(4)
        assertEquals(0, delivered.size)
        failed.onAdFailedToLoad(0)
        assertEquals(1, delivered.size)
    }
}
