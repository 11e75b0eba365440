package com.oblera.domain.messaging.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention only: this annotation marks which int values are allowed, and it leaves no
 * trace at runtime.
 */
@Retention(value = RetentionPolicy.SOURCE)
public @interface MessageStatus {

  /**
   * Values are not ordered by lifecycle stage: FAILED is -1 and CREATED is 5, so compare by
   * equality only.
   */
  int UNDEFINED = 0;

  /**
   * Message delivered to server
   */
  int COMPLETED = 2;

  /**
   * Message delivery error
   */
  int FAILED = -1;

  /**
   * Message being delivered by background
   */
  int SENDING = 1;

  /**
   * Received messages has been read by user
   */
  int READ = 3;

  /**
   * Message status forced to be read because user entered on conversation
   * Useful for backgrounds process that only
   * updates {@link MessageStatus#SENDING} messages
   */
  int SENDING_MARK_READ = 4;

  /**
   * Message created in database, not sent yet
   */
  int CREATED = 5;

}
