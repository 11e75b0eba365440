/*
 * Wraps one required TimeProvider as an immutable value whose equality, hash and string form all
 * come from that single field.
 */
package com.oblera.domain.messaging.ui.conversation;

import com.oblera.domain.messaging.base.time.TimeProvider;

final class AutoValue_MessagingConversationIntentInjector extends MessagingConversationIntentInjector {

    private final TimeProvider timeProvider;

    AutoValue_MessagingConversationIntentInjector(
            TimeProvider timeProvider) {
        // Null is refused up front, which is what lets equals and hashCode call timeProvider
        // methods unguarded.
        if (timeProvider == null) {
            throw new NullPointerException("Null timeProvider");
        }
        this.timeProvider = timeProvider;
    }

    @Override
    TimeProvider timeProvider() {
        return timeProvider;
    }

    @Override
    public String toString() {
        return "MessagingConversationIntentInjector{"
                + "timeProvider=" + timeProvider
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MessagingConversationIntentInjector) {
            MessagingConversationIntentInjector that = (MessagingConversationIntentInjector) o;
            return (this.timeProvider.equals(that.timeProvider()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the hash is 1000003 XOR timeProvider.hashCode(), so a provider hashing to
        // 5 gives 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.timeProvider.hashCode();
        return h;
    }

}
