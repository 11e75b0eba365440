/*
 * One Function3 class serves four unrelated callbacks, chosen by the case index given along with
 * the captured object. Case 0 measures a child and reports an offset value with the layout. Case 1
 * applies a requested text selection and returns whether the request was in range. Case 2 and the
 * default are composable bodies: they keep their callbacks or owners in the composer's slots,
 * rebuild them only when inputs change, and call U instead of composing when R says no.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

import at.syrodor.user_data_verification.VerificationHostFragment;
import at.syrodor.user_data_verification.success.VerificationSuccessComposeScreenHostKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MultiCaseLambda implements Function3 {
    public final int caseIndex;
    public final Object captured;

    /**
     * The case index chooses the branch in invoke, and the captured object's type must match that
     * branch, or the cast fails.
     */
    public MultiCaseLambda(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object empty = ComposeSlots.empty;
        int defaultFlag = 2;
        boolean handled = false;
        Object obj4 = this.captured;
        switch (this.caseIndex) {
            case 0:
                Orientation orientation = (Orientation) obj4;
                MeasureScope2 measureScope = (MeasureScope2) obj;
                SizeAwareLayoutNode placeable = ((l68) obj2).s(((is2) obj3).a);
                // If FloatFormatter.areEqual reports NaN equal to NaN, the offset is half the
                // width for Vertical and half the height otherwise, so a 120 by 48 vertical
                // placeable gives 60; if not, the NaN is converted to pixels.
                int offset = FloatFormatter.areEqual(Float.NaN, Float.NaN) ? (orientation == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2) : measureScope.toPixels(Float.NaN);
                int placeableWidth = placeable.width;
                int placeableHeight = placeable.height;
                Integer boxedOffset = Integer.valueOf(offset);
                // The layout keeps the placeable's own size and passes the offset under a single
                // map key.
                return measureScope.layout(placeableWidth, placeableHeight, kotlin.collections.e0.Y(new Pair(androidx.compose.material3.x.a_6, boxedOffset)), new PlaceableCallback(placeable, 16));
            case 1:
                androidx.compose.foundation.text.input.internal.i fieldState = (androidx.compose.foundation.text.input.internal.i) obj4;
                int start = (Integer) obj;
                int end = (Integer) obj2;
                boolean useCoreValue = (Boolean) obj3;
                androidx.compose.foundation.text.input.internal.j textState = fieldState.q_2;
                ved value;
                if (useCoreValue) {
                    value = textState.a_6.c();
                } else {
                    value = textState.f();
                }
                // selection holds the start in its high 32 bits and the end in its low 32.
                long selection = value.d;
                // The request is applied only when fieldState.u is set and both ends lie between 0
                // and the text length; for text of length 5, (2, 5) passes and (3, 6) returns
                // false.
                if (fieldState.u && Math.min(start, end) >= 0 && Math.max(start, end) <= value.c.length()) {
                    int rangeDefault = RangeConstants.defaultValue;
                    // only update when the requested range differs from the current selection
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        long range = UiRoomHelpers.packRange(start, end);
                        // A non-collapsed range on the non-core value shows the selection toolbar;
                        // a collapsed range or a core update sets it to None.
                        if (!useCoreValue && start != end) {
                            fieldState.s.z(TextToolbarState.Selection);
                        } else {
                            fieldState.s.z(TextToolbarState.None);
                        }
                        androidx.compose.foundation.text.input.internal.j targetState = fieldState.q_2;
                        if (useCoreValue) {
                            targetState.n(range);
                        } else {
                            targetState.m(range);
                        }
                    }
                    // handled becomes true for any in-range request, even one equal to the current
                    // selection.
                    handled = true;
                }
                return handled;
            case 2:
                VerificationHostFragment verificationHostFragment = (VerificationHostFragment) obj4;
                km2 composer = (km2) obj2;
                int changed = (Integer) obj3;
                // shouldCompose is false only when bit 4 is set and bit 0 is clear, for example 16
                // or 18; R also takes bit 0 as forceFlag.
                boolean shouldCompose = (changed & 17) != 16;
                int forceFlag = changed & 1;
                ao5 composerImpl = (ao5) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    boolean fragmentChanged = composerImpl.h(verificationHostFragment);
                    Object callback = composerImpl.M();
                    // The callback is rebuilt only when the fragment changed or the slot is still
                    // empty, then stored with k0 so later passes reuse it.
                    if (fragmentChanged || callback == empty) {
                        callback = new VerificationHostFragmentLambda(verificationHostFragment, 1);
                        composerImpl.k0(callback);
                    }
                    VerificationSuccessComposeScreenHostKt.render((Function0) callback, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return unit;
            default:
                androidx.lifecycle.viewmodel.c factory = (androidx.lifecycle.viewmodel.c) obj4;
                ConfigEntry koinInstance = (ConfigEntry) obj;
                km2 composer2 = (km2) obj2;
                int flags = (Integer) obj3;
                // When bits 1 and 2 are both clear, 4 is added if f returns true for the instance
                // and 2 otherwise, so flags 0 becomes 4 or 2.
                if ((flags & 6) == 0) {
                    flags |= ((ao5) composer2).f(koinInstance) ? 4 : defaultFlag;
                }
                // Rendering is skipped only when (flags & 19) equals 18, that is, bits 1 and 4 set
                // and bit 0 clear.
                boolean shouldRender = (flags & 19) != 18 ? true : handled;
                int force = flags & 1;
                ao5 composerImpl2 = (ao5) composer2;
                if (composerImpl2.R(force, shouldRender)) {
                    Object entryValue = koinInstance.value;
                    DependencyScope dependencyScope = (DependencyScope) composerImpl2.j(ScopeLocals.current);
                    // The non-short-circuit | calls f on all three inputs, even after one returns
                    // true.
                    boolean ownerChanged = composerImpl2.f(factory) | composerImpl2.f(entryValue) | composerImpl2.f(dependencyScope);
                    Object owner = composerImpl2.M();
                    if (ownerChanged || owner == empty) {
                        // The owner is rebuilt and stored when any of the three inputs changed or
                        // the slot is still empty.
                        owner = androidx.lifecycle.viewmodel.c.d(factory, entryValue, dependencyScope);
                        composerImpl2.k0(owner);
                    }
                    bfe storeOwner = (bfe) owner;
                    boolean callbackChanged = composerImpl2.h(factory) | composerImpl2.h(entryValue);
                    Object ownerCallback = composerImpl2.M();
                    if (callbackChanged || ownerCallback == empty) {
                        ownerCallback = new OwnerCallback(18, factory, entryValue);
                        composerImpl2.k0(ownerCallback);
                    }
                    KeyboardUtils.bindOwner(storeOwner, (kotlin.jvm.functions.k) ownerCallback, composerImpl2);
                    // The remembered owner is provided through OwnerLocals.current to a remembered
                    // lambda that renders the entry.
                    UseCaseEvent.provide(OwnerLocals.current.provides(storeOwner), MiscUiHelpers.rememberLambda(1108866301, new EntryContent(koinInstance, 3), composerImpl2), composerImpl2, 56);
                } else {
                    composerImpl2.U();
                }
                return unit;
        }
    }
}
