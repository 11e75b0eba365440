/*
 * Walks modifier nodes whose kind bit 16 is set, for pointer input. visitAncestors starts at the
 * given node, descends through delegating nodes, calls onAttach on each PointerInputModifier it
 * reaches and returns false. hitTestLocal scans the layout node's chain below its head node and
 * returns true as soon as a pointer-input node is capturing pointers, first moving the result's
 * cursor to its last item. Every child is allowed in hit testing, and hitTestNear passes the work
 * on to the layout node.
 */
package unnamed;

public final class PointerInputTraverser implements HitTestSource {
    @Override
    public final boolean visitAncestors(ModifierNode node) {
        boolean shouldTerminate = false;
        ModifierNode walkerNode = node;
        ArrayBackedList stack = null;
        // Depth-first walk without recursion: a delegating node with exactly one kind-16 child
        // continues straight into it, and with several, the first child and each later one are
        // pushed onto a stack, which starts with 16 slots. For children A then B, A becomes
        // current, then A and B are pushed, so B is popped and walked before A. The loop ends when
        // popLast returns null.
        while (walkerNode != null) {
            // PointerInputModifier nodes are handled but not descended into, even if they also
            // delegate.
            if (walkerNode instanceof PointerInputModifier) {
                ((PointerInputModifier) walkerNode).onAttach();
            } else if ((walkerNode.kindSet & 16) != 0 && walkerNode instanceof DelegatingNode) {
                ModifierNode child = ((DelegatingNode) walkerNode).headChild;
                int matchCount = 0;
                while (child != null) {
                    if ((child.kindSet & 16) != 0) {
                        matchCount++;
                        if (matchCount == 1) {
                            walkerNode = child;
                        } else {
                            if (stack == null) {
                                stack = new ArrayBackedList(new ModifierNode[16], 0);
                            }
                            if (walkerNode != null) {
                                stack.append(walkerNode);
                                walkerNode = null;
                            }
                            stack.append(child);
                        }
                    }
                    child = child.child;
                }
                if (matchCount == 1) {
                    continue;
                }
            }
            // Also reached after a PointerInputModifier, a node without bit 16 or a delegating
            // node with no matching child, so their children are never visited.
            walkerNode = BuiltinSerializers.popLast(stack);
        }
        return shouldTerminate;
    }

    @Override
    public final int getPointerKindMask() {
        // The same bit 16 tested against kindSet in the walks.
        return 16;
    }

    @Override
    public final boolean shouldHitTestChild(androidx.compose.ui.node.b layoutNode) {
        // No child is excluded from hit testing.
        return true;
    }

    @Override
    public final void hitTestNear(androidx.compose.ui.node.b layoutNode, long pointerPosition, ReadOnlyItemList hitTestResult, int i, boolean z) {
        layoutNode.A(pointerPosition, hitTestResult, i, z);
    }

    @Override
    public final boolean hitTestLocal(ReadOnlyItemList hitTestResult, androidx.compose.ui.node.b layoutNodeWrapper) {
        NodeChainCoordinator coordinator = (NodeChainCoordinator) layoutNodeWrapper.F.e;
        // Starts from the coordinator's head node for bit 16, asking for the node itself to be
        // included in the traversal.
        ModifierNode modifierElementInitialized = coordinator.headNode(NodeKinds.includeSelfInTraversal(16));
        if (modifierElementInitialized != null) {
            ModifierNode forEachKind = modifierElementInitialized;
            // An unattached head node returns false without a search; an attached one with an
            // unattached parent fails the precondition.
            if (forEachKind.isAttached) {
                if (!forEachKind.parent.isAttached) {
                    Preconditions.failIllegalState("visitLocalDescendants called on an unattached node");
                }
                ModifierNode node = forEachKind.parent;
                // The aggregate bits cover this node and everything below it, so the whole scan is
                // skipped when no node from here down has bit 16.
                if ((node.aggregateKindSet & 16) != 0) {
                    // Each node with bit 16 on the way down through child links gets the same
                    // stack walk as in visitAncestors.
                    for (; node != null; node = node.child) {
                        if ((node.kindSet & 16) != 0) {
                            ModifierNode walkerNode = node;
                            ArrayBackedList stack = null;
                            while (walkerNode != null) {
                                if (walkerNode instanceof PointerInputModifier) {
                                    if (((PointerInputModifier) walkerNode).isCapturingPointers()) {
                                        // The cursor moves to the last index; with 3 items it
                                        // becomes 2.
                                        hitTestResult.cursor = hitTestResult.items.size - 1;
                                        return true;
                                    }
                                } else if ((walkerNode.kindSet & 16) != 0 && walkerNode instanceof DelegatingNode) {
                                    ModifierNode child = ((DelegatingNode) walkerNode).headChild;
                                    int matchCount = 0;
                                    while (child != null) {
                                        if ((child.kindSet & 16) != 0) {
                                            matchCount++;
                                            if (matchCount == 1) {
                                                walkerNode = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ArrayBackedList(new ModifierNode[16], 0);
                                                }
                                                if (walkerNode != null) {
                                                    stack.append(walkerNode);
                                                    walkerNode = null;
                                                }
                                                stack.append(child);
                                            }
                                        }
                                        child = child.child;
                                    }
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                                walkerNode = BuiltinSerializers.popLast(stack);
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
