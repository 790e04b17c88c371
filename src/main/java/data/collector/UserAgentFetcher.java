package data.collector;

import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Retrieves the browser user-agent by creating a WebView and reading its
 * settings. The latch is always released once the attempt is over.
 */
public class UserAgentFetcher implements Runnable {
    public final DataCollector collector;
    public final AtomicReference<String> userAgent;
    public final CountDownLatch latch;

    public UserAgentFetcher(DataCollector collector, AtomicReference<String> userAgent,
                     CountDownLatch latch) {
        this.collector = collector;
        this.userAgent = userAgent;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            // Set only on success and before the latch is released, so a thread returning from
            // await sees the stored value.
            final WebView v = new WebView(collector.context);
            userAgent.set(v.getSettings().getUserAgentString());
        } catch (Throwable e) {
            // Failures are only logged; the user agent stays unset
            collector.logger.error("DataCollector", "Unable to collect user agent string", e);
        } finally {
            // In finally so a thread awaiting the latch is released even when creating the WebView
            // or reading its settings throws.
            latch.countDown();
        }
    }
}
