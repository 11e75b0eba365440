/*
 * Fetches the configuration once from the configuration service and, when one comes back, stores
 * it and then tells every registered listener. size() returns 2 when no configuration arrived and
 * 1 once it is stored. failureCount counts failures in a row and goes back to 0 on the first
 * success. The provider's value must already hold the built ConfigurationService, as
 * ConfigurationServiceProvider.get() produces.
 */
package com.oblera.pulse.tracker.internal.config;

import androidx.room.RoomDatabase;

import com.oblera.pulse.tracker.internal.repository.Configuration;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ConfigurationListener;
import unnamed.ConfigurationRepository;
import unnamed.ConfigurationScope;
import unnamed.EntityInsertAdapter;
import unnamed.ErrorHandler2;
import unnamed.RepositoryProvider;
import unnamed.RetryableTask;

public final class ConfigurationFetcher implements RetryableTask {

  /**
   * Failed fetches since the last success; it only grows until a fetch brings a configuration.
   */
  public int failureCount;

  public final ConfigurationServiceProvider provider;

  public final RepositoryProvider store;

  public ConfigurationFetcher(ConfigurationScope scope, ConfigurationServiceProvider provider, RepositoryProvider store) {
    this.provider = provider;
    this.store = store;
  }

  @Override
  public final int size() {
    Call<Configuration> call = ((ConfigurationService) provider.value).configuration();
    Response<Configuration> response = null;
    try {
      response = call.execute();
    } catch (Exception e) {
      // a failed call is handled like an unsuccessful response
    }
    // A thrown call, a non-2xx status and a successful response with a null body all end up as
    // null here, so all three count as one failure and return 2.
    Configuration configuration = response != null && response.isSuccessful()
        ? response.body()
        : null;
    if (configuration == null) {
      failureCount += 1;
      return 2;
    }
    failureCount = 0;
    ConfigurationRepository repository = (ConfigurationRepository) store.instance;
    ErrorHandler2 dao = repository.dao;
    RoomDatabase database = (RoomDatabase) dao.database;
    database.b();
    database.c();
    try {
      ((EntityInsertAdapter) dao.insertAdapter).insert(configuration);
      database.x();
    } finally {
      database.s();
    }
    // If the insert throws, the finally block still runs and the exception leaves before loaded is
    // set or any listener is called.
    repository.loaded = true;
    for (ConfigurationListener listener : (Iterable<ConfigurationListener>) repository.listeners) {
      listener.onConfigurationChanged();
    }
    return 1;
  }

}
