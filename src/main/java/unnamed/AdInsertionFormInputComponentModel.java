package unnamed;

/**
 * A form input of an ad insertion page group (its form component model); equality and hash
 * follow its content alone.
 */
public final class AdInsertionFormInputComponentModel implements AdInsertionBillItem {
    public final FormComponentModel content;

    public AdInsertionFormInputComponentModel(FormComponentModel content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance, or an AdInsertionFormInputComponentModel with equal content.
        return this != other ? other instanceof AdInsertionFormInputComponentModel && content.equals(((AdInsertionFormInputComponentModel) other).content) : true;
    }

    @Override
    public final int hashCode() {
        return content.hashCode();
    }

    @Override
    public final String toString() {
        return "AdInsertionFormInputComponentModel(content=" + content + ")";
    }
}
