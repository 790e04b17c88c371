package app.skins.ui.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CategoriesFragmentBinding
import app.skins.adapter.CategoryAdapter

/**
 * Panel listing the tabs and stored categories; a click selects one.
 */
class CategoriesFragment : Fragment() {
    lateinit var binding: CategoriesFragmentBinding

    // ViewModel shared with the hosting activity
    val viewModel: SkinListViewModel by lazy(
        ViewModelLazyProvider(this, null, ViewModelStoreOwnerProvider(this), null)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CategoriesFragmentBinding.inflate(inflater, container, false)
        binding.recyclerCategories.layoutManager = LinearLayoutManager(context)
        // The adapter is set first: the binding hands the categories only to a CategoryAdapter.
        binding.recyclerCategories.adapter = CategoryAdapter { viewModel.selectCategory(it) }
        binding.setViewModel(viewModel)
        return binding.root
    }

    /** Slides the panel up and fades it out; the activity removes the fragment afterwards. */
    fun hidePanel() {
        binding.root.animate()
            .translationY(-binding.root.height.toFloat())
            .alpha(0f)
            .setDuration(200)
            .start()
    }

    companion object {
        fun newInstance() = CategoriesFragment()
    }
}
