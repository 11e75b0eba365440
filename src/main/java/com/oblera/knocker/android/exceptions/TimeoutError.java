package com.oblera.knocker.android.exceptions;

/**
 * A Knocker call that failed on each of its tries; the cause is the last try's failure.
 */
public class TimeoutError extends Exception {
    public TimeoutError(Throwable cause) {
        super("Knocker request failed after all retries", cause);
    }
}
