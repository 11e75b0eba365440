/*
 * Shared formatters: 24-hour hours and minutes split by a colon, and day, month and four-digit
 * year split by dots.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public abstract class DateTimeFormats2 {
  public static final DateTimeFormatter TIME_FORMATTER =
      DateTimeFormatter.ofPattern("HH:mm");

  public static final DateTimeFormatter DATE_FORMATTER =
      DateTimeFormatter.ofPattern("dd.MM.yyyy");
}
