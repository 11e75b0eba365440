/*
 * Rebuilds RootScreenModifier objects from a Parcel and allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.deeplinking.stackmodifier.RootScreenModifier;
import at.syrodor.furbybottomnav.FurbyBottomNavBar;

public final class RootScreenModifierCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel p) {
      // Reads a Nav constant name and then an int, where nonzero means true. This read order must
      // match the write order, and an unknown name makes valueOf throw.
      return new RootScreenModifier(FurbyBottomNavBar.Nav.valueOf(p.readString()), p.readInt() != 0);
   }

   @Override
   public final Object[] newArray(int size) {
      return new RootScreenModifier[size];
   }
}
