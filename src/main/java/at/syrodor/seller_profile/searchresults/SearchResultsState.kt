/*
 * Describes the states of the seller profile search results screen, each one a Parcelable subclass
 * of SearchResultsState. FatalErrorState and RetryableErrorState reuse ErrorState's parcelling and
 * differ only in the CREATOR they register. Because each class registers its own creator, a parcel
 * restores the concrete class it was written as. The result states carry a SearchResultEntity, and
 * DataListState holds a paging flow that is not parcelled. Three object states mark the start and
 * page loading, and none of them writes any data.
 */
package at.syrodor.seller_profile.searchresults

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.SearchResultEntity
import androidx.paging.PagingData
import at.syrodor.models.search.entities.SearchListItem
import kotlinx.coroutines.flow.Flow

abstract class SearchResultsState : Parcelable {

    /**
     * The class and errorMessage are open so the two subclasses below can override the property
     * and inherit this writeToParcel unchanged.
     */
    open class ErrorState(open val errorMessage: ErrorMessage) : SearchResultsState() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorState> = ErrorWrapperCreator()
        }
    }

    /**
     * Its overrides only call super, so it parcels exactly like ErrorState; its own CREATOR below
     * is what makes it come back as a FatalErrorState.
     */
    open class FatalErrorState(override val errorMessage: ErrorMessage) : ErrorState(errorMessage) {
        override fun describeContents(): Int {
            return super.describeContents()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FatalErrorState> = ErrorCodeCreator()
        }
    }

    /**
     * It has the same layout as FatalErrorState; only the registered creator differs, which keeps
     * the retryable and fatal cases apart after restoring.
     */
    open class RetryableErrorState(override val errorMessage: ErrorMessage) : ErrorState(errorMessage) {
        override fun describeContents(): Int {
            return super.describeContents()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RetryableErrorState> = ErrorStateCreator()
        }

    }


    class ListModeState(val searchResult: SearchResultEntity,
                        val listMode: SearchListMode) : SearchResultsState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(searchResult, flags)
            // The mode is stored as its enum name string, not its ordinal, and after the entity;
            // the creator must read the entity first and the string second.
            out.writeString(listMode.name)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ListModeState> = SearchResultModeCreator()
        }
    }


    class SingleResultState(val searchResult: SearchResultEntity) : SearchResultsState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This writes the same single entity as ResultItemState below, so only the class and
            // its creator tell the two apart.
            out.writeParcelable(searchResult, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SingleResultState> = SearchResultCreator()
        }
    }


    class ResultItemState(val searchResult: SearchResultEntity) : SearchResultsState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(searchResult, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResultItemState> = SearchResultHolderCreator()
        }
    }


    /**
     * dataList may be null. A flow cannot be parcelled, so only a null marker is written for it.
     */
    class DataListState(val dataList: Flow<PagingData<SearchListItem>>?) : SearchResultsState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Whatever dataList holds, the parcel gets the same null marker, so the paged list
            // does not survive a parcel round trip.
            out.writeValue(null)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataListState> = ValueHolderCreator()
        }
    }

    /**
     * Nothing is loaded yet: the screen starts the first search of the seller's results when it
     * receives this state.
     */
    object InitialState : SearchResultsState() {
        /**
         * Writes nothing; the creator hands back this same object, so identity comparisons with
         * InitialState still hold after restoring.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<InitialState> = object : Parcelable.Creator<InitialState> {
            override fun createFromParcel(source: Parcel): InitialState = InitialState

            override fun newArray(size: Int): Array<InitialState?> = arrayOfNulls(size)
        }
    }

    /**
     * A page before the loaded ones is being loaded: the screen shows the page loading view above
     * the list.
     */
    object LoadingPreviousState : SearchResultsState() {
        /**
         * There is no payload, so an empty write is enough and the matching creator reads nothing.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<LoadingPreviousState> = object : Parcelable.Creator<LoadingPreviousState> {
            override fun createFromParcel(source: Parcel): LoadingPreviousState = LoadingPreviousState

            override fun newArray(size: Int): Array<LoadingPreviousState?> = arrayOfNulls(size)
        }
    }

    /**
     * The next page is being loaded: the screen shows the loading row after the list.
     */
    object LoadingNextState : SearchResultsState() {
        override fun writeToParcel(out: Parcel, flags: Int) {
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<LoadingNextState> = object : Parcelable.Creator<LoadingNextState> {
            override fun createFromParcel(source: Parcel): LoadingNextState = LoadingNextState

            override fun newArray(size: Int): Array<LoadingNextState?> = arrayOfNulls(size)
        }
    }
}
