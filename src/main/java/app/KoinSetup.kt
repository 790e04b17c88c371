package app

import app.di.dataModule
import app.di.factoryModule
import app.di.preferencesModule
import app.di.repositoryModule
import com.dalretec.a360skins.BaseApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Encapsulates the initialization logic necessary to start Koin
 */
class KoinSetup(private val application: BaseApplication) : (KoinApplication) -> Unit {

    /**
     * Setup Koin and its modules in the context of an Application.
     */
    fun configure(application: KoinApplication) {
        // declare used Android context
        application.androidContext(this.application)

        // bind modules
        application.modules(
            listOf(
                repositoryModule,
                dataModule,
                preferencesModule,
                factoryModule
                )
        )
    }

    /**
     * Lets an instance be passed wherever a (KoinApplication) -> Unit is expected, such as a Koin
     * start block; it only delegates to configure.
     */
    override fun invoke(application: KoinApplication) {
        configure(application)
    }
}
