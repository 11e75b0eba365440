/*
 * Outcome of a bulk folder delete, pairing a count with the affected favorite folder items; both
 * are stored as passed.
 */
package unnamed;

import java.util.ArrayList;

public final class BulkDeleteResult extends BulkDeleteFoldersResult {

    public final ArrayList<FavoriteFolderItemModel> items;
    public final int count;

    public BulkDeleteResult(int count, ArrayList<FavoriteFolderItemModel> items) {
        this.items = items;
        this.count = count;
    }
}
