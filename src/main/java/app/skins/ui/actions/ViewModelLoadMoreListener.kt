/*
 * Connects the endless scroll listener to the fragment's view model, so reaching the end calls
 * loadMoreIfNeeded.
 */
package app.skins.ui.actions

import app.util.scroll.EndlessScrollListener

class ViewModelLoadMoreListener(private val fragment: SkinsFragment) : EndlessScrollListener.OnLoadMoreListener {

    override fun onLoadMore() {
        fragment.viewModel.loadMoreIfNeeded()
    }
}
