/*
 * Models each state of a search list (initial, loading in either direction, loaded pages and
 * errors) as a sealed hierarchy that Android can write into a Parcel and restore from one. Writing
 * happens once, in the base class writeToParcel, which switches on the concrete subtype. Reading
 * happens in each subtype's own CREATOR, which must read the same values in the same order that
 * its branch wrote. Singleton states carry only a marker int, loaded states carry a
 * SearchResultEntity or an item list, and error states carry a Serializable message and request.
 */
package at.syrodor.search_list.um

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagedList
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import java.io.Serializable

sealed class SearchListState : Parcelable {

    object Initial : SearchListState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = object : Parcelable.Creator<Initial> {
            // writeToParcel writes 1 for this state, so restoring yields the singleton itself; a
            // zero int would yield null instead.
            override fun createFromParcel(parcel: Parcel): Initial? = if (parcel.readInt() != 0) Initial else null

            override fun newArray(size: Int): Array<Initial?> = arrayOfNulls(size)
        }
    }

    object DataLoading : SearchListState() {
        @JvmField
        val CREATOR: Parcelable.Creator<DataLoading> = object : Parcelable.Creator<DataLoading> {
            override fun createFromParcel(parcel: Parcel): DataLoading? = if (parcel.readInt() != 0) DataLoading else null

            override fun newArray(size: Int): Array<DataLoading?> = arrayOfNulls(size)
        }
    }

    object DataLoadingBefore : SearchListState() {
        @JvmField
        val CREATOR: Parcelable.Creator<DataLoadingBefore> = object : Parcelable.Creator<DataLoadingBefore> {
            override fun createFromParcel(parcel: Parcel): DataLoadingBefore? =
                if (parcel.readInt() != 0) DataLoadingBefore else null

            override fun newArray(size: Int): Array<DataLoadingBefore?> = arrayOfNulls(size)
        }
    }

    object DataLoadingAfter : SearchListState() {
        @JvmField
        val CREATOR: Parcelable.Creator<DataLoadingAfter> = object : Parcelable.Creator<DataLoadingAfter> {
            override fun createFromParcel(parcel: Parcel): DataLoadingAfter? =
                if (parcel.readInt() != 0) DataLoadingAfter else null

            override fun newArray(size: Int): Array<DataLoadingAfter?> = arrayOfNulls(size)
        }
    }

    class PagingDataLoaded(val dataList: List<SearchListItem>) : SearchListState() {
        companion object CREATOR : Parcelable.Creator<PagingDataLoaded> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PagingDataLoaded =
                PagingDataLoaded(parcel.readValue(PagedList::class.java.classLoader) as List<SearchListItem>)

            override fun newArray(size: Int): Array<PagingDataLoaded?> = arrayOfNulls(size)
        }
    }

    /**
     * shouldTagDmp defaults to true when only a result is given.
     */
    class InitialDataLoaded(val searchResult: SearchResultEntity, val shouldTagDmp : Boolean = true) :
        SearchListState() {
        companion object CREATOR : Parcelable.Creator<InitialDataLoaded> {
            override fun createFromParcel(parcel: Parcel): InitialDataLoaded = InitialDataLoaded(
                parcel.readParcelable<SearchResultEntity>(InitialDataLoaded::class.java.classLoader)!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<InitialDataLoaded?> = arrayOfNulls(size)
        }
    }

    class PagingLoadedAfter(val searchResult: SearchResultEntity) : SearchListState() {
        companion object CREATOR : Parcelable.Creator<PagingLoadedAfter> {
            override fun createFromParcel(parcel: Parcel): PagingLoadedAfter =
                PagingLoadedAfter(parcel.readParcelable<SearchResultEntity>(PagingLoadedAfter::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<PagingLoadedAfter?> = arrayOfNulls(size)
        }
    }

    class PagingLoadedBefore(val searchResult: SearchResultEntity) : SearchListState() {
        companion object CREATOR : Parcelable.Creator<PagingLoadedBefore> {
            override fun createFromParcel(parcel: Parcel): PagingLoadedBefore =
                PagingLoadedBefore(parcel.readParcelable<SearchResultEntity>(PagingLoadedBefore::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<PagingLoadedBefore?> = arrayOfNulls(size)
        }
    }

    /**
     * Error is open, and ErrorBeforeLoading and ErrorAfterLoading extend it, so the is Error
     * branch in writeToParcel writes all three the same way; which class comes back depends only
     * on the CREATOR the parcel is read with.
     */
    open class Error(open val errorMessage: ErrorMessage, open var request: Serializable) : SearchListState() {
        /**
         * Runs request only when the stored Serializable is a no-argument function; any other
         * value makes the cast throw ClassCastException.
         */
        fun invokeRequest() = (request as (() -> Unit)).invoke()

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error =
                Error(parcel.readSerializable() as ErrorMessage, parcel.readSerializable())

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }

    open class ErrorBeforeLoading(override val errorMessage: ErrorMessage, override var request: Serializable) :
        Error(errorMessage, request) {
        companion object CREATOR : Parcelable.Creator<ErrorBeforeLoading> {
            override fun createFromParcel(parcel: Parcel): ErrorBeforeLoading =
                ErrorBeforeLoading(parcel.readSerializable() as ErrorMessage, parcel.readSerializable())

            override fun newArray(size: Int): Array<ErrorBeforeLoading?> = arrayOfNulls(size)
        }
    }

    open class ErrorAfterLoading(override val errorMessage: ErrorMessage, override var request: Serializable) :
        Error(errorMessage, request) {
        companion object CREATOR : Parcelable.Creator<ErrorAfterLoading> {
            override fun createFromParcel(parcel: Parcel): ErrorAfterLoading =
                ErrorAfterLoading(parcel.readSerializable() as ErrorMessage, parcel.readSerializable())

            override fun newArray(size: Int): Array<ErrorAfterLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The when covers every subtype of the sealed class, and each branch's write order is the
        // layout its CREATOR reads back; adding a field to a state means changing both places
        // together.
        when (this) {
            // Singletons carry no data; the 1 is only a marker that their CREATOR turns back into
            // the same instance.
            Initial -> parcel.writeInt(1)
            DataLoading -> parcel.writeInt(1)
            DataLoadingBefore -> parcel.writeInt(1)
            DataLoadingAfter -> parcel.writeInt(1)
            is Error -> {
                parcel.writeSerializable(errorMessage)
                parcel.writeSerializable(request)
            }
            is PagingDataLoaded -> parcel.writeValue(dataList)
            is InitialDataLoaded -> {
                parcel.writeParcelable(searchResult, flags)
                // The Boolean is stored as 1 or 0 after the entity, and any nonzero value reads
                // back as true.
                parcel.writeInt(if (shouldTagDmp) 1 else 0)

            }
            is PagingLoadedAfter -> parcel.writeParcelable(searchResult, flags)
            is PagingLoadedBefore -> parcel.writeParcelable(searchResult, flags)
        }
    }
}
