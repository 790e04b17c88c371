package data.collector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import data.collector.internal.ResultProvider;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the browser user agent: UserAgentFetcher reads it from a WebView on the main thread,
 * and UserAgentListener stores the result in this collector.
 */
public class DataCollector {
    final Context context;
    final Logger logger;
    final AtomicReference<UserAgentResult> userAgentHolder = new AtomicReference<>();

    public DataCollector(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * Blocks until the fetcher has run on the main thread, so it must be called from another
     * thread. The result's user agent is null when the WebView could not be read.
     */
    public UserAgentResult collectUserAgent() throws InterruptedException {
        AtomicReference<String> userAgent = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(new UserAgentFetcher(this, userAgent, latch));
        latch.await();
        ResultProvider.Listener listener = new UserAgentListener(this);
        listener.accept(new UserAgentResult(userAgent.get()));
        return userAgentHolder.get();
    }

    /**
     * Receives the failures met while collecting.
     */
    public interface Logger {
        void error(String tag, String message, Throwable t);
    }

    /**
     * The collected user agent.
     */
    public static class UserAgentResult {
        public final String userAgent;

        public UserAgentResult(String userAgent) {
            this.userAgent = userAgent;
        }
    }
}
