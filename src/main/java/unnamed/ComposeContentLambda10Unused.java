/*
 * Holds the arguments of one composable call so Compose can run it again. Each constructor records
 * the index that picks the target and spreads its arguments over the shared Object fields. invoke
 * then casts those fields back and calls that target with the composer and the stored flags. What
 * a field holds depends on the index rather than its name: for index 2 items holds the list, while
 * for index 1 it holds a lambda. Indices 0 to 4 and 6 have their own branch, and any other index
 * goes to the default branch, which expects index 7's layout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One Function2 class backs eight composable lambdas; each constructor fixes index and the shared
 * fields are reused with different types per index.
 */
public final class ComposeContentLambda10Unused implements kotlin.jvm.functions.Function2 {
    // selects which composable invoke() calls
    public final int index;
    /**
     * The types held in these fields depend on index, so the casts in invoke must match the
     * constructor that set them.
     */
    public final Object text;
    /**
     * invoke casts this to an ArrayList for index 4 and to a ListMarker for index 6; for indices
     * 0, 2 and 7 it is a List, and for indices 1 and 3 it is a lambda.
     */
    public final Object items;
    /**
     * Only the default branch forwards this without a cast, so for index 7 it may hold any value,
     * including null.
     */
    public final Object extra;
    public final Object content;
    public final Object onClick;
    /**
     * The only typed field besides the primitives; every branch forwards it unchanged.
     */
    public final ComposeModifier modifier;
    /**
     * Forwarded to every target, at a position that differs per callee: second for indices 1 to 3
     * and fifth for index 4.
     */
    public final boolean enabled;
    /**
     * Each branch except the default ORs in bit 0 and runs this through updateChangedFlags before
     * calling its target.
     */
    public final int changedFlags;

    /**
     * Index 1 layout matches the order ErrorBanner takes its arguments in: text, enabled, items as
     * a lambda, extra, content as a lambda, modifier, and onClick as a String.
     */
    public ComposeContentLambda10Unused(final String text, final boolean enabled, final kotlin.jvm.functions.a items, final String extra, final kotlin.jvm.functions.a content, final ComposeModifier modifier, final String onClick, final int changedFlags) {
        this.index = 1;
        this.text = text;
        this.enabled = enabled;
        this.items = items;
        this.extra = extra;
        this.content = content;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 2 stores a different field layout than case 1: extra and onClick hold lambdas here
     * while items holds the list.
     */
    public ComposeContentLambda10Unused(final String text, final boolean enabled, final kotlin.jvm.functions.a extra, final String content, final kotlin.jvm.functions.a onClick, final ComposeModifier modifier, final List items, final int changedFlags) {
        this.index = 2;
        this.text = text;
        this.enabled = enabled;
        this.extra = extra;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        // This must be the list that showSelectionSheet receives just before the composer.
        this.items = items;
        this.changedFlags = changedFlags;
    }

    /**
     * Index 3 stores its arguments in showActionDialog's order: the items lambda first, then text,
     * enabled, the FieldState in extra, the content string, the modifier, and the composable
     * lambda in onClick.
     */
    public ComposeContentLambda10Unused(final kotlin.jvm.functions.a items, final String text, final boolean enabled, final FieldState extra, final String content, final ComposeModifier modifier, final androidx.compose.runtime.internal.a onClick, final int changedFlags) {
        this.index = 3;
        this.items = items;
        this.text = text;
        this.enabled = enabled;
        this.extra = extra;
        this.content = content;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Here text holds the label and extra holds an optional Integer.
     */
    public ComposeContentLambda10Unused(final String extra, final ArrayList items, final Integer extra2, final String content, final boolean enabled, final kotlin.jvm.functions.k onClick, final ComposeModifier modifier, final int changedFlags) {
        this.index = 4;
        this.text = extra;
        this.items = items;
        // A null Integer is stored as is, and invoke casts it without unboxing, so null reaches
        // renderSelectList unchanged.
        this.extra = extra2;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }


    /**
     * Index 6 arguments are forwarded in exactly this parameter order, so the field names carry no
     * meaning for this index.
     */
    public ComposeContentLambda10Unused(final ComposeModifier modifier, final androidx.compose.material3.y text, final boolean enabled, final kotlin.jvm.functions.k onClick, final ListMarker items, final kotlin.jvm.functions.o extra, final androidx.compose.runtime.internal.a content, final int changedFlags) {
        this.index = 6;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.items = items;
        this.extra = extra;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter n is not stored; only changedFlags is kept for this case.
     */
    public ComposeContentLambda10Unused(final String text, final List items, final Object extra, final kotlin.jvm.functions.o content, final kotlin.jvm.functions.k onClick, final ComposeModifier modifier, final boolean enabled, final int n, final int changedFlags) {
        this.index = 7;
        this.text = text;
        this.items = items;
        // Typed Object only for this index, which is why the default branch needs no cast for it.
        this.extra = extra;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 0, the location picker layout; index is 0 so this case is the first in the switch.
     */
    public ComposeContentLambda10Unused(final String text, final List items, final OnTapAction extra, final boolean enabled, final ResetAllActionState content, final kotlin.jvm.functions.k onClick, final ComposeModifier modifier, final int changedFlags) {
        this.index = 0;
        this.text = text;
        this.items = items;
        this.extra = extra;
        // The constructor parameter order differs from the call order, yet invoke restores
        // LocationPicker's order: text, items, extra, enabled, content, onClick, modifier.
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }


    /**
     * Called by Compose with the composer and a changed mask; most cases re-invoke the target
     * composable for recomposition.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Fields are copied into locals once, and each branch then casts only the subset it needs;
        // these casts are the only check that the constructor used matches the index.
        final int index = this.index;
        final int changedFlags = this.changedFlags;
        final Object extra = this.extra;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object onClick = this.onClick;
        final Object content = this.content;
        final Object items = this.items;
        final Object text = this.text;
        switch (index) {
            case 0: {
                final String s = (String) text;
                final List list = (List) items;
                final OnTapAction onTapAction = (OnTapAction) extra;
                final ResetAllActionState resetState = (ResetAllActionState) content;
                final kotlin.jvm.functions.k callback = (kotlin.jvm.functions.k) onClick;
                // p2 is only checked to be a non-null Integer; the stored changedFlags is used
                // instead of its value.
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Bit 0 forces the recomposition to be treated as changed, e.g. flags 4 become
                // updateChangedFlags(5).
                final int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                // The updated flag goes last, after the composer, as it does in every non-default
                // branch.
                LocationPicker.show(s, list, onTapAction, this.enabled, resetState, callback, this.modifier, composer, updatedFlags);
                return unit;
            }
            case 1: {
                final String s = (String) text;
                final kotlin.jvm.functions.a itemsAction = (kotlin.jvm.functions.a) items;
                final String s1 = (String) extra;
                final kotlin.jvm.functions.a contentAction = (kotlin.jvm.functions.a) content;
                final String s2 = (String) onClick;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                ViewUtils2.ErrorBanner(s, this.enabled, itemsAction, s1, contentAction, this.modifier, s2, composer, updatedFlags);
                return unit;
            }
            case 2: {
                final String s = (String) text;
                final kotlin.jvm.functions.a extraAction = (kotlin.jvm.functions.a) extra;
                final String s1 = (String) content;
                final kotlin.jvm.functions.a clickAction = (kotlin.jvm.functions.a) onClick;
                final List list = (List) items;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                // Here onClick holds the second lambda and content holds a String, the reverse of
                // what the field names suggest.
                KeyboardUtils.showSelectionSheet(s, this.enabled, extraAction, s1, clickAction, this.modifier, list, composer, updatedFlags);
                return unit;
            }
            case 3: {
                final kotlin.jvm.functions.a itemsAction = (kotlin.jvm.functions.a) items;
                final String s = (String) text;
                final FieldState fieldState = (FieldState) extra;
                final String s1 = (String) content;
                final androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) onClick;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                // The lambda read from onClick is passed after the modifier, matching
                // showActionDialog's order.
                KeyboardUtils.showActionDialog(itemsAction, s, this.enabled, fieldState, s1, this.modifier, lambda, composer, updatedFlags);
                return unit;
            }
            case 4: {
                final String s = (String) text;
                final ArrayList list = (ArrayList) items;
                final Integer integer = (Integer) extra;
                final String s1 = (String) content;
                final kotlin.jvm.functions.k callback = (kotlin.jvm.functions.k) onClick;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                // enabled sits fifth here, after the String taken from content, which differs from
                // indices 1 to 3.
                DefaultExpressions.renderSelectList(s, list, integer, s1, this.enabled, callback, this.modifier, composer, updatedFlags);
                return unit;
            }
            case 6: {
                final androidx.compose.material3.y y = (androidx.compose.material3.y) text;
                final kotlin.jvm.functions.k callback = (kotlin.jvm.functions.k) onClick;
                final ListMarker listMarker = (ListMarker) items;
                final kotlin.jvm.functions.o extraFunction = (kotlin.jvm.functions.o) extra;
                final androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) content;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 0x1);
                // Each value is cast back to the type the constructor accepted and passed in the
                // same order it was stored.
                androidx.compose.material3.x.b(this.modifier, y, this.enabled, callback, listMarker, extraFunction, lambda, composer, updatedFlags);
                return unit;
            }
            // Index 7; unlike the other cases, the forced flag is passed on its own and
            // changedFlags is passed as a separate default mask.
            default: {
                final String s = (String) text;
                final List list = (List) items;
                final kotlin.jvm.functions.o contentFunction = (kotlin.jvm.functions.o) content;
                final kotlin.jvm.functions.k callback = (kotlin.jvm.functions.k) onClick;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The force bit is updated alone, so with changedFlags 6 renderOffer receives 6 as
                // its final argument rather than 7.
                final int updatedFlags = ComposeUtils.updateChangedFlags(1);
                // extra goes through as a plain Object, and enabled follows the modifier here,
                // unlike in the other branches.
                RoomSqlAction.renderOffer(s, list, this.extra, contentFunction, callback, this.modifier, this.enabled, composer, updatedFlags, this.changedFlags);
                return unit;
            }
        }
    }
}

