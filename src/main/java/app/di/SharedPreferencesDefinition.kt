/*
 * Supplies the app-wide default SharedPreferences to Koin.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.koin.core.definition.Definition

/**
 * Defines a [SharedPreferences] dependency in Koin
 */
internal object SharedPreferencesDefinition {

    /**
     * Context here resolves to the one registered through androidContext during Koin setup.
     */
    val definition: Definition<SharedPreferences> = { PreferenceManager.getDefaultSharedPreferences(get<Context>()) }
}
