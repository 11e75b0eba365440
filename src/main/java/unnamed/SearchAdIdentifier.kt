package unnamed

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Both variants carry an adId of the same type. Only the subclass tells a value from a reference.
 */
sealed class SearchAdIdentifier : Parcelable {
    abstract val adId: String

    @Parcelize class AdIdValue(override val adId: String) : SearchAdIdentifier()
    @Parcelize class AdIdReference(override val adId: String) : SearchAdIdentifier()
}
