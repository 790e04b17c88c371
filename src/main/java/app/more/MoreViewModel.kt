/*
 * Loads the list of more apps from the data source and publishes it through a SingleLiveEvent that
 * observers reach through getApps.
 */
package app.more

import android.app.Application
import app.skin.model.App
import app.skins.repository.SkinDataSource
import kotlinx.coroutines.launch
import ui.base.BaseViewModel
import ui.base.SingleLiveEvent

class MoreViewModel(application: Application, dataSource: SkinDataSource) :
    BaseViewModel(application, dataSource) {

    /**
     * Kept private so only loadApps writes it; callers get this same instance from getApps.
     */
    private val apps: SingleLiveEvent<List<App>> = SingleLiveEvent()

    fun getApps() = apps

    fun loadApps() {
        // Loading runs on ioDispatcher; only the result assignment happens on mainDispatcher.
        launch(ioDispatcher) {
            val result = dataSource.loadMoreApps()
            launch(mainDispatcher) { apps.value = result }
        }
    }
}
