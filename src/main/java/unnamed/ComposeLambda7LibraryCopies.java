/*
 * Pushes a new set of composition locals into a node of class b. It stores the map in B and passes
 * the density, layout-direction and layout-metrics entries to the node. It then walks the modifier
 * chain headed at F.head and invalidates the nodes it reaches whose kindSet carries bit 32768,
 * including nodes reached through delegates.
 */
package unnamed;

/**
 * ComposeLambda7's copy of compose-ui's LayoutNode.compositionLocalMap setter (its kind 26), moved
 * unchanged; the kind now calls the served LayoutNode's setter. Out of the build.
 */
final class ComposeLambda7LibraryCopies {
    // Applies new composition locals to the layout node and notifies the modifier nodes that depend on them.
    private final Object updateNodeState(Object obj, Object obj2) {
        ComposeConstants composeConstants = (ComposeConstants) obj;
        CompositionRoot compositionRoot = (CompositionRoot) obj2;
        androidx.compose.ui.node.b bVar = (androidx.compose.ui.node.b) composeConstants;
        bVar.B = compositionRoot;
        CreditCheckDataInfoDialogBinding creditCheckDataInfoDialogBinding = bVar.F;
        ModeBoundRequestBody modeBoundRequestBody = EmptyLocals.densityLocal;
        // The lookups below treat the passed-in CompositionRoot as a PersistentHashMap, so any
        // other root type fails with ClassCastException at this cast.
        PersistentHashMap persistentHashMap = (PersistentHashMap) compositionRoot;
        persistentHashMap.getClass();
        bVar.a0((DensityConverter) Checks.lookup(persistentHashMap, modeBoundRequestBody));
        LayoutDirection layoutDirection = (LayoutDirection) Checks.lookup(persistentHashMap, EmptyLocals.layoutDirectionLocal);
        // Direction work runs only on a real change. An equal direction skips the F, D and E calls
        // and the per-node onLayoutDirectionChange notifications.
        if (bVar.z != layoutDirection) {
            bVar.z = layoutDirection;
            bVar.F();
            androidx.compose.ui.node.b u = bVar.u();
            // When u returns null there is no node to call D on, so the owner is invalidated as an
            // AndroidComposeView instead; with no owner, nothing is invalidated.
            if (u != null) {
                u.D();
            } else {
                ComposeOwner composeOwner = bVar.n;
                if (composeOwner != null) {
                    ((AndroidComposeView) composeOwner).invalidate();
                }
            }
            bVar.E();
            // Every node in the chain from head along next is told of the new direction, whatever
            // its kindSet.
            ModifierNode modifierNode = (ModifierNode) creditCheckDataInfoDialogBinding.head;
            while (modifierNode != null) {
                modifierNode.onLayoutDirectionChange();
                modifierNode = modifierNode.next;
            }
        }
        bVar.f0((LayoutMetrics) Checks.lookup(persistentHashMap, EmptyLocals.layoutMetricsLocal));
        ModifierNode modifierNode2 = (ModifierNode) creditCheckDataInfoDialogBinding.head;
        // head is read without a null check, so the chain must have a head here. When head's
        // aggregateMask lacks bit 32768, the whole invalidation walk is skipped.
        if ((modifierNode2.aggregateMask & 32768) != 0) {
            while (modifierNode2 != null) {
                if ((modifierNode2.kindSet & 32768) != 0) {
                    ModifierNode modifierNode4 = modifierNode2;
                    ArrayBackedList arrayBackedList = null;
                    // Depth-first walk over delegates; a single matching child is visited directly, several go on the stack.
                    while (modifierNode4 != null) {
                        // A DelegatingMarker is not descended into: its node field is invalidated
                        // at once if attached, and otherwise flagged with needsUpdate.
                        if (modifierNode4 instanceof DelegatingMarker) {
                            ModifierNode modifierNode5 = modifierNode4.node;
                            if (modifierNode5.isAttached) {
                                NodeInvalidator.invalidateNode(modifierNode5);
                            } else {
                                modifierNode5.needsUpdate = true;
                            }
                        } else if ((modifierNode4.kindSet & 32768) != 0 && (modifierNode4 instanceof DelegatingNode)) {
                            int i2 = 0;
                            // Example with children A (bit set), B (bit clear) and C (bit set): A
                            // becomes the current node with i2 at 1; at C, i2 is 2, so A and then
                            // C are appended to the stack and the current node is cleared.
                            for (ModifierNode modifierNode6 = ((DelegatingNode) modifierNode4).child; modifierNode6 != null; modifierNode6 = modifierNode6.next) {
                                if ((modifierNode6.kindSet & 32768) != 0) {
                                    i2++;
                                    if (i2 == 1) {
                                        modifierNode4 = modifierNode6;
                                    } else {
                                        if (arrayBackedList == null) {
                                            arrayBackedList = new ArrayBackedList(new ModifierNode[16], 0);
                                        }
                                        if (modifierNode4 != null) {
                                            arrayBackedList.append(modifierNode4);
                                            modifierNode4 = null;
                                        }
                                        arrayBackedList.append(modifierNode6);
                                    }
                                }
                            }
                            // With exactly one matching child, the loop carries on with that child
                            // and never touches the stack; with none or several, the next node
                            // comes from pop.
                            if (i2 == 1) {
                                continue;
                            }
                        }
                        modifierNode4 = BuiltinSerializers.pop(arrayBackedList);
                    }
                }
                // The walk stops at the first node whose aggregateMask lacks the bit, so nodes
                // after it are not visited.
                if ((modifierNode2.aggregateMask & 32768) == 0) {
                    break;
                }
                modifierNode2 = modifierNode2.next;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
