/*
 * Value object for an upload in progress, identified only by its client UUID. equals, hashCode and
 * toString all derive from that one field, so two instances with equal UUIDs act as the same map
 * key.
 */
package unnamed;

import java.util.UUID;

public final class UploadingState2 extends ChannelFactory {
    public final UUID clientUuid;

    public UploadingState2(UUID uuid) {
        this.clientUuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UploadingState2) {
                UploadingState2 uploadingState2 = (UploadingState2) obj;
                if (this.clientUuid.equals(uploadingState2.clientUuid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.clientUuid.hashCode();
    }

    @Override
    public final String toString() {
        return "Uploading(clientUuid=" + this.clientUuid + ')';
    }
}
