package com.oblera.domain.messaging.base;

/**
 * Runs with no value and returns nothing.
 */
public interface Action {
    void run();
}
