/*
 * Shows skins in a two-column grid backed by a view model that is shared with the hosting
 * activity. Once the view exists, it first subscribes observers, tied to the view's lifecycle, to
 * the view model's clear-search, reset and reload events. It then builds the adapter, layout
 * manager and endless scroll listener. The helper classes reach back into this fragment's binding,
 * adapter, scrollListener and viewModel. Those fields must therefore be assigned before any of
 * their callbacks run.
 */
package app.skins.ui.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.SkinsFragmentBinding
import app.skins.adapter.SkinAdapter
import app.util.scroll.EndlessScrollListener

/**
 * Fragment that displays the grid of skins.
 */
class SkinsFragment : Fragment() {
    lateinit var binding: SkinsFragmentBinding
    lateinit var adapter: SkinAdapter
    lateinit var scrollListener: EndlessScrollListener

    // ViewModel shared with the hosting activity
    val viewModel: SkinListViewModel by lazy(
        SkinsViewModelLazy(
            this,
            null,
            ActivityStoreOwnerProvider(this),
            null
        )
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SkinsFragmentBinding.inflate(inflater, container, false)
        // This is the first read of viewModel here, so the lazy delegate resolves the shared
        // instance at this point.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun observeViewModel() {
        viewModel.clearSearchEvent.observe(viewLifecycleOwner, RefreshSkinsObserver(this))
        viewModel.resetEvent.observe(viewLifecycleOwner, ResetScrollObserver(this))
        viewModel.reloadEvent.observe(viewLifecycleOwner, AdapterUpdateObserver(this))
    }

    private fun setupRecyclerView() {
        // Disable change animations
        (binding.recyclerSkins.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val isShowingAll = viewModel.isShowingAll()

        adapter = SkinAdapter(isShowingAll, SkinSelectAction(this))

        // Two spans per row; SkinSpanSizeLookup widens only the last item, so with 7 items,
        // position 6 takes both spans.
        val layoutManager = GridLayoutManager(activity!!, 2)
        layoutManager.setSpanSizeLookup(SkinSpanSizeLookup(this))
        // Scrolling near the end asks the view model to load more through
        // ViewModelLoadMoreListener.
        scrollListener = EndlessScrollListener(layoutManager, ViewModelLoadMoreListener(this))
        binding.recyclerSkins.addOnScrollListener(scrollListener)
        binding.recyclerSkins.setLayoutManager(layoutManager)
        binding.recyclerSkins.setAdapter(adapter)

    }



    /**
     * Factory that returns a new fragment with no arguments.
     */
    companion object {
        fun newInstance() = SkinsFragment()
    }
}
