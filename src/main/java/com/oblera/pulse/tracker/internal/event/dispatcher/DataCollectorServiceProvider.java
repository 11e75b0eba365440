/*
 * Builds the DataCollectorClient on demand. create() sets up Retrofit with the components' HTTP
 * client and base URL and with the events converter factory placed ahead of Gson. That order lets
 * the events converter handle a Batch before Gson is asked. Every call to create() builds a new
 * client around a new generated service.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ClientComponents;
import unnamed.EventsConverterFactory;
import unnamed.GsonFactoryProvider;
import unnamed.LazyProvider;
import unnamed.NetworkClient;

public final class DataCollectorServiceProvider extends LazyProvider {
  public final ClientComponents components;

  public DataCollectorServiceProvider(ClientComponents components) {
    this.components = components;
  }

  @Override
  public final Object create() {
    ClientComponents components;
    return new DataCollectorClient(new Retrofit.Builder()
        .client((NetworkClient) (components = this.components).httpClient.get())
        .baseUrl(components.baseUrl())
        .addConverterFactory((EventsConverterFactory) components.converterFactory.get())
        .addConverterFactory((GsonConverterFactory) ((GsonFactoryProvider) components.core.gsonFactory).get())
        .build().create(DataCollectorService.class));
  }
}
