/*
 * Models the feed screen as initial, loading, loaded with a FeedEntity, or failed with an
 * ErrorMessage. Each state can be written to a Parcel and rebuilt from it. Initial and Loading are
 * singletons that store only the int 1 and are restored when that int is nonzero. Loaded writes
 * the entity's fields straight into the parcel with no class header and reads them back through
 * FeedEntity.CREATOR, so writer and reader must keep the same field order. Error stores its
 * message through Java serialization.
 */
package at.syrodor.feed.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.feed.entities.FeedEntity
import at.syrodor.models.common.ErrorMessage

sealed class FeedState : Parcelable {
    object Initial : FeedState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Initial?> = FeedInitialCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class FeedInitialCreator : Parcelable.Creator<Initial?> {
            override fun createFromParcel(source: Parcel): Initial? {
                val isLoading = source.readInt() != 0
                // A stored 0 gives null, but writeToParcel only ever writes 1.
                return if (isLoading) Initial else null
            }

            override fun newArray(size: Int): Array<Initial?> = arrayOfNulls(size)
        }
    }

    object Loading : FeedState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading?> = FeedLoadingCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class FeedLoadingCreator : Parcelable.Creator<Loading?> {
            override fun createFromParcel(source: Parcel): Loading? {
                val isLoading = source.readInt() != 0
                return if (isLoading) Loading else null
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    class Loaded(val feed: FeedEntity) : FeedState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the entity inline with flags 0, without the class name that writeParcelable
            // would add.
            this.feed.writeToParcel(dest, 0)
        }

        class FeedLoadedCreator : Parcelable.Creator<Loaded> {
            override fun createFromParcel(source: Parcel): Loaded {
                // The !! turns a null from FeedEntity.CREATOR into a NullPointerException.
                return Loaded(FeedEntity.CREATOR.createFromParcel(source)!!)
            }

            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = FeedLoadedCreator()
        }
    }

    class Error(val errorMessage: ErrorMessage) : FeedState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // ErrorMessage must be Serializable for this write to succeed.
            dest.writeSerializable(this.errorMessage)
        }

        class FeedErrorCreator : Parcelable.Creator<Error?> {
            /**
             * The cast fails if the stored object is null or of another type.
             */
            override fun createFromParcel(source: Parcel): Error = Error(source.readSerializable() as ErrorMessage)

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = FeedErrorCreator()
        }
    }
}
