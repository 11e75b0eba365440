/*
 * Pairs a source model with a list of items that starts empty; the list reference is final, but
 * its contents can change.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final SourceModel source;
    public final ArrayList items;

    public ItemHolder(SourceModel sourceModel) {
        this.source = sourceModel;
        this.items = new ArrayList();
    }
}
