/*
 * Acts as a no-argument function that, when called, asks the Koin container reachable from
 * callbacks for a MoreViewModel with the stored qualifier and parameters.
 */
package app.more

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MoreViewModelProvider (val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parameters: ParametersDefinition?) : () -> MoreViewModel {
    override fun invoke(): MoreViewModel = callbacks.getKoin().get(MoreViewModel::class, qualifier, parameters)
}
