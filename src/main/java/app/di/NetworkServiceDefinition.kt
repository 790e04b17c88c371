/*
 * Supplies the Koin lambda that builds a SplashViewModel, resolving application and data source
 * from the container.
 */
package app.di

import app.splash.SplashViewModel
import org.koin.core.definition.Definition

/**
 * Defines a [SplashViewModel] dependency in Koin
 */
internal object NetworkServiceDefinition {

    val definition: Definition<SplashViewModel> = {

        SplashViewModel(
                application = get(),
                dataSource = get()
        )
    }
}
