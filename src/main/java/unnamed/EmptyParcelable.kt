/*
 * Singleton user-alert delete result that parcels as the single int 1; its creator is an
 * IntParcelCreator built with 4.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.useralerts.model.UserAlertDeleteResult

public object EmptyParcelable : UserAlertDeleteResult() {
  @JvmField public val CREATOR: Parcelable.Creator<EmptyParcelable> = IntParcelCreator(4)

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }
}
