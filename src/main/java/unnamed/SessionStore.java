/*
 * Records the current session id in a ByteCodec. When the id changes, it creates an empty marker
 * file resolved from the id and "aqs." plus the stored prefix, then stores the new id.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class SessionStore {
    public final ProfileInfoBinding sessionListener;
    public final ByteCodec sessionInfo;

    public SessionStore(ProfileInfoBinding listener, GalleryViews directorySupplier) {
        this.sessionListener = listener;
        sessionInfo = new ByteCodec(directorySupplier);
    }

    public final void storeSessionId(String id) {
        // Locking on sessionInfo makes the compare, file creation and update one step for
        // concurrent callers.
        synchronized (sessionInfo) {
            String oldSessionId = (String) sessionInfo.second;
            // A repeated id, including null after null, skips all work. A change to null only
            // updates the stored id.
            if (!Objects.equals(oldSessionId, id)) {

                // an empty marker file records the new session id
                GalleryViews directorySupplier = (GalleryViews) sessionInfo.first;
                String instancePrefix = (String) sessionInfo.third;
                if (id != null && instancePrefix != null) {
                    // A failed file creation is swallowed, so the new id is stored even without
                    // its marker.
                    try {
                        File sessionFile = directorySupplier.resolveFile(id, "aqs." + instancePrefix);
                        sessionFile.createNewFile();
                    } catch (IOException ex) {
                        // ignore
                    }
                }
                sessionInfo.second = id;
            }
        }
    }
}
