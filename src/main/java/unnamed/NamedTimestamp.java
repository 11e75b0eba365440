/*
 * Carries a required name and a timestamp as a RenameFolderResult; a null name fails in the
 * constructor.
 */
package unnamed;

public final class NamedTimestamp extends RenameFolderResult {
    public final String name;
    public final long timestamp;

    public NamedTimestamp(String name, long timestamp) {
        name.getClass();
        this.name = name;
        this.timestamp = timestamp;
    }
}
