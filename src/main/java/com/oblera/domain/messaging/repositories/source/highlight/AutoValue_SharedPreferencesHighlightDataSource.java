/*
 * Holds one non-null SharedPreferences as the value behind SharedPreferencesHighlightDataSource.
 * Equality, hashCode and toString all come from that one field, so two instances are equal when
 * their preferences objects are equal.
 */
package com.oblera.domain.messaging.repositories.source.highlight;

import android.content.SharedPreferences;

public final class AutoValue_SharedPreferencesHighlightDataSource extends SharedPreferencesHighlightDataSource {

  public final SharedPreferences sharedPreferences;

  public AutoValue_SharedPreferencesHighlightDataSource(
      SharedPreferences sharedPreferences) {
    // Rejecting null here lets equals and hashCode call methods on the field without checking it
    // for null.
    if (sharedPreferences == null) {
      throw new NullPointerException("Null sharedPreferences");
    }
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return sharedPreferences;
  }

  @Override
  public String toString() {
    return "SharedPreferencesHighlightDataSource{"
        + "sharedPreferences=" + sharedPreferences
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the abstract type through its getter, so any
    // SharedPreferencesHighlightDataSource implementation holding an equal SharedPreferences is
    // equal to this one.
    if (o instanceof SharedPreferencesHighlightDataSource) {
      SharedPreferencesHighlightDataSource that = (SharedPreferencesHighlightDataSource) o;
      return (this.sharedPreferences.equals(that.getSharedPreferences()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sharedPreferences.hashCode();
    return h;
  }

}
