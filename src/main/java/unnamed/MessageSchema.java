/*
 * Operations on protobuf message objects that do not depend on a particular message instance:
 * serializing, merging from another message or from input, sizing, comparing, creating new
 * instances and freezing. One implementation can serve every message of its type.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void writeTo(Object message, androidx.datastore.preferences.protobuf.g writer, RegistryHolder extensionRegistry) throws IOException;

    void mergeFrom(Object message, Object extension);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    androidx.datastore.preferences.protobuf.h newInstance();

    int computeSerializedSize(androidx.datastore.preferences.protobuf.h message);

    int getSerializedSize(androidx.datastore.preferences.protobuf.h message);

    boolean equalsMessages(androidx.datastore.preferences.protobuf.h first, androidx.datastore.preferences.protobuf.h second);

    void mergeFromReader(Object message, SynchronousResult input);
}
