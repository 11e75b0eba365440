/*
 * A tree node with parent, left and right links and a height, which is also linked into a circular
 * doubly linked list through next and prev. It serves as a Map.Entry whose equality and hash cover
 * only key and value.
 */
package unnamed;

import java.util.Map;

public final class AvlNode implements Map.Entry {
    public AvlNode left;
    public final int hash;
    public final Object key;
    public AvlNode next;
    public AvlNode parent;
    public AvlNode prev;
    public AvlNode right;
    public Object value;
    public int height;

    /**
     * Builds a list header with no key, hash -1, and next and prev pointing at itself, so an empty
     * list is a one-node ring.
     */
    public AvlNode() {
        this.key = null;
        this.hash = -1;
        this.next = this;
        this.prev = this;
    }

    /**
     * Only key and value are compared; hash, height and links are ignored, so nodes in different
     * positions can be equal.
     */
    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.key;
        if (obj2 == null ? entry.getKey() == null : obj2.equals(entry.getKey())) {
            Object obj3 = this.value;
            if (obj3 == null ? entry.getValue() == null : obj3.equals(entry.getValue())) {
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        // XOR of the key and value hashes, with null counting as 0; e.g. key hash 5 and a null
        // value give 5.
        Object obj = this.key;
        int iHashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        return iHashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    /**
     * Splices the new node into the ring between avlNode2 before it and avlNode3 after it by
     * updating both neighbours. It starts with height 1 and no children.
     */
    public AvlNode(AvlNode avlNode, Object obj, int i, AvlNode avlNode2, AvlNode avlNode3) {
        this.parent = avlNode;
        this.key = obj;
        this.hash = i;
        this.height = 1;
        this.prev = avlNode2;
        this.next = avlNode3;
        avlNode3.prev = this;
        avlNode2.next = this;
    }
}
