/*
 * Gives a lookahead placeable a coordinates view. Positions are longs with x in the high 32 bits
 * and y in the low 32. Window, root and screen conversions go through the placeable's coordinator.
 * Each one adds offsetInParent, the gap between the lookahead position and the coordinator's own
 * position. That offset is added before converting outward and after converting inward.
 * localPositionOf does the core work, and offsetInParent depends on it.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements Measurable2 {
    public final LookaheadPlaceable coordinates;

    public LayoutCoordinatesWrapper(LookaheadPlaceable coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public final long relativePositionOf(Measurable2 sourceCoordinates, long relativeToSource) {
        // Same as localPositionOf.
        return localPositionOf(sourceCoordinates, relativeToSource);
    }

    @Override
    public final long windowToLocal(long position) {
        return Offset2.plus(this.coordinates.coordinator.windowToLocal(position), offsetInParent());
    }

    @Override
    public final long localPositionOf(Measurable2 sourceCoordinates, long relativeToSource) {
        LookaheadPlaceable coordinates = this.coordinates;
        if (sourceCoordinates instanceof LayoutCoordinatesWrapper) {
            LookaheadPlaceable source = ((LayoutCoordinatesWrapper) sourceCoordinates).coordinates;
            ActivityHost2 sourceCoordinator = source.coordinator;
            sourceCoordinator.onCoordinatesUsed();
            // The common ancestor is searched on the coordinator chain, then mapped back to its
            // lookahead delegate, if it has one.
            LookaheadPlaceable commonAncestor = coordinates.coordinator.findCommonAncestor(sourceCoordinator).getLookaheadDelegate();
            if (commonAncestor != null) {
                // Source position in the ancestor plus the rounded input, minus this position in
                // the ancestor, all as integer pairs.
                long offset = PackedOffset.minus(PackedOffset.plus(source.positionIn(commonAncestor, false), RealScopeInstance.round(relativeToSource)), coordinates.positionIn(commonAncestor, false));
                // Each integer half is widened to float and its bits repacked, so integer (3, -2)
                // becomes float (3.0, -2.0). Masking the low half stops a negative y from
                // sign-extending over x.
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
            }
            // Without a shared lookahead ancestor, both sides are measured from their own
            // lookahead roots, including each root's position.
            LookaheadPlaceable sourceRoot = HandlerRegistry.findRootLookahead(source);
            long sourceOffset = PackedOffset.plus(PackedOffset.plus(source.positionIn(sourceRoot, false), sourceRoot.position), RealScopeInstance.round(relativeToSource));
            LookaheadPlaceable root = HandlerRegistry.findRootLookahead(coordinates);
            long offset = PackedOffset.minus(sourceOffset, PackedOffset.plus(coordinates.positionIn(root, false), root.position));
            long x = Float.floatToRawIntBits((int) (offset >> 32));
            long packed = Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | x << 32;
            ActivityHost2 rootParent = root.coordinator.wrappedBy;
            rootParent.getClass();
            ActivityHost2 sourceRootParent = sourceRoot.coordinator.wrappedBy;
            sourceRootParent.getClass();
            // The remaining distance between the two roots is resolved by the coordinators
            // wrapping those roots, which must both be non-null.
            return rootParent.localPositionOf(sourceRootParent, packed);
        }
        // A source of another type is reached through this root's own coordinates, so the
        // recursive call below takes the wrapper branch.
        LookaheadPlaceable root = HandlerRegistry.findRootLookahead(coordinates);
        ActivityHost2 rootCoordinator = root.coordinator;
        long local = localPositionOf(root.coordinates, relativeToSource);
        long position = root.position;
        long x = Float.floatToRawIntBits((int) (position >> 32));
        // The root's integer position is turned into float bits before being subtracted.
        long rootOffset = Offset2.minus(local, 0xffffffffL & Float.floatToRawIntBits((int) (position & 0xffffffffL)) | x << 32);
        if (!rootCoordinator.getTail().isAttached) {
            Preconditions.failIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Attachment of the root coordinator's tail is checked first, because the source's
        // position is then asked of the root's wrapping coordinator, or of the root coordinator
        // itself at the top.
        rootCoordinator.onCoordinatesUsed();
        ActivityHost2 parent = rootCoordinator.wrappedBy;
        return Offset2.plus(rootOffset, (parent != null ? parent : rootCoordinator).localPositionOf(sourceCoordinates, 0L));
    }

    @Override
    public final BoundsRect localBoundingBoxOf(Measurable2 sourceCoordinates, boolean clipBounds) {
        return this.coordinates.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public final long localToWindow(long position) {
        return this.coordinates.coordinator.localToWindow(Offset2.plus(position, offsetInParent()));
    }

    public final long offsetInParent() {
        LookaheadPlaceable coordinates = this.coordinates;
        LookaheadPlaceable root = HandlerRegistry.findRootLookahead(coordinates);
        // For a lookahead position of (10, 0) against a coordinator position of (4, 0) relative to
        // the root, the result is (6, 0).
        return Offset2.minus(localPositionOf(root.coordinates, 0L), coordinates.coordinator.localPositionOf(root.coordinator, 0L));
    }

    @Override
    public final long localToRoot(long j) {
        return this.coordinates.coordinator.localToRoot(Offset2.plus(j, offsetInParent()));
    }

    @Override
    public final void transformToScreen(float[] fArr) {
        // Passed straight to the coordinator, without offsetInParent.
        this.coordinates.coordinator.transformToScreen(fArr);
    }

    @Override
    public final long getSize() {
        SizeAwareLayoutNode sizeAwareLayoutNode = this.coordinates;
        // Width fills the high half and height the low half. Masking height keeps its sign bits
        // out of the width.
        return (long) sizeAwareLayoutNode.width << 32 | sizeAwareLayoutNode.height & 0xffffffffL;
    }

    @Override
    public final boolean isAttached() {
        // Attachment is read from the tail of the coordinator chain.
        return this.coordinates.coordinator.getTail().isAttached;
    }

    @Override
    public final long localToScreen(long j) {
        return this.coordinates.coordinator.localToScreen(Offset2.plus(j, offsetInParent()));
    }

    @Override
    public final long screenToLocal(long j) {
        return Offset2.plus(this.coordinates.coordinator.screenToLocal(j), offsetInParent());
    }

    @Override
    public final Measurable2 getParentLayoutCoordinates() {
        if (!isAttached()) {
            Preconditions.failIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Starts from the layout node's outermost coordinator and steps to the one that wraps it.
        ActivityHost2 parent = ((ActivityHost2) this.coordinates.coordinator.layoutNode.nodes.outerCoordinator).wrappedBy;
        if (parent != null) {
            LookaheadPlaceable lookaheadDelegate = parent.getLookaheadDelegate();
            if (lookaheadDelegate != null) {
                return lookaheadDelegate.coordinates;
            }
        }
        // Null when no coordinator wraps the node or the wrapping one has no lookahead delegate.
        return null;
    }
}
