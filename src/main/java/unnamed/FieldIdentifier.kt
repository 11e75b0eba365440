package unnamed

import android.os.Parcelable

/**
 * Parcelable identifier whose subtypes each supply a field id; an info box may carry none (null).
 */
public sealed class FieldIdentifier : Parcelable {
    public abstract val fieldId: String?

    public companion object
}
