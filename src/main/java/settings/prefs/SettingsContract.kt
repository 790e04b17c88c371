/*
 * Declares reading and writing an Int background color and an Int version.
 */
package settings.prefs

interface SettingsContract {
    fun setBackground(color: Int)
    fun getBackground(): Int

    fun setVersion(version: Int)
    fun getVersion(): Int
}
