/*
 * Feeds items one at a time to a DataProcessor. offerNext pulls an item from the subclass through
 * retrieveData and posts its dispatch on the handler. The next item is pulled only when the
 * processor calls proceedToNext on the token it was given, which empties the item slot and offers
 * again. The single item field is shared by all these steps, so at most one item is outstanding.
 */
package com.oblera.pulse.tracker.internal.components;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public abstract class DataSource<T> {
    private final HandlerWrapper handler;
    private final DataProcessor<T> dataProcessor;

    private final Runnable dispatchDataRunnable;
    private final Token token;
    private T item;

    public DataSource(HandlerWrapper handlerWrapper, DataProcessor<T> dataProcessor) {
        this.handler = handlerWrapper;
        this.dataProcessor = dataProcessor;

        this.dispatchDataRunnable = new DispatchDataRunnable();
        this.token = new Token();
    }

    public abstract T retrieveData();

    public void clear() {
        handler.removeCallbacks(dispatchDataRunnable);
        item = null;
    }

    public void dispatchData() {
        AssertionUtils.assertNotNull("Attempted to dispatch null to DataProcessor.", item);
        dataProcessor.processData(token, item);
    }

    public final void offerNext() {
        // An item is still waiting for the processor, so no new one is taken until the token
        // clears it.
        if (item != null)
            return;

        item = retrieveData();

        // A null from retrieveData leaves the slot empty, so a later offerNext call tries again.
        if (item == null)
            return;

        handler.post(dispatchDataRunnable);
    }

    public class DispatchDataRunnable implements Runnable {
        @Override
        public void run() {
            dispatchData();
        }
    }

    public class Token {
        public void proceedToNext() {
            clear();
            offerNext();
        }
    }
}
