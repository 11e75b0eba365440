/*
 * Defers one layout step for a Compose layout node as a Function0, with classId choosing among
 * three actions on the stored node's f_3 layout delegate. Case 0 measures the outer coordinator
 * with the node's C value. Case 1 places the children of the delegate's layout node and updates
 * their bookkeeping before and after placement. Any other value places the outer coordinator. The
 * object holds only the node and the selector, so all state lives in the node, its delegate and
 * its children, and invoke always returns Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$UsageByParent;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NodeLayoutAction implements Function0 {
    public final int classId;
    /**
     * The measure-pass object whose f_3, C, H, I, J and K values invoke reads.
     */
    public final androidx.compose.ui.node.d node;

    public NodeLayoutAction(androidx.compose.ui.node.d node, int i) {
        this.classId = i;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.ui.node.d measurePass = node;
        LayoutNodeLayoutDelegate layoutDelegate = measurePass.f_3;
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                layoutDelegate.getOuterCoordinator().measure(measurePass.C);
                break;
            case 1:
                layoutDelegate.i = 0;
                androidx.compose.ui.node.b layoutNode = layoutDelegate.layoutNode;
                ArrayBackedList children = layoutNode.z();
                Object[] objArr = children.elements;
                int i2 = children.size;
                // Before placement, each child's i is saved into h and reset to Integer.MAX_VALUE
                // with u cleared. Children marked InLayoutBlock are reset to NotUsed. The fourth
                // loop compares h against each child's v().
                for (int i10 = 0; i10 < i2; i10++) {
                    androidx.compose.ui.node.d measurePass2 = ((androidx.compose.ui.node.b) objArr[i10]).G.measurePassDelegate;
                    measurePass2.h = measurePass2.i;
                    measurePass2.i = Integer.MAX_VALUE;
                    measurePass2.u = false;
                    if (measurePass2.l == LayoutNode$UsageByParent.InLayoutBlock) {
                        measurePass2.l = LayoutNode$UsageByParent.NotUsed;
                    }
                }
                ArrayBackedList children2 = layoutNode.z();
                Object[] objArr2 = children2.elements;
                int i11 = children2.size;
                // Clears usedDuringParentLayout on every child's alignment-line state; the last
                // loop copies whatever value placement leaves into previousUsedDuringParentLayout.
                for (int i12 = 0; i12 < i11; i12++) {
                    ((androidx.compose.ui.node.b) objArr2[i12]).G.measurePassDelegate.y.usedDuringParentLayout = false;
                }
                // children that were already placing for alignment before this pass
                NodeSet placingChildren = null;
                // When this node is placing for alignment, children that were already flagged are
                // remembered, then every child is flagged, so the placement below runs entirely in
                // alignment mode.
                if (measurePass.g().placingForAlignment) {
                    DelegatingList zSortedChildren = (DelegatingList) layoutNode.n();
                    int size = ((ArrayBackedList) zSortedChildren.delegate).size;
                    for (int i13 = 0; i13 < size; i13++) {
                        androidx.compose.ui.node.b layoutNode4 = (androidx.compose.ui.node.b) zSortedChildren.get(i13);
                        if (((SizeAwareLayoutNode) layoutNode4.F.e).placingForAlignment) {
                            if (placingChildren == null) {
                                placingChildren = new NodeSet();
                            }
                            placingChildren.add(layoutNode4);
                        }
                        ((SizeAwareLayoutNode) layoutNode4.F.e).placingForAlignment = measurePass.g().placingForAlignment;
                    }
                }
                // Runs the measure result's placement of the children; the flag changes just above
                // and just below bracket this call.
                measurePass.g().getMeasureResult().placeChildren();
                if (measurePass.g().placingForAlignment) {
                    DelegatingList zSortedChildren2 = (DelegatingList) layoutNode.n();
                    int size2 = ((ArrayBackedList) zSortedChildren2.delegate).size;
                    for (int i14 = 0; i14 < size2; i14++) {
                        // Restores each child's own flag: for example, with children A and B where
                        // only A was flagged before, A ends true and B ends false.
                        androidx.compose.ui.node.b layoutNode6 = (androidx.compose.ui.node.b) zSortedChildren2.get(i14);
                        ((SizeAwareLayoutNode) layoutNode6.F.e).placingForAlignment = placingChildren != null && placingChildren.contains(layoutNode6);
                    }
                }
                ArrayBackedList children3 = layoutNode.z();
                Object[] objArr3 = children3.elements;
                int i15 = children3.size;
                for (int i16 = 0; i16 < i15; i16++) {
                    androidx.compose.ui.node.b layoutNode5 = (androidx.compose.ui.node.b) objArr3[i16];
                    LayoutNodeLayoutDelegate childLayoutDelegate = layoutNode5.G;
                    // When a child's saved h no longer equals v() after placement, P() and D() are
                    // called on the parent layout node.
                    if (childLayoutDelegate.measurePassDelegate.h != layoutNode5.v()) {
                        layoutNode.P();
                        layoutNode.D();
                        // A v() equal to Integer.MAX_VALUE, the reset value, leads to g0(false) on
                        // the lookahead delegate when c is set or the child is a lookahead root,
                        // then k0() on the measure delegate.
                        if (layoutNode5.v() == Integer.MAX_VALUE) {
                            if (childLayoutDelegate.c || LayoutNodeHelpers.isLookaheadRoot(layoutNode5)) {
                                androidx.compose.ui.node.c lookaheadPassDelegate = childLayoutDelegate.lookaheadPassDelegate;
                                lookaheadPassDelegate.g0(false);
                            }
                            childLayoutDelegate.measurePassDelegate.k0();
                        }
                    }
                }
                ArrayBackedList children4 = layoutNode.z();
                Object[] objArr4 = children4.elements;
                int i17 = children4.size;
                // Copies each child's usedDuringParentLayout into previousUsedDuringParentLayout
                // now that placement has finished.
                for (int i18 = 0; i18 < i17; i18++) {
                    AlignmentLinesState alignmentLines = ((androidx.compose.ui.node.b) objArr4[i18]).G.measurePassDelegate.y;
                    alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout;
                }
                break;
            default:
                // Uses the wrapping coordinator's placement scope, or the owner view's scope when
                // nothing wraps the outer coordinator; requireOwner is reached only in that second
                // case.
                PlacementScopeOwner wrappedBy = layoutDelegate.getOuterCoordinator().wrappedBy;
                DirectionalPainter placementScope = wrappedBy != null ? wrappedBy.placementScope : ((AndroidComposeView) LayoutNodeOwners.requireOwner(layoutDelegate.layoutNode)).getPlacementScope();
                Function1 function1 = measurePass.H;
                GraphicsLayer graphicsLayer = measurePass.I;
                if (graphicsLayer != null) {
                    SizeAwareLayoutNode outerCoordinator2 = layoutDelegate.getOuterCoordinator();
                    long j = measurePass.J;
                    float f = measurePass.K;
                    placementScope.applyAutoMirror(outerCoordinator2);
                    outerCoordinator2.placeWithLayer(IntOffsetValue.plus(j, outerCoordinator2.packedOffset), f, graphicsLayer);
                } else if (function1 == null) {
                    PlaceableNode outerCoordinator3 = layoutDelegate.getOuterCoordinator();
                    long j2 = measurePass.J;
                    float f2 = measurePass.K;
                    placementScope.applyAutoMirror(outerCoordinator3);
                    outerCoordinator3.placeInternal(IntOffsetValue.plus(j2, outerCoordinator3.packedOffset), f2, null);
                } else {
                    PlaceableNode outerCoordinator4 = layoutDelegate.getOuterCoordinator();
                    long j3 = measurePass.J;
                    float f3 = measurePass.K;
                    placementScope.applyAutoMirror(outerCoordinator4);
                    outerCoordinator4.placeInternal(IntOffsetValue.plus(j3, outerCoordinator4.packedOffset), f3, function1);
                }
                break;
        }
        return unit;
    }
}
