package com.oblera.domain.messaging.ui.base;

import android.os.Bundle;

/**
 * Lifecycle contract that the base screens drive through a binder, in resume, pause, save and
 * terminate order.
 */
public interface BasePresenter {

    void initialize(Bundle savedInstanceState);

    void initialize();

    void pause();

    void save(Bundle outState);

    void terminate();

    void update();
}
