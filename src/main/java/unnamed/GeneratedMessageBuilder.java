/*
 * Copy-on-write builder for a protobuf-lite GeneratedMessageLite. instance starts as a mutable
 * copy of the immutable defaultInstance. buildPartial freezes instance in place and returns it,
 * and ensureMutable swaps a frozen instance for a fresh mutable copy. build adds an initialization
 * check on top of buildPartial.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite$MethodToInvoke;
import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class GeneratedMessageBuilder implements Cloneable {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    public GeneratedMessageBuilder(GeneratedMessageLite message) {
        this.defaultInstance = message;
        // A mutable default instance is refused through ThrowHelper.fail.
        if (message.isMutable()) {
            ThrowHelper.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = message.newMutableInstance();
    }

    public static void removeNullElementsAndThrow(BufferBase list, int i) {
        // The message is built from the size at entry, before anything is removed. With size 5 and
        // i 3 it reads "Element at index 2 is null."; elements 4 and 3 are then removed and
        // NullPointerException is thrown.
        String str = "Element at index " + (list.size - i) + " is null.";
        for (int i2 = list.size - 1; i2 >= i; i2--) {
            list.remove(i2);
        }
        throw new NullPointerException(str);
    }

    public final GeneratedMessageLite build() {
        GeneratedMessageLite message = buildPartial();
        message.getClass();
        // An uninitialized result throws UninitializedMessageException instead of being returned.
        if (GeneratedMessageLite.isInitialized(message, true)) {
            return message;
        }
        throw new UninitializedMessageException(message);
    }

    public final GeneratedMessageLite buildPartial() {
        // Once instance is frozen, repeated calls return the same object without further work.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        GeneratedMessageLite message = this.instance;
        message.getClass();
        SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        message.makeImmutable();
        return this.instance;
    }

    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        GeneratedMessageLite copy = this.defaultInstance.newMutableInstance();
        GeneratedMessageLite message = this.instance;
        // The schema for the message class merges the frozen instance into the new copy, so the
        // copy keeps every field that was set.
        SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, message);
        this.instance = copy;
    }

    @Override
    public final Object clone() {
        GeneratedMessageLite message = this.defaultInstance;
        GeneratedMessageBuilder generatedMessageBuilder = (GeneratedMessageBuilder) message.dynamicMethod(GeneratedMessageLite$MethodToInvoke.NEW_BUILDER);
        // Both builders now share one frozen instance; a later ensureMutable on either one gives
        // that builder its own copy.
        generatedMessageBuilder.instance = buildPartial();
        return generatedMessageBuilder;
    }
}
