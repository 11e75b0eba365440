/*
 * Builds a Retrofit implementation of UpdateNotificationStatusApi for a base URL. It serializes
 * bodies with StatusConverterFactory and adapts methods through RetryCallAdapterFactory.
 */
package com.oblera.knocker.android.api.status;

import com.oblera.knocker.android.api.RetryCallAdapterFactory;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;

public class NotificationStatusApiProvider {

  public static UpdateNotificationStatusApi provide(String url) {
    return provide(HttpUrl.get(url));
  }

  public static UpdateNotificationStatusApi provide(HttpUrl httpUrl) {
    // No OkHttp client is set, so Retrofit uses a default one without the Authorization
    // interceptor.
    Retrofit retrofit = new Retrofit.Builder()
        .addConverterFactory(StatusConverterFactory.create())
        .addCallAdapterFactory(RetryCallAdapterFactory.create())
        .baseUrl(httpUrl)
        .build();

    return retrofit.create(UpdateNotificationStatusApi.class);
  }
}
