package app.di

import settings.prefs.SettingsContract
import settings.prefs.SettingsStore
import org.koin.core.definition.Definition

/**
 * Defines a [SettingsContract] dependency in Koin
 */
internal object PreferencesStoreDefinition {

    /**
     * Built with no arguments and resolves no Koin dependency itself.
     */
    val definition: Definition<SettingsContract> = { SettingsStore() }
}
