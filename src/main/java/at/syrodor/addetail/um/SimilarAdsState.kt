/*
 * Parcelable states for a similar-ads load: Loading, Loaded with a search result, and Error with a
 * message. Each variant writes its own payload and supplies a CREATOR that reads it back in the
 * same order. No type tag is written, so the reader must already know which variant's CREATOR to
 * use.
 */
package at.syrodor.addetail.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.search.entities.SearchResultEntity

sealed class SimilarAdsState : Parcelable {
    class Loaded(
        val searchResult: SearchResultEntity,
    ) : SimilarAdsState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            p1: Int,
        ) {
            // Delegates all fields to the entity's own parcel format; the flags argument is not
            // passed on.
            searchResult.writeToParcel(parcel, 0)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<Loaded> {
                    override fun createFromParcel(source: Parcel): Loaded = Loaded(SearchResultEntity.CREATOR.createFromParcel(source) as SearchResultEntity)

                    override fun newArray(size: Int) = arrayOfNulls<Loaded>(size)
                }
        }
    }

    class Error(
        val errorMessage: ErrorMessage,
    ) : SimilarAdsState() {
        override fun describeContents() = 0

        override fun writeToParcel(
            parcel: Parcel,
            p1: Int,
        ) {
            // Relies on ErrorMessage being Serializable; createFromParcel casts it back.
            parcel.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<Error> {
                    override fun createFromParcel(source: Parcel) = Error(source.readSerializable() as ErrorMessage)

                    override fun newArray(size: Int) = arrayOfNulls<Error>(size)
                }
        }
    }

    object Loading : SimilarAdsState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            p1: Int,
        ) {
            // A single marker int; the CREATOR maps any nonzero value back to the shared Loading
            // object.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Loading> {
                override fun createFromParcel(source: Parcel) = if (source.readInt() != 0) Loading else null

                override fun newArray(size: Int) = arrayOfNulls<Loading>(size)
            }
    }
}
