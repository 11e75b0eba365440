/*
 * Immutable value that holds one conversation id for a dismissed-notification event. The nested
 * Builder collects the id, and build() passes it to the private constructor, which in the shown
 * code is reached only through that builder. equals and hashCode both use the id alone, so two
 * events with the same id are interchangeable in sets and maps.
 */
package com.oblera.domain.messaging.tracking.events;

final class AutoValue_NotificationDismissedEvent extends NotificationDismissedEvent {

  private final String conversationId;

  private AutoValue_NotificationDismissedEvent(
      String conversationId) {
    this.conversationId = conversationId;
  }

  @Override
  public String conversationId() {
    return conversationId;
  }

  @Override
  public String toString() {
    return "NotificationDismissedEvent{"
        + "conversationId=" + conversationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationDismissedEvent) {
      NotificationDismissedEvent that = (NotificationDismissedEvent) o;
      // A null id is equal only to another null id; the other side's id is read through its
      // accessor, so any NotificationDismissedEvent can match.
      return ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // A null id adds 0, so an event with a null id always hashes to 1000003.
    h ^= (conversationId == null) ? 0 : this.conversationId.hashCode();
    return h;
  }

  static final class Builder extends NotificationDismissedEvent.Builder {
    private String conversationId;
    Builder() {
    }
    @Override
    public NotificationDismissedEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public NotificationDismissedEvent build() {
      // No field is checked here, so a builder whose id was never set yields an event with a null
      // id.
      return new AutoValue_NotificationDismissedEvent(
          this.conversationId);
    }
  }

}
