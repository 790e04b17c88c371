/*
 * Holds the state of a paged, searchable skin list and exposes it to data binding through
 * observable fields and one-shot events. startSearch begins a new listing: it clears the items and
 * the paging state, then fetches the first page on the IO dispatcher. loadMoreIfNeeded fetches
 * further pages while hasMorePages is true. Each page is marked against the selected skin and
 * passed through loadNativeAds, which gathers native ads and interleaves them unless showingAll is
 * set. The items are then replaced or appended on the main dispatcher. Selection, favourites,
 * theme background and download state are tracked alongside, and changes are persisted through
 * dataSource.
 */
package app.skins.ui.actions

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import app.skin.model.Category
import app.skin.model.Skin
import app.skins.repository.SkinDataSource
import app.skins.adapter.SkinAdapter
import ui.base.BaseViewModel
import ui.base.SingleLiveEvent
import app.util.guessFileName
import app.util.postDelayed
import app.util.skinsDirectory
import com.anime.skinsx1.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref

class SkinListViewModel(
    application: Application,
    dataSource: SkinDataSource,
) : BaseViewModel(application, dataSource) {

    /**
     * Ads of the current batch. loadNativeAds and refreshList clear it, AdLoadedListener fills it,
     * and interleaveAds reads it by position.
     */
    internal val nativeAds = ArrayList<UnifiedNativeAd>()
    private lateinit var adLoader: AdLoader

    var searchQuery = ""
    /**
     * Source selector for fetchPage. -3 means available skins and -2 means favourites. Any other
     * value is passed on as a category index, and a text search always uses -1.
     */
    var selectedIndex = -1
    private var exhausted = false
    private var adCounter = 0
    /**
     * Offset for the offset-paged sources, advanced by each page's size. nextPageToken is the
     * cursor for the -3 source. resetPaging returns both to their start values.
     */
    private var pageOffset = 0
    private var nextPageToken: Int = -1
    var hasMorePages = false
    /**
     * When true, loadNativeAds makes no ad request and delivers the skins alone.
     */
    private var showingAll = false

    val refreshing = ObservableBoolean(true)
    val searchText = ObservableField<String>("")
    val backgroundResId = ObservableInt(0)
    val selectedSkin = ObservableField<Skin>()

    val items = ObservableArrayList<Any>()
    val updateType = ObservableInt(SkinAdapter.UpdateType.NOTIFY_DATA.ordinal)
    val changePosition = ObservableInt(0)
    val emptyVisible = ObservableBoolean(false)
    val downloaded = ObservableBoolean(false)

    val categories = ObservableArrayList<Category>()
    val title = ObservableField<String>()

    private val _urlEvent = SingleLiveEvent<String>()
    private val _installedEvent = SingleLiveEvent<Unit>()
    private val _categorySelectedEvent = SingleLiveEvent<Unit>()
    private val _clearSearchEvent = SingleLiveEvent<Unit>()
    private val _showAdEvent = SingleLiveEvent<Unit>()
    private val _resetEvent = SingleLiveEvent<Unit>()
    private val _reloadEvent = SingleLiveEvent<Unit>()

    val urlEvent: SingleLiveEvent<String> get() = _urlEvent
    val installedEvent: SingleLiveEvent<Unit> get() = _installedEvent
    val categorySelectedEvent: LiveData<Unit> get() = _categorySelectedEvent
    val clearSearchEvent: LiveData<Unit> get() = _clearSearchEvent
    val showAdEvent: LiveData<Unit> get() = _showAdEvent
    val resetEvent: LiveData<Unit> get() = _resetEvent
    val reloadEvent: LiveData<Unit> get() = _reloadEvent

    /** Asset URL of the selected skin, or null when none is selected. */
    val selectedSkinUrl: String?
        get() = selectedSkin.get()?.let { "file:///android_asset/${it.image}" }

    companion object {
        /**
         * interleaveAds puts ad k before the skin at AD_PATTERN_OFFSET + INTERLEAVE_PATTERN_LENGTH
         * * k, which gives skin positions 2, 12 and 22.
         */
        private const val INTERLEAVE_PATTERN_LENGTH = 10
        private const val AD_PATTERN_OFFSET = 2
        /**
         * Ads requested per batch. It is also the count of load and failure callbacks that
         * completes a batch.
         */
        const val ADS_PER_PAGE = 3
        /**
         * Every third new skin selection raises showAdEvent.
         */
        private const val AD_CLICKS_BEFORE_FULLSCREEN = 3
        /**
         * Wait between sending clearSearchEvent and restarting the list, for both search and
         * selectCategory.
         */
        private const val SEARCH_DELAY_MS = 50L
        private const val PAGE_SIZE = 30
    }

    // ========== MÉTODOS PRIVADOS (Coroutines) ==========

    private suspend fun installCoroutine() {
        InstallCoroutine(this).run(this)
    }

    private suspend fun loadBackgroundCoroutine() {
        LoadBackgroundCoroutine(this).run(this)
    }

    private suspend fun loadMoreCoroutine() {
        val skins = fetchPage(searchQuery, selectedIndex)
        // An empty page means the listing has ended, and the displayed items stay as they are.
        if (skins.isEmpty()) {
            exhausted = true
        } else {
            val markedItems = markSelectedSkin(skins)
            loadNativeAds(markedItems) { appendItems(it) }
        }
    }

    private suspend fun loadCategoriesCoroutine() {
        LoadCategoriesCoroutine(this).run(this)
    }

    private suspend fun updateItemsCoroutine(list: List<Any>) {
        AddFirstItemsCoroutine(this, list).run()
    }

    private suspend fun appendItemsCoroutine(list: List<Any>) {
        CompleteItemsCoroutine(this, list).run()
    }

    private suspend fun selectThemeCoroutine(index: Int) {
        dataSource.saveSelectedTheme(index)
    }

    private suspend fun saveFavorite(skin: Skin) {
        dataSource.saveSkin(skin, skin.isFavorite)
    }

    private suspend fun loadItemsCoroutine(query: String, index: Int) {
        val skins = fetchPage(query, index)
        updateType.set(SkinAdapter.UpdateType.NOTIFY_DATA.ordinal)
        val markedItems = markSelectedSkin(skins)
        // Ads load asynchronously, so the list is replaced only when an ad listener or the
        // showingAll branch invokes the callback.
        loadNativeAds(markedItems) { updateItems(it) }
    }

    fun installSelectedSkin() {
        launch(ioDispatcher) { installCoroutine() }
    }

    fun loadBackground() {
        launch(ioDispatcher) { loadBackgroundCoroutine() }
    }

    fun loadCategories() {
        launch(mainDispatcher) { loadCategoriesCoroutine() }
    }

    fun loadMoreIfNeeded() {
        // Relies on fetchPage having stored the last response's more flag. After resetPaging this
        // stays false until the first page arrives.
        if (hasMorePages) {
            launch(ioDispatcher) { loadMoreCoroutine() }
        }
    }

    fun markExhausted() {
        exhausted = true
    }

    fun reload() {
        // Set before refreshList so that later loadNativeAds calls skip the ad request.
        showingAll = true
        _reloadEvent.call()
        refreshList()
    }

    fun toggleFavorite() {
        val skin = selectedSkin.get() ?: return
        skin.isFavorite = !skin.isFavorite
        // The Skin is changed in place, so notifyChange is needed for bound views to see the
        // flipped flag.
        selectedSkin.notifyChange()
        // The Favourites tab (-2) drops an un-favourited skin and takes a favourited one back.
        if (selectedIndex == -2 && skin.isFavorite) {
            insertSkin(skin)
        } else if (selectedIndex == -2) {
            items.remove(skin)
            updateType.set(SkinAdapter.UpdateType.REMOVE.ordinal)
        }
        launch(ioDispatcher) { saveFavorite(skin) }
    }

    fun isShowingAll() = showingAll

    fun refreshDownloadState() {
        val skin = selectedSkin.get() ?: return
        // Downloaded means that a file named from the skin's resource already exists in
        // skinsDirectory.
        downloaded.set(File(skinsDirectory, guessFileName(skin.resource)).exists())
    }

    fun refreshList() {
        nativeAds.clear()
        // Walks backward so that removing an ad does not shift the positions still to be checked.
        for (i in items.indices.reversed()) {
            if (items[i] is UnifiedNativeAd) items.removeAt(i)
        }
        updateType.set(SkinAdapter.UpdateType.NOTIFY_DATA.ordinal)
        emptyVisible.set(hasMorePages)
    }

    fun resetPaging() {
        pageOffset = 0
        nextPageToken = -1
        hasMorePages = false
    }

    fun showAll(showingAll: Boolean) {
        this.showingAll = showingAll
        title.set(getString(R.string.all_skins))
        // Restarts the list with an empty query in the current category or tab.
        startSearch("", selectedIndex)
        loadBackground()
        loadCategories()
    }

    fun selectTheme(index: Int) {
        // A save happens only when the background changes. Any index outside 0..3 maps to bg_5, so
        // switching between two such indexes saves nothing.
        if (backgroundResId.get() != getBackgroundRes(index)) {
            backgroundResId.set(getBackgroundRes(index))
            launch(ioDispatcher) { selectThemeCoroutine(index) }
        }
    }

    fun startSearch(query: String, index: Int) {
        searchQuery = query
        selectedIndex = index
        _resetEvent.call()
        updateType.set(SkinAdapter.UpdateType.NOTIFY_DATA.ordinal)
        items.clear()
        refreshing.set(true)
        searchText.set("")
        // Must come before the launch below, because fetchPage reads pageOffset and nextPageToken.
        resetPaging()
        emptyVisible.set(hasMorePages)
        launch(ioDispatcher) { loadItemsCoroutine(query, index) }
    }

    fun search(query: String) {
        if (searchQuery != query) {
            _clearSearchEvent.call()
            // Runs after SEARCH_DELAY_MS, following clearSearchEvent, and always with index -1.
            postDelayed(SEARCH_DELAY_MS) { startSearch(query, -1) }
        }
    }

    suspend fun fetchPage(q: String, idx: Int): List<Skin> {
        // Example: on idx -2, two fetched pages of 30 leave pageOffset at 60. On idx -3,
        // pageOffset is ignored and the cursor from the previous response is used.
        val response = when (idx) {
            -3 -> dataSource.loadAvailableSkins(q, PAGE_SIZE, nextPageToken)
            -2 -> dataSource.loadFavoriteSkins(q, PAGE_SIZE, pageOffset)
            else -> dataSource.loadSkinsFiltered(q, idx, PAGE_SIZE, pageOffset)
        }
        pageOffset += response.items.size
        nextPageToken = response.cursor
        hasMorePages = response.more
        return response.items
    }

    fun showEmptyMessage(query: String) {
        when {
            query.isNotEmpty() -> searchText.set(appContext.getString(R.string.no_results, query))
            else -> searchText.set(appContext.getString(R.string.label_no_items))
        }
    }

    fun markSelectedSkin(list: List<Skin>): List<Skin> {
        // Marks only the first skin whose index matches the selection. It changes those Skin
        // objects in place and returns the same list.
        val current = selectedSkin.get() ?: return list
        val count = list.size
        for (i in 0 until count) {
            if (list[i].index == current.index) {
                list[i].isSelected = true
                return list
            }
        }
        return list
    }

    fun updateItems(target: List<Any>) {
        launch(mainDispatcher) { updateItemsCoroutine(target) }
    }

    fun appendItems(target: List<Any>) {
        launch(mainDispatcher) { appendItemsCoroutine(target) }
    }

    /** Inserts the skin in id order when its name matches the current query. */
    fun insertSkin(skin: Skin) {
        val name = skin.title.toLowerCase()
        val query = searchQuery.toLowerCase()
        // Case-insensitive substring match, so an empty query matches every title.
        if (name.contains(query)) {
            var inserted = false
            // Scans from the end for the last Skin with a smaller index and inserts after it,
            // passing over ads. Example: items with indexes 3, 7 and 9 plus a new index 8 give
            // position 2.
            for (i in items.size - 1 downTo 0) {
                val item = items[i]
                if (item is Skin && skin.index > item.index) {
                    val position = i + 1
                    items.add(position, skin)
                    updateType.set(SkinAdapter.UpdateType.ADD.ordinal)
                    changePosition.set(position)
                    inserted = true
                    break
                }
            }
            // No smaller index was found, which includes an empty list, so the skin goes to the
            // top.
            if (!inserted) {
                items.add(0, skin)
                updateType.set(SkinAdapter.UpdateType.ADD.ordinal)
                changePosition.set(0)
            }
            // Clears any empty-list message now that the list holds an item.
            searchText.set("")
        }
    }

    fun getBackgroundRes(index: Int) = when (index) {
        0 -> R.drawable.bg_1
        1 -> R.drawable.bg_2
        2 -> R.drawable.bg_3
        3 -> R.drawable.bg_4
        else -> R.drawable.bg_5
    }

    fun selectSkin(skin: Skin) {
        // Reselecting the same index does nothing, not even advancing the ad count.
        if (selectedSkin.get()?.index != skin.index) {
            selectedSkin.set(skin)
            _urlEvent.value = "file:///android_asset/${skin.image}"
            downloaded.set(File(skinsDirectory, guessFileName(skin.resource)).exists())
            // Example: selections one and two only count up, and the third raises showAdEvent and
            // starts the count again.
            if (++adCounter >= AD_CLICKS_BEFORE_FULLSCREEN) {
                adCounter = 0
                _showAdEvent.call()
            }
        }
    }

    fun interleaveAds(skins: List<Skin>): List<Any> {
        val result = ArrayList<Any>()
        var adIdx = 0
        for (i in skins.indices) {
            // adIdx advances only when an ad is placed. With one ad, the next checkpoint stays at
            // 12 and no further ads appear. With 30 skins and 3 ads, the result has 33 items, with
            // ads before skins 2, 12 and 22.
            if (i == AD_PATTERN_OFFSET + INTERLEAVE_PATTERN_LENGTH * adIdx && nativeAds.size > adIdx) {
                result.add(nativeAds[adIdx++])
                result.add(skins[i])
            } else {
                result.add(skins[i])
            }
        }
        return result
    }

    fun selectCategory(category: Category) {
        // The title, the search clearing and the delayed restart happen only for a different
        // category. categorySelectedEvent fires either way.
        if (selectedIndex != category.index) {
            title.set(category.title)
            _clearSearchEvent.call()
            postDelayed(SEARCH_DELAY_MS) { startSearch("", category.index) }
        }
        _categorySelectedEvent.call()
    }

    fun loadNativeAds(skins: List<Skin>, callback: (List<Any>) -> Unit) {
        nativeAds.clear()
        // One counter per call, shared by the loaded and failed listeners. Whichever callback
        // brings it to ADS_PER_PAGE delivers the interleaved list.
        val count = Ref.IntRef()
        if (!showingAll) {
            val builder = AdLoader.Builder(getApplication<Application>(), getString(R.string.admob_native_key))
            builder.forUnifiedNativeAd(AdLoadedListener(this, skins, count, callback))
            builder.withAdListener(AdLoadFailedListener(this, skins, callback, count))
            val options = NativeAdOptions.Builder()
            options.setReturnUrlsForImageAssets(true)
            builder.withNativeAdOptions(options.build())
            adLoader = builder.build()
            adLoader.loadAds(AdRequest.Builder().build(), ADS_PER_PAGE)
        } else {
            // nativeAds was just cleared, so the callback receives only the skins, synchronously.
            callback(interleaveAds(skins))
        }
    }
}
