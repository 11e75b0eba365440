/*
 * Pairs the calendars of the previous and the current message as an immutable value for
 * UpdateMessageTimelineAndGroup. Both are required. The constructor stores the caller's Calendar
 * references directly, so a caller who later changes either calendar also changes this value's
 * equality and hash. Comparison uses Calendar.equals, which checks the time zone and leniency
 * settings as well as the instant.
 */
package com.oblera.domain.messaging.action;

import java.util.Calendar;

final class AutoValue_UpdateMessageTimelineAndGroup extends UpdateMessageTimelineAndGroup {

  private final Calendar previousMessageCalendar;
  private final Calendar currentMessageCalendar;

  AutoValue_UpdateMessageTimelineAndGroup(
      Calendar previousMessageCalendar,
      Calendar currentMessageCalendar) {
    // Each check runs before its own assignment, so a null in either argument throws before a
    // partly built object can be used.
    if (previousMessageCalendar == null) {
      throw new NullPointerException("Null previousMessageCalendar");
    }
    this.previousMessageCalendar = previousMessageCalendar;
    if (currentMessageCalendar == null) {
      throw new NullPointerException("Null currentMessageCalendar");
    }
    this.currentMessageCalendar = currentMessageCalendar;
  }

  @Override
  Calendar previousMessageCalendar() {
    return previousMessageCalendar;
  }

  @Override
  Calendar currentMessageCalendar() {
    return currentMessageCalendar;
  }

  @Override
  public String toString() {
    return "UpdateMessageTimelineAndGroup{"
         + "previousMessageCalendar=" + previousMessageCalendar + ", "
         + "currentMessageCalendar=" + currentMessageCalendar
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateMessageTimelineAndGroup) {
      UpdateMessageTimelineAndGroup that = (UpdateMessageTimelineAndGroup) o;
      // Previous is compared first; when it differs, the current calendar is never compared.
      return (this.previousMessageCalendar.equals(that.previousMessageCalendar()))
           && (this.currentMessageCalendar.equals(that.currentMessageCalendar()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1 * 1000003) ^ h(previous)) * 1000003 ^ h(current), so swapping the two
    // calendars normally changes the hash.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= previousMessageCalendar.hashCode();
    h1 *= 1000003;
    h1 ^= currentMessageCalendar.hashCode();
    return h1;
  }

}
