package data.collector.internal;

import data.collector.DataCollector;

/**
 * Hands a collected result on to its listener.
 */
public interface ResultProvider {

    /**
     * Receives the result once collection is over.
     */
    interface Listener {
        void accept(DataCollector.UserAgentResult result);
    }
}
