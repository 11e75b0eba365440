package unnamed

import android.os.Parcel
import at.syrodor.myads.parcel.MyAdsUseCaseState

/**
 * Stateless singleton, so it writes only a fixed int for the creator to read back.
 */
object EmptyParcelableModel : MyAdsUseCaseState() {
    @JvmField
    val CREATOR = ModelParcelCreator(14)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
