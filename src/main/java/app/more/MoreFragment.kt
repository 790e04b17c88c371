package app.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentMoreBinding
import app.skin.model.App
import c.m.a.g_2

class MoreFragment : g_2() {

    /**
     * Set in a(inflater, …); any access before that throws.
     */
    lateinit var binding: FragmentMoreBinding

    override fun a(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        binding = FragmentMoreBinding.inflate(inflater, group, false)
        // Expects an App under "app", which newInstance stores; the cast throws if it is absent.
        binding.appInfo = l()?.getParcelable<App>("app") as App
        return binding.h()
    }

    override fun a(view: View, bundle: Bundle?) {
        super.a(view, bundle)
        // Listeners are attached here, after the binding exists.
        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        binding.buttonGet.setOnClickListener(ShareClickListener(this))
    }

    override fun U() {
        super.U()
    }

    companion object {

        /**
         * Use this rather than the constructor so "app" is always present.
         */
        fun newInstance(app: App): MoreFragment {
            val arguments = Bundle()
            arguments.putParcelable("app", app)
            val fragment = MoreFragment()
            fragment.m(arguments)
            return fragment
        }
    }
}
