/*
 * Defines the events a search list sends to its screen, each a Parcelable subtype that writes its
 * payload into a Parcel and rebuilds it through its own CREATOR companion. The error events carry
 * an ErrorMessage written as a Serializable, and the two extra error types extend ErrorEvent2, so
 * a check for ErrorEvent2 matches them too. The result events carry a SearchResultEntity written
 * as a nested Parcelable, and the Dmp variant adds a flag stored as an int. The data flow event
 * carries the paging flow that the list collects. In each type, createFromParcel reads fields in
 * the same order that writeToParcel wrote them.
 */
package at.syrodor.search_list.parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import kotlinx.coroutines.flow.Flow

/**
 * Base of every search list event: each subtype implements describeContents and writeToParcel
 * itself and has a companion named CREATOR, which the Parcelable machinery looks up by that name
 * when unparcelling.
 */
abstract class SearchListEvent : Parcelable {
    /**
     * Both the class and errorMessage are open, so subclasses can override the property and still
     * pass it to this constructor; the use case model sends this type from handleError.
     */
    open class ErrorEvent2(open val errorMessage: ErrorMessage) : SearchListEvent() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeSerializable takes a java.io.Serializable, so ErrorMessage must implement it
            // for this to compile.
            parcel.writeSerializable(errorMessage)
        }

        companion object CREATOR : Parcelable.Creator<ErrorEvent2> {
            override fun createFromParcel(parcel: Parcel): ErrorEvent2 {
                // readSerializable returns an untyped object, so the cast restores the
                // ErrorMessage type.
                return ErrorEvent2(parcel.readSerializable() as ErrorMessage)
            }

            /**
             * Needed by Parcelable.Creator to build typed arrays; every slot starts as null.
             */
            override fun newArray(size: Int): Array<ErrorEvent2?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Subtype of ErrorEvent2: an is-check for ErrorEvent2 also matches it, so a when that must
     * tell them apart has to test this type first.
     */
    open class ErrorEventAlt(override val errorMessage: ErrorMessage) : ErrorEvent2(errorMessage) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        /**
         * Its own CREATOR makes unparcelling yield an ErrorEventAlt rather than the parent
         * ErrorEvent2.
         */
        companion object CREATOR : Parcelable.Creator<ErrorEventAlt> {
            override fun createFromParcel(parcel: Parcel): ErrorEventAlt {
                return ErrorEventAlt(parcel.readSerializable() as ErrorMessage)
            }

            override fun newArray(size: Int): Array<ErrorEventAlt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape as ErrorEventAlt: a distinct subtype of ErrorEvent2 with the same single
     * serialized field.
     */
    open class ErrorEventExt(override val errorMessage: ErrorMessage) : ErrorEvent2(errorMessage) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
        }

        companion object CREATOR : Parcelable.Creator<ErrorEventExt> {
            override fun createFromParcel(parcel: Parcel): ErrorEventExt {
                return ErrorEventExt(parcel.readSerializable() as ErrorMessage)
            }

            override fun newArray(size: Int): Array<ErrorEventExt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries the search result entity, which is written as a nested Parcelable.
     */
    class SearchResultEvent(val searchResult: SearchResultEntity) : SearchListEvent() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(searchResult, flags)
        }

        companion object CREATOR : Parcelable.Creator<SearchResultEvent> {
            override fun createFromParcel(parcel: Parcel): SearchResultEvent {
                // readParcelable needs a class loader that can find the entity's class; the !!
                // makes a null read throw here.
                return SearchResultEvent(parcel.readParcelable(SearchResultEvent::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SearchResultEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SearchResultEventAlt(val searchResult: SearchResultEntity) : SearchListEvent() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(searchResult, flags)
        }

        companion object CREATOR : Parcelable.Creator<SearchResultEventAlt> {
            override fun createFromParcel(parcel: Parcel): SearchResultEventAlt {
                return SearchResultEventAlt(parcel.readParcelable(SearchResultEvent::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SearchResultEventAlt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * shouldTagDmp defaults to true; load in the use case model sends this event without the flag
     * when it replays a cached search.
     */
    class SearchResultDmpEvent(val searchResult: SearchResultEntity,val shouldTagDmp:Boolean = true) : SearchListEvent() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(searchResult, flags)
            // The Boolean is stored as an int: true is written as 1 and false as 0.
            parcel.writeInt(if(shouldTagDmp)1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SearchResultDmpEvent> {
            override fun createFromParcel(parcel: Parcel): SearchResultDmpEvent {
                // Arguments are evaluated left to right, so the entity is read before the int, as
                // written; any int other than 1 reads back as false.
                return SearchResultDmpEvent(parcel.readParcelable(SearchResultDmpEvent::class.java.classLoader)!!, parcel.readInt()==1)
            }

            override fun newArray(size: Int): Array<SearchResultDmpEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries the paging flow that the list collects to show its pages.
     */
    class DataFlowEvent(val dataFlow: Flow<PagingData<SearchListItem>>) : SearchListEvent() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeValue picks its encoding from the runtime type of dataFlow.
            parcel.writeValue(dataFlow)
        }

        companion object CREATOR : Parcelable.Creator<DataFlowEvent> {
            override fun createFromParcel(parcel: Parcel): DataFlowEvent {
                // Unchecked cast of the read value back to the paging flow type.
                return DataFlowEvent(parcel.readValue(DataFlowEvent::class.java.classLoader) as Flow<PagingData<SearchListItem>>)
            }

            override fun newArray(size: Int): Array<DataFlowEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
