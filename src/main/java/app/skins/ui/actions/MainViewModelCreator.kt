package app.skins.ui.actions

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Deferred factory: each invoke asks Koin for the SkinListViewModel scoped to owner, with the
 * optional qualifier and parameters.
 */
class MainViewModelCreator(
    val owner: LifecycleOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<SkinListViewModel> {
    override fun invoke(): SkinListViewModel = owner.getViewModel(SkinListViewModel::class, qualifier, parameters)
}
