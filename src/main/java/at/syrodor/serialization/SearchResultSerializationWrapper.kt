/*
 * Wraps a SearchResultEntity so it can travel through a Parcel in compressed form. Writing
 * serializes the entity into a separate parcel, and processUncompressedParcel then moves it into
 * the destination. Reading goes through CREATOR, which restores that inner parcel with
 * readUncompressedParcel. The secondary constructor then reads the entity back and recycles the
 * inner parcel.
 */
package at.syrodor.serialization

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.search.entities.SearchResultEntity

import core.app.serialization.CompressedParcelable

class SearchResultSerializationWrapper : CompressedParcelable, Parcelable {

    var searchResult: SearchResultEntity?

    constructor(searchResult: SearchResultEntity?) {
        this.searchResult = searchResult
    }

    @SuppressLint("Recycle")
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // A null destination parcel writes nothing.
        parcel?.let {
            val uncompressedParcel = obtainUncompressedParcel()
            uncompressedParcel.writeSerializable(searchResult)
            processUncompressedParcel(uncompressedParcel, parcel)
        }
    }

    /**
     * This constructor recycles whatever parcel it is given, so it should only receive the inner
     * parcel restored by CREATOR, never the caller's own source parcel.
     */
    constructor(parcel: Parcel) : this(parcel.readSerializable() as SearchResultEntity?) {
        parcel.recycle()
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultSerializationWrapper> =
            object : Parcelable.Creator<SearchResultSerializationWrapper> {
                override fun createFromParcel(src: Parcel): SearchResultSerializationWrapper =
                    SearchResultSerializationWrapper(CompressedParcelable.Companion.readUncompressedParcel(src))

                override fun newArray(size: Int): Array<SearchResultSerializationWrapper?> =
                    arrayOfNulls(size)
            }
    }
}
