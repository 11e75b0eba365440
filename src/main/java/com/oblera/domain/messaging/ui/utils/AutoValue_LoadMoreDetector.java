/*
 * Immutable holder behind LoadMoreDetector.create that stores the layout manager and listener
 * which the scroll logic reads through its abstract accessors. Equality and hashing cover only
 * these two values, so the inherited loading and enabled flags never affect them.
 */
package com.oblera.domain.messaging.ui.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class AutoValue_LoadMoreDetector extends LoadMoreDetector {

  public final LinearLayoutManager layoutManager;

  public final LoadMoreDetector.Listener listener;

  public AutoValue_LoadMoreDetector(
      LinearLayoutManager layoutManager,
      LoadMoreDetector.Listener listener) {
    // Only the layout manager is required. The listener may be null, and onScrolled then skips the
    // callback.
    if (layoutManager == null) {
      throw new NullPointerException("Null layoutManager");
    }
    this.layoutManager = layoutManager;
    this.listener = listener;
  }

  @Override
  public LinearLayoutManager layoutManager() {
    return layoutManager;
  }

  @Override
  public LoadMoreDetector.Listener listener() {
    return listener;
  }

  @Override
  public String toString() {
    return "LoadMoreDetector{"
        + "layoutManager=" + layoutManager + ", "
        + "listener=" + listener
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadMoreDetector) {
      LoadMoreDetector that = (LoadMoreDetector) o;
      return (this.layoutManager.equals(that.layoutManager()))
           && (this.listener == null ? that.listener() == null : this.listener.equals(that.listener()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.layoutManager.hashCode();
    h$ *= 1000003;
    // A null listener adds 0, which matches equals treating two null listeners as equal.
    h$ ^= (listener == null) ? 0 : this.listener.hashCode();
    return h$;
  }

}
