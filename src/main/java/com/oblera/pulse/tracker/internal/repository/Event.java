package com.oblera.pulse.tracker.internal.repository;

import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Hold one event from the client, which is ready to be delivered.
 * Stored in table Event.
 */
public class Event {

  static final String TABLE_NAME = "Event";

  static final String COLUMN_ID = "_id";

  static final String COLUMN_BODY = "body";

  static final String COLUMN_CREATED_AT = "created_at";

  /**
   * Used only by toString to show createdAt in the system default zone's wall time.
   */
  static final DateTimeFormatter formatter = DateTimeFormatter
      .ofPattern("HH:mm:ss dd-MM-yyyy").withZone(ZoneId.systemDefault());

  // according to the documentation UTF-8 is always supported
  public static final Charset EVENT_CHARSET = Charset.forName("UTF-8");

  public final long id;
  public final String body;
  /**
   * The id of the identity that the event was tracked under, and whether its identity fields
   * (ids, actor) are filled in yet.
   */
  public final long identity;
  public final boolean isReady;
  private final int length;
  private long createdAt;

  public Event(long id, String body) {
    this(id, body, 0L, false);
  }

  public Event(long id, String body, long identity, boolean isReady) {
    this.id = id;
    this.body = body;
    this.identity = identity;
    this.isReady = isReady;
    // New events are stamped now; rows loaded from storage must overwrite this through
    // setCreatedAt or copy.
    this.createdAt = System.currentTimeMillis();

    // This is the only non-db field
    // If this Event was already persisted in the db, then we expect
    // it to have valid length = byte size of body
    this.length = (body != null ? body.getBytes(EVENT_CHARSET).length : 0);
  }


  public void setCreatedAt(long createdAt) {
    this.createdAt = createdAt;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public int getJsonLength() {
    return length;
  }

  /**
   * Rebuilds a stored event keeping its original timestamp instead of the construction time.
   */
  public static Event copy(long id, String body, long createdAt) {
    Event event = new Event(id, body);
    event.setCreatedAt(createdAt);
    return event;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Event event = (Event) o;

    if (id != event.id) {
      return false;
    }
    if (length != event.length) {
      return false;
    }
    if (createdAt != event.createdAt) {
      return false;
    }
    if (identity != event.identity || isReady != event.isReady) {
      return false;
    }
    // Body is assumed non-null here and in hashCode, though the constructor accepts null.
    return body.equals(event.body);
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(id);
    result = 31 * result + body.hashCode();
    result = 31 * result + length;
    result = 31 * result + Long.hashCode(createdAt);
    return result;
  }

  /**
   * Need custom toString() because of createdAt formatting.
   */
  @Override
  public String toString() {
    return "Event{"
        + "id="
        + id
        + ", body='"
        + body
        + '\''
        + ", length="
        + length
        + ", createdAt="
        + formatter.format(Instant.ofEpochMilli(createdAt))
        + '}';
  }
}
