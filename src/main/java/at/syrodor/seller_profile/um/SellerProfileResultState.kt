/*
 * Defines the result states of a seller profile screen as a sealed hierarchy in which every member
 * can be written to and rebuilt from an Android Parcel. The error states carry an ErrorMessage and
 * a Serializable retry call. The singleton loading states write only a marker int. The loaded
 * states carry either a SearchResultEntity or a list of SearchListItem. Each concrete state has
 * its own CREATOR, which reads fields back in the same order its writeToParcel wrote them, so a
 * restored state keeps its exact subtype.
 */
package at.syrodor.seller_profile.um

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagedList
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import java.io.Serializable

/**
 * Has no CREATOR of its own, so each subtype must supply one. Parcel finds the CREATOR through the
 * concrete class written into the parcel.
 */
sealed class SellerProfileResultState : Parcelable {
    /**
     * Open, with open properties, so that ErrorAfterLoading and ErrorBeforeLoading can override
     * them and still be treated as Error by code that checks for it.
     */
    open class Error(
        open val errorMessage: ErrorMessage,
        /**
         * The call to repeat on retry. It must be a `() -> Unit`, which [invokeRequest] runs.
         */
        open var request: Serializable,

    ) : SellerProfileResultState() {
        /**
         * The cast is unchecked for the function's signature. A request that does not implement
         * Kotlin's Function0 fails here with ClassCastException, before anything runs.
         */
        fun invokeRequest() {
            val function = request as () -> Unit

            function()
        }

        /**
         * Zero means the parcel holds no file descriptors. ErrorAfterLoading and
         * ErrorBeforeLoading inherit this value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the message first and the request second, both through Java serialization; the
         * CREATOR below must read them in this same order.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeSerializable(errorMessage)
            parcel.writeSerializable(request)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> =
                object : Parcelable.Creator<Error> {
                    // Reads in write order. The casts fail if the stream holds other types, for
                    // example when an ErrorAfterLoading parcel is read back with this creator.
                    override fun createFromParcel(parcel: Parcel): Error {
                        return Error(
                            errorMessage = parcel.readSerializable() as ErrorMessage,
                            request = parcel.readSerializable() as Serializable
                        )
                    }

                    override fun newArray(size: Int): Array<Error?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Uses the same two-field layout as Error. The separate class and CREATOR exist so that
     * unparcelling yields ErrorAfterLoading and not a plain Error.
     */
    open class ErrorAfterLoading(
        override val errorMessage: ErrorMessage,
        override var request: Serializable,
    ) : Error(errorMessage, request) {
        /**
         * Identical to Error's layout; changing one of the three writers without the matching
         * creator would break reading.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
            parcel.writeSerializable(request)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorAfterLoading> =
                object : Parcelable.Creator<ErrorAfterLoading> {
                    override fun createFromParcel(parcel: Parcel): ErrorAfterLoading {
                        return ErrorAfterLoading(
                            errorMessage = parcel.readSerializable() as ErrorMessage,
                            request = parcel.readSerializable() as Serializable
                        )
                    }

                    override fun newArray(size: Int): Array<ErrorAfterLoading?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Same layout as ErrorAfterLoading; only the type differs, so code matching on the state can
     * tell the two apart.
     */
    open class ErrorBeforeLoading(
        override val errorMessage: ErrorMessage,
        override var request: Serializable,
    ) : Error(errorMessage, request) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
            parcel.writeSerializable(request)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorBeforeLoading> =
                object : Parcelable.Creator<ErrorBeforeLoading> {
                    override fun createFromParcel(parcel: Parcel): ErrorBeforeLoading {
                        return ErrorBeforeLoading(
                            errorMessage = parcel.readSerializable() as ErrorMessage,
                            request = parcel.readSerializable() as Serializable
                        )
                    }

                    override fun newArray(size: Int): Array<ErrorBeforeLoading?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * A singleton state. The Parcel round trip hands back the same Initial instance instead of
     * building a new one.
     */
    object Initial : SellerProfileResultState() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the marker 1. The creator maps any non-zero marker to Initial and zero to null,
         * so this object always reads back as Initial.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Initial?> {
            override fun createFromParcel(parcel: Parcel): Initial? {
                return if(parcel.readInt() != 0) Initial else null
            }

            override fun newArray(paramInt: Int): Array<Initial?> {
                return arrayOfNulls(paramInt)
            }
        }
    }

    /**
     * Same marker scheme as Initial: writes 1 and reads back as the DataLoading singleton.
     */
    object DataLoading : SellerProfileResultState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DataLoading?> {
            override fun createFromParcel(parcel: Parcel): DataLoading? {
                return if(parcel.readInt() != 0) DataLoading else null
            }

            override fun newArray(paramInt: Int): Array<DataLoading?> {
                return arrayOfNulls(paramInt)
            }
        }
    }

    /**
     * Same marker scheme; reads back as the DataLoadingBefore singleton.
     */
    object DataLoadingBefore : SellerProfileResultState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DataLoadingBefore?> {
            override fun createFromParcel(parcel: Parcel): DataLoadingBefore? {
                return if(parcel.readInt() != 0) DataLoadingBefore else null
            }

            override fun newArray(paramInt: Int): Array<DataLoadingBefore?> {
                return arrayOfNulls(paramInt)
            }
        }
    }

    /**
     * Same marker scheme; reads back as the DataLoadingAfter singleton.
     */
    object DataLoadingAfter : SellerProfileResultState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DataLoadingAfter?> {
            override fun createFromParcel(parcel: Parcel): DataLoadingAfter? {
                return if(parcel.readInt() != 0) DataLoadingAfter else null
            }

            override fun newArray(paramInt: Int): Array<DataLoadingAfter?> {
                return arrayOfNulls(paramInt)
            }
        }
    }

    /**
     * Carries the first page of results as a Parcelable SearchResultEntity.
     */
    class InitialDataLoaded(
        val searchResult: SearchResultEntity,
    ) : SellerProfileResultState() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Passes the caller's flags on to the nested entity, so it is written under the same
         * conditions as this state.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeParcelable(searchResult, p1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InitialDataLoaded?> {
                // Loads the entity with this class's class loader. The !! throws
                // NullPointerException if the parcel holds a null entry here.
                override fun createFromParcel(parcel: Parcel): InitialDataLoaded {
                    return InitialDataLoaded(
                        searchResult = parcel.readParcelable<SearchResultEntity>(
                            InitialDataLoaded::class.java.classLoader
                        )!!
                    )
                }

                override fun newArray(paramInt: Int): Array<InitialDataLoaded?> {
                    return arrayOfNulls(paramInt)
                }
            }
        }
    }

    class PagingDataLoaded(
        val dataList: List<SearchListItem>,
    ) : SellerProfileResultState() {
        /**
         * Zero: no file descriptors are carried.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, p1: Int) {
            // writeValue only handles types Parcel knows, such as Parcelable, Serializable, lists
            // and maps. The list, paged or not, goes out as a plain list and is read back as one.
            parcel.writeValue(dataList)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PagingDataLoaded?> {
                // The cast only checks that the value is a List; the element type is erased, so a
                // foreign element surfaces only where an item is used as a SearchListItem.
                override fun createFromParcel(parcel: Parcel): PagingDataLoaded {
                    return PagingDataLoaded(
                        dataList = parcel.readValue(PagedList::class.java.classLoader) as List<SearchListItem>
                    )
                }

                override fun newArray(paramInt: Int): Array<PagingDataLoaded?> {
                    return arrayOfNulls(paramInt)
                }
            }
        }
    }

    /**
     * Same single-entity layout as InitialDataLoaded; the distinct type marks the result as a page
     * loaded after the current data.
     */
    class PagingLoadedAfter(
        val searchResult: SearchResultEntity,
    ) : SellerProfileResultState() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Forwards flags to the entity; the creator reads one Parcelable back.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeParcelable(searchResult, p1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PagingLoadedAfter?> {
                // The !! fails on a null entity, in the same way as InitialDataLoaded.
                override fun createFromParcel(parcel: Parcel): PagingLoadedAfter {
                    return PagingLoadedAfter(
                        searchResult = parcel.readParcelable<SearchResultEntity>(
                            PagingLoadedAfter::class.java.classLoader
                        )!!
                    )
                }

                override fun newArray(paramInt: Int): Array<PagingLoadedAfter?> {
                    return arrayOfNulls(paramInt)
                }
            }
        }
    }

    /**
     * Same layout again; the type marks a page loaded before the current data.
     */
    class PagingLoadedBefore(
        val searchResult: SearchResultEntity,
    ) : SellerProfileResultState() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Written and read exactly like PagingLoadedAfter, so the layouts must be changed
         * together.
         */
        override fun writeToParcel(parcel: Parcel, p1: Int) {
            parcel.writeParcelable(searchResult, p1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PagingLoadedBefore?> {
                // Uses this class's class loader to resolve SearchResultEntity; the !! rejects a
                // null entry.
                override fun createFromParcel(parcel: Parcel): PagingLoadedBefore {
                    return PagingLoadedBefore(
                        searchResult = parcel.readParcelable<SearchResultEntity>(
                            PagingLoadedBefore::class.java.classLoader
                        )!!
                    )
                }

                override fun newArray(paramInt: Int): Array<PagingLoadedBefore?> {
                    return arrayOfNulls(paramInt)
                }
            }
        }
    }
}
