/*
 * Binding key built on p1 that carries a BindingNode, which the constructor requires to be valid.
 * The static skipTraceKey uses the name "<skip trace>", a random UUID, the root node and the
 * default receipt state. g combines the instance's own node with the one from n. If either is the
 * root, the other is used. Otherwise g sums the bindings along both parent chains and copies them
 * into one flat map, failing on a duplicate key. Because n here is fixed to the root, g always
 * yields this instance's own node.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public final class SkipTraceBinding extends com.google.android.gms.internal.measurement.p1 {
    public static final SkipTraceBinding skipTraceKey;
    public final BindingNode bindingNode;

    static {
        // A new UUID is drawn on each class load, so this key's identity differs from one process
        // to the next.
        UUID uuid = UUID.randomUUID();
        skipTraceKey = new SkipTraceBinding("<skip trace>", uuid, com.google.android.gms.internal.measurement.p1.a(uuid), RootTraceBuilder.ROOT, ReceiptStates.defaultState());
    }

    public SkipTraceBinding(String name, UUID uuid, String uuidString, BindingNode bindingNode, ReceiptState receiptState) {
        super(name, uuid, uuidString, receiptState);
        // Guards construction, so an invalid node never ends up stored in this field.
        Checks.checkState(bindingNode.valid);
        this.bindingNode = bindingNode;
    }

    // Combines this binding's node with the inherited one, merging all bindings when both are set.
    @Override
    public final BindingNode g() {
        BindingNode result = n();
        BindingNode own = this.bindingNode;
        BindingNode root = RootTraceBuilder.ROOT;
        if (own != root) {
            if (result == root) {
                result = own;
            } else {
                // Two equal nodes collapse into a set of one, which the size-one branch returns
                // directly.
                Set nodes = ImmutableSet.of(own, result);
                if (nodes.isEmpty()) {
                    result = root;
                } else if (nodes.size() == 1) {
                    result = (BindingNode) nodes.iterator().next();
                } else {
                    // The first pass sizes the merge map by adding bindingMap.size along each
                    // node's parent chain. For example, chains of sizes 2+1 and 3 give a total of
                    // 6.
                    int total = 0;
                    Iterator countIterator = nodes.iterator();
                    while (countIterator.hasNext()) {
                        BindingNode node = (BindingNode) countIterator.next();
                        do {
                            total += node.bindingMap.size;
                            node = node.parent;
                        } while (node != null);
                    }
                    // When every chain is empty, the shared root is returned instead of building
                    // an empty node.
                    if (total == 0) {
                        result = RootTraceBuilder.ROOT;
                    } else {
                        MenuItemCache merged = new MenuItemCache(total);
                        Iterator mergeIterator = nodes.iterator();
                        while (mergeIterator.hasNext()) {
                            BindingNode node = (BindingNode) mergeIterator.next();
                            do {
                                int index = 0;
                                while (true) {
                                    MenuItemCache bindings = node.bindingMap;
                                    if (index >= bindings.size) {
                                        break;
                                    }
                                    // put returns the previous value for the key, so a non-null
                                    // result means the same key already appeared in an earlier
                                    // node or ancestor. The duplicate check then fails on it.
                                    boolean unique = merged.put((PlaceholderHolder) bindings.keyAt(index), bindings.valueAt(index)) == null;
                                    Checks.checkArgument(bindings.keyAt(index), "Duplicate bindings: %s", unique);
                                    index++;
                                }
                                node = node.parent;
                            } while (node != null);
                        }
                        // The merged result is a new node with a null parent that holds every
                        // binding in one flat map.
                        result = new RootTraceBuilder(null, merged).build();
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final BindingNode n() {
        return RootTraceBuilder.ROOT;
    }
}
