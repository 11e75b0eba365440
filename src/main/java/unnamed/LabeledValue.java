package unnamed;

public abstract class LabeledValue {
    public final String label;

    public LabeledValue(String str) {
        this.label = str;
    }

    /**
     * Returns exactly the label given to the constructor.
     */
    @Override
    public String toString() {
        return this.label;
    }
}
