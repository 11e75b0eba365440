/*
 * Holds the fields of one action as mutable public values and renders them as text for debugging.
 */
package unnamed;

public final class ActionData {
    public int actionIndex;
    public String type;
    public String id;
    public String uri;
    public String useWebview;
    public String text;

    /**
     * Each field goes through CompatHelper.formatField with its label, in a fixed order from
     * ActionIndex to Text; the int index is boxed first so it fits the same helper.
     */
    @Override
    public final String toString() {
        return new StringBuilder(CompatHelper.formatField(Integer.valueOf(this.actionIndex), "ActionIndex"))
                .append(CompatHelper.formatField(this.type, "Type"))
                .append(CompatHelper.formatField(this.id, "Id"))
                .append(CompatHelper.formatField(this.uri, "Uri"))
                .append(CompatHelper.formatField(this.useWebview, "UseWebview"))
                .append(CompatHelper.formatField(this.text, "Text"))
                .toString();
    }
}
