package unnamed;

/**
 * Value wrapper whose equality and hash follow its content alone.
 */
public final class AdContainer implements AdInsertionBillItem {
    public final FormComponentModel content;

    public AdContainer(FormComponentModel content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance, or an AdContainer with equal content.
        return this != other ? other instanceof AdContainer && content.equals(((AdContainer) other).content) : true;
    }

    @Override
    public final int hashCode() {
        return content.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name differs from the class name.
        return "AdInsertionFormInputComponentModel(content=" + content + ")";
    }
}
