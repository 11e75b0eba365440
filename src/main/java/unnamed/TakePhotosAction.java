/*
 * A value-style picker action that carries the most files allowed. Equality, hash and text all
 * derive from that one int, so two actions with the same limit are equal and hash alike.
 */
package unnamed;

public final class TakePhotosAction implements PickerAction {
    public final int maxFilesAllowed;

    public TakePhotosAction(int i) {
        this.maxFilesAllowed = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TakePhotosAction) {
            return this.maxFilesAllowed == ((TakePhotosAction) obj).maxFilesAllowed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.maxFilesAllowed);
    }

    @Override
    public final String toString() {
        return TextJoiner.wrapInt(this.maxFilesAllowed, "TakePhotos(maxFilesAllowed=", ")");
    }
}
