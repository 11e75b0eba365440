package com.oblera.domain.messaging.ui.base.error;

/**
 * A screen part that can show an error; one that shows none ignores it.
 */
public interface ErrorUI {
    default void showGenericError(UiError error) {
    }
}
