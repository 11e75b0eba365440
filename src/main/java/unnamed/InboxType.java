/*
 * Stateless navigation value with one shared INSTANCE; its kotlinx serializer is an
 * ObjectSerializer built lazily on the first serializer() call. Any two InboxType objects compare
 * equal and share a fixed hash code, and its text form is Inbox.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class InboxType implements AdInsertionHostItem {
    public static final InboxType INSTANCE = new InboxType();

    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one value is
     * kept.
     */
    public static final kotlin.Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new kotlinx.serialization.internal.ObjectSerializer("at.syrodor.chat.navigation.ChatDestination.Inbox", INSTANCE, new java.lang.annotation.Annotation[0]));

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InboxType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1502278817;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Inbox";
    }
}
