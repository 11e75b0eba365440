/*
 * Wraps one required notification handler pool as an immutable value whose equality, hash and
 * string form depend only on that pool. Any object of the parent type compares equal when its
 * getter returns an equal pool.
 */
package com.oblera.domain.messaging.ui.actions;

import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool;

public final class AutoValue_RegisterToNotificationHandlerPool extends RegisterToNotificationHandlerPool {

  public final NotificationHandlerPool notificationHandlerPool;

  public AutoValue_RegisterToNotificationHandlerPool(
      final NotificationHandlerPool notificationHandlerPool) {
    // Failing fast on null lets equals and hashCode use the pool directly, without checks.
    if (notificationHandlerPool == null) {
      throw new NullPointerException("Null notificationHandlerPool");
    }
    this.notificationHandlerPool = notificationHandlerPool;
  }

  @Override
  public NotificationHandlerPool getNotificationHandlerPool() {
    return notificationHandlerPool;
  }

  @Override
  public String toString() {
    return "RegisterToNotificationHandlerPool{"
        + "notificationHandlerPool=" + notificationHandlerPool
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegisterToNotificationHandlerPool) {
      RegisterToNotificationHandlerPool that = (RegisterToNotificationHandlerPool) o;
      return (this.notificationHandlerPool.equals(that.getNotificationHandlerPool()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The hash is 1000003 XOR the pool's own hash; for example, a pool hash of 0 gives 1000003.
    h *= 1000003;
    h ^= this.notificationHandlerPool.hashCode();
    return h;
  }

}
