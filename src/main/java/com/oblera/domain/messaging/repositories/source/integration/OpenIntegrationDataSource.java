package com.oblera.domain.messaging.repositories.source.integration;

import com.oblera.domain.messaging.base.Optional;

import m.c.a;
import m.c.q_2;

/**
 * Stores the name of an integration waiting to be opened.
 */
public interface OpenIntegrationDataSource {

    /**
     * Empty when no name has been stored.
     */
    q_2<Optional<String>> integrationToOpen();

    a persistIntegrationToOpen(String integrationToOpen);
}
