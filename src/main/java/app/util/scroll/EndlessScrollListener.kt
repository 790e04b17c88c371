package app.util.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a downward scroll brings the last visible row within
 * [VISIBLE_THRESHOLD] rows of the end; it asks again only after the item count has grown.
 */
class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val listener: OnLoadMoreListener
) : RecyclerView.OnScrollListener() {

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private var previousTotal = 0
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val total = layoutManager.itemCount
        if (loading && total > previousTotal) {
            loading = false
            previousTotal = total
        }
        if (!loading && dy > 0 && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
            loading = true
            listener.onLoadMore()
        }
    }

    /** Starts over for a new search. */
    fun reset() {
        previousTotal = 0
        loading = true
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 4
    }
}
