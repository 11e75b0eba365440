/*
 * Immutable value that pairs an attribute list with a save URL, with equals, hashCode and toString
 * all based on both fields.
 */
package unnamed;

import java.util.List;

public final class UserAttributesPreferenceModel {

    public final List attributes;

    public final String saveUrl;

    public UserAttributesPreferenceModel(List attributes, String saveUrl) {
        this.attributes = attributes;
        this.saveUrl = saveUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof UserAttributesPreferenceModel)) {
            return false;
        }
        UserAttributesPreferenceModel that = (UserAttributesPreferenceModel) other;
        // Calls equals on this object's own fields, so neither field may be null.
        return this.attributes.equals(that.attributes) && this.saveUrl.equals(that.saveUrl);
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * attributes + saveUrl, so hashes 2 and 5 give 67.
        int result = attributes.hashCode() * 31;
        return result + saveUrl.hashCode();
    }

    @Override
    public String toString() {
        return "UserAttributesPreferenceModel(attributes=" + attributes + ", saveUrl=" + saveUrl + ")";
    }
}
