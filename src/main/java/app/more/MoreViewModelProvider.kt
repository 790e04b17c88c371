package app.more

import android.content.ComponentCallbacks

/**
 * Each call resolves a MoreViewModel for MoreViewModel::class, passing qualifier and parameters
 * through unchanged.
 */
class MoreViewModelProvider (val callbacks: ComponentCallbacks, val qualifier: i.a.c.h.a_2?, val parameters: (() -> Any)?) : () -> MoreViewModel {
    override fun invoke(): MoreViewModel = i.a.a.a.a.a_2.a(callbacks).b().a(MoreViewModel::class, qualifier, parameters)
}
