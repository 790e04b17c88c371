/*
 * A lazy factory that asks Koin for the SplashViewModel tied to the given lifecycle owner, passing
 * on the optional qualifier and parameters.
 */
package app.splash

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SplashViewModelProvider(
    val owner: LifecycleOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Function0<SplashViewModel> {
    override fun invoke(): SplashViewModel = owner.getViewModel(SplashViewModel::class, qualifier, parameters)
}
