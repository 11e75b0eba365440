/*
 * Immutable holder for a non-null list of CloseSession. The list reference is kept as given, not
 * copied, so later changes the caller makes to it show up in equals, hashCode and toString.
 * Equality follows List.equals, which compares elements in order.
 */
package com.oblera.domain.messaging.usecases;

import java.util.List;

public final class AutoValue_LocalLogout extends LocalLogout {

  public final List<CloseSession> closeSessionList;

  public AutoValue_LocalLogout(
      List<CloseSession> closeSessionList) {
    if (closeSessionList == null) {
      throw new NullPointerException("Null closeSessionList");
    }
    this.closeSessionList = closeSessionList;
  }

  @Override
  public List<CloseSession> closeSessionList() {
    return closeSessionList;
  }

  @Override
  public String toString() {
    return "LocalLogout{"
        + "closeSessionList=" + closeSessionList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalLogout) {
      LocalLogout that = (LocalLogout) o;
      return (this.closeSessionList.equals(that.closeSessionList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.closeSessionList.hashCode();
    return h$;
  }

}
