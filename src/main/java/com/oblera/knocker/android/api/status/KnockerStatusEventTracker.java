/*
 * Reports a notification's received or read status to the service at a given base URL. Both public
 * methods go through updateStatus. It builds an API client and sends the notification's event id
 * with a payload of site name and status. RetryingCall then retries only on server errors.
 */
package com.oblera.knocker.android.api.status;

import com.oblera.knocker.android.api.RetryingCall;
import com.oblera.knocker.android.model.KnockerNotification;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KnockerStatusEventTracker {

  private static final String TAG = "KnockerStatusEventTracker";

  private void updateStatus(final HttpUrl baseUrl,
                            KnockerNotification knockerNotification,
                            EventStatusPayload.Status status) {
    // A new Retrofit client is built for every report, and nothing is kept between calls.
    UpdateNotificationStatusApi client = NotificationStatusApiProvider.provide(baseUrl);

    RetryingCall<Void> call = client.updateNotificationRead(
        knockerNotification.getEventId(),
        new EventStatusPayload(knockerNotification.getSiteName(), status));

    // ServerErrorRetryChecker retries only codes of 500 and up, so a 4xx reply reaches
    // EventCallback at once.
    call.enqueue(new EventCallback(status), new RetryingCall.ServerErrorRetryChecker());

  }

  /**
   * Default processor for all received notification.
   *
   * @param baseUrl             the service url
   * @param knockerNotification the notification whose status is reported
   */
  public void onNotificationReceived(HttpUrl baseUrl, KnockerNotification knockerNotification) {
    // Sends the status RECEIVED; onNotificationRead differs only in sending READ.
    updateStatus(baseUrl, knockerNotification, EventStatusPayload.Status.RECEIVED);
  }

  /**
   * Notify read event to the service.
   *
   * @param baseUrl             the service url
   * @param knockerNotification the notification whose status is reported
   */
  public void onNotificationRead(final HttpUrl baseUrl,
                                 KnockerNotification knockerNotification) {
    updateStatus(baseUrl, knockerNotification, EventStatusPayload.Status.READ);
  }

  public static class EventCallback implements Callback<Void> {

    private final EventStatusPayload.Status status;

    private EventCallback(EventStatusPayload.Status status) {
      this.status = status;

    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
      String.format("successfully acknowledge event as %s", status.getName());
    }

    @Override
    public void onFailure(Call<Void> call, Throwable throwable) {
    }
  }
}
