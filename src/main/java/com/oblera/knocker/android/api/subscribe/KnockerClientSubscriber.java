/*
 * Subscribes or unsubscribes the device's Knocker token for a user on the mobile/android channel.
 * Each method builds an authenticated client and reads the token from Knocker. It then either
 * reports a missing token or sends the request through RetryingCall, which retries server errors.
 * With a KnockerRequestCallback the outcome reaches it through InternalCallback. Without one, a
 * missing token is only logged and the request's result is dropped.
 */
package com.oblera.knocker.android.api.subscribe;

import android.text.TextUtils;
import android.util.Log;

import com.oblera.knocker.android.Knocker;
import com.oblera.knocker.android.api.RetryingCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KnockerClientSubscriber {

  private static final String TAG = "KnockerClientSubscriber";
  private static final String CHANNEL = "mobile";
  private static final String SUB_CHANNEL = "android";

  private static final String SUBSCRIBE_ERROR_MESSAGE =
      "Token not available, can't subscribe a user";

  private static final String UNSUBSCRIBE_ERROR_MESSAGE =
      "Token not available, can't unsubscribe a user, are you sure Knocker is storing the token?";

  public KnockerClientSubscriber() {
  }

  public void unsubscribe(HttpUrl httpUrl,
                          String userId,
                          String username,
                          String password,
                          KnockerRequestCallback requestCallback) {

    // The client is built before the token check, so a null username or password throws
    // IllegalArgumentException even when no token exists.
    ClientSubscriberApi client = ClientSubscriberApiProvider.provide(httpUrl, username, password);

    String identifier = Knocker.getToken();
    if (requestCallback != null) {
      // TextUtils.isEmpty treats both a null token and an empty token as missing.
      if (TextUtils.isEmpty(identifier)) {
        // The failure is reported at once on the calling thread, and no request is sent.
        requestCallback.onFailure(new KnockerClientException(UNSUBSCRIBE_ERROR_MESSAGE));

      } else {
        // The channel argument is the joined form, mobile-android.
        RetryingCall<Void> call = client.unsubscribe(userId, CHANNEL + "-" + SUB_CHANNEL, identifier);
        call.enqueue(new InternalCallback(requestCallback),
            new RetryingCall.ServerErrorRetryChecker());
      }
    } else {
      if (TextUtils.isEmpty(identifier)) {
        Log.e(TAG, UNSUBSCRIBE_ERROR_MESSAGE);
      } else {
        RetryingCall<Void> call = client.unsubscribe(userId, CHANNEL + "-" + SUB_CHANNEL, identifier);
        call.enqueue(new RetryingCall.ServerErrorRetryChecker());
      }
    }
  }

  public void subscribe(HttpUrl httpUrl,
                        String userId,
                        String username,
                        String application,
                        String password,
                        KnockerRequestCallback requestCallback) {

    ClientSubscriberApi client = ClientSubscriberApiProvider.provide(httpUrl, username, password);

    String identifier = Knocker.getToken();

    // The payload is built before the token check, but it is sent only when the token is
    // non-empty.
    SubscriptionPayload payload = new SubscriptionPayload(userId, CHANNEL,
        SUB_CHANNEL, identifier, application);

    if (requestCallback != null) {
      if (TextUtils.isEmpty(identifier)) {
        requestCallback.onFailure(new KnockerClientException(SUBSCRIBE_ERROR_MESSAGE));
      } else {
        RetryingCall<Void> call = client.subscribe(payload);
        call.enqueue(new InternalCallback(requestCallback),
            new RetryingCall.ServerErrorRetryChecker());
      }
    } else {
      if (TextUtils.isEmpty(identifier)) {
        Log.e(TAG, SUBSCRIBE_ERROR_MESSAGE);
      } else {
        RetryingCall<Void> call = client.subscribe(payload);
        call.enqueue(new RetryingCall.ServerErrorRetryChecker());
      }
    }
  }

  /**
   * Adapts Retrofit's callback to KnockerRequestCallback, copying only the status code and
   * headers.
   */
  public static class InternalCallback implements Callback<Void> {

    private final KnockerRequestCallback knockerRequestCallback;

    private InternalCallback(KnockerRequestCallback knockerRequestCallback) {
      this.knockerRequestCallback = knockerRequestCallback;
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
      // Receives the original throwable for a cancelled call, or a TimeoutError once the retries
      // are spent.
      knockerRequestCallback.onFailure(t);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
      // Headers are copied in order as name/value pairs, and a repeated name stays as separate
      // entries.
      List<KnockerRequestCallback.ResponseHeader> headers = new ArrayList<>();
      for (int i = 0; i < response.headers().size(); i++) {
        Headers headerList = response.headers();
        headers.add(new KnockerRequestCallback.ResponseHeader(headerList.name(i),
            headerList.value(i)));
      }
      // Any status code arrives here, not only 2xx: a 404 comes straight through, and a 503
      // arrives after the last retry.
      KnockerRequestCallback.KnockerResponse knockerResponse =
          new KnockerRequestCallback.KnockerResponse(response.code(), headers);
      knockerRequestCallback.onResponse(knockerResponse);
    }
  }
}
