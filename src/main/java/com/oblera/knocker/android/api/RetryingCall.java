package com.oblera.knocker.android.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call whose enqueue retries failures and unwanted responses on a scheduler, up to
 * maxRetries times.
 */
public final class RetryingCall<T> implements Cloneable {

  private final Call<T> call;
  private final ScheduledExecutorService executorService;
  private final int maxRetries;

  public RetryingCall(
      Call<T> call,
      ScheduledExecutorService executorService,
      int maxRetries) {
    this.call = call;
    this.executorService = executorService;
    this.maxRetries = maxRetries;
  }

  public void cancel() {
    call.cancel();
  }

  /**
   * One need to specify when to retry when using this API.
   * <p>
   * It performs the given call and if any error occurs, it retries the call according to the
   * given {@link RetryChecker}.
   *
   * @param callback     the callback called with the result
   * @param retryChecker the retryChecker which decide if the server response need a retry
   */
  public void enqueue(Callback<T> callback, RetryChecker<T> retryChecker) {
    // Each enqueue starts a fresh callback chain at zero retries.
    call.enqueue(new RetryingCallback<>(callback, retryChecker,
        executorService, maxRetries));

  }

  public boolean isCanceled() {
    return call.isCanceled();
  }

  public boolean isExecuted() {
    return call.isExecuted();
  }

  public Request request() {
    return call.request();
  }

  @Override
  public RetryingCall<T> clone() {
    // Clones the inner call so the copy can be enqueued again, while the scheduler and retry limit
    // stay shared.
    return new RetryingCall<>(call.clone(), executorService, maxRetries);
  }

  /**
   * It performs the given call and if any error occurs, it retries the call according to the
   * given {@link RetryChecker}.
   *
   * @param retryChecker the retryChecker which decide if the server response need a retry
   */
  public void enqueue(RetryChecker<T> retryChecker) {
    // With no callback, the final response or failure is dropped after the retries end.
    call.enqueue(new RetryingCallback<>(null, retryChecker,
        executorService, maxRetries));

  }

  /**
   * It performs the given call and if any error occurs, it retries at most
   * {@link RetryingCall#maxRetries} times with exponential back off (1 << retries) * 1000 + random
   * 0..1000)
   *
   * @param callback the callback received the response of server
   */
  public void enqueue(Callback<T> callback) {
    enqueue(callback, new DefaultRetryChecker<T>());

  }

  /**
   * It performs the given call and if any error occurs, it retries at most
   * {@link RetryingCall#maxRetries} times with exponential back off (1 << retries) * 1000 + random
   * 0..1000)
   */
  public void enqueue() {
    // The cast picks the Callback overload, so the default checker applies with no callback.
    enqueue((Callback<T>) null);

  }

  /**
   * Retries only on 5xx codes, so 4xx responses go straight to the callback.
   */
  public static class ServerErrorRetryChecker<T> implements RetryChecker<T> {

    @Override
    public boolean shouldRetry(Response<T> response) {
      return response.code() >= 500;
    }
  }

  /**
   * Retries on any code outside 200..299.
   */
  public static class DefaultRetryChecker<T> implements RetryChecker<T> {

    private DefaultRetryChecker() {

    }

    @Override
    public boolean shouldRetry(Response<T> response) {
      return !response.isSuccessful();
    }
  }

  @Documented
  @Target(ElementType.METHOD)
  @Retention(RetentionPolicy.RUNTIME)
  public @interface Retry {
    /**
     * Maximum number of retries.
     */
    int value() default 3;
  }
}
