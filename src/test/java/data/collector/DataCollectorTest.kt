/*
 * Checks that the collector reports the user agent set as the WebView default in Robolectric's
 * WebSettings shadow.
 */
package data.collector

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebSettings
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DataCollectorTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun collectsTheWebViewUserAgent() {
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Test) Chrome/1.0")
        // Any error passed to the callback is thrown as an AssertionError, failing the test.
        val collector = DataCollector(RuntimeEnvironment.getApplication()) { _, _, t -> throw AssertionError(t) }
        val executor = Executors.newSingleThreadExecutor()
        val result = executor.submit<DataCollector.UserAgentResult> { collector.collectUserAgent() }
        val deadline = System.currentTimeMillis() + 5000
        // collectUserAgent runs on another thread while this thread drains the main looper every
        // 10 ms for up to 5 s, so work it posts there can run. get(0) then fails at once if it is
        // still unfinished.
        while (!result.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        executor.shutdown()

        assertEquals("Mozilla/5.0 (Test) Chrome/1.0", result.get(0, TimeUnit.SECONDS).userAgent)
    }
}
