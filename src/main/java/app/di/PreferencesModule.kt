package app.di

import android.content.SharedPreferences
import settings.prefs.SettingsContract
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Models our preferences module using its [Module] syntax
 */
val preferencesModule: Module = module {
    // The two bindings are independent; neither definition here resolves the other.
    single<SettingsContract> (definition = PreferencesStoreDefinition.definition)
    single<SharedPreferences> (definition = SharedPreferencesDefinition.definition)
}
