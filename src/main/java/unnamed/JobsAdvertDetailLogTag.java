package unnamed;

/**
 * A shared helper object of the kind that its number names.
 */
public final class JobsAdvertDetailLogTag {
    public final int kind;

    public JobsAdvertDetailLogTag(int kind) {
        this.kind = kind;
    }
}
