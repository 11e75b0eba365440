/*
 * Immutable list of more than 32 elements, stored as a 32-way trie of leaf arrays plus a separate
 * tail array holding the last 1 to 32 elements. tailOffset is the index of the first tail element,
 * and shift is the trie height in steps of 5, where shift 0 means the root is itself one leaf.
 * Updates here copy the arrays along the changed path and return a new vector. Appends fill the
 * tail and push it into the trie when it is full, removals refill the tail from the trie, and
 * inserts or removals inside the trie ripple elements across leaves through an ObjectHolder.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector2 extends PersistentListBase {

    public final Object[] root;
    public final Object[] tail;
    public final int count;

    public final int shift;

    public PersistentVector2(Object[] root, Object[] tail, int count, int shift) {
        this.root = root;
        this.tail = tail;
        this.count = count;
        this.shift = shift;

        // A size of 32 or less is reported through Preconditions2.checkArgument; copyWithoutLast
        // returns a SmallVector rather than this class once a list shrinks to 32.
        if (!(size() > 32)) {
            Preconditions2.checkArgument("Trie-based persistent vector should have at least 33 elements, got " + this.size());
        }

        size();
        size();
        int tailLength = tail.length;
    }

    /**
     * Index is a position within the tail. With room in the tail, the copy takes the element and
     * the count grows by one. With a full tail, its last element is set aside and the now full
     * 32-slot copy is pushed into the trie, while the set-aside element starts a new one-element
     * tail.
     */
    public final PersistentVector2 insertIntoTail(int index, Object element, Object[] root) {
        int size = this.size() - this.tailOffset();
        Object[] tail = this.tail;
        Object[] newTail = Arrays.copyOf(tail, 32);
        if (size < 32) {
            kotlin.collections.o.g0(tail, index + 1, newTail, index, size);
            newTail[index] = element;
            return new PersistentVector2(root, newTail, this.size() + 1, this.shift);
        }
        Object lastElement = this.tail[31];
        kotlin.collections.o.g0(tail, index + 1, newTail, index, size - 1);
        newTail[index] = element;
        Object[] tailNode = new Object[32];
        tailNode[0] = lastElement;
        return pushTreeAndTail(root, newTail, tailNode);
    }

    /**
     * Copies node with leaf placed on the path of index size() - 1, which is the leaf's last
     * element because the count has not grown yet. Missing nodes are created empty, and at shift 5
     * the leaf is stored directly because children at that level are leaves.
     */
    public final Object[] appendLeafPath(int shift, Object[] node, Object[] leaf) {
        int segment = TrieUtils.indexSegment(this.size() - 1, shift);
        Object[] newNode = node != null ? Arrays.copyOf(node, 32) : new Object[32];
        if (shift == 5) {
            newNode[segment] = leaf;
        } else {
            newNode[segment] = appendLeafPath(shift - 5, (Object[]) newNode[segment], leaf);
        }
        return newNode;
    }

    /**
     * Removes index from this subtree and moves later elements down one slot, with holder carrying
     * the element that enters from the right. Children right of the target are rebuilt first, last
     * used one first, each taking the carried element into slot 31 and passing its own first
     * element on. The target leaf then gives up the removed element, which ends in holder.
     */
    public final Object[] removeAtInTrie(Object[] node, int shift, int index, ObjectHolder holder) {
        int segment = TrieUtils.indexSegment(index, shift);
        if (shift == 0) {
            Object[] newNode = segment == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            kotlin.collections.o.g0(node, segment, newNode, segment + 1, 32);
            newNode[31] = holder.info;
            holder.info = node[segment];
            return newNode;
        }
        // An empty slot 31 means the last used child is the one containing tailOffset() - 1, the
        // trie's last element.
        int lastSegment = node[31] == null ? TrieUtils.indexSegment(tailOffset() - 1, shift) : 31;
        Object[] newNode = Arrays.copyOf(node, 32);
        for (int i = lastSegment; i >= segment + 1; i--) {
            Object child = newNode[i];
            child.getClass();
            newNode[i] = removeAtInTrie((Object[]) child, shift - 5, 0, holder);
        }
        Object child = newNode[segment];
        child.getClass();
        newNode[segment] = removeAtInTrie((Object[]) child, shift - 5, index, holder);
        return newNode;
    }

    /**
     * Drops one tail element, where offset is the tail offset and index the position inside the
     * tail. With two or more tail elements the tail is copied without that slot. With a single
     * tail element the trie's last leaf becomes the new tail: at shift 0 the root leaf alone
     * remains and becomes a 32-element SmallVector; otherwise popLeaf detaches that leaf.
     */
    public final PersistentListBase copyWithoutLast(Object[] root, int offset, int shift, int index) {
        Object[] newRoot;
        int size = size() - offset;
        if (size != 1) {
            Object[] copyOf = Arrays.copyOf(tail, 32);
            int i = size - 1;
            if (index < i) {
                kotlin.collections.o.g0(tail, index, copyOf, index + 1, size);
            }
            copyOf[i] = null;
            return new PersistentVector2(root, copyOf, (offset + size) - 1, shift);
        }
        if (shift == 0) {
            if (root.length == 33) {
                root = Arrays.copyOf(root, 32);
            }
            return new SmallVector(root);
        }
        ObjectHolder holder = new ObjectHolder(null);
        Object[] poppedRoot = popLeaf(root, shift, offset - 1, holder);
        poppedRoot.getClass();
        Object leaf = holder.info;
        leaf.getClass();
        Object[] newTail = (Object[]) leaf;
        // An empty slot 1 leaves the root with one child, so that child becomes the root and the
        // height drops by 5; for example, 65 elements at shift 5 become 64, with the first leaf as
        // root at shift 0 and the second leaf as tail.
        if (poppedRoot[1] == null) {
            Object firstChild = poppedRoot[0];
            firstChild.getClass();
            newRoot = (Object[]) firstChild;
            shift -= 5;
        } else {
            newRoot = poppedRoot;
        }
        return new PersistentVector2(newRoot, newTail, offset, shift);
    }

    /**
     * Copies node without the leaf on index's path and stores that leaf in holder. A child that
     * comes back null in slot 0 means the subtree is now empty, so null is returned and the parent
     * clears its slot in turn.
     */
    public static Object[] popLeaf(Object[] node, int shift, int index, ObjectHolder holder) {
        Object[] poppedChild;
        int segment = TrieUtils.indexSegment(index, shift);
        if (shift == 5) {
            holder.info = node[segment];
            poppedChild = null;
        } else {
            Object child = node[segment];
            child.getClass();
            poppedChild = popLeaf((Object[]) child, shift - 5, index, holder);
        }
        if (poppedChild == null && segment == 0) {
            return null;
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        newNode[segment] = poppedChild;
        return newNode;
    }

    /**
     * Rounds size() - 1 down to a multiple of 32: 70 elements give 64, so the tail holds indices
     * 64 to 69, while 64 elements give 32 and a full tail.
     */
    public final int tailOffset() {
        return (this.size() - 1) & (-32);
    }

    public static Object[] setInTrie(int shift, int index, Object element, Object[] node) {
        int segment = TrieUtils.indexSegment(index, shift);
        Object[] newNode = Arrays.copyOf(node, 32);
        if (shift == 0) {
            newNode[segment] = element;
        } else {
            Object child = newNode[segment];
            child.getClass();
            newNode[segment] = setInTrie(shift - 5, index, element, (Object[]) child);
        }
        return newNode;
    }

    /**
     * Inserts element at index and returns the rebuilt subtree. The leaf receiving it pushes its
     * old slot 31 into holder, then each non-null sibling to the right takes the carried element
     * at position 0 and passes its own last element on. The final overflow stays in holder for the
     * caller.
     */
    public static Object[] insertIntoTrie(Object[] node, int shift, int index, Object element, ObjectHolder holder) {
        int segment = TrieUtils.indexSegment(index, shift);
        if (shift == 0) {
            Object[] newNode = segment == 0 ? new Object[32] : Arrays.copyOf(node, 32);

            kotlin.collections.o.g0(node, segment + 1, newNode, segment, 31);
            holder.info = node[31];
            newNode[segment] = element;
            return newNode;
        }
        Object[] newNode = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        Object child = node[segment];
        child.getClass();
        newNode[segment] = insertIntoTrie((Object[]) child, childShift, index, element, holder);
        int next = segment + 1;
        if (next < 32 && newNode[next] != null) {
            do {
                Object nextChild = node[next];
                nextChild.getClass();
                newNode[next] = insertIntoTrie((Object[]) nextChild, childShift, 0, holder.info, holder);
                next++;
                if (next >= 32) {
                    break;
                }
            } while (newNode[next] != null);
        }
        return newNode;
    }

    @Override
    public final Object get(int index) {
        Object[] node;
        ListIndexChecks.checkElementIndex(index, this.size());
        // Indices from tailOffset upward are read from the tail without touching the trie; others
        // descend shift / 5 levels before the low 5 bits pick the slot.
        if (tailOffset() <= index) {
            node = this.tail;
        } else {
            node = this.root;
            for (int i = this.shift; i > 0; i -= 5) {
                Object child = node[TrieUtils.indexSegment(index, i)];
                child.getClass();
                node = (Object[]) child;
            }
        }
        return node[index & 31];
    }

    @Override
    public final ListIterator listIterator(int index) {
        ListIndexChecks.checkPositionIndex(index, size());
        return new PersistentVectorIterator3(root, index, tail, size(), (shift / 5) + 1);
    }

    @Override
    public final ImmutableList2 addElement(Object o1) {
        int tailSize = size() - this.tailOffset();
        final Object[] root = this.root;
        final Object[] tail = this.tail;
        if (tailSize < 32) {
            Object[] tail2 = Arrays.copyOf(tail, 32);
            tail2[tailSize] = o1;
            return new PersistentVector2(root, tail2, this.size() + 1, this.shift);
        }
        Object[] tailNode = new Object[32];
        tailNode[0] = o1;
        return this.pushTreeAndTail(root, tail, tailNode);
    }

    @Override
    public final ImmutableList2 setElementAt(int index, Object value) {
        ListIndexChecks.checkElementIndex(index, this.size());
        final int tailOffset = this.tailOffset();
        final Object[] root = this.root;
        final Object[] tail = this.tail;
        final int shift = this.shift;
        if (tailOffset <= index) {
            Object[] tail2 = Arrays.copyOf(tail, 32);
            tail2[index & 0x1f] = value;

            return new PersistentVector2(root, tail2, this.size(), shift);
        } else {
            Object[] newRoot = setInTrie(shift, index, value, root);
            return new PersistentVector2(newRoot, tail, this.size(), shift);
        }
    }

    @Override
    public final ImmutableList2 addAll(ElementSource iterable) {
        VectorBuilder vectorBuilder = new VectorBuilder(this, root, tail, shift);
        vectorBuilder.addAllFrom(iterable);
        return vectorBuilder.build();
    }

    @Override
    public final int getSize() {
        return this.count;
    }

    @Override
    public final VectorBuilder builder() {
        return new VectorBuilder(this, this.root, this.tail, this.shift);
    }

    @Override
    public final ImmutableList2 removeAt(int index) {
        ListIndexChecks.checkElementIndex(index, size());
        int tailOffset = tailOffset();
        int treeShift = shift;
        Object[] root = this.root;

        // Removal inside the tail only drops one tail slot. For a trie index, the tail's first
        // element is fed into the trie's right end to close the gap, then removed from the tail
        // through copyWithoutLast with index 0.
        if (index >= tailOffset) {
            return copyWithoutLast(root, tailOffset, treeShift, index - tailOffset);
        }

        Object firstLeaf = tail[0];
        ObjectHolder holder = new ObjectHolder(firstLeaf);
        Object[] newRoot = removeAtInTrie(root, treeShift, index, holder);
        return copyWithoutLast(newRoot, tailOffset, treeShift, 0);
    }

    @Override
    public final ImmutableList2 addElementAt(int index, Object element) {
        ListIndexChecks.checkPositionIndex(index, size());
        // Inserting at size() is an append. Otherwise a trie insert pushes the trie's last element
        // out through holder, and that element becomes the tail's new first element.
        if (index == size()) {
            return addElement(element);
        }

        int i = tailOffset();
        final Object[] root = this.root;

        if (index >= i) {
            return insertIntoTail(index - i, element, root);
        }

        ObjectHolder holder = new ObjectHolder(null);
        Object[] newRoot = insertIntoTrie(root, shift, index, element, holder);

        return insertIntoTail(0, holder.info, newRoot);
    }

    public final PersistentVector2 pushTreeAndTail(Object[] root, Object[] tail, Object[] tailNode) {
        int treeCount = size() >> 5;
        int newShift = shift;

        // With a full tail, size() >> 5 is the number of trie leaves plus one, and 1 << shift is
        // the leaf capacity at this height, so the test holds when the trie is full; for example,
        // 64 elements at shift 0 give 2 > 1, so the old root leaf moves under a new root at shift
        // 5.
        if (treeCount > (1 << newShift)) {
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            newShift = newShift + 5;

            Object[] appended = appendLeafPath(newShift, newRoot, tail);

            return new PersistentVector2(appended, tailNode, size() + 1, newShift);
        } else {
            Object[] appended = appendLeafPath(newShift, root, tail);
            return new PersistentVector2(appended, tailNode, size() + 1, newShift);
        }
    }
}
