/*
 * Rebuilds a SelectedFolder from a Parcel by reading a long and then a string, so the parcel must
 * have been written in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FolderSelectedParcelCreator implements Parcelable.Creator<FolderPickerResult.SelectedFolder> {
	@Override
	public final FolderPickerResult.SelectedFolder createFromParcel(Parcel parcel) {
		parcel.getClass();
		return new FolderPickerResult.SelectedFolder(parcel.readLong(), parcel.readString());
	}

	@Override
	public final FolderPickerResult.SelectedFolder[] newArray(int i) {
		return new FolderPickerResult.SelectedFolder[i];
	}
}
