/*
 * Gates selection updates from a measurable layout against an optional time window. Each seek
 * method first resolves the current Measurable2 from measurableProvider. It then asks
 * selectionState to update the selection between lastPosition and the new position, and records
 * the position when the update reports a change. isAllowed checks the value from durationProvider
 * with TimeWindows.isAllowedAt, and allows everything when there is no provider. The methods
 * differ in whether a missing layout counts as success and whether the window is checked before or
 * after the update.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlaybackSeekGate implements SeekHandler {
    /**
     * Previous position passed to updateSelection. It advances only when an update reports
     * success, except in seekWithFlags, which always sets it.
     */
    public long lastPosition;
    public final Function0 durationProvider;
    public final SelectionState selectionState;
    public final Function0 measurableProvider;

    public PlaybackSeekGate(ProviderGetter providerGetter, SelectionState selectionState, Function0 measurableProvider) {
        this.durationProvider = providerGetter;
        this.selectionState = selectionState;
        this.measurableProvider = measurableProvider;
        this.lastPosition = 0L;
    }

    public final boolean isAllowed() {
        final Function0 provider = this.durationProvider;
        if (provider == null) {
            return true;
        }
        return TimeWindows.isAllowedAt(this.selectionState, ((Number) provider.invoke()).longValue());
    }

    @Override // unnamed.SeekHandler
    public final void flush() {
        this.selectionState.invokeSelectAll();
    }

    @Override // unnamed.SeekHandler
    public final boolean seekAtPosition(final long position, final SelectionBoundsCalculator selectionBoundsCalculator) {
        Measurable2 measurable2 = (Measurable2) this.measurableProvider.invoke();
        // With no layout yet, the seek is reported as handled and the selection is left untouched.
        if (measurable2 == null) {
            return true;
        }
        // A detached layout or a disallowed window returns false before any update, so
        // lastPosition stays where it was.
        if (!measurable2.isAttached() || !isAllowed()) {
            return false;
        }
        long previous = this.lastPosition;
        SelectionState selectionState = this.selectionState;
        if (selectionState.updateSelection(measurable2, position, previous, selectionBoundsCalculator, false)) {
            this.lastPosition = position;
        }
        return true;
    }

    @Override // unnamed.SeekHandler
    public final boolean seekFast(long position) {
        Measurable2 measurable2 = (Measurable2) this.measurableProvider.invoke();
        if (measurable2 == null || !measurable2.isAttached()) {
            return false;
        }
        long previous = this.lastPosition;
        SelectionBoundsCalculator calculator = LogUtil.LOW_PRIORITY;
        SelectionState selectionState = this.selectionState;
        if (selectionState.updateSelection(measurable2, position, previous, calculator, false)) {
            this.lastPosition = position;
        }
        return isAllowed();
    }

    @Override // unnamed.SeekHandler
    public final boolean seekWithFlags(final long position, final SelectionBoundsCalculator selectionBoundsCalculator, final int flags) {
        Measurable2 measurable2 = (Measurable2) this.measurableProvider.invoke();
        if (measurable2 == null) {
            return false;
        }
        if (!measurable2.isAttached()) {
            return false;
        }
        SelectionState selectionState = this.selectionState;
        // Notifies without the previous position, then takes the new position unconditionally.
        selectionState.notifyChange(measurable2, position, selectionBoundsCalculator, false);
        this.lastPosition = position;
        return isAllowed();
    }

    @Override // unnamed.SeekHandler
    public final boolean trySeek(final long position) {
        Measurable2 measurable2 = (Measurable2) this.measurableProvider.invoke();
        if (measurable2 == null) {
            return true;
        }
        if (!measurable2.isAttached() || !isAllowed()) {
            return false;
        }
        long previous = this.lastPosition;
        SelectionBoundsCalculator LOW_PRIORITY = LogUtil.LOW_PRIORITY;
        SelectionState selectionState = this.selectionState;
        if (selectionState.updateSelection(measurable2, position, previous, LOW_PRIORITY, false)) {
            this.lastPosition = position;
        }
        return true;
    }
}
