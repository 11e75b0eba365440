/*
 * Map entry that serves two structures at once: a height-tracked binary tree (parent, left, right)
 * and a circular doubly linked list (prev, next) of entries. allowNullValues decides whether
 * setValue accepts null. equals and hashCode follow the Map.Entry contract, comparing and
 * combining key and value.
 */
package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public final boolean allowNullValues;
    public MapNode left;
    public MapNode next;
    public final Object key;
    public MapNode parent;
    public MapNode prev;
    public MapNode right;
    public int height;
    public Object value;

    /**
     * Creates a list header with a null key, whose prev and next point to itself, forming an empty
     * circular list.
     */
    public MapNode(boolean allowNullValues2) {
        this.key = null;
        this.allowNullValues = allowNullValues2;
        this.prev = this;
        this.next = this;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) other;
        Object obj = this.key;
        if (obj == null) {
            // Two null keys count as equal; a null key never matches a non-null key.
            if (that.getKey() != null) {
                return false;
            }
        } else if (!obj.equals(that.getKey())) {
            return false;
        }
        Object obj2 = this.value;
        if (obj2 == null) {
            if (that.getValue() != null) {
                return false;
            }
        } else if (!obj2.equals(that.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int result;
        Object obj = this.key;
        int result2 = 0;
        if (obj == null) {
            result = 0;
        } else {
            result = obj.hashCode();
        }
        Object obj2 = this.value;
        if (obj2 != null) {
            result2 = obj2.hashCode();
        }
        // XOR of the two hashes, with 0 standing in for null. For example, a key hash of 5 and a
        // value hash of 3 give 6.
        return result ^ result2;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Null is stored only when allowNullValues is set. Otherwise ThrowHelper.throwNullPointer
        // is called and the old value stays in place.
        if (newValue != null || this.allowNullValues) {
            Object oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }
        ThrowHelper.throwNullPointer("value == null");
        return null;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    /**
     * Creates a node as a new leaf, which is why its height is 1, and splices it into the list
     * between prev and next by updating both neighbours.
     */
    public MapNode(boolean allowNullValues2, MapNode parent2, Object key2, MapNode next, MapNode prev) {
        this.parent = parent2;
        this.key = key2;
        this.allowNullValues = allowNullValues2;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }
}
