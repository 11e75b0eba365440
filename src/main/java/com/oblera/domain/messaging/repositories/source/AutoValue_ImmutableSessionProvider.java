/*
 * Immutable holder of one SessionMessaging that must be non-null, with equality, hash and string
 * form all taken from it.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.domain.messaging.base.session.SessionMessaging;

final class AutoValue_ImmutableSessionProvider extends ImmutableSessionProvider {

  private final SessionMessaging session;

  AutoValue_ImmutableSessionProvider(
      SessionMessaging session) {
    // Rejecting null here lets equals and hashCode call session methods without null checks.
    if (session == null) {
      throw new NullPointerException("Null session");
    }
    this.session = session;
  }

  @Override
  SessionMessaging session() {
    return session;
  }

  @Override
  public String toString() {
    return "ImmutableSessionProvider{"
        + "session=" + session
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImmutableSessionProvider) {
      ImmutableSessionProvider that = (ImmutableSessionProvider) o;
      return this.session.equals(that.session());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 XOR session.hashCode(), since h is 1 times 1000003 before the XOR.
    h ^= session.hashCode();
    return h;
  }

}
