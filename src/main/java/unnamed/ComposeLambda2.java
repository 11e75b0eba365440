/*
 * Composable callback of two arguments, a composer and an integer of changed flags, that chooses
 * what to emit by mode. Mode 0 hands the list to SingleSelectionScreens.ColorSwatchRow. Mode 1
 * emits one padded column node holding a KeyValuePairRow for each list entry. Any other mode emits
 * one reusable layout node per composable function in the list. Every path returns the shared
 * kotlin.v.a value.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import at.syrodor.aza_new.selection.single.SingleSelectionScreens;
import at.syrodor.job_application_new.application.ui.contactdata.ContactDataScreenKt;

public final class ComposeLambda2 implements kotlin.jvm.functions.n {
    public final int mode;
    /**
     * The element type depends on mode: ContactDataKeyValuePairState in mode 1 and
     * kotlin.jvm.functions.n callbacks in the default branch; mode 0 passes the list through as a
     * whole.
     */
    public final List items;

    /**
     * Keeps the mode as given; the trailing byte is never read and only gives this constructor a
     * signature distinct from the other one.
     */
    public ComposeLambda2(List list, int mode, byte b) {
        this.mode = mode;
        this.items = list;
    }

    // Always selects the first branch; the given mode is not used.
    public ComposeLambda2(int mode, List items) {
        this.mode = 0;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        kotlin.v unit = kotlin.v.a;
        List list = this.items;
        km2 composer = (km2) obj;
        Integer num = (Integer) obj2;
        switch (mode) {
            case 0:
                // Throws NullPointerException when the flags argument is null; otherwise its value
                // is ignored here, and ComposeUtils.changedFlags(1) is passed on instead.
                num.getClass();
                SingleSelectionScreens.ColorSwatchRow(list, composer, ComposeUtils.changedFlags(1));
                break;
            case 1:
                ActiveComposer composer2 = (ActiveComposer) composer;
                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2. For example, flags 2 gives 0 and false. When it returns false, the
                // branch calls skipToGroupEnd instead of emitting anything.
                if (composer2.shouldExecute(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    ((SyrodorSpacing) composer2.consume(ThemeLocals.LocalSpacing)).getClass();
                    ((SyrodorSpacing) composer2.consume(ThemeLocals.LocalSpacing)).getClass();
                    // The theme spacing is read but only null-checked; the padding of 16 and 8 and
                    // the spacing of 4 below are fixed values.
                    ComposeModifier paddedModifier = DebugClickCounter.padding(ModifierRoot.INSTANCE, 16, 8);
                    ((SyrodorSpacing) composer2.consume(ThemeLocals.LocalSpacing)).getClass();
                    MeasurePolicyNode measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(new SpacedArrangement(4, true, new SharedFunctions(4)), LogUtil.OFFSET_START, composer2, 0);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    PersistentHashMap2 locals = composer2.currentLocals();
                    ComposeModifier modifier = ComposeNodeUtils.materializeModifier(composer2, paddedModifier);
                    ComposeConstants.Companion.getClass();
                    // Reuses the existing node unless the composer is inserting, in which case it
                    // creates one; this start must be balanced by the end(true) after the loop.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, locals and key hash are set before updateNode, and the
                    // modifier is set after it.
                    ComposerSetters.set(composer2, measurePolicy, NodeSetters.MEASURE_POLICY);
                    ComposerSetters.set(composer2, locals, NodeSetters.LOCALS);
                    ComposerSetters.set(composer2, hashCode, NodeSetters.KEY_HASH);
                    ComposerSetters.updateNode(composer2);
                    ComposerSetters.set(composer2, modifier, NodeSetters.MODIFIER);
                    // Opens a replace group around the row loop, which the end(false) below closes
                    // before end(true) closes the node.
                    composer2.startReplaceGroup(-1338434869);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ContactDataScreenKt.KeyValuePairRow((ContactDataKeyValuePairState) it.next(), null, composer2, 0);
                    }
                    composer2.end(false);
                    composer2.end(true);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                ActiveComposer composer3 = (ActiveComposer) composer;
                if (composer3.shouldExecute(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    int size = list.size();
                    // Each child gets its own reusable node keyed by the compound key hash and is
                    // invoked with flags 0, and the node is closed with end(true) before the next
                    // child starts.
                    for (int i = 0; i < size; i++) {
                        kotlin.jvm.functions.n content = (kotlin.jvm.functions.n) list.get(i);
                        ActiveComposer composer4 = composer3;
                        int hashCode2 = Long.hashCode(composer4.compoundKeyHash);
                        ComposeConstants.Companion.getClass();
                        kotlin.jvm.functions.Function0 composeNodeFactory = NodeSetters.FACTORY;
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(composeNodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        ComposerSetters.set(composer4, hashCode2, NodeSetters.KEY_HASH);
                        content.invoke(composer4, 0);
                        composer4.end(true);
                        composer3 = composer4;
                    }
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
