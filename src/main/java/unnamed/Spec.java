package unnamed;

/**
 * A spec identified by one number (SpecFactory builds the shared default with 0 and new ones with 6).
 */
public final class Spec {
    public final int value;

    public Spec(int value) {
        this.value = value;
    }
}
