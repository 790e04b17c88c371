/*
 * Sends debug messages through Timber, which drops them unless a tree is planted.
 */
package app.util

import timber.log.Timber

inline fun logMessage(message: String) = Timber.d(message)
