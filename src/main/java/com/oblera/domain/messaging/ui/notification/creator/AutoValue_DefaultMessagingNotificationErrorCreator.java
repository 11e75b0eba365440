/*
 * Immutable value bundling the six dependencies used to build error notifications: resource
 * provider, Context, error id provider, color provider wrapper, time provider and content intent
 * provider. The constructor checks every argument for null before storing it, so each accessor
 * returns a non-null value and equals, hashCode and toString can use the fields directly. Equality
 * and hashing cover all six properties.
 */
package com.oblera.domain.messaging.ui.notification.creator;

import android.content.Context;

import com.oblera.domain.messaging.base.time.TimeProvider;
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider;
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper;
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider;
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider;

final class AutoValue_DefaultMessagingNotificationErrorCreator extends DefaultMessagingNotificationErrorCreator {

  private final MessagingNotificationResourceProvider resourceProvider;
  private final Context context;
  private final NotificationErrorIdProvider notificationErrorIdProvider;
  private final ColorProviderWrapper colorProviderWrapper;
  private final TimeProvider timeProvider;
  private final ContentIntentProvider contentIntentProvider;

  AutoValue_DefaultMessagingNotificationErrorCreator(
      MessagingNotificationResourceProvider resourceProvider,
      Context context,
      NotificationErrorIdProvider notificationErrorIdProvider,
      ColorProviderWrapper colorProviderWrapper,
      TimeProvider timeProvider,
      ContentIntentProvider contentIntentProvider) {
    // Each check sits just before its assignment and runs in parameter order. If both
    // resourceProvider and context are null, only "Null resourceProvider" is reported, because the
    // first throw ends construction.
    if (resourceProvider == null) {
      throw new NullPointerException("Null resourceProvider");
    }
    this.resourceProvider = resourceProvider;
    if (context == null) {
      throw new NullPointerException("Null context");
    }
    this.context = context;
    if (notificationErrorIdProvider == null) {
      throw new NullPointerException("Null notificationErrorIdProvider");
    }
    this.notificationErrorIdProvider = notificationErrorIdProvider;
    if (colorProviderWrapper == null) {
      throw new NullPointerException("Null colorProviderWrapper");
    }
    this.colorProviderWrapper = colorProviderWrapper;
    if (timeProvider == null) {
      throw new NullPointerException("Null timeProvider");
    }
    this.timeProvider = timeProvider;
    if (contentIntentProvider == null) {
      throw new NullPointerException("Null contentIntentProvider");
    }
    this.contentIntentProvider = contentIntentProvider;
  }

  @Override
  MessagingNotificationResourceProvider resourceProvider() {
    return resourceProvider;
  }

  @Override
  Context context() {
    return context;
  }

  @Override
  NotificationErrorIdProvider notificationErrorIdProvider() {
    return notificationErrorIdProvider;
  }

  @Override
  ColorProviderWrapper colorProviderWrapper() {
    return colorProviderWrapper;
  }

  @Override
  TimeProvider timeProvider() {
    return timeProvider;
  }

  @Override
  ContentIntentProvider contentIntentProvider() {
    return contentIntentProvider;
  }

  /**
   * Lists all six properties, each printed through its own toString.
   */
  @Override
  public String toString() {
    return "DefaultMessagingNotificationErrorCreator{"
        + "resourceProvider=" + resourceProvider + ", "
        + "context=" + context + ", "
        + "notificationErrorIdProvider=" + notificationErrorIdProvider + ", "
        + "colorProviderWrapper=" + colorProviderWrapper + ", "
        + "timeProvider=" + timeProvider + ", "
        + "contentIntentProvider=" + contentIntentProvider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any DefaultMessagingNotificationErrorCreator through its accessors, in
    // field order. The && chain stops at the first unequal property, so later equals calls are
    // skipped.
    if (o instanceof DefaultMessagingNotificationErrorCreator) {
      DefaultMessagingNotificationErrorCreator that = (DefaultMessagingNotificationErrorCreator) o;
      return (this.resourceProvider.equals(that.resourceProvider()))
          && (this.context.equals(that.context()))
          && (this.notificationErrorIdProvider.equals(that.notificationErrorIdProvider()))
          && (this.colorProviderWrapper.equals(that.colorProviderWrapper()))
          && (this.timeProvider.equals(that.timeProvider()))
          && (this.contentIntentProvider.equals(that.contentIntentProvider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the six fields, multiplies by 1000003 and then XORs in that
    // field's hash; the int product wraps on overflow instead of failing. The order matters, since
    // swapping two fields changes the result, so keep it matched to the field list and in step
    // with equals when properties change.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= resourceProvider.hashCode();
    h$ *= 1000003;
    h$ ^= context.hashCode();
    h$ *= 1000003;
    h$ ^= notificationErrorIdProvider.hashCode();
    h$ *= 1000003;
    h$ ^= colorProviderWrapper.hashCode();
    h$ *= 1000003;
    h$ ^= timeProvider.hashCode();
    h$ *= 1000003;
    h$ ^= contentIntentProvider.hashCode();
    return h$;
  }
}
