/*
 * Gives code one interface for running work either inline or on a Looper's thread. The base class
 * runs each Runnable immediately on the caller's thread. RealHandlerWrapper forwards to an Android
 * Handler instead. Callers can check isSynchronous to know whether the work has finished when post
 * returns.
 */
package com.oblera.pulse.tracker.internal.threads;

import android.os.Handler;
import android.os.Looper;

/**
 * Utility for executing stuff in threads with Looper.
 */
public class HandlerWrapper {
    public static HandlerWrapper create(Looper looper) {
        // If the looper is null, the result is the inline variant instead of a Handler-backed one.
        if (looper != null) {
            return new RealHandlerWrapper(looper);
        }
        return new HandlerWrapper();
    }

    public boolean isSynchronous() {
        return true;
    }

    @SuppressWarnings("WeakerAccess")
    public void post(Runnable runnable) {
        runnable.run();
    }

    @SuppressWarnings("WeakerAccess")
    public void postDelayed(Runnable runnable, long delayMillis) {
        // The delay is ignored: the runnable runs at once, before this method returns.
        runnable.run();
    }

    @SuppressWarnings({"WeakerAccess", "EmptyMethod"})
    public void removeCallbacks(Runnable runnable) {
        // Do nothing.
    }

    /**
     * Work posted here runs later on the looper's thread, so it has not completed when post
     * returns.
     */
    public static class RealHandlerWrapper extends HandlerWrapper {
        private final Handler handler;

        public RealHandlerWrapper(Looper looper) {
            this.handler = new Handler(looper);
        }

        @Override
        public boolean isSynchronous() {
            return false;
        }

        @Override
        public void post(Runnable runnable) {
            handler.post(runnable);
        }

        @Override
        public void postDelayed(Runnable runnable, long delayMillis) {
            handler.postDelayed(runnable, delayMillis);
        }

        @Override
        public void removeCallbacks(Runnable runnable) {
            // This removes only pending posts of this same Runnable instance that have not yet
            // run.
            handler.removeCallbacks(runnable);
        }
    }
}
