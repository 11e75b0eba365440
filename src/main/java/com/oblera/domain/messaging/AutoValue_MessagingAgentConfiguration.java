/*
 * Immutable set of seven feature flags for the messaging agent, built through the nested Builder
 * because the constructor is private. The builder stores each flag boxed, so an unset flag is null
 * and distinct from false. build names every unset flag and throws; otherwise it unboxes all seven
 * into the value. equals compares the seven flags against any MessagingAgentConfiguration through
 * its getters, and hashCode mixes them in the same fixed order.
 */
package com.oblera.domain.messaging;

final class AutoValue_MessagingAgentConfiguration extends MessagingAgentConfiguration {

  private final boolean activeUserTypingIndicator;
  private final boolean activeUserPresenceIndicator;
  private final boolean activeSendMessageAttachments;
  private final boolean activeDisplayAvatars;
  private final boolean activeDisplayMessageStatus;
  private final boolean activeLocationMessage;
  private final boolean activeItemTypeIdAdInfo;

  /**
   * Reached only from Builder.build, which has already ensured that every flag was set.
   */
  private AutoValue_MessagingAgentConfiguration(
      boolean activeUserTypingIndicator,
      boolean activeUserPresenceIndicator,
      boolean activeSendMessageAttachments,
      boolean activeDisplayAvatars,
      boolean activeDisplayMessageStatus,
      boolean activeLocationMessage,
      boolean activeItemTypeIdAdInfo) {
    this.activeUserTypingIndicator = activeUserTypingIndicator;
    this.activeUserPresenceIndicator = activeUserPresenceIndicator;
    this.activeSendMessageAttachments = activeSendMessageAttachments;
    this.activeDisplayAvatars = activeDisplayAvatars;
    this.activeDisplayMessageStatus = activeDisplayMessageStatus;
    this.activeLocationMessage = activeLocationMessage;
    this.activeItemTypeIdAdInfo = activeItemTypeIdAdInfo;
  }

  @Override
  public boolean isActiveUserTypingIndicator() {
    return activeUserTypingIndicator;
  }

  @Override
  public boolean isActiveUserPresenceIndicator() {
    return activeUserPresenceIndicator;
  }

  @Override
  public boolean isActiveSendMessageAttachments() {
    return activeSendMessageAttachments;
  }

  @Override
  public boolean isActiveDisplayAvatars() {
    return activeDisplayAvatars;
  }

  @Override
  public boolean isActiveDisplayMessageStatus() {
    return activeDisplayMessageStatus;
  }

  @Override
  public boolean isActiveLocationMessage() {
    return activeLocationMessage;
  }

  @Override
  public boolean isActiveItemTypeIdAdInfo() {
    return activeItemTypeIdAdInfo;
  }

  @Override
  public String toString() {
    return "MessagingAgentConfiguration{"
        + "activeUserTypingIndicator=" + activeUserTypingIndicator + ", "
        + "activeUserPresenceIndicator=" + activeUserPresenceIndicator + ", "
        + "activeSendMessageAttachments=" + activeSendMessageAttachments + ", "
        + "activeDisplayAvatars=" + activeDisplayAvatars + ", "
        + "activeDisplayMessageStatus=" + activeDisplayMessageStatus + ", "
        + "activeLocationMessage=" + activeLocationMessage + ", "
        + "activeItemTypeIdAdInfo=" + activeItemTypeIdAdInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MessagingAgentConfiguration, not only this class, reading the other side through
    // its getters, so another implementation with the same seven values compares equal from this
    // side.
    if (o instanceof MessagingAgentConfiguration) {
      MessagingAgentConfiguration that = (MessagingAgentConfiguration) o;
      return (this.activeUserTypingIndicator == that.isActiveUserTypingIndicator())
           && (this.activeUserPresenceIndicator == that.isActiveUserPresenceIndicator())
           && (this.activeSendMessageAttachments == that.isActiveSendMessageAttachments())
           && (this.activeDisplayAvatars == that.isActiveDisplayAvatars())
           && (this.activeDisplayMessageStatus == that.isActiveDisplayMessageStatus())
           && (this.activeLocationMessage == that.isActiveLocationMessage())
           && (this.activeItemTypeIdAdInfo == that.isActiveItemTypeIdAdInfo());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in 1231 for true or 1237 for false, the per-value
    // constants Boolean.hashCode uses; the first step turns 1 into 1000003, so with
    // activeUserTypingIndicator true, h becomes 1000003 XOR 1231.
    int h = 1;
    h *= 1000003;
    h ^= activeUserTypingIndicator ? 1231 : 1237;
    h *= 1000003;
    h ^= activeUserPresenceIndicator ? 1231 : 1237;
    h *= 1000003;
    h ^= activeSendMessageAttachments ? 1231 : 1237;
    h *= 1000003;
    h ^= activeDisplayAvatars ? 1231 : 1237;
    h *= 1000003;
    h ^= activeDisplayMessageStatus ? 1231 : 1237;
    h *= 1000003;
    h ^= activeLocationMessage ? 1231 : 1237;
    h *= 1000003;
    h ^= activeItemTypeIdAdInfo ? 1231 : 1237;
    return h;
  }

  static final class Builder extends MessagingAgentConfiguration.Builder {
    /**
     * Boxed so that null marks a flag never set; a setter given false still stores a non-null
     * value.
     */
    private Boolean activeUserTypingIndicator;
    private Boolean activeUserPresenceIndicator;
    private Boolean activeSendMessageAttachments;
    private Boolean activeDisplayAvatars;
    private Boolean activeDisplayMessageStatus;
    private Boolean activeLocationMessage;
    private Boolean activeItemTypeIdAdInfo;
    Builder() {
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveUserTypingIndicator(boolean activeUserTypingIndicator) {
      this.activeUserTypingIndicator = activeUserTypingIndicator;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveUserPresenceIndicator(boolean activeUserPresenceIndicator) {
      this.activeUserPresenceIndicator = activeUserPresenceIndicator;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveSendMessageAttachments(boolean activeSendMessageAttachments) {
      this.activeSendMessageAttachments = activeSendMessageAttachments;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveDisplayAvatars(boolean activeDisplayAvatars) {
      this.activeDisplayAvatars = activeDisplayAvatars;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveDisplayMessageStatus(boolean activeDisplayMessageStatus) {
      this.activeDisplayMessageStatus = activeDisplayMessageStatus;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveLocationMessage(boolean activeLocationMessage) {
      this.activeLocationMessage = activeLocationMessage;
      return this;
    }
    @Override
    public MessagingAgentConfiguration.Builder setActiveItemTypeIdAdInfo(boolean activeItemTypeIdAdInfo) {
      this.activeItemTypeIdAdInfo = activeItemTypeIdAdInfo;
      return this;
    }
    @Override
    public MessagingAgentConfiguration build() {
      // Checks the flags in declaration order and appends each unset name; setting only the first
      // five gives "Missing required properties: activeLocationMessage activeItemTypeIdAdInfo".
      String missing = "";
      if (activeUserTypingIndicator == null) {
        missing += " activeUserTypingIndicator";
      }
      if (activeUserPresenceIndicator == null) {
        missing += " activeUserPresenceIndicator";
      }
      if (activeSendMessageAttachments == null) {
        missing += " activeSendMessageAttachments";
      }
      if (activeDisplayAvatars == null) {
        missing += " activeDisplayAvatars";
      }
      if (activeDisplayMessageStatus == null) {
        missing += " activeDisplayMessageStatus";
      }
      if (activeLocationMessage == null) {
        missing += " activeLocationMessage";
      }
      if (activeItemTypeIdAdInfo == null) {
        missing += " activeItemTypeIdAdInfo";
      }
      // Throws only after every flag is checked, so one failure names all missing flags at once.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each boxed flag is non-null here after the check above, so unboxing into the private
      // constructor cannot throw.
      return new AutoValue_MessagingAgentConfiguration(
          this.activeUserTypingIndicator,
          this.activeUserPresenceIndicator,
          this.activeSendMessageAttachments,
          this.activeDisplayAvatars,
          this.activeDisplayMessageStatus,
          this.activeLocationMessage,
          this.activeItemTypeIdAdInfo);
    }
  }

}
