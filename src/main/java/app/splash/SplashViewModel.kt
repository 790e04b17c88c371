/*
 * Seeds the skin database on ioDispatcher, then posts to a single-shot event so that observers
 * learn seeding has finished; nothing happens until start is called.
 */
package app.splash

import android.app.Application
import app.skins.repository.SkinDataSource
import kotlinx.coroutines.launch
import ui.base.BaseViewModel
import ui.base.SingleLiveEvent

class SplashViewModel(application: Application, dataSource: SkinDataSource) : BaseViewModel(application, dataSource) {
    val splashEvent = SingleLiveEvent<Unit>()

    fun start() {
        launch(ioDispatcher) {
            dataSource.seedDatabase()
            splashEvent.postValue(null)
        }
    }
}
