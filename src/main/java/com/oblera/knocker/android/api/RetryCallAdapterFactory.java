/*
 * Lets Retrofit service methods return RetryingCall. get() accepts only that return type, reads
 * the retry limit from the method's annotations, and builds a RetryCallAdapter. The adapter's
 * adapt() wraps each Retrofit Call in a RetryingCall that uses the factory's scheduler.
 */
package com.oblera.knocker.android.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Builds RetryingCall adapters; the single scheduler thread is shared by every adapter and every
 * retry that any instance of this factory makes.
 */
public class RetryCallAdapterFactory extends CallAdapter.Factory {

  private static final ScheduledExecutorService executorService =
      Executors.newScheduledThreadPool(1);

  private RetryCallAdapterFactory() {
  }

  public static RetryCallAdapterFactory create() {
    return new RetryCallAdapterFactory();
  }

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    // Returning null tells Retrofit that this factory does not handle the type, so Retrofit tries
    // the next registered adapter factory.
    if (getRawType(returnType) != RetryingCall.class) {
      return null;
    }

    // With no annotations at all the limit stays 0. Each annotation that is not Retry sets it to 3
    // until a Retry is found, and that Retry's value wins because the loop stops there.
    int value = 0;
    for (Annotation annotation : annotations) {
      if (annotation instanceof RetryingCall.Retry) {
        value = ((RetryingCall.Retry) annotation).value();
        break;
      } else {
        value = 3;
      }
    }

    // The first type argument is the body type; for RetryingCall<Void> it is Void.
    Type type = getParameterUpperBound(0, (ParameterizedType) returnType);

    return new RetryCallAdapter<>(executorService, type, value);
  }

  public static class RetryCallAdapter<R> implements CallAdapter<R, RetryingCall<R>> {

    private final Type responseType;
    private final ScheduledExecutorService executorService;
    private final int maxRetries;

    public RetryCallAdapter(ScheduledExecutorService executorService, Type responseType,
                            int maxRetries) {
      this.executorService = executorService;
      this.responseType = responseType;
      this.maxRetries = maxRetries;
    }

    @Override
    public Type responseType() {
      return responseType;
    }

    @Override
    public RetryingCall<R> adapt(Call<R> call) {
      return new RetryingCall<>(call, executorService, maxRetries);
    }
  }
}
