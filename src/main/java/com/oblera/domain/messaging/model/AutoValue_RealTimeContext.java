/*
 * Immutable pair of a presence status and a jid, either of which may be null. Equality and hashing
 * cover both fields.
 */
package com.oblera.domain.messaging.model;

final class AutoValue_RealTimeContext extends RealTimeContext {

  private final String presenceStatus;
  private final String jid;

  AutoValue_RealTimeContext(
      String presenceStatus,
      String jid) {
    this.presenceStatus = presenceStatus;
    this.jid = jid;
  }

  @Override
  public String getPresenceStatus() {
    return presenceStatus;
  }

  @Override
  public String getJid() {
    return jid;
  }

  @Override
  public String toString() {
    return "RealTimeContext{"
        + "presenceStatus=" + presenceStatus + ", "
        + "jid=" + jid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RealTimeContext) {
      RealTimeContext that = (RealTimeContext) o;
      // Null-safe comparison of both fields through the other object's getters. A RealTimeContext
      // from another implementation with the same values is equal.
      return ((this.presenceStatus == null) ? (that.getPresenceStatus() == null) : this.presenceStatus.equals(that.getPresenceStatus()))
           && ((this.jid == null) ? (that.getJid() == null) : this.jid.equals(that.getJid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null fields hash as 0, so a context with both fields null gets the fixed value left by the
    // two multiplications.
    h ^= (presenceStatus == null) ? 0 : presenceStatus.hashCode();
    h *= 1000003;
    h ^= (jid == null) ? 0 : jid.hashCode();
    return h;
  }

}
