/*
 * Turns each Android MotionEvent into a list of per-pointer change records wrapped in an
 * EntryStore, keeping state across calls. convertEvent resets state on source switches, new downs
 * and hover transitions, and assigns stable ids through trackPointerIds. It then builds records
 * via createPointerInputChange: one per pointer, or a single record at a computed centroid for API
 * 34+ two-finger swipe and pinch gestures. Finally it picks a classification and prunes ids with
 * removeStalePointers. Events must arrive in order, because the id maps, gesture flags and the
 * start and centroid positions carry over from one call to the next.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerClassification;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

public final class MotionToPointerConverter {
    public boolean hasPendingDown;
    public boolean isDirectSource;
    public boolean isPanning;
    public boolean isPinching;
    public Offset2 lastCentroid;
    /**
     * Maps platform pointer ids to ids handed out from nextPointerId. nextPointerId only grows and
     * is never reset, so an id is not reused by this instance even after the map is cleared.
     */
    public final SparseLongArray pointerIds = new SparseLongArray();
    public long nextPointerId;
    /**
     * Holds pointers first seen with the mouse tool, or while hovering without a down;
     * removeStalePointers keeps their ids when they lift, and each record reports whether its
     * pointer is in this set.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    /**
     * The same list is cleared and refilled on every converted event and is passed to the returned
     * EntryStore.
     */
    public final ArrayList pointerChanges = new ArrayList();
    public final PointerChangeMap changes = new PointerChangeMap(null);
    /**
     * Holds the raw screen position of the latest hover enter or move seen without a pending down;
     * it is used as the centroid when a pinch begins on a down.
     */
    public Offset2 startPosition;
    /**
     * The value -1 matches no real tool or source, so the first single-pointer event always counts
     * as a source change.
     */
    public int toolType = -1;
    public int sourceType = -1;

    public final void trackPointerIds(final MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIds;
        // ACTION_DOWN (0) and ACTION_POINTER_DOWN (5) assign a new id only to an untracked
        // pointer, so an id kept from hovering carries into the press; a pointer using the mouse
        // tool (3) is also recorded in stylusPointers.
        if (actionMasked == 0 || actionMasked == 5) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                sparseLongArray.put(pointerId, this.nextPointerId++);
                if (motionEvent.getToolType(actionIndex) == 3) {
                    this.stylusPointers.put(pointerId, true);
                }
            }
        } else if (actionMasked == 9) {
            int pointerId2 = motionEvent.getPointerId(0);
            if (sparseLongArray.indexOfKey(pointerId2) < 0) {
                sparseLongArray.put(pointerId2, this.nextPointerId++);
            }
        }
    }

    public final void resetOnSourceChange(final MotionEvent motionEvent) {
        SparseBooleanArray sparseBooleanArray;
        SparseLongArray sparseLongArray;
        if (motionEvent.getPointerCount() == 1) {
            final int toolType = motionEvent.getToolType(0);
            final int source = motionEvent.getSource();
            // For mouse (8194) or touchpad (1048584) sources, a reset needs a new source or a tool
            // other than mouse or finger; any other source resets on any change of tool or source.
            // For example, a touchscreen finger followed by a mouse event changes the source and
            // resets.
            if ((source == 8194 || source == 1048584) ? source != this.sourceType || (toolType != this.toolType && toolType != 3 && toolType != 1) : toolType != this.toolType || source != this.sourceType) {
                this.toolType = toolType;
                this.sourceType = source;
                sparseBooleanArray = this.stylusPointers;
                sparseBooleanArray.clear();
                sparseLongArray = this.pointerIds;
                sparseLongArray.clear();
                this.resetState();
                this.startPosition = null;
            }
        }
    }

    public final EntryStore convertEvent(final MotionEvent motionEvent, final AndroidComposeView view) {
        int actionMasked = motionEvent.getActionMasked();
        SparseBooleanArray stylusPointers = this.stylusPointers;
        // ACTION_CANCEL (3) and ACTION_OUTSIDE (4) skip to the end of the method, which clears the
        // ids and state and returns null.
        if (actionMasked != 3 && actionMasked != 4) {
            this.resetOnSourceChange(motionEvent);
            // A new down starts fresh unless, on API 34+, it is classified as a two-finger swipe
            // (3) or pinch (5), whose state has to carry on.
            if (actionMasked == 0
                    && (Build.VERSION.SDK_INT < 34 || motionEvent.getClassification() != 3 && motionEvent.getClassification() != 5)) {
                this.resetState();
            }
            if (actionMasked == 0 || actionMasked == 5) {
                this.hasPendingDown = true;
            }
            boolean isHoverEvent = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
            // Hover enter and exit always reset, and a hover move resets only when no down is
            // pending, with the same API 34 gesture exemption as above.
            if ((actionMasked == 9 || actionMasked == 10 || actionMasked == 7 && !this.hasPendingDown)
                    && (Build.VERSION.SDK_INT < 34 || motionEvent.getClassification() != 3 && motionEvent.getClassification() != 5)) {
                this.resetState();
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 34+ a swipe-classified event starts panning and a pinch-classified one ends
            // it; other classifications leave isPanning as it was.
            if (sdkInt >= 34) {
                if (motionEvent.getClassification() == 3) {
                    this.isPanning = true;
                } else if (motionEvent.getClassification() == 5) {
                    this.isPanning = false;
                }
            }
            this.trackPointerIds(motionEvent);
            boolean isScroll = actionMasked == 8;
            // Hovering before any down marks the pointer in stylusPointers. Enter and move also
            // store the raw screen position, packed with the x bits in the high 32 and the y bits
            // in the low 32; for example, x = 1.0f and y = 2.0f give 0x3F80000040000000.
            if (isHoverEvent && !this.hasPendingDown) {
                stylusPointers.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
                if (actionMasked == 7 || actionMasked == 9) {
                    float rawX = motionEvent.getRawX();
                    float rawY = motionEvent.getRawY();
                    long rawXBits = Float.floatToRawIntBits(rawX);
                    long packedRaw = Float.floatToRawIntBits(rawY) & 0xffffffffL | rawXBits << 32;
                    this.startPosition = new Offset2(packedRaw);
                }
            }
            // Index of the pointer going up: 0 for ACTION_UP, the action index for
            // ACTION_POINTER_UP, otherwise -1. That pointer is then reported as not pressed.
            int liftedIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : motionEvent.getActionIndex() : 0;
            ArrayList pointerChanges = this.pointerChanges;
            pointerChanges.clear();
            if (motionEvent.getActionMasked() == 0) {
                boolean isGesture = sdkInt >= 34 && (motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5);
                boolean isButtonlessMouse = motionEvent.getButtonState() == 0
                        && (motionEvent.isFromSource(8194) || motionEvent.isFromSource(1048584));
                if (isGesture || isButtonlessMouse) {
                    this.isDirectSource = true;
                }
            }
            // Panning also holds for later events while isPanning stays set. A pinch is accepted
            // only if it starts at a down while a hover start position exists, or if it continues
            // a pinch already in progress.
            boolean panning = sdkInt >= 34 && (motionEvent.getClassification() == 3 || this.isPanning);
            boolean pinching = sdkInt >= 34 && motionEvent.getClassification() == 5
                    && (motionEvent.getActionMasked() == 0 && this.startPosition != null
                    || motionEvent.getActionMasked() != 0 && this.isPinching);
            if (sdkInt >= 34 && (panning || pinching)) {
                // Two-finger swipe and pinch gestures are reported as a single pointer.
                this.isPinching = true;
                Offset2 calculateCentroid;
                // When a pinch's second finger goes down, the centroid becomes the midpoint of the
                // two pointers and is remembered; for example, x values 100 and 300 give 200.
                if (motionEvent.getActionMasked() == 5 && motionEvent.getClassification() == 5 && motionEvent.getPointerCount() == 2) {
                    float firstX = PointerCoordinates.firstX(motionEvent);
                    float centerX = (PointerCoordinates.secondX(motionEvent) + firstX) / 2.0F;
                    float firstY = PointerCoordinates.firstY(motionEvent);
                    float centerY = (PointerCoordinates.secondY(motionEvent) + firstY) / 2.0F;
                    long centerXBits = Float.floatToRawIntBits(centerX);
                    long packedCenter = Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32;
                    calculateCentroid = new Offset2(packedCenter);
                    this.lastCentroid = calculateCentroid;
                } else if (motionEvent.getActionMasked() == 0 || (calculateCentroid = this.lastCentroid) == null) {
                    if (motionEvent.getClassification() == 5) {
                        Offset2 startPosition = this.startPosition;
                        long packedPosition;
                        if (startPosition != null) {
                            packedPosition = startPosition.packedValue;
                        } else {
                            float firstX = PointerCoordinates.firstX(motionEvent);
                            float firstY = PointerCoordinates.firstY(motionEvent);
                            long firstXBits = Float.floatToRawIntBits(firstX);
                            packedPosition = Float.floatToRawIntBits(firstY) & 0xffffffffL | firstXBits << 32;
                        }
                        calculateCentroid = new Offset2(packedPosition);
                    } else {
                        float firstX = PointerCoordinates.firstX(motionEvent);
                        float firstY = PointerCoordinates.firstY(motionEvent);
                        long firstXBits = Float.floatToRawIntBits(firstX);
                        long packedPosition = Float.floatToRawIntBits(firstY) & 0xffffffffL | firstXBits << 32;
                        calculateCentroid = new Offset2(packedPosition);
                    }
                    this.lastCentroid = calculateCentroid;
                }
                pointerChanges.add(this.createPointerInputChange(view, motionEvent, calculateCentroid, 0, false));
            } else {
                this.isPinching = false;
                int pointerCount = motionEvent.getPointerCount();
                // Each pointer is marked pressed unless the event is a hover, the pointer is the
                // one lifting, or the event is a scroll with no button held.
                for (int i = 0; i < pointerCount; i++) {
                    pointerChanges.add(this.createPointerInputChange(view, motionEvent, null, i,
                            !isHoverEvent && i != liftedIndex && (!isScroll || motionEvent.getButtonState() != 0)));
                }
            }
            PointerClassification classification;
            // An active pan overrides the event's own classification. Otherwise, on API 29+, the
            // code maps ambiguous (1), deep press (2), swipe (3) and pinch (5), and everything
            // else maps to None.
            if (this.isPanning) {
                classification = PointerClassification.Pan;
            } else if (Build.VERSION.SDK_INT >= 29) {
                int eventClassification = motionEvent.getClassification();
                if (eventClassification == 1) {
                    classification = PointerClassification.Ambiguous;
                } else if (eventClassification == 2) {
                    classification = PointerClassification.DeepPress;
                } else if (eventClassification == 3) {
                    classification = PointerClassification.Pan;
                } else if (eventClassification == 5) {
                    classification = PointerClassification.Pinch;
                } else {
                    classification = PointerClassification.None;
                }
            } else {
                classification = PointerClassification.None;
            }
            // State is reset only after the records are built, so this event's records still
            // reflect the gesture it ends; a hover exit classified as a swipe does not reset.
            boolean isHoverExit = motionEvent.getActionMasked() == 10
                    && (Build.VERSION.SDK_INT < 34 || motionEvent.getClassification() != 3);
            if (motionEvent.getActionMasked() == 1 || motionEvent.getActionMasked() == 3 || isHoverExit) {
                this.resetState();
            }
            this.removeStalePointers(motionEvent);
            motionEvent.getEventTime();
            return new EntryStore(pointerChanges, 17, motionEvent, classification);
        }
        this.pointerIds.clear();
        stylusPointers.clear();
        this.resetState();
        this.startPosition = null;
        return null;
    }

    /**
     * Builds one record for the pointer at pointerIndex. A non-null positionOverride replaces the
     * raw screen position, while pressure, local x and y, and history still come from that
     * pointer.
     */
    public final PointerEventData createPointerInputChange(final AndroidComposeView androidComposeView, final MotionEvent motionEvent, final Offset2 positionOverride, final int pointerIndex, final boolean clicked) {
        int pointerId = motionEvent.getPointerId(pointerIndex);
        SparseLongArray pointerIds = this.pointerIds;
        int index = pointerIds.indexOfKey(pointerId);
        long value;
        if (index >= 0) {
            value = pointerIds.valueAt(index);
        } else {
            value = this.nextPointerId;
            this.nextPointerId = 1L + value;
            pointerIds.put(pointerId, value);
        }
        final float pressure = motionEvent.getPressure(pointerIndex);
        final float x = motionEvent.getX(pointerIndex);
        final float y = motionEvent.getY(pointerIndex);
        long xBits = Float.floatToRawIntBits(x);
        long raw = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;

        long screenPosition;
        long position;
        // Pointer 0 uses the event's raw position, and other pointers use per-index raw positions
        // only on API 29+, where that call exists. Below API 29 the local coordinates become
        // position, and the screen value is whatever the view's q returns for them.
        if (pointerIndex == 0) {
            if (positionOverride != null) {
                screenPosition = positionOverride.packedValue;
            } else {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            position = androidComposeView.F(screenPosition);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (positionOverride != null) {
                screenPosition = positionOverride.packedValue;
            } else {
                float rawX = motionEvent.getRawX(pointerIndex);
                float rawY = motionEvent.getRawY(pointerIndex);
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            position = androidComposeView.F(screenPosition);
        } else {
            screenPosition = androidComposeView.q(raw);
            position = raw;
        }

        int toolType = motionEvent.getToolType(pointerIndex);
        int type;
        // Tool types map as unknown 0→0, finger 1→1, stylus 2→3, mouse 3→2, eraser 4→4 and
        // anything else →0. A finger on a mouse or touchpad source gets 2 unless isDirectSource is
        // set and no pinch is active.
        if (toolType == 0) {
            type = 0;
        }
        else if (toolType == 1) {
            if (!motionEvent.isFromSource(8194) && !motionEvent.isFromSource(1048584) || this.isDirectSource && !this.isPinching) {
                type = 1;
            }
            else {
                type = 2;
            }
        }
        else if (toolType == 2) {
            type = 3;
        }
        else if (toolType == 3) {
            type = 2;
        }
        else if (toolType == 4) {
            type = 4;
        }
        else {
            type = 0;
        }
        final ArrayList list = new ArrayList<>(motionEvent.getHistorySize());
        final int historySize = motionEvent.getHistorySize();
        for (int i = 0; i < historySize; i++) {
            final float historicalX = motionEvent.getHistoricalX(pointerIndex, i);
            final float historicalY = motionEvent.getHistoricalY(pointerIndex, i);
            // Only finite historical coordinates are kept.
            if ((Float.floatToRawIntBits(historicalX) & 0x7fffffff) < 2139095040
                    && (Float.floatToRawIntBits(historicalY) & 0x7fffffff) < 2139095040) {
                final long offset = (long) Float.floatToRawIntBits(historicalX) << 32
                        | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                int sdkInt = Build.VERSION.SDK_INT;
                boolean panning = sdkInt >= 34 && (motionEvent.getClassification() == 3 || this.isPanning);
                final long historicalEventTime = motionEvent.getHistoricalEventTime(i);
                final float historicalScale = motionEvent.getHistoricalAxisValue(52, pointerIndex, i);
                float scaleFactor = 1.0F;
                if (historicalScale > 0.0F) {
                    scaleFactor = historicalScale;
                }
                long panOffset = 0L;
                if (sdkInt >= 29 && panning) {
                    float historicalPanX = motionEvent.getHistoricalAxisValue(50, pointerIndex, i);
                    float historicalPanY = motionEvent.getHistoricalAxisValue(51, pointerIndex, i);
                    panOffset = (long) Float.floatToRawIntBits(historicalPanX) << 32
                            | Float.floatToRawIntBits(historicalPanY) & 0xffffffffL;
                }
                // Each kept sample carries its time and its position, stored twice. It also has a
                // pinch scale from axis 52 that falls back to 1 when the value is not positive.
                // During a pan it holds the axis 50 and 51 offsets, packed the same way as
                // positions.
                list.add(new HistoricalSample(historicalEventTime, offset, scaleFactor, panOffset, offset));
            }
        }
        long scrollDelta;
        // Only ACTION_SCROLL (8) carries a scroll delta, with the horizontal axis in the high half
        // and the negated vertical axis in the low half. Adding 0.0F turns -0.0 into 0.0, so a
        // zero wheel value packs as all-zero bits.
        if (motionEvent.getActionMasked() == 8) {
            final float horizontalScroll = motionEvent.getAxisValue(10);
            final float verticalScroll = -motionEvent.getAxisValue(9) + 0.0F;
            long horizontalBits = Float.floatToRawIntBits(horizontalScroll);
            scrollDelta = Float.floatToRawIntBits(verticalScroll) & 0xffffffffL | horizontalBits << 32;
        }
        else {
            scrollDelta = 0L;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        float scaleFactor = 1.0F;
        if (sdkInt >= 29 && motionEvent.getClassification() == 5) {
            final float scale = motionEvent.getAxisValue(52, pointerIndex);
            if (scale > 0.0F) {
                scaleFactor = scale;
            }
        }
        boolean panning = sdkInt >= 34 && (motionEvent.getClassification() == 3 || this.isPanning);
        long panOffset = 0L;
        if (sdkInt >= 29 && panning) {
            float panX = motionEvent.getAxisValue(50, pointerIndex);
            float panY = motionEvent.getAxisValue(51, pointerIndex);
            panOffset = (long) Float.floatToRawIntBits(panX) << 32 | Float.floatToRawIntBits(panY) & 0xffffffffL;
        }
        boolean isStylusPointer = this.stylusPointers.get(motionEvent.getPointerId(pointerIndex), false);
        return new PointerEventData(value, motionEvent.getEventTime(), screenPosition, position, clicked, pressure, type, isStylusPointer, list, scrollDelta, scaleFactor, panOffset, raw);
    }

    public final void removeStalePointers(final MotionEvent motionEvent) {
        SparseBooleanArray sparseBooleanArray = this.stylusPointers;
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIds;
        // A lifted pointer loses its id unless it is in stylusPointers, so a mouse or hovering
        // pointer keeps its id across the release.
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!sparseBooleanArray.get(pointerId, false)) {
                sparseLongArray.delete(pointerId);
                sparseBooleanArray.delete(pointerId);
            }
        }
        // When more ids are tracked than the event has pointers, every id missing from the event
        // is dropped along with its flag. Walking backwards keeps removeAt from shifting entries
        // not yet visited.
        if (sparseLongArray.size() > motionEvent.getPointerCount()) {
            for (int i = sparseLongArray.size() - 1; -1 < i; --i) {
                int keyAt = sparseLongArray.keyAt(i);
                int pointerCount = motionEvent.getPointerCount();
                int j = 0;
                while (true) {
                    if (j < pointerCount) {
                        if (motionEvent.getPointerId(j) == keyAt) {
                            break;
                        }
                        else {
                            ++j;
                        }
                    } else {
                        sparseLongArray.removeAt(i);
                        sparseBooleanArray.delete(keyAt);
                        break;
                    }
                }
            }
        }
    }

    public final void resetState() {
        this.isDirectSource = false;
        this.isPinching = false;
        this.lastCentroid = null;
        this.isPanning = false;
        this.hasPendingDown = false;
    }
}
