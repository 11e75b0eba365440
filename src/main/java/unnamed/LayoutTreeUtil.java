/*
 * Builds an ordered list of semantics nodes from a tree. collectMatching walks the tree depth
 * first and gathers nodes that pass both predicates. For any node whose group key is true, it
 * sorts that node's children separately through collectSorted and stores the result under the node
 * id. collectSorted groups the gathered nodes into rows by vertical overlap, orders the rows,
 * sorts each row with a comparator chosen by layout direction, and splices each group's stored
 * children in after the group node. The two functions call each other, and each collectSorted call
 * owns one Store.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class LayoutTreeUtil {
    public static final Comparator[] comparators;
    public static final Pool pool;

    static {
        // Slot 0 wraps boundsBottomRightOrder and slot 1 wraps boundsTopLeftOrder, each in two
        // DelegatingComparator layers. collectSorted picks slot 1 for left-to-right and slot 0 for
        // right-to-left.
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SortComparator order = i == 0 ? SortComparator.boundsBottomRightOrder : SortComparator.boundsTopLeftOrder;
            DelegatingComparator baseComparator = new DelegatingComparator(order, 6);
            comparatorArr[i] = new DelegatingComparator(baseComparator, 7);
        }
        comparators = comparatorArr;
        pool = new Pool(20, (byte) 0);
    }

    public static final ArrayList collectSorted(SemanticsNode semanticsNode, CaseDispatchLambda caseDispatchLambda, LambdaDispatcher2 lambdaDispatcher2, List list) {
        Store defaultStore = StoreDefaults.DEFAULT;
        Store store = new Store();
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        // Each root is expanded depth first into arrayList. Group nodes also fill store with their
        // sorted children.
        for (int i = 0; i < size; i++) {
            collectMatching((SemanticsNode) list.get(i), arrayList, caseDispatchLambda, lambdaDispatcher2, store);
        }
        // Only the direction of the passed node is checked, not the direction of each child.
        int rtl = semanticsNode.layoutNode.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        // Each entry is a row: a Pair of the row's current bounds and the mutable list of nodes in
        // it.
        ArrayList arrayList2 = new ArrayList(arrayList.size() / 2);
        int size2 = arrayList.size() - 1;
        if (size2 >= 0) {
            int i2 = 0;
            while (true) {
                SemanticsNode semanticsNode2 = (SemanticsNode) arrayList.get(i2);
                // Nodes that overlap vertically with an existing row join that row; others start a new row
                grouped:
                {
                    // The first node always starts a new row. Each later node is tested against
                    // the existing rows in order and joins the first one it overlaps.
                    if (i2 != 0) {
                        float top = semanticsNode2.boundsInRoot().top;
                        float bottom = semanticsNode2.boundsInRoot().bottom;
                        boolean empty = top >= bottom;
                        int size3 = arrayList2.size() - 1;
                        if (size3 >= 0) {
                            int i3 = 0;
                            while (true) {
                                BoundsRect groupBounds = (BoundsRect) ((Pair) arrayList2.get(i3)).getFirst();
                                float groupTop = groupBounds.top;
                                float groupBottom = groupBounds.bottom;
                                // Both ranges must be non-empty and the larger top must lie below
                                // the smaller bottom. For example, a node spanning 10..30 overlaps
                                // a row spanning 20..50 because 20 < 30. Edges that only touch,
                                // such as 30..50 against 10..30, do not overlap.
                                if (!empty && !(groupTop >= groupBottom) && Math.max(top, groupTop) < Math.min(bottom, groupBottom)) {
                                    // The row's vertical range shrinks to the intersection, so
                                    // 20..50 joined with 10..30 becomes 20..30. Left is clamped to
                                    // at least 0 and right is kept.
                                    arrayList2.set(i3, new Pair(new BoundsRect(Math.max(groupBounds.left, 0.0f), Math.max(groupBounds.top, top), Math.min(groupBounds.right, Float.POSITIVE_INFINITY), Math.min(groupBottom, bottom)), ((Pair) arrayList2.get(i3)).getSecond()));
                                    ((List) ((Pair) arrayList2.get(i3)).getSecond()).add(semanticsNode2);
                                    break grouped;
                                } else if (i3 == size3) {
                                    break;
                                } else {
                                    i3++;
                                }
                            }
                        }
                    }
                    BoundsRect boundsInRoot = semanticsNode2.boundsInRoot();
                    // A node that overlaps no row, or that has zero height, starts its own row
                    // from its bounds.
                    arrayList2.add(new Pair(boundsInRoot, com.uber.rxdogtag.r.R(new SemanticsNode[]{semanticsNode2})));
                }
                if (i2 == size2) {
                    break;
                }
                i2++;
            }
        }
        // Rows are ordered by pairBoundsTopOrder. Each row is then sorted with the direction
        // comparator and appended in row order.
        CollectionsKt.sortWith(arrayList2, SortComparator.pairBoundsTopOrder);
        ArrayList arrayList3 = new ArrayList();
        Comparator comparator = comparators[rtl ^ 1];
        int size4 = arrayList2.size();
        for (int i4 = 0; i4 < size4; i4++) {
            Pair pair = (Pair) arrayList2.get(i4);
            CollectionsKt.sortWith((List) pair.getSecond(), comparator);
            arrayList3.addAll((Collection) pair.getSecond());
        }
        // A further sort with CaseComparator kind 15 runs over the whole flattened list.
        CollectionsKt.sortWith(arrayList3, new CaseComparator(15));
        int i5 = 0;
        // For a group node with stored children, the children are inserted right after it, or in
        // its place when lambdaDispatcher2 rejects the node. i5 then skips the inserted children,
        // and the bound is re-read on each pass. For example, [A, G, B], with G accepted and
        // children [x, y], becomes [A, G, x, y, B].
        while (i5 <= arrayList3.size() - 1) {
            List list2 = (List) store.get(((SemanticsNode) arrayList3.get(i5)).nodeId);
            if (list2 != null) {
                if (!((Boolean) lambdaDispatcher2.invoke(arrayList3.get(i5))).booleanValue()) {
                    arrayList3.remove(i5);
                } else {
                    i5++;
                }
                arrayList3.addAll(i5, list2);
                i5 += list2.size();
            } else {
                i5++;
            }
        }
        return arrayList3;
    }

    /**
     * A node is added when caseDispatchLambda accepts it and it either has the group key set to
     * true or passes lambdaDispatcher2. A missing key counts as false.
     */
    public static final void collectMatching(SemanticsNode semanticsNode, ArrayList arrayList, CaseDispatchLambda caseDispatchLambda, LambdaDispatcher2 lambdaDispatcher2, Store store) {
        SemanticsConfiguration semanticsConfiguration = semanticsNode.semanticsConfiguration;
        SemanticsKey groupKey = ComponentNames.groupKey;
        Object value = semanticsConfiguration.entries.get(groupKey);
        boolean booleanValue = (Boolean) (value == null ? Boolean.FALSE : value);
        if ((booleanValue || (Boolean) lambdaDispatcher2.invoke(semanticsNode)) && (Boolean) caseDispatchLambda.invoke(semanticsNode)) {
            arrayList.add(semanticsNode);
        }
        // A group node's subtree is not flattened into arrayList. It is sorted on its own and
        // stored under the node id, so collectSorted can splice it in later.
        if (booleanValue) {
            store.put(semanticsNode.nodeId, collectSorted(semanticsNode, caseDispatchLambda, lambdaDispatcher2, SemanticsNode.getChildrenOf(7, semanticsNode)));
            return;
        }
        // A non-group node recurses into its children with the same list and store.
        List childrenOf = SemanticsNode.getChildrenOf(7, semanticsNode);
        int size = childrenOf.size();
        for (int i = 0; i < size; i++) {
            collectMatching((SemanticsNode) childrenOf.get(i), arrayList, caseDispatchLambda, lambdaDispatcher2, store);
        }
    }
}
