/*
 * Checks that the skin adapter turns a native ad entry into an ad row showing the ad's headline,
 * body and advertiser. TestNativeAd derives every text from one headline, so the test can predict
 * each string and gives no images. The test builds and binds the holder for position 1 by hand,
 * with no RecyclerView, and then collects the text of every TextView under the row.
 */
package app.skins.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.skin.model.Skin
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A loaded native ad as the SDK would hand it over, without images. */
internal class TestNativeAd(private val headline: String) : UnifiedNativeAd() {
    /**
     * Body and advertiser are built from the headline, so "Ad" gives "Ad body" and "Ad
     * advertiser".
     */
    override fun getHeadline() = headline
    override fun getBody() = "$headline body"
    override fun getAdvertiser() = "$headline advertiser"
    override fun getImages() = emptyList<NativeAd.Image>()
    override fun getIcon(): NativeAd.Image? = null
}

@RunWith(RobolectricTestRunner::class)
class NativeAdViewHolderTest {

    @After
    fun tearDown() {
        // Ends the global Koin context so the next test does not find one already running.
        stopKoin()
    }

    @Test
    fun adRowShowsHeadlineBodyAndAdvertiser() {
        val adapter = SkinAdapter(false) {}
        // Position 0 is a skin and position 1 is the ad; the whole list is loaded with the
        // NOTIFY_DATA update type at change position 0.
        adapter.updateItems(arrayListOf(Skin(), TestNativeAd("Ad")), SkinAdapter.UpdateType.NOTIFY_DATA.ordinal, 0, false)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The view type of position 1 selects the ad layout, which the following assertion checks
        // is a NativeAdViewHolder.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)

        assertTrue(holder is NativeAdViewHolder)
        // Empty texts are dropped, and a set is compared, so order, duplicates and unset TextViews
        // in the row do not matter.
        assertEquals(setOf("Ad", "Ad body", "Ad advertiser"), texts(holder.itemView).filter { it.isNotEmpty() }.toSet())
    }

    /**
     * Walks the view tree depth first and collects the text of each TextView; views of any other
     * kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
