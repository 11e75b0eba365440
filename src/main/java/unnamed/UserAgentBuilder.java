/*
 * Builds a user-agent string from a fixed set of library versions plus any versions held in a
 * shared registry, written as space-separated name/version entries.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentBuilder {

    public final String baseUserAgent;

    public final SynchronousResult versionRegistry;

    public UserAgentBuilder(Set set, SynchronousResult versionRegistry) {
        this.baseUserAgent = formatAgents(set);
        this.versionRegistry = versionRegistry;
    }

    /**
     * Joins entries with single spaces and no trailing one: libraries a/1 and b/2 give "a/1 b/2".
     * An empty set gives an empty string, and the order follows the set's iterator.
     */
    public static String formatAgents(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getUserAgent() {
        SynchronousResult registry = this.versionRegistry;
        Set unmodifiableSet;
        synchronized ((HashSet) registry.versions) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) registry.versions);
        }
        // With no registry entries, the base string comes back unchanged, without a trailing
        // space.
        if (unmodifiableSet.isEmpty()) {
            return this.baseUserAgent;
        }
        StringBuilder builder = new StringBuilder(this.baseUserAgent).append(' ');
        Set currentVersions;
        synchronized ((HashSet) registry.versions) {
            // Copies the registry set while holding its lock, so the formatting below iterates a
            // private snapshot.
            currentVersions = new HashSet((HashSet) registry.versions);
        }
        return builder.append(formatAgents(currentVersions)).toString();
    }
}
