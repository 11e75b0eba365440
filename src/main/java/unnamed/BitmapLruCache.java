/*
 * Pools IntArrayBuffers holders. create returns a holder with an empty list, and reset returns
 * each int array to the shared image cache and empties the list, so the holder can be reused.
 */
package unnamed;

import java.util.ArrayList;

public final class BitmapLruCache extends LruCacheBase {
    @Override
    public Object reset(Object obj) {
        IntArrayBuffers value = (IntArrayBuffers) obj;
        ArrayList arrayList = value.buffers;
        for (int[] intArray : (ArrayList<int[]>) arrayList) {
            CacheHolder5.imageCache.recycle(intArray);
        }
        arrayList.clear();
        return value;
    }

    public BitmapLruCache(int i) {
        super(i);
    }

    @Override
    public Object create() {
        IntArrayBuffers holder = new IntArrayBuffers();
        holder.buffers = new ArrayList();
        return holder;
    }
}
