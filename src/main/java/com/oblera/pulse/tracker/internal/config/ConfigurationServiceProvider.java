/*
 * Turns a ConfigurationDependencies value into a ready configuration service. get() takes the HTTP
 * client, the base URL from the tracker settings and two converter factories from the component
 * and builds a Retrofit service with them. The result is wrapped in a new provider, whose value
 * ConfigurationFetcher casts back to ConfigurationService.
 */
package com.oblera.pulse.tracker.internal.config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ConfigurationComponent;
import unnamed.ConfigurationDependencies;
import unnamed.CoreComponent;
import unnamed.GsonFactoryProvider;
import unnamed.HttpClientProvider;
import unnamed.NetworkClient;
import unnamed.TrackerConfig;

public final class ConfigurationServiceProvider {
  public final Object value;

  public ConfigurationServiceProvider(Object value) {
    this.value = value;
  }

  // Builds the configuration service from the held dependencies and wraps it in a new holder.
  public Object get() {
    ConfigurationComponent component = ((ConfigurationDependencies) value).component;
    CoreComponent core;
    String configurationUrl;
    // When the settings map has no configuration_url entry, the built-in URL is used.
    // ConfigurationConverterFactory is added before Gson, so a Configuration response is first
    // read as a whole envelope and then picked out by key.
    return new ConfigurationServiceProvider((ConfigurationService) new Retrofit.Builder()
        .client((NetworkClient) ((HttpClientProvider) (core = component.core).httpClient).get())
        .baseUrl((configurationUrl = (String) ((TrackerConfig) component.settings.instance).urls.get("configuration_url")) == null
            ? "https://api.classifieds.example/config/datacollector/" : configurationUrl)
        .addConverterFactory((ConfigurationConverterFactory) component.converterFactory.get())
        .addConverterFactory((GsonConverterFactory) ((GsonFactoryProvider) core.gsonFactory).get())
        .build().create(ConfigurationService.class));
  }
}
