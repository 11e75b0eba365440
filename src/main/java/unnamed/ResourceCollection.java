/*
 * Holds the readable sources opened for one key and sequence number; closing it passes each source
 * to IoUtils.closeQuietly in list order.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class ResourceCollection implements Closeable {
    public final ResourceStore owner;
    public final String key;
    public final long sequenceNumber;
    public final ArrayList sources;

    public ResourceCollection(ResourceStore resourceStore, String str, long j, ArrayList arrayList, long[] lengths) {
        // A null key or a null lengths array throws NullPointerException at construction.
        str.getClass();
        lengths.getClass();
        this.owner = resourceStore;
        this.key = str;
        this.sequenceNumber = j;
        this.sources = arrayList;
    }

    @Override
    public final void close() {
        for (ReadableSource source : (ArrayList<ReadableSource>) this.sources) {
            IoUtils.closeQuietly(source);
        }
    }
}
