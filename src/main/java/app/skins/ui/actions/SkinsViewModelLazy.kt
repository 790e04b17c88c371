/*
 * Acts as the initializer for a Kotlin lazy property: each invoke asks Koin for SkinListViewModel,
 * passing the stored qualifier and parameters. Because lazy calls it only once, each fragment
 * keeps the first instance it resolves.
 */
package app.skins.ui.actions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the SkinListViewModel shared with the owner given by ownerProducer
public class SkinsViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> SkinListViewModel {

    override fun invoke(): SkinListViewModel {
        return fragment.getSharedViewModel(
            SkinListViewModel::class,
            qualifier,
            ownerProducer,
            parameters
        )
    }
}
