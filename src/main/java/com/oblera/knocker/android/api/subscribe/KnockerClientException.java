package com.oblera.knocker.android.api.subscribe;

/**
 * A subscribe or unsubscribe request that the Knocker client could not send.
 */
public class KnockerClientException extends Exception {
  public KnockerClientException(String message) {
    super(message);
  }
}
