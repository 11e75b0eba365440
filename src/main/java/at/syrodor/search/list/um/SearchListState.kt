/*
 * Models the states of a search list as a sealed hierarchy whose members can each be saved into
 * and restored from a Parcel. States without data are singletons that write a marker int of 1, and
 * their creators return that same singleton when the int read back is nonzero. Error states carry
 * an ErrorMessage and a Serializable request, both written with Java serialization, and their
 * before and after loading variants repeat that layout. Loaded states hand off to
 * SearchResultEntity's own parcelling or to writeValue for a paging list. Each creator reads
 * fields in exactly the order its writeToParcel wrote them.
 */
package at.syrodor.search.list.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.search.entities.SearchListItem
import at.syrodor.search.entities.SearchResultEntity
import e.r.g_2
import java.io.Serializable

/**
 * Parcelable is declared on the sealed base, but every subclass supplies its own describeContents,
 * writeToParcel and CREATOR, because a Parcel restores an object through the static CREATOR of its
 * concrete class.
 */
sealed class SearchListState : Parcelable {
    /**
     * Singleton with no data; only a marker int is parcelled so the creator has something to read.
     */
    object Initial : SearchListState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes 1 as a presence marker; createFromParcel treats any nonzero value as the
            // singleton and 0 as null.
            parcel.writeInt(1)
        }

        class InitialCreator : Parcelable.Creator<Initial?> {
            override fun createFromParcel(parcel: Parcel): Initial? {
                // Returns the existing object instead of building a new one, so equality against
                // Initial still holds after a restore.
                return if (parcel.readInt() != 0) Initial
                else null
            }

            override fun newArray(size: Int): Array<Initial?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<Initial?> = InitialCreator()
    }

    /**
     * Same marker layout as Initial: writes 1, and restores to this singleton when the int read is
     * nonzero, otherwise null.
     */
    object ConfigLoading : SearchListState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class ConfigLoadingCreator : Parcelable.Creator<ConfigLoading?> {
            override fun createFromParcel(parcel: Parcel): ConfigLoading? {
                return if (parcel.readInt() != 0) ConfigLoading
                else null
            }

            override fun newArray(size: Int): Array<ConfigLoading?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<ConfigLoading?> = ConfigLoadingCreator()
    }

    /**
     * Marker-only singleton like Initial; its creator gives back DataLoading for a nonzero int and
     * null for 0.
     */
    object DataLoading : SearchListState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class DataLoadingCreator : Parcelable.Creator<DataLoading?> {
            override fun createFromParcel(parcel: Parcel): DataLoading? {
                return if (parcel.readInt() != 0) DataLoading
                else null
            }

            override fun newArray(size: Int): Array<DataLoading?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<DataLoading?> = DataLoadingCreator()
    }

    /**
     * Marker-only singleton; parcelled and restored exactly like DataLoading, but kept as its own
     * type.
     */
    object DataLoadingBefore : SearchListState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class DataLoadingBeforeCreator : Parcelable.Creator<DataLoadingBefore?> {
            override fun createFromParcel(parcel: Parcel): DataLoadingBefore? {
                return if (parcel.readInt() != 0) DataLoadingBefore
                else null
            }

            override fun newArray(size: Int): Array<DataLoadingBefore?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<DataLoadingBefore?> = DataLoadingBeforeCreator()
    }

    /**
     * Marker-only singleton with the same one-int layout as DataLoadingBefore.
     */
    object DataLoadingAfter : SearchListState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class DataLoadingAfterCreator : Parcelable.Creator<DataLoadingAfter?> {
            override fun createFromParcel(parcel: Parcel): DataLoadingAfter? {
                return if (parcel.readInt() != 0) DataLoadingAfter
                else null
            }

            override fun newArray(size: Int): Array<DataLoadingAfter?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<DataLoadingAfter?> = DataLoadingAfterCreator()
    }

    /**
     * Base error state, open so the before and after loading variants can reuse its fields and
     * invokeRequest; both properties are open so subclasses can override them with their own
     * constructor parameters.
     */
    open class Error(open val errorMessage: ErrorMessage, open var request: Serializable) :
        SearchListState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Both values pass through Java serialization, so ErrorMessage and the concrete
            // request object must be Serializable throughout; the creator reads them back in this
            // same order.
            parcel.writeSerializable(errorMessage)
            parcel.writeSerializable(request)
        }

        class ErrorCreator : Parcelable.Creator<Error> {
            /**
             * The casts throw ClassCastException if the stream holds values of other types than
             * the ones written.
             */
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(
                    parcel.readSerializable() as ErrorMessage,
                    parcel.readSerializable() as Serializable
                )
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        // The stored request is expected to be a serializable () -> Unit lambda
        fun invokeRequest() {
            (request as () -> Unit).invoke()
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Error> = ErrorCreator()
        }
    }

    /**
     * Error variant with Error's two-value layout but its own CREATOR, so a parcelled instance
     * comes back as this type rather than as a plain Error.
     */
    open class ErrorBeforeLoading(
        override val errorMessage: ErrorMessage,
        override var request: Serializable
    ) : Error(errorMessage, request) {

        /**
         * Writes the same two serialized values as Error, in the order ErrorBeforeLoadingCreator
         * reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
            parcel.writeSerializable(request)
        }

        class ErrorBeforeLoadingCreator : Parcelable.Creator<ErrorBeforeLoading> {
            /**
             * Reads errorMessage first, then request, matching writeToParcel above.
             */
            override fun createFromParcel(parcel: Parcel): ErrorBeforeLoading {
                return ErrorBeforeLoading(
                    parcel.readSerializable() as ErrorMessage,
                    parcel.readSerializable() as Serializable
                )
            }

            override fun newArray(size: Int): Array<ErrorBeforeLoading?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ErrorBeforeLoading> =
                ErrorBeforeLoadingCreator()
        }
    }

    /**
     * Parcelled exactly like ErrorBeforeLoading; the separate class lets the two cases be told
     * apart by type alone.
     */
    open class ErrorAfterLoading(
        override val errorMessage: ErrorMessage,
        override var request: Serializable
    ) : Error(errorMessage, request) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(errorMessage)
            parcel.writeSerializable(request)
        }

        class ErrorAfterLoadingCreator : Parcelable.Creator<ErrorAfterLoading> {
            /**
             * Reads the two serialized values in write order and rebuilds this subtype, not the
             * base Error.
             */
            override fun createFromParcel(parcel: Parcel): ErrorAfterLoading {
                return ErrorAfterLoading(
                    parcel.readSerializable() as ErrorMessage,
                    parcel.readSerializable() as Serializable
                )
            }

            override fun newArray(size: Int): Array<ErrorAfterLoading?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ErrorAfterLoading> =
                ErrorAfterLoadingCreator()
        }
    }

    /**
     * State holding a SearchResultEntity and a flag; shouldTagDmp defaults to true when a caller
     * omits it.
     */
    class InitialDataLoaded(
        val searchResult: SearchResultEntity,
        val shouldTagDmp: Boolean = true
    ) : SearchListState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Hands off to SearchResultEntity's own layout and appends the flag after it, so the
            // creator must read the entity first and the int second.
            searchResult.writeToParcel(parcel, 0)
            // The Boolean is stored as 1 or 0; the creator maps any nonzero int back to true, so 1
            // gives true and 0 gives false.
            parcel.writeInt(if (shouldTagDmp) 1 else 0)
        }

        class InitialDataLoadedCreator : Parcelable.Creator<InitialDataLoaded> {
            override fun createFromParcel(parcel: Parcel): InitialDataLoaded {
                return InitialDataLoaded(
                    SearchResultEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<InitialDataLoaded?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<InitialDataLoaded> = InitialDataLoadedCreator()
        }
    }

    /**
     * Holds a g_2 of SearchListItem and parcels it as one tagged value.
     */
    class PagingDataLoaded(val dataList: g_2<SearchListItem>) : SearchListState() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeValue records a type tag before the data so readValue can rebuild it; it throws
            // at runtime for any type a Parcel cannot write.
            parcel.writeValue(dataList)
        }

        class PagingDataLoadedCreator : Parcelable.Creator<PagingDataLoaded> {
            override fun createFromParcel(parcel: Parcel): PagingDataLoaded {
                // g_2's class loader is passed so readValue can resolve the stored class; the cast
                // is unchecked, so the element type is not verified on restore.
                return PagingDataLoaded(
                    parcel.readValue(g_2::class.java.classLoader) as g_2<SearchListItem>
                )
            }

            override fun newArray(size: Int): Array<PagingDataLoaded?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PagingDataLoaded> = PagingDataLoadedCreator()
        }
    }

    /**
     * Paging state whose layout is the SearchResultEntity alone, with no trailing flag, unlike
     * InitialDataLoaded.
     */
    class PagingLoadedAfter(val searchResult: SearchResultEntity) : SearchListState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            searchResult.writeToParcel(parcel, 0)
        }

        class PagingLoadedAfterCreator : Parcelable.Creator<PagingLoadedAfter> {
            override fun createFromParcel(parcel: Parcel): PagingLoadedAfter {
                // Reads the entity through SearchResultEntity's CREATOR, the counterpart of the
                // writeToParcel call above.
                return PagingLoadedAfter(
                    SearchResultEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PagingLoadedAfter?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PagingLoadedAfter> = PagingLoadedAfterCreator()
        }
    }

    /**
     * Same layout as PagingLoadedAfter; the two differ only by class, so a restore keeps whichever
     * one was written.
     */
    class PagingLoadedBefore(val searchResult: SearchResultEntity) : SearchListState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            searchResult.writeToParcel(parcel, 0)
        }

        class PagingLoadedBeforeCreator : Parcelable.Creator<PagingLoadedBefore> {
            override fun createFromParcel(parcel: Parcel): PagingLoadedBefore {
                // Rebuilds the entity with SearchResultEntity's CREATOR, mirroring writeToParcel
                // above.
                return PagingLoadedBefore(
                    SearchResultEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PagingLoadedBefore?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PagingLoadedBefore> =
                PagingLoadedBeforeCreator()
        }
    }
}
