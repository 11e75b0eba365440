/*
 * Collects optional overrides for eight boolean messaging feature flags and turns them into a
 * MessagingAgentConfiguration. Each flag is held as a boxed Boolean that stays null until its
 * setter is called, and build() fills every null flag from a freshly constructed default
 * configuration. Setters return the builder for chaining, and the last call for a flag wins. The
 * report-user flag has no setter, so it always takes its default.
 */
package com.oblera.domain.messaging;

/** Build an instance of [MessagingAgentConfiguration]. */
public final class JvmBuilder_MessagingAgentConfiguration {

    /**
     * A null field means "not set". The setters take a primitive boolean, so through them a flag
     * can be set but never returned to null.
     */
    public Boolean activeUserTypingIndicator;
    public Boolean activeUserPresenceIndicator;
    public Boolean activeSendMessageAttachments;
    public Boolean activeDisplayAvatars;
    public Boolean activeDisplayMessageStatus;
    public Boolean activeLocationMessage;
    public Boolean activeItemTypeIdAdInfo;
    public Boolean activeMessageTemplate;


    /** If set, override the default value. */
    public final JvmBuilder_MessagingAgentConfiguration activeUserTypingIndicator(
        boolean activeUserTypingIndicator
    ) {
        // Autoboxes the primitive into the Boolean field, which marks this flag as overridden for
        // build().
        this.activeUserTypingIndicator = activeUserTypingIndicator;
        return this;
    }


    /** If set, override the default value. */
    public final JvmBuilder_MessagingAgentConfiguration activeUserPresenceIndicator(
        boolean activeUserPresenceIndicator
    ) {
        this.activeUserPresenceIndicator = activeUserPresenceIndicator;
        return this;
    }


    /** If set, override the default value. */
    public final JvmBuilder_MessagingAgentConfiguration activeSendMessageAttachments(
        boolean activeSendMessageAttachments
    ) {
        this.activeSendMessageAttachments = activeSendMessageAttachments;
        return this;
    }


    /** If set, override the default value. */
    public final JvmBuilder_MessagingAgentConfiguration activeDisplayAvatars(
        boolean activeDisplayAvatars
    ) {
        this.activeDisplayAvatars = activeDisplayAvatars;
        return this;
    }


    /** If set, override the default value. */
    public final JvmBuilder_MessagingAgentConfiguration activeDisplayMessageStatus(
        boolean activeDisplayMessageStatus
    ) {
        this.activeDisplayMessageStatus = activeDisplayMessageStatus;
        return this;
    }


    /** If set, override the default value. */
    public final JvmBuilder_MessagingAgentConfiguration activeLocationMessage(
        boolean activeLocationMessage
    ) {
        this.activeLocationMessage = activeLocationMessage;
        return this;
    }


    /** If set, override the default value. */
    public final JvmBuilder_MessagingAgentConfiguration activeItemTypeIdAdInfo(
        boolean activeItemTypeIdAdInfo
    ) {
        this.activeItemTypeIdAdInfo = activeItemTypeIdAdInfo;
        return this;
    }


    /** If set, override the default value. */
    public final JvmBuilder_MessagingAgentConfiguration activeMessageTemplate(
        boolean activeMessageTemplate
    ) {
        this.activeMessageTemplate = activeMessageTemplate;
        return this;
    }

    /** Create a [MessagingAgentConfiguration]; unset values keep their defaults. */
    public final MessagingAgentConfiguration build() {
        // A new default configuration is created on each build, so the defaults are read fresh and
        // the builder can be reused for several builds.
        MessagingAgentConfiguration defaults = new MessagingAgentConfiguration();
        // Each argument takes the override if one is present and otherwise the default's getter;
        // for example, setting only activeDisplayAvatars(false) yields the defaults for every
        // other flag with display avatars false. The arguments are positional, so their order must
        // match the copy signature, with activeReportUser last.
        return defaults.copy(
            activeUserTypingIndicator != null ? activeUserTypingIndicator : defaults.getActiveUserTypingIndicator(),
            activeUserPresenceIndicator != null ? activeUserPresenceIndicator : defaults.getActiveUserPresenceIndicator(),
            activeSendMessageAttachments != null ? activeSendMessageAttachments : defaults.getActiveSendMessageAttachments(),
            activeDisplayAvatars != null ? activeDisplayAvatars : defaults.getActiveDisplayAvatars(),
            activeDisplayMessageStatus != null ? activeDisplayMessageStatus : defaults.getActiveDisplayMessageStatus(),
            activeLocationMessage != null ? activeLocationMessage : defaults.getActiveLocationMessage(),
            activeItemTypeIdAdInfo != null ? activeItemTypeIdAdInfo : defaults.getActiveItemTypeIdAdInfo(),
            activeMessageTemplate != null ? activeMessageTemplate : defaults.getActiveMessageTemplate(),
            defaults.getActiveReportUser()
        );
    }
}
