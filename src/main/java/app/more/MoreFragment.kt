/*
 * Shows one App in a data-bound page: newInstance stores the App in the arguments bundle under
 * "app", onCreateView reads it back into the binding, and onViewCreated then wires the get button
 * to ShareClickListener, which reads binding.appInfo.
 */
package app.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.MoreFragmentBinding
import app.skin.model.App
import androidx.fragment.app.Fragment

class MoreFragment : Fragment() {

    /**
     * Set in onCreateView; any access before that throws.
     */
    lateinit var binding: MoreFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        binding = MoreFragmentBinding.inflate(inflater, group, false)
        // Throws if the fragment was created without an "app" argument, for example when
        // newInstance was not used.
        binding.setAppInfo(arguments?.getParcelable<App>("app") as App)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        binding.buttonGet.setOnClickListener(ShareClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(app: App): MoreFragment {
            val arguments = Bundle()
            arguments.putParcelable("app", app)
            val fragment = MoreFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
