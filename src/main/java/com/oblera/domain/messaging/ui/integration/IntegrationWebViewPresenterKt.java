/*
 * Holds one static method, executeOnce, which returns at once without effect.
 */
package com.oblera.domain.messaging.ui.integration;

public final class IntegrationWebViewPresenterKt {
   public static final void executeOnce() {
   }
}
