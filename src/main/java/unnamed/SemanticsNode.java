/*
 * Builds and walks a tree of semantics nodes on top of layout nodes, where each node pairs a
 * layout node with a configuration and, when merging is on, folds descendant configurations into
 * its own. Children come from scanning layout children for ones whose modifiers carry kind mask 8,
 * descending through layout nodes that lack it. Synthetic children made by createChild point back
 * through the parent field and have no children of their own. Parents are found through that field
 * or by climbing layout ancestors. Bounds and coordinates come from the nearest active semantics
 * modifier in the layout node's modifier chain, falling back to the layout node's own coordinator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class SemanticsNode {
    /**
     * Set only on synthetic children from createChild; a non-null parent makes hasParent true,
     * which empties collectChildren and sends getCoordinates to the parent.
     */
    public SemanticsNode parent;
    public final ModifierNode modifierNode;
    public final boolean mergingEnabled;
    public final androidx.compose.ui.node.b layoutNode;
    public final SemanticsConfiguration semanticsConfiguration;
    /**
     * Copied from the layout node at construction; synthetic children add 1000000000 or 2000000000
     * to their parent's value.
     */
    public final int nodeId;

    public SemanticsNode(ModifierNode modifierNode, boolean mergingEnabled, androidx.compose.ui.node.b layoutNode, SemanticsConfiguration semanticsConfiguration) {
        this.modifierNode = modifierNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.semanticsConfiguration = semanticsConfiguration;
        this.nodeId = layoutNode.b;
    }

    /**
     * Flag bit 1 ignores the hidden check, but only for non-merging nodes, and bit 2 being clear
     * adds synthetic children. E.g. flags 3 on a non-merging node calls getChildrenList(true,
     * false).
     */
    public static List getChildrenOf(int flags, SemanticsNode semanticsNode) {
        return semanticsNode.getChildrenList((flags & 1) != 0 ? !semanticsNode.mergingEnabled : false, (flags & 2) == 0);
    }

    /**
     * Climbs parents until one has an active semantics modifier with a coordinator, then asks that
     * coordinator for localBoundsOf the given coordinates; a node without a parent gives
     * Rect2.ZERO.
     */
    public final Rect2 localBoundsIn(ActivityHost2 coordinates) {
        SemanticsNode parentNode = this.findParentNode();
        if (parentNode == null) {
            return Rect2.ZERO;
        }
        // The head's aggregateMask lets the scan skip chains with no kind-8 node, and the loop
        // stops at the first node whose aggregateMask lacks bit 8.
        ModifierNode head = (ModifierNode) parentNode.layoutNode.F.g;
        int aggregate = head.aggregateMask & 8;
        ActivityHost2 parentCoordinates = null;
        ModifierNode found;
        search: {
            if (aggregate != 0) {
                for (; head != null; head = head.next) {
                    if ((head.kindSet & 8) != 0) {
                        found = head;
                        // Delegates are searched depth first: a single kind-8 delegate is followed
                        // directly, while two or more are all pushed on a stack of initial
                        // capacity 16 and popped when the current branch ends.
                        ArrayBackedList stack = null;
                        while (found != null) {
                            if (found instanceof SemanticsModifierNode) {
                                if (((SemanticsModifierNode) found).isActive()) {
                                    // Breaking out of search skips the found = null below, so
                                    // found keeps the first active semantics modifier.
                                    break search;
                                }
                            } else if ((found.kindSet & 8) != 0 && found instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.next) {
                                    if ((delegate.kindSet & 8) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ArrayBackedList(new ModifierNode[16], 0);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            found = BuiltinSerializers.pop(stack);
                        }
                    }
                    if ((head.aggregateMask & 8) == 0) {
                        break;
                    }
                }
            }
            // Reached only when the chain holds no active semantics modifier.
            found = null;
        }
        SemanticsModifierNode semanticsModifierNode = (SemanticsModifierNode) found;
        if (semanticsModifierNode != null) {
            parentCoordinates = BuiltinSerializers.coordinatorOf(semanticsModifierNode, 8);
        }
        if (parentCoordinates == null) {
            // With no coordinator from the parent's modifiers, the search moves one level further
            // up.
            return parentNode.localBoundsIn(coordinates);
        }
        return parentCoordinates.localBoundsOf(coordinates, true);
    }

    /**
     * The properties function runs on a fresh configuration whose merging and hidden flags are set
     * to false first, so it may still change them. The child is built with merging off and an id
     * offset by 1000000000 with a role or 2000000000 without, e.g. parent id 5 with a role gives
     * 1000000005. Setting parent afterwards marks the child as synthetic.
     */
    public final SemanticsNode createChild(ClickableRole clickableRole, kotlin.jvm.functions.Function1 properties) {
        SemanticsConfiguration configuration = new SemanticsConfiguration();
        configuration.mergingDescendants = false;
        configuration.hidden = false;
        properties.invoke(configuration);
        SemanticsNode child = new SemanticsNode(new ConfigurationLambda(properties), false,
                new androidx.compose.ui.node.b(this.nodeId + (clickableRole != null ? 1000000000 : 2000000000), true), configuration);
        child.parent = this;
        return child;
    }

    /**
     * Walks layout children in order, skipping any child unless I() is true and Q is false. A
     * child carrying kind 8 becomes a new node, and its subtree is not entered here; a child
     * without it is searched recursively, so only the first semantics-bearing layer is collected.
     */
    public final void collectSemanticsNodes(androidx.compose.ui.node.b parentLayoutNode, ArrayList arrayList) {
        ArrayBackedList children = parentLayoutNode.y();
        Object[] elements = children.elements;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            androidx.compose.ui.node.b child = (androidx.compose.ui.node.b) elements[i];
            if (child.I() && !child.Q) {
                if (child.F.j(8)) {
                    arrayList.add(ScaffoldLayout.createNode(child, this.mergingEnabled));
                } else {
                    this.collectSemanticsNodes(child, arrayList);
                }
            }
        }
    }

    /**
     * Synthetic nodes use their parent's coordinates; other nodes use the coordinator of their
     * nearest semantics modifier, else the layout node's own coordinator.
     */
    public final ActivityHost2 getCoordinates() {
        if (this.hasParent()) {
            SemanticsNode parentNode = this.findParentNode();
            if (parentNode != null) {
                return parentNode.getCoordinates();
            }
            return null;
        }
        SemanticsModifierNode semanticsModifierNode = this.findNearestSemanticsNode();
        if (semanticsModifierNode != null) {
            return BuiltinSerializers.coordinatorOf(semanticsModifierNode, 8);
        }
        return (NodeCoordinator) this.layoutNode.F.d;
    }

    /**
     * Appends this node's direct children to arrayList and scans only the range just added.
     * Merging children are kept in mergedList as boundaries, and non-merging, non-hidden children
     * are recursed into, which appends further entries to the same list. Because size is read
     * before the loop, entries added by recursion are handled by that recursion and not scanned
     * again here.
     */
    public final void collectMergedNodes(ArrayList arrayList, ArrayList mergedList) {
        int index = arrayList.size();
        this.collectChildren(arrayList, false);
        int size = arrayList.size();
        for (; index < size; index++) {
            SemanticsNode semanticsNode = (SemanticsNode) arrayList.get(index);
            if (semanticsNode.isMergingEnabled()) {
                mergedList.add(semanticsNode);
            } else if (!semanticsNode.semanticsConfiguration.hidden) {
                semanticsNode.collectMergedNodes(arrayList, mergedList);
            }
        }
    }

    /**
     * Without mergingDescendants, returns the first active semantics modifier in chain order. With
     * it, prefers the first one that is both active and attached, falls back to the first active
     * one, and returns null when there is none.
     */
    public final SemanticsModifierNode findNearestSemanticsNode() {
        boolean mergingDescendants = this.semanticsConfiguration.mergingDescendants;
        androidx.compose.ui.node.b layoutNode = this.layoutNode;
        if (!mergingDescendants) {
            ModifierNode head = (ModifierNode) layoutNode.F.g;
            if ((head.aggregateMask & 8) != 0) {
                for (; head != null; head = head.next) {
                    if ((head.kindSet & 8) != 0) {
                        ModifierNode node = head;
                        ArrayBackedList stack = null;
                        while (node != null) {
                            if (node instanceof SemanticsModifierNode) {
                                if (((SemanticsModifierNode) node).isActive()) {
                                    return (SemanticsModifierNode) node;
                                }
                            } else if ((node.kindSet & 8) != 0 && node instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) node).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.next) {
                                    if ((delegate.kindSet & 8) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ArrayBackedList(new ModifierNode[16], 0);
                                            }
                                            if (node != null) {
                                                stack.add(node);
                                                node = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = BuiltinSerializers.pop(stack);
                        }
                    }
                    if ((head.aggregateMask & 8) == 0) {
                        break;
                    }
                }
            }
            return null;
        }
        ModifierNode head = (ModifierNode) layoutNode.F.g;
        if ((head.aggregateMask & 8) == 0) {
            return null;
        }
        // remembers the first active node in case none of them is attached
        SemanticsModifierNode firstActive = null;
        for (; head != null; head = head.next) {
            if ((head.kindSet & 8) != 0) {
                ModifierNode node = head;
                ArrayBackedList stack = null;
                while (node != null) {
                    boolean checkDelegates;
                    if (node instanceof SemanticsModifierNode) {
                        SemanticsModifierNode semanticsModifierNode = (SemanticsModifierNode) node;
                        if (semanticsModifierNode.isActive()) {
                            if (semanticsModifierNode.isAttached()) {
                                return semanticsModifierNode;
                            }
                            if (firstActive == null) {
                                firstActive = semanticsModifierNode;
                            }
                        }
                        // A semantics modifier is never searched for delegates; only other node
                        // types are.
                        checkDelegates = false;
                    } else {
                        checkDelegates = true;
                    }
                    if (checkDelegates && (node.kindSet & 8) != 0 && node instanceof DelegatingNode) {
                        ModifierNode delegate = ((DelegatingNode) node).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.next) {
                            if ((delegate.kindSet & 8) != 0) {
                                if (++count == 1) {
                                    node = delegate;
                                } else {
                                    if (stack == null) {
                                        stack = new ArrayBackedList(new ModifierNode[16], 0);
                                    }
                                    if (node != null) {
                                        stack.add(node);
                                        node = null;
                                    }
                                    stack.add(delegate);
                                }
                            }
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    node = BuiltinSerializers.pop(stack);
                }
            }
            if ((head.aggregateMask & 8) == 0) {
                break;
            }
        }
        return firstActive;
    }

    /**
     * Detached coordinators count as missing, so a node that is not attached reports Rect2.ZERO.
     */
    public final Rect2 boundsInWindow() {
        ActivityHost2 coordinates = this.getCoordinates();
        if (coordinates != null) {
            if (!coordinates.getNode().attached) {
                coordinates = null;
            }
            if (coordinates != null) {
                return ClickableRoleHelper.windowBounds(coordinates, true);
            }
        }
        return Rect2.ZERO;
    }

    /**
     * Same attachment rule; the bounds come from the root coordinates' localBoundsOf this node's
     * coordinates.
     */
    public final Rect2 boundsInRoot() {
        ActivityHost2 coordinates = this.getCoordinates();
        if (coordinates != null) {
            if (!coordinates.getNode().attached) {
                coordinates = null;
            }
            if (coordinates != null) {
                return ClickableRoleHelper.rootCoordinates(coordinates).localBoundsOf(coordinates, true);
            }
        }
        return Rect2.ZERO;
    }

    /**
     * Hidden nodes yield an empty list unless ignoreHidden is set. Merging nodes return only the
     * boundary nodes found by collectMergedNodes and ignore addSyntheticChildren, while other
     * nodes return their direct children.
     */
    public final List getChildrenList(boolean ignoreHidden, boolean addSyntheticChildren) {
        if (!ignoreHidden && this.semanticsConfiguration.hidden) {
            return EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>();
        if (this.isMergingEnabled()) {
            ArrayList mergedList = new ArrayList<>();
            this.collectMergedNodes(list, mergedList);
            return mergedList;
        }
        return this.collectChildren(list, addSyntheticChildren);
    }

    /**
     * Merging nodes copy their flags and properties into a new configuration and fold in
     * non-merging descendants, leaving their own configuration untouched; other nodes return their
     * own configuration object.
     */
    public final SemanticsConfiguration getMergedConfig() {
        boolean merging = this.isMergingEnabled();
        SemanticsConfiguration configuration = this.semanticsConfiguration;
        if (merging) {
            SemanticsConfiguration mergedConfiguration = new SemanticsConfiguration();
            mergedConfiguration.mergingDescendants = configuration.mergingDescendants;
            mergedConfiguration.hidden = configuration.hidden;
            mergedConfiguration.properties.putAll(configuration.properties);
            this.mergeChildConfigs(new ArrayList<>(), mergedConfiguration);
            return mergedConfiguration;
        }
        return configuration;
    }

    /**
     * A set parent field wins. Otherwise a merging node first looks for the nearest ancestor
     * layout node whose configuration has mergingDescendants; failing that, or when merging is
     * off, the nearest ancestor carrying kind 8 is used. Having neither gives null.
     */
    public final SemanticsNode findParentNode() {
        SemanticsNode semanticsNode = this.parent;
        if (semanticsNode != null) {
            return semanticsNode;
        }
        androidx.compose.ui.node.b layoutNode = this.layoutNode;
        boolean mergingEnabled = this.mergingEnabled;
        androidx.compose.ui.node.b parentLayoutNode;
        search: {
            if (mergingEnabled) {
                for (parentLayoutNode = layoutNode.u(); parentLayoutNode != null; parentLayoutNode = parentLayoutNode.u()) {
                    SemanticsConfiguration configuration = parentLayoutNode.w();
                    if (configuration != null && configuration.mergingDescendants) {
                        break search;
                    }
                }
            }
            parentLayoutNode = null;
        }
        if (parentLayoutNode == null) {
            parentLayoutNode = layoutNode.u();
            while (true) {
                if (parentLayoutNode == null) {
                    break;
                }
                if (parentLayoutNode.F.j(8)) {
                    break;
                }
                parentLayoutNode = parentLayoutNode.u();
            }
        }
        if (parentLayoutNode == null) {
            return null;
        }
        return ScaffoldLayout.createNode(parentLayoutNode, mergingEnabled);
    }

    /**
     * Without a semantics modifier this uses the layout coordinator's bounds. Otherwise it
     * computes bounds from the modifier's owner node, passing true as the second argument when the
     * configuration holds a primaryAction entry.
     */
    public final Rect2 getAlignedBounds() {
        SemanticsModifierNode semanticsModifierNode = this.findNearestSemanticsNode();
        if (semanticsModifierNode == null) {
            return ((NodeCoordinator) this.layoutNode.F.d).getBounds();
        }
        ModifierNode ownerNode = ((ModifierNode) semanticsModifierNode).ownerNode;
        SemanticsPropertyKey semanticsActions = SemanticsActions.primaryAction;
        Object value = this.semanticsConfiguration.properties.get(semanticsActions);
        return ComposeUtils3.computeBounds(ownerNode, (value == null ? null : value) != null, true);
    }

    public final boolean hasParent() {
        return this.parent != null;
    }

    /**
     * Both the construction flag and the configuration's mergingDescendants must be true, so
     * synthetic children, built with false, are never merging.
     */
    public final boolean isMergingEnabled() {
        return this.mergingEnabled && this.semanticsConfiguration.mergingDescendants;
    }

    /**
     * Depth first over non-merging descendants: each one's configuration is merged into the target
     * before its own children are visited, and merging children stop the descent. A hidden child
     * is merged itself, but its children are not, because the hidden check at the top ends its
     * call.
     */
    public final void mergeChildConfigs(ArrayList arrayList, SemanticsConfiguration semanticsConfiguration) {
        if (!this.semanticsConfiguration.hidden) {
            int index = arrayList.size();
            this.collectChildren(arrayList, false);
            int size = arrayList.size();
            for (; index < size; index++) {
                SemanticsNode semanticsNode = (SemanticsNode) arrayList.get(index);
                if (!semanticsNode.isMergingEnabled()) {
                    semanticsConfiguration.mergeFrom(semanticsNode.semanticsConfiguration);
                    semanticsNode.mergeChildConfigs(arrayList, semanticsConfiguration);
                }
            }
        }
    }

    /**
     * Synthetic nodes have no children and return an empty list without touching arrayList.
     * Otherwise real children are appended first. Then, if requested and in merging mode with a
     * non-empty list, a role child is appended at the end and a text child is inserted at index 0.
     */
    public final List collectChildren(ArrayList arrayList, boolean addSyntheticChildren) {
        if (this.hasParent()) {
            return EmptyList.INSTANCE;
        }
        this.collectSemanticsNodes(this.layoutNode, arrayList);
        if (addSyntheticChildren) {
            SemanticsConfiguration configuration = this.semanticsConfiguration;
            SemanticsPropertyMap properties = configuration.properties;
            Object roleValue = properties.get(ComponentNames.ROLE);
            ClickableRole clickableRole = (ClickableRole) (roleValue == null ? null : roleValue);
            if (clickableRole != null && configuration.mergingDescendants && !arrayList.isEmpty()) {
                arrayList.add(this.createChild(clickableRole, new ConfigurationMergeFunction(clickableRole, 26)));
            }
            SemanticsPropertyKey stringListKey = ComponentNames.STRING_LIST;
            if (properties.contains(stringListKey) && !arrayList.isEmpty() && configuration.mergingDescendants) {
                Object stringsValue = properties.get(stringListKey);
                List strings = (List) (stringsValue == null ? null : stringsValue);
                String text;
                if (strings != null) {
                    // Only the first string is used; an empty list gives null and no text child.
                    text = (String) kotlin.collections.CollectionsKt.firstOrNull(strings);
                } else {
                    text = null;
                }
                if (text != null) {
                    arrayList.add(0, this.createChild(null, new RoomSqlAction(text, 25)));
                }
            }
        }
        return arrayList;
    }
}
