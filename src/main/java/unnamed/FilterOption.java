/*
 * Defines a parcelable filter option: label, value, selection state, hits label and image
 * settings.
 */
package unnamed;

import android.os.Parcelable;

public interface FilterOption extends Parcelable {
    CheckboxFilterImageConfig getImageConfig();

    FilterOptionImageModel getImageModel();

    String getLabel();

    String getValue();

    boolean isSelected();

    String getHitsLabel();
}
