/*
 * Lazily produces a value about one item of a JSON array: kind 0 builds a failure message naming
 * the index and the array, and every other kind returns bo.app.c.a for the same index and array.
 */
package unnamed;

import org.json.JSONArray;

public final class ArrayItemMessageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int index;
    public final JSONArray items;

    public ArrayItemMessageSupplier(int index, JSONArray items, int kind) {
        this.kind = kind;
        this.index = index;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        JSONArray items = this.items;
        int index = this.index;
        switch (kind) {
            case 0:
                // The array is appended through its toString, so the message holds the array's
                // JSON text.
                return "Failed to get string for item at index: " + index + " and array: " + items;
            default:
                return bo.app.c.a(index, items);
        }
    }
}
