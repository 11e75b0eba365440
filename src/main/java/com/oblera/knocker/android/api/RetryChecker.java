package com.oblera.knocker.android.api;

import retrofit2.Response;

/**
 * Decides whether a call that got this answer is sent again (RetryingCallback retries it, with a
 * growing delay, until its retries run out).
 */
public interface RetryChecker<T> {
    boolean shouldRetry(Response<T> response);
}
