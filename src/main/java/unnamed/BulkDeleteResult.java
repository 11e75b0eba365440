package unnamed;

import java.util.ArrayList;

public final class BulkDeleteResult extends OperationResult {

    public final ArrayList items;
    public final int count;

    /**
     * count is stored as given and is not derived from items.
     */
    public BulkDeleteResult(int count, ArrayList items) {
        this.items = items;
        this.count = count;
    }
}
