/*
 * Reads the name of an integration waiting to be opened as an Optional and stores a new one as a
 * Completable.
 */
package com.oblera.domain.messaging.repositories.source.integration;

import com.oblera.domain.messaging.base.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface OpenIntegrationDataSource {

    Observable<Optional<String>> integrationToOpen();

    Completable persistIntegrationToOpen(String integrationToOpen);
}
