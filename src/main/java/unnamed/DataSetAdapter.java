/*
 * Base for adapters that report an item count and own a DataSetObservable.
 */
package unnamed;

import android.database.DataSetObservable;

public abstract class DataSetAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getItemCount();
}
