/*
 * Holds three one-argument callbacks in one class, chosen by kind: 0 reports selection-handle info
 * computed from an offset provider, 1 writes a value and text into a callback, and any other kind
 * fills swipe-to-dismiss anchors from a packed size. payload is the receiver that each kind casts
 * to its own type, flagA and flagB pick the variant, and every kind returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.material3.SwipeToDismissBoxValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigurableLambda implements Function1 {

    public final int kind;
    public final Object payload;
    public final boolean flagA;
    public final boolean flagB;

    public ConfigurableLambda(int kind, Object payload, boolean flagA, boolean flagB) {
        this.kind = kind;
        this.payload = payload;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Builds a kind 1 instance, whose payload is the text written only when both flags are true.
     */
    public ConfigurableLambda(String text, boolean includeSuffix, boolean includeTrailing) {
        this(1, text, includeSuffix, includeTrailing);
    }

    @Override
    public final Object invoke(Object target) {
        Object receiver = this.payload;
        Unit unitResult = Unit.INSTANCE;
        boolean flagB = this.flagB;
        boolean flagA = this.flagA;
        switch (this.kind) {
            case 0: {
                OffsetProvider offsetProvider = (OffsetProvider) receiver;
                ResultCallback4 callback = (ResultCallback4) target;
                long position = offsetProvider.provide();
                // flagA picks the start or end handle, and flagB picks the left or right anchor.
                Handle handle = flagA ? Handle.SelectionStart : Handle.SelectionEnd;
                SelectionHandleAnchor anchor = flagB ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right;
                // Visible unless both packed halves hold the NaN pattern.
                callback.onResult(HandleInfoKeys.HANDLE_INFO, new HandleInfo(handle, position, anchor, (9223372034707292159L & position) != 9205357640488583168L));
                return unitResult;
            }
            case 1: {
                String str = (String) receiver;
                ResultCallback4 callback = (ResultCallback4) target;
                // Dereferences the callback so that a null target fails before the flag check.
                callback.getClass();
                if (flagA && flagB) {
                    ComponentHelper.setIntValue(callback, 0);
                    ComponentHelper.setText(callback, str);
                }
                return unitResult;
            }
            default: {
                long packed = ((PackedSize) receiver).packedValue;
                // Takes the upper 32 bits: for packed 0x000001F400000064 this gives 500, so with
                // both flags set the anchors become Settled 0, StartToEnd 500 and EndToStart -500.
                long high = (packed >> 32) & 4294967295L;
                EnumFloatMap anchors = (EnumFloatMap) target;
                float distance = (int) high;
                anchors.put(SwipeToDismissBoxValue.Settled, 0.0f);
                if (flagA) {
                    anchors.put(SwipeToDismissBoxValue.StartToEnd, distance);
                }
                if (flagB) {
                    anchors.put(SwipeToDismissBoxValue.EndToStart, -distance);
                }
                return unitResult;
            }
        }
    }
}
