/*
 * Fixes describeContents() at 0; being final, subclasses cannot change it.
 */
package unnamed;

public abstract class ZeroContentsParcelable implements ParcelableItem {

	@Override
	public final int describeContents() {
		return 0;
	}
}
