/*
 * Saved pager state that extends a base saved state with the current page position and the
 * adapter's own parcelable state. writeToParcel and the parcel constructor must keep the same
 * order: the base data, then the position int, then the adapter parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class FragmentPagerSavedState extends SavedStateBase {
    /**
     * Instances are restored from a parcel through this CREATOR.
     */
    public static final Parcelable.Creator<FragmentPagerSavedState> CREATOR = new SavedStateCreator(2);
    Parcelable adapterState;
    ClassLoader loader;
    int position;

    public FragmentPagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FragmentPager.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" position=");
        // Passes the position and the closing brace to the helper, which builds the final text
        // from the identity hash prefix already in the builder.
        return StringBuilderHelper.appendAndClose(this.position, "}", builder);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, i);
    }

    public FragmentPagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null class loader falls back to this class's own loader, so readParcelable can still
        // resolve the adapter state's class. The chosen loader is also kept in loader.
        classLoader = classLoader == null ? getClass().getClassLoader() : classLoader;
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.loader = classLoader;
    }
}
