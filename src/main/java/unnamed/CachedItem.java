/*
 * Pairs a key with an int size and prints both; the static SAVER is created once for the class.
 */
package unnamed;

public final class CachedItem {
    public static final AdvertDetailLog SAVER = new AdvertDetailLog(19);
    public Object key;
    public int mainAxisSize;

    @Override // java.lang.Object
    public final String toString() {
        Object obj = this.key;
        int i = this.mainAxisSize;
        // For key "a" and size 40 the result is CachedItem(key=a, mainAxisSize=40).
        StringBuilder sb = new StringBuilder("CachedItem(key=");
        sb.append(obj);
        sb.append(", mainAxisSize=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
