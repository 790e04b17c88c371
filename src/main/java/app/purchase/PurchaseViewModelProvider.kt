/*
 * Acts as a no-argument function that obtains a PurchaseViewModel for owner from Koin's
 * getViewModel, using the stored qualifier and parameters.
 */
package app.purchase

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PurchaseViewModelProvider(
        val owner: LifecycleOwner,
        val qualifier: Qualifier?,
        val parameters: ParametersDefinition?)
    : () -> PurchaseViewModel {
    override fun invoke(): PurchaseViewModel = owner.getViewModel(PurchaseViewModel::class, qualifier, parameters)
}
