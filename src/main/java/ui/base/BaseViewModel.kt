/*
 * Gives view models a coroutine scope tied to their lifetime, IO and main dispatchers, an injected
 * SkinDataSource, and helpers for the application context. Coroutines started on the view model
 * run in its MainScope and are cancelled when the view model is cleared.
 */
package ui.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import app.skins.repository.SkinDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(
    application: Application,
    val dataSource: SkinDataSource
) : AndroidViewModel(application), CoroutineScope {
    private val scope = MainScope()
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main


    /**
     * Because this delegates to MainScope, launch calls run on the main dispatcher under a
     * SupervisorJob unless they pass another context.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val appContext: Context
        get() = getApplication()

    fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the scope's job, which stops any coroutine still running against this cleared
        // view model.
        cancel()
    }

}
