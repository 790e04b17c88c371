/*
 * Wraps a Kotlin lambda as a Runnable so that Handler can post it.
 */
package app.util

class InvokeRunnable(val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}
