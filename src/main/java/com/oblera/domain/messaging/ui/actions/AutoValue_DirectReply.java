/*
 * Pairs a SendMessage with a NotificationDataSource as the values DirectReply reaches through its
 * accessors. Two instances are equal when both values are equal, and the hash mixes the two in
 * declaration order.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.ui.notification.NotificationDataSource;
import com.oblera.domain.messaging.usecases.SendMessage;

final class AutoValue_DirectReply extends DirectReply {

  private final SendMessage sendMessage;
  private final NotificationDataSource notificationDataSource;

  AutoValue_DirectReply(
      SendMessage sendMessage,
      NotificationDataSource notificationDataSource) {
    // Each argument is checked in turn, so a null sendMessage is reported before
    // notificationDataSource is looked at, and neither field can be null after construction.
    if (sendMessage == null) {
      throw new NullPointerException("Null sendMessage");
    }
    this.sendMessage = sendMessage;
    if (notificationDataSource == null) {
      throw new NullPointerException("Null notificationDataSource");
    }
    this.notificationDataSource = notificationDataSource;
  }

  @Override
  SendMessage sendMessage() {
    return sendMessage;
  }

  @Override
  NotificationDataSource notificationDataSource() {
    return notificationDataSource;
  }

  @Override
  public String toString() {
    return "DirectReply{"
        + "sendMessage=" + sendMessage + ", "
        + "notificationDataSource=" + notificationDataSource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DirectReply) {
      DirectReply that = (DirectReply) o;
      return (this.sendMessage.equals(that.sendMessage()))
           && (this.notificationDataSource.equals(that.notificationDataSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Order matters: the result is ((1000003 ^ h(sendMessage)) * 1000003) ^
    // h(notificationDataSource), with int overflow wrapping, so swapping the two fields changes
    // the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.sendMessage.hashCode();
    h$ *= 1000003;
    h$ ^= this.notificationDataSource.hashCode();
    return h$;
  }

}
