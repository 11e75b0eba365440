/*
 * Immutable pair of a library name and a version string, with equals, hashCode and toString based
 * on their values. The constructor rejects a null version.
 */
package unnamed;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
            return;
        }
        // A null version goes to ThrowHelper.throwNullPointer with the message "Null version", and
        // the throw that follows means no instance is made.
        ThrowHelper.throwNullPointer("Null version");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LibraryVersion) {
                LibraryVersion other = (LibraryVersion) obj;
                if (this.libraryName.equals(other.libraryName) && this.version.equals(other.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal objects get equal hashes:
        // (hash(libraryName) ^ 1000003) * 1000003 ^ hash(version).
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return sb.append(this.version).append("}").toString();
    }
}
