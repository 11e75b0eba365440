/*
 * Stores the NotificationDataSource and MarkMessageAsRead that MarkNotificationAsRead works
 * through. Both must be non-null, and equals, hashCode and toString are based on the pair.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.actions.MarkMessageAsRead;
import com.oblera.domain.messaging.ui.notification.NotificationDataSource;

final class AutoValue_MarkNotificationAsRead extends MarkNotificationAsRead {

  private final NotificationDataSource notificationDataSource;
  private final MarkMessageAsRead markMessageAsRead;

  AutoValue_MarkNotificationAsRead(
      NotificationDataSource notificationDataSource,
      MarkMessageAsRead markMessageAsRead) {
    // A null in either argument throws NullPointerException naming that argument, so the accessors
    // never return null.
    if (notificationDataSource == null) {
      throw new NullPointerException("Null notificationDataSource");
    }
    this.notificationDataSource = notificationDataSource;
    if (markMessageAsRead == null) {
      throw new NullPointerException("Null markMessageAsRead");
    }
    this.markMessageAsRead = markMessageAsRead;
  }

  @Override
  NotificationDataSource notificationDataSource() {
    return notificationDataSource;
  }

  @Override
  MarkMessageAsRead markMessageAsRead() {
    return markMessageAsRead;
  }

  @Override
  public String toString() {
    return "MarkNotificationAsRead{"
        + "notificationDataSource=" + notificationDataSource + ", "
        + "markMessageAsRead=" + markMessageAsRead
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any MarkNotificationAsRead through its accessors, so another subclass
    // holding the same two values also counts as equal.
    if (o instanceof MarkNotificationAsRead) {
      MarkNotificationAsRead that = (MarkNotificationAsRead) o;
      return (this.notificationDataSource.equals(that.notificationDataSource()))
           && (this.markMessageAsRead.equals(that.markMessageAsRead()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked: with both hashes 0, the steps give 1000003, then 1000003 * 1000003 wrapped to int is
    // -721379959, and XOR with 0 leaves that as the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.notificationDataSource.hashCode();
    h$ *= 1000003;
    h$ ^= this.markMessageAsRead.hashCode();
    return h$;
  }

}
