/*
 * Turns drag callbacks into selection updates on a SelectionState. onStart records the start
 * position and the tracker's L(0) value as anchors. onDrag adds each delta to a running total,
 * combines it with the anchors through Offset2.g and Offset2.f, and asks updateSelection for the
 * new position. It re-anchors only when that call returns true. onStop and onCancel reset both
 * anchors to the unset value. Drag steps need a Measurable2 whose p() is true and a
 * TimeWindows.isAllowedAt check that passes for the time read from timeProvider.
 */
package unnamed;

public final class DragTracker implements SelectionDragObserver {
    public final ProviderGetter timeProvider;
    public final ProviderGetter trackerProvider;
    public final SelectionState scroller;
    /**
     * Last position accepted by updateSelection or given to onStart; unset between drags.
     */
    public long anchorPosition;
    /**
     * The Measurable2's L(0) value, captured together with anchorPosition.
     */
    public long anchorVelocity;
    /**
     * Deltas combined since the last accepted update; it keeps growing while updateSelection
     * returns false.
     */
    public long accumulatedDelta;
    /**
     * Bounds calculator from the latest onStart, passed to every update; LogUtil.X until the first
     * start.
     */
    public SelectionBoundsCalculator dragContext;

    public DragTracker(ProviderGetter timeProvider, ProviderGetter trackerProvider, SelectionState scroller) {
        this.timeProvider = timeProvider;
        this.trackerProvider = trackerProvider;
        this.scroller = scroller;
        // both packed coordinates are NaN: no position yet
        this.anchorPosition = 9205357640488583168L;
        this.anchorVelocity = 9205357640488583168L;
        this.accumulatedDelta = 0L;
        this.dragContext = LogUtil.X;
    }

    @Override // unnamed.SelectionDragObserver
    public final void onDown() {
    }

    @Override // unnamed.SelectionDragObserver
    public final void onDrag(long delta) {
        Measurable2 measurable2 = (Measurable2) this.trackerProvider.invoke();
        // A missing layout, p() returning false, or a failed time check drops the delta entirely,
        // so nothing accumulates.
        if (measurable2 == null || !measurable2.p() || !TimeWindows.isAllowedAt(this.scroller, ((Number) this.timeProvider.invoke()).longValue())) {
            return;
        }
        this.accumulatedDelta = Offset2.g(this.accumulatedDelta, delta);
        long layoutShift = Offset2.f(measurable2.L(0L), this.anchorVelocity);
        SelectionState selectionState = this.scroller;
        long newPosition = Offset2.f(Offset2.g(this.anchorPosition, this.accumulatedDelta), layoutShift);
        long oldPosition = this.anchorPosition;
        // Only an accepted update moves the anchors and clears the running delta; after a rejected
        // one the delta is kept, so later moves build on it.
        if (selectionState.updateSelection(measurable2, newPosition, oldPosition, this.dragContext, true)) {
            this.anchorPosition = newPosition;
            this.anchorVelocity = measurable2.L(0L);
            this.accumulatedDelta = 0L;
        }
    }

    @Override // unnamed.SelectionDragObserver
    public final void onStart(long position, SelectionBoundsCalculator selectionBounds) {
        this.dragContext = selectionBounds;
        Measurable2 measurable2 = (Measurable2) this.trackerProvider.invoke();
        // A null Measurable2 skips the notify and the anchoring but still reaches the delta reset
        // below, while one with p() false returns before the reset.
        if (measurable2 != null) {
            if (!measurable2.p()) {
                return;
            }
            this.scroller.notifyChange(measurable2, position, this.dragContext, true);
            this.anchorPosition = position;
            this.anchorVelocity = measurable2.L(0L);
        }
        if (TimeWindows.isAllowedAt(this.scroller, ((Number) this.timeProvider.invoke()).longValue())) {
            this.accumulatedDelta = 0L;
        }
    }

    @Override // unnamed.SelectionDragObserver
    public final void onStop() {
        // Stop and cancel both call invokeSelectAll under the same time check and then clear both
        // anchors whether or not the check passed.
        if (TimeWindows.isAllowedAt(this.scroller, ((Number) this.timeProvider.invoke()).longValue())) {
            this.scroller.invokeSelectAll();
        }
        this.anchorPosition = 9205357640488583168L;
        this.anchorVelocity = 9205357640488583168L;
    }

    @Override // unnamed.SelectionDragObserver
    public final void onCancel() {
        if (TimeWindows.isAllowedAt(this.scroller, ((Number) this.timeProvider.invoke()).longValue())) {
            this.scroller.invokeSelectAll();
        }
        this.anchorPosition = 9205357640488583168L;
        this.anchorVelocity = 9205357640488583168L;
    }

    @Override // unnamed.SelectionDragObserver
    public final void onUp() {
    }
}
