/*
 * Keeps the background color and the version as Int entries in the injected SharedPreferences,
 * under the keys "background" and "version".
 */
package settings.prefs

import android.content.SharedPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject

class SettingsStore : SettingsContract, KoinComponent {
    private val prefs: SharedPreferences by inject()

    override fun setBackground(color: Int) {
        // apply() writes to disk in the background.
        prefs.edit().putInt("background", color).apply()
    }

    override fun getBackground(): Int {
        // Returns 0 until a background has been saved.
        return prefs.getInt("background", 0)
    }

    override fun setVersion(version: Int) {
        prefs.edit().putInt("version", version).apply()
    }

    override fun getVersion(): Int {
        return prefs.getInt("version", 0)
    }
}
