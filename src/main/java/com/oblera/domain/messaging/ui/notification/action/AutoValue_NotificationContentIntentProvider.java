/*
 * Immutable value holding the three inputs for a notification content intent: the messaging
 * activity class provider, the notification intent injector and an Android Context. The
 * constructor rejects null for each one, so the accessors, equals, hashCode and toString never see
 * a null field.
 */
package com.oblera.domain.messaging.ui.notification.action;

import android.content.Context;

import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector;
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider;

final class AutoValue_NotificationContentIntentProvider extends NotificationContentIntentProvider {

  private final MessagingActivityClassProvider activityClassProvider;
  private final NotificationIntentInjector notificationIntentInjector;
  private final Context context;

  AutoValue_NotificationContentIntentProvider(
      MessagingActivityClassProvider activityClassProvider,
      NotificationIntentInjector notificationIntentInjector,
      Context context) {
    // Checks run in parameter order and the first null throws, so the message names the earliest
    // missing argument and no partly filled instance is ever returned.
    if (activityClassProvider == null) {
      throw new NullPointerException("Null activityClassProvider");
    }
    this.activityClassProvider = activityClassProvider;
    if (notificationIntentInjector == null) {
      throw new NullPointerException("Null notificationIntentInjector");
    }
    this.notificationIntentInjector = notificationIntentInjector;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
  }

  @Override
  MessagingActivityClassProvider activityClassProvider() {
    return activityClassProvider;
  }

  @Override
  NotificationIntentInjector notificationIntentInjector() {
    return notificationIntentInjector;
  }

  @Override
  Context context() {
    return context;
  }

  @Override
  public String toString() {
    return "NotificationContentIntentProvider{"
        + "activityClassProvider=" + activityClassProvider + ", "
        + "notificationIntentInjector=" + notificationIntentInjector + ", "
        + "context=" + context
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality includes the Context, so two providers built with different Context objects are
    // unequal even when the other two properties match; any NotificationContentIntentProvider
    // subclass is compared through its accessors.
    if (o instanceof NotificationContentIntentProvider) {
      NotificationContentIntentProvider that = (NotificationContentIntentProvider) o;
      return (this.activityClassProvider.equals(that.activityClassProvider()))
          && (this.notificationIntentInjector.equals(that.notificationIntentInjector()))
          && (this.context.equals(that.context()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mixing over the three fields, in the order equals
    // compares them, so equal values give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= activityClassProvider.hashCode();
    h$ *= 1000003;
    h$ ^= notificationIntentInjector.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    return h$;
  }
}
