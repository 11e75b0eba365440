package com.oblera.domain.messaging.ui.base;

import android.os.Bundle;

/**
 * Lifecycle contract that the base screens drive through a binder, in resume, pause, save and
 * terminate order; a presenter overrides only the steps it acts on.
 */
public interface BasePresenter {

    default void initialize(Bundle savedInstanceState) {
    }

    default void initialize() {
    }

    default void pause() {
    }

    default void save(Bundle outState) {
    }

    void terminate();

    default void update() {
    }
}
