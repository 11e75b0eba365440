package unnamed;

/**
 * Keeps the starting text unchanged while value may be replaced.
 */
public final class SnapshotHolder {
    public final AnnotatedText original;
    public AnnotatedText value;

    public SnapshotHolder(AnnotatedText original) {
        this.original = original;
        this.value = original;
    }
}
