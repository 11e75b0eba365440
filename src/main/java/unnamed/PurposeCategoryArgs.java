/*
 * Reads a PurposeCategory parcelable from a Bundle under either the "category" key or the
 * "purpose_category" key, using the class-typed getParcelable.
 */
package unnamed;

import android.os.Bundle;

import io.didomi.sdk.purpose.common.model.PurposeCategory;

public abstract class PurposeCategoryArgs {

    public static Object readCategory(Bundle bundle) {
        return bundle.getParcelable("category", PurposeCategory.class);
    }

    public static Object readPurposeCategory(Bundle bundle) {
        return bundle.getParcelable("purpose_category", PurposeCategory.class);
    }
}
