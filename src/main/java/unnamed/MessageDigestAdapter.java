/*
 * Wraps a MessageDigest with its own ReleasableGuard, created with the instance and returned by
 * every getGuard call.
 */
package unnamed;

import java.security.MessageDigest;

public final class MessageDigestAdapter implements GuardedSink {
    public final MessageDigest digest;
    public final ReleasableGuard hashMetadata = new ReleasableGuard();

    public MessageDigestAdapter(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final ReleasableGuard getGuard() {
        return hashMetadata;
    }
}
