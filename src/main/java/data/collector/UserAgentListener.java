/*
 * Each user-agent result delivered through the ResultProvider.Listener callback is passed to the
 * collector by setting it in the collector's userAgentHolder.
 */
package data.collector;

import data.collector.internal.ResultProvider;

/**
 * Stores the received result in the collector.
 */
public class UserAgentListener implements ResultProvider.Listener {
    public final DataCollector collector;

    public UserAgentListener(DataCollector collector) {
        this.collector = collector;
    }

    @Override
    public void accept(DataCollector.UserAgentResult userAgent) {
        collector.userAgentHolder.set(userAgent);
    }
}
