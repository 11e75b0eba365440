/*
 * Value model for a text entry that passes the key "date_" plus the text, together with false, to
 * BaseFlagged, and compares, hashes and prints by text and isOldestInList.
 */
package unnamed;

public final class SelectedValueModel extends BaseFlagged {
    public final boolean isOldestInList;
    public final String text;

    public SelectedValueModel(String text, boolean z) {
        // Text "Today", for example, gives the key "date_Today"; a null text throws here, since
        // String.concat rejects null.
        super("date_".concat(text), false);
        this.text = text;
        this.isOldestInList = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedValueModel)) {
            return false;
        }
        SelectedValueModel selectedValueModel = (SelectedValueModel) obj;
        return this.text.equals(selectedValueModel.text) && this.isOldestInList == selectedValueModel.isOldestInList;
    }

    @Override
    public final int hashCode() {
        // Combines the fields the usual way: text hash times 31 plus the boolean's hash.
        return Boolean.hashCode(this.isOldestInList) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return SharedUtils.joinWithFlag("Date(text=", this.text, ", isOldestInList=", ")", this.isOldestInList);
    }
}
