/*
 * Re-sends a failed or rejected Retrofit call after a growing delay, creating one new instance per
 * attempt with retries raised by one. The final outcome goes to the wrapped callback when one is
 * given. Each link remembers the caller's first call, so cancelling that call stops later
 * attempts.
 */
package com.oblera.knocker.android.api;

import com.oblera.knocker.android.exceptions.TimeoutError;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RetryingCallback<T> implements Callback<T> {

  private final Callback<T> callback;
  private final ScheduledExecutorService executorService;
  private final int maxRetries;
  private final int retries;
  private final RetryChecker<T> retryChecker;
  private static Random random = new Random();
  // The call the caller holds; null on the first link, where it is the call passed in.
  private Call<T> originalCall;

  public RetryingCallback(Callback<T> callback,
                          RetryChecker<T> retryChecker,
                          ScheduledExecutorService executorService,
                          final int maxRetries) {
    this(callback, retryChecker, executorService, maxRetries, 0);
  }

  private RetryingCallback(Callback<T> callback,
                           RetryChecker<T> retryChecker,
                           ScheduledExecutorService executorService,
                           final int maxRetries,
                           final int retries) {
    this.callback = callback;
    this.executorService = executorService;
    this.maxRetries = maxRetries;
    this.retries = retries;
    this.retryChecker = retryChecker;
  }

  private void retryCall(final Call<T> call) {
    final Call<T> original = originalCall != null ? originalCall : call;
    // The delay is (1 << retries) * 1000 ms plus 0 to 1000 ms, so the first retry waits 1000–2000
    // ms and the third waits 4000–5000 ms.
    executorService.schedule(new Runnable() {
      @Override
      public void run() {
        RetryingCallback<T> next = new RetryingCallback<T>(callback, retryChecker,
            executorService, maxRetries, retries + 1);
        next.originalCall = original;
        // A Retrofit Call runs only once, so each attempt enqueues a fresh clone.
        Call<T> retry = call.clone();
        // Cancelling the clone first sends its onFailure down the cancelled branch, which reports
        // the failure instead of retrying.
        if (original.isCanceled()) {
          retry.cancel();
        }
        retry.enqueue(next);
      }
    }, (1 << retries) * 1000 + random.nextInt(1001), TimeUnit.MILLISECONDS);
  }

  @Override
  public void onFailure(Call<T> call, Throwable throwable) {
    // A cancelled call is reported with its own throwable and is never retried.
    if (call.isCanceled() || (originalCall != null && originalCall.isCanceled())) {
      if (callback != null) {
        callback.onFailure(call, throwable);
      }
    } else if (retries < maxRetries) {
      retryCall(call);
    } else if (callback != null) {
      // Once maxRetries retries have failed, the last error is wrapped in TimeoutError; with
      // maxRetries 3 that happens after four attempts.
      callback.onFailure(call, new TimeoutError(throwable));
    }
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    // When the limit is reached, the last response goes to the callback even if the checker still
    // rejects it.
    if (retries < maxRetries && retryChecker.shouldRetry(response)) {
      retryCall(call);
    } else if (callback != null) {
      callback.onResponse(call, response);
    }
  }
}
