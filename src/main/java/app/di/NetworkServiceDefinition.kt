package app.di

import app.ui.network.NetworkService
import org.koin.core.definition.Definition

/**
 * Defines a [NetworkService] dependency in Koin
 */
internal object NetworkServiceDefinition {

    /**
     * Context and repository each resolve by parameter type from other modules.
     */
    val definition: Definition<NetworkService> = {

        NetworkService(
                context = get(),
                repository = get()
        )
    }
}
