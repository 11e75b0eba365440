/*
 * Keeps a tree of nodes, one per registered ModifierNode, and drives event dispatch through it.
 * register walks a list of modifiers down from the root group, reusing matching nodes and creating
 * new ones, and can replay the times it saw to every top-level node. dispatch raises a flag while
 * it passes an event to each top-level node; remove and refresh called in that window are only
 * recorded and run after the pass, so node lists are not changed while being iterated.
 */
package unnamed;

import java.util.List;

public final class RequestRegistry2 {
    public final Measurable2 owner;

    /**
     * Modifiers whose removal was requested mid-dispatch, removed in order once dispatch ends.
     */
    public final NodeValues pendingRemovals;

    public final NodeGroup root;

    /**
     * Scratch map from event time to the nodes touched at that time; filled only when register
     * records a timeline and emptied at the end of every register call.
     */
    public final LongKeyMap timeline;
    public boolean dispatching;
    public boolean refreshPending;
    public boolean flushPending;
    public boolean removalPending;

    public RequestRegistry2(Measurable2 measurable2) {
        this.owner = measurable2;
        this.pendingRemovals = new NodeValues();

        this.root = new NodeGroup();
        this.timeline = new LongKeyMap(10);
    }

    /**
     * Each modifier that needs registration becomes one level deeper in the tree. While every
     * earlier modifier found a match, the current group's children are searched for an equal
     * modifier; after the first miss, all later modifiers get fresh nodes chained under the
     * previous one. Example: with an existing path A then B, the list A, B, C reuses A and B,
     * marks them dirty and adds C under B; the list A, X, B reuses A only and builds X and then a
     * new B under it.
     */
    public final void register(long time, List list, boolean recordTimeline) {
        NodeGroup root = this.root;

        boolean stack = true;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ModifierNode modifier = (ModifierNode) list.get(i);
            if (modifier.needsRegistration) {
                modifier.onRemove = new ActionThunk(18, this, modifier);
                Node node = null;
                if (stack) {
                    ArrayBackedList nodes = root.nodes;
                    Object[] elements = nodes.elements;
                    int nodeCount = nodes.size;
                    int index = 0;
                    while (true) {
                        if (index >= nodeCount) {
                            node = null;
                            break;
                        }

                        Object elem = elements[index];
                        if (((Node) elem).modifier.equals(modifier)) {
                            node = (Node) elem;
                            break;
                        }
                        index++;
                    }
                    if (node != null) {
                        node.dirty = true;
                        node.timing.add(time);
                        if (recordTimeline) {
                            NodeValues nodeValues = (NodeValues) timeline.get(time);
                            if (nodeValues == null) {
                                nodeValues = new NodeValues();
                                timeline.put(time, nodeValues);
                            }
                            nodeValues.add(node);
                        }
                    } else {
                        stack = false;
                    }
                }

                if (!stack) {
                    node = new Node(modifier);
                    node.timing.add(time);
                    if (recordTimeline) {
                        NodeValues nodeValues = (NodeValues) timeline.get(time);
                        if (nodeValues == null) {
                            nodeValues = new NodeValues();
                            timeline.put(time, nodeValues);
                        }
                        nodeValues.add(node);
                    }
                    root.nodes.append(node);
                }
                // The node just found or made becomes the group searched for the next modifier.
                root = node;
            }
        }

        if (recordTimeline) {
            long[] keys = timeline.keys;
            Object[] values = timeline.values;
            long[] metadata = timeline.hashes;
            int last = metadata.length - 2;
            if (last >= 0) {
                int group = 0;

                while (true) {
                    long l = metadata[group];
                    // skip groups whose slots are all empty or deleted
                    if ((~l << 7 & l & -9187201950435737472L) != -9187201950435737472L) {

                        // For every group before the last this gives 8 slots; at group equal to
                        // last it gives 7, and the loop then stops.
                        int count = 8 - (~(group - last) >>> 31);
                        for (int k = 0; k < count; k++) {
                            // occupied slot
                            if ((255 & l) < 128) {
                                long keyTime = keys[(group << 3) + k];
                                NodeValues nodeValues = (NodeValues) values[(group << 3) + k];

                                // Each recorded time and its node list go to every top-level node
                                // of the tree, not only to the path built above.
                                ArrayBackedList rootNodes = this.root.nodes;
                                Object[] rootElements = rootNodes.elements;
                                int rootSize = rootNodes.size;
                                for (int m = 0; m < rootSize; m++) {
                                    Object rootElement = rootElements[m];
                                    ((Node) rootElement).scheduleEvents(keyTime, nodeValues);
                                }
                            }
                            l >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    group++;
                }
            }
        }
        timeline.clear();
    }

    /**
     * Returns false at once if the root reports no update for the event; otherwise the result is
     * true when any top-level node reports a dispatch or finish result, finished nodes are
     * removed, and deferred removals then a deferred refresh are replayed.
     */
    public final boolean dispatch(ListenerRegistry4 event, boolean active) {
        NodeGroup root = this.root;
        ArrayBackedList nodes = root.nodes;
        boolean result = root.updateAll((EventSource) event.source, this.owner, event, active);
        if (!result) {
            return false;
        }

        boolean changed = false;
        dispatching = true;

        Object[] elements = nodes.elements;
        int size = nodes.size;

        for (int i = 0; i < size; i++) {
            changed |= ((Node) elements[i]).dispatch(event, active);
        }

        // Elements and size are read again so the finish pass sees the list as the dispatch pass
        // left it.
        Object[] elements2 = nodes.elements;
        int size2 = nodes.size;

        for (int i = 0; i < size2; i++) {
            changed |= ((Node) elements2[i]).isFinished(event);
        }

        root.removeFinished(event);

        result = changed;

        dispatching = false;
        if (removalPending) {
            removalPending = false;
            NodeValues nodeValues = pendingRemovals;
            int pendingCount = nodeValues.size;

            for (int i = 0; i < pendingCount; i++) {
                remove((ModifierNode) nodeValues.get(i));
            }
            nodeValues.clear();
        }

        if (refreshPending) {
            refreshPending = false;
            refresh();
        }
        if (flushPending) {
            flushPending = false;
            root.nodes.clear();
        }

        return result;
    }

    /**
     * Called mid-dispatch it only sets refreshPending for dispatch to replay; otherwise it
     * refreshes each top-level node.
     */
    public final void refresh() {
        if (dispatching) {
            refreshPending = true;
            return;
        }
        NodeGroup root = this.root;
        ArrayBackedList nodes = root.nodes;
        Object[] elements = nodes.elements;
        int size = nodes.size;
        for (int i = 0; i < size; i++) {
            ((Node) elements[i]).refresh();
        }
        if (flushPending) {
            flushPending = true;
            return;
        }
        root.nodes.clear();
    }

    /**
     * Outside dispatch, a depth-first search using the root's pool as an explicit stack visits
     * every group and detaches each node whose modifier equals the request, refreshing it; a
     * removed node's children are not searched, and the index is not advanced after a removal
     * because the next child has shifted into that slot.
     */
    public final void remove(ModifierNode request) {
        if (dispatching) {
            removalPending = true;
            pendingRemovals.add(request);
            return;
        }

        NodeGroup root = this.root;

        NodeValues pool = root.pool;
        pool.clear();
        pool.add(root);

        while (pool.isNotEmpty()) {
            NodeGroup group = (NodeGroup) pool.removeAt(pool.size - 1);

            for (int i = 0; i < group.nodes.size; ) {
                Node node = (Node) group.nodes.elements[i];
                if (node.modifier.equals(request)) {
                    group.nodes.remove(node);
                    node.refresh();
                } else {
                    pool.add(node);
                    i++;
                }
            }
        }
    }
}
