/*
 * Holds a loading flag and a nullable list of folder item states for a folder selection screen,
 * with equality, hashing and text all derived from those two fields.
 */
package unnamed

class FavoriteFolderSelectionScreenState(
    val isLoading: Boolean,
    val folders: List<FavoriteFolderSelectionScreenFolderItemState?>?
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is FavoriteFolderSelectionScreenState) {
                if ((this.isLoading == other.isLoading) && (this.folders == other.folders)) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    override fun hashCode(): Int {
        val result = this.isLoading.hashCode() * 31;
        // A null folders list adds 0, so it hashes differently from an empty list, which adds 1;
        // for example, isLoading true with null folders gives 1231 * 31 = 38161.
        return result + (this.folders?.hashCode() ?: 0);
    }

    override fun toString(): String {
        val builder = StringBuilder();
        builder.append("FavoriteFolderSelectionScreenState(isLoading=");
        builder.append(this.isLoading);
        builder.append(", folders=");
        builder.append(this.folders);
        builder.append(')');
        return builder.toString();
    }
}
