/*
 * Holds data-binding state for the purchase screen: a fixed list of bundled skin image URLs, the
 * subscription text read once from a raw resource, and the current page index.
 */
package app.purchase

import android.app.Application
import app.skins.repository.SkinDataSource
import app.util.readRawResource
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.anime.skinsx1.R
import ui.base.BaseViewModel

class PurchaseViewModel(application: Application, dataSource: SkinDataSource) :
    BaseViewModel(application, dataSource) {

    val skins = listOf(
        "start_skins/0b30ddab21bcbec5.png",
        "start_skins/5f6faf9efa1aa314.png",
        "start_skins/7d70353d1ba089d3.png",
        "start_skins/47dd8266b19eda2f.png",
        "start_skins/4063142f4d0d53fa.png",
        "start_skins/4808831e63446d81.png",
        "start_skins/ae6f1548cf97f4a1.png",
        "start_skins/cd8bcaf7a3f5752a.png"
    ).map { "file:///android_asset/${it}" }

    val subsText: ObservableField<String> = ObservableField(readRawResource(application, R.raw.subs))
    val pageIndex: ObservableInt = ObservableInt(1)

}
