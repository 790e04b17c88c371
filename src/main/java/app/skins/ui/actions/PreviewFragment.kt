package app.skins.ui.actions

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.PreviewFragmentBinding

/**
 * Fragment that previews the selected skin in a web view over the chosen background.
 */
class PreviewFragment : Fragment() {
    lateinit var binding: PreviewFragmentBinding

    // ViewModel shared with the hosting activity
    val viewModel: SkinListViewModel by lazy(
        ViewModelLazyProvider(this, null, ViewModelStoreOwnerProvider(this), null)
    )

    // backgroundResId may change off the main thread, so the switch is posted to the main looper
    // (not to the view: toggleThemes clears the window handler's queue).
    private val handler = Handler(Looper.getMainLooper())
    private val backgroundCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            handler.post { binding.imageSwitcher.setImageResource(viewModel.backgroundResId.get()) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PreviewFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageSwitcher.setFactory {
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
        }
        viewModel.backgroundResId.addOnPropertyChangedCallback(backgroundCallback)
        backgroundCallback.onPropertyChanged(null, 0)
        viewModel.urlEvent.observe(viewLifecycleOwner, Observer { binding.webPreview.loadUrl(it) })
    }

    override fun onDestroyView() {
        viewModel.backgroundResId.removeOnPropertyChangedCallback(backgroundCallback)
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = PreviewFragment()
    }
}
