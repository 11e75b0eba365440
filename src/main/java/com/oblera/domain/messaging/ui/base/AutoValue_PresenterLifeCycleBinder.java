/*
 * Holds a required list of presenters as an immutable value, and compares, hashes and prints it by
 * that list only.
 */
package com.oblera.domain.messaging.ui.base;

import java.util.List;

public final class AutoValue_PresenterLifeCycleBinder extends PresenterLifeCycleBinder {

  public final List<Presenter> presenters;

  public AutoValue_PresenterLifeCycleBinder(
      final List<Presenter> presenters) {
    // The null check is the only validation: an empty list is accepted, and the list is kept by
    // reference rather than copied.
    if (presenters == null) {
      throw new NullPointerException("Null presenters");
    }
    this.presenters = presenters;
  }

  @Override
  public List<Presenter> presenters() {
    return presenters;
  }

  @Override
  public String toString() {
    return "PresenterLifeCycleBinder{"
        + "presenters=" + presenters
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PresenterLifeCycleBinder) {
      PresenterLifeCycleBinder that = (PresenterLifeCycleBinder) o;
      return (this.presenters.equals(that.presenters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field the result is 1000003 XOR the list hash, so reordering the presenters changes
    // the hash just as it changes list equality.
    h ^= this.presenters.hashCode();
    return h;
  }

}
