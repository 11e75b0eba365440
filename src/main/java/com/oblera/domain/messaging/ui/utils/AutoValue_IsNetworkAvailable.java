/*
 * Wraps one non-null Boolean-typed subject and defers equality and hashing entirely to it. Two
 * wrappers are equal only when their subjects are equal.
 */
package com.oblera.domain.messaging.ui.utils;

import io.reactivex.subjects.a_2;

final class AutoValue_IsNetworkAvailable extends IsNetworkAvailable {

  private final a_2<Boolean> subject;

  AutoValue_IsNetworkAvailable(
      a_2<Boolean> subject) {
    if (subject == null) {
      throw new NullPointerException("Null subject");
    }
    this.subject = subject;
  }

  @Override
  a_2<Boolean> subject() {
    return subject;
  }

  @Override
  public String toString() {
    return "IsNetworkAvailable{"
         + "subject=" + subject
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IsNetworkAvailable) {
      IsNetworkAvailable that = (IsNetworkAvailable) o;
      return (this.subject.equals(that.subject()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the result is (1 * 1000003) XOR the subject's hash.
    int h = 1;
    h *= 1000003;
    h ^= this.subject.hashCode();
    return h;
  }

}
