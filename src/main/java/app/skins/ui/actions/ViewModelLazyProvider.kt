package app.skins.ui.actions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Lambda method to lazily get the SkinListViewModel shared through the given owner.
 */
class ViewModelLazyProvider(private val fragment: Fragment,
                            private val qualifier: Qualifier?,
                            private val owner: () -> ViewModelStoreOwner,
                            private val parameters: (() -> DefinitionParameters)?) : () -> SkinListViewModel {

    /**
     * With an owner giving the activity, every fragment of that activity gets the same
     * SkinListViewModel instance; qualifier and parameters may be null.
     */
    override fun invoke() = fragment.getSharedViewModel(SkinListViewModel::class, qualifier, owner, parameters)
}
