/*
 * Jetpack Compose functions that emit surfaces and custom layout nodes, plus one helper that turns
 * a ComplexColor into a brush spec. Each composable follows the same protocol. It opens a restart
 * group and folds each argument's change state into a dirty bitmask, three bits per parameter from
 * bit 1 up. It skips the body when every slot reads unchanged and the composer allows skipping,
 * then registers a restart lambda that repeats the call. GradientBackground forwards to e after
 * shifting its mask so e's slots line up, and e and f both draw through Surfaces.surface with
 * content built from remembered holders. Remembered values are read by position, so the sequence
 * of remember calls in each body must stay the same between compositions.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import at.syrodor.convenience.platform.compose.LazyListPaginationKt;
import java.util.ArrayList;
import java.util.Iterator;

/*
 * ViewUtils4's members that nothing calls, in or out of the build; the file stays out of the build (see README).
 */
final class ViewUtils4Unused {
    /**
     * i carries the caller's change flags and defaults marks omitted arguments; both reach the
     * restart wrapper as they came in, so a recomposition replays the same call.
     */
    public static final void f(String label, String text, FieldState state, FieldColors colors, FieldVisualTransformation visualTransformation, Modifier modifier, kotlin.jvm.functions.Function2 trailingContent, Composer composer, int i, int defaults) {
        int dirty;
        // getClass() on label, state and visualTransformation makes a null argument throw a
        // NullPointerException before any group is opened; text, colors, modifier and
        // trailingContent are not checked here.
        label.getClass();
        state.getClass();
        visualTransformation.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1107627865);
        // A slot is probed only when the caller left it zero; changed() then writes 4 for a new
        // value or 2 for the same one, so an unchanged label gives dirty = i | 2.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(state) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(colors) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            dirty |= composerImpl.changed(visualTransformation) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            // The constant 1 is checked as if it were a parameter, so its change bit is always
            // filled in.
            dirty |= composerImpl.changed(1) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // 8388608 is bit 23, the changed bit of trailingContent's slot (bits 22 to 24); it drops
        // to 4194304, bit 22, when the instance is the same as before.
        int trailingFlag = 8388608;
        // Bit 128 of defaults means trailingContent was left out; it is then treated as unchanged
        // and set to null.
        if ((defaults & 128) != 0) {
            // 12582912 sets bits 22 and 23 together, so the slot's low bit is on and the skip test
            // below treats the defaulted argument as unchanged.
            dirty |= 12582912;
        } else if ((i & 12582912) == 0) {
            if (!composerImpl.changedInstance(trailingContent)) {
                trailingFlag = 4194304;
            }
            dirty |= trailingFlag;
        }
        // 4793491 is bit 0 plus the low bit of all eight slots (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304); matching 4793490 means bit 0 is clear and every slot reports the same
        // value, so the body is skipped when the composer is skipping.
        if (((4793491 & dirty) != 4793490 || !composerImpl.getSkipping())) {
            if ((defaults & 128) != 0) {
                trailingContent = null;
            }
            Object remembered = composerImpl.rememberedValue();
            // The holder is made only once per composition slot and then kept across
            // recompositions.
            if (remembered == JobCoroutineScope.EMPTY) {
                remembered = new LayoutStateHolder();
                composerImpl.updateRememberedValue(remembered);
            }
            LayoutStateHolder holder = (LayoutStateHolder) remembered;
            // fieldContent receives the holder, so the inner field and the surface content built
            // below work on the same LayoutStateHolder instance.
            androidx.compose.runtime.internal.ComposableLambda fieldContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(635316058, true, new ComposeScreenLambda2(holder, colors, label, text, trailingContent), composerImpl, 54);
            long backgroundColor = colors.backgroundColor;
            long iconColor = colors.iconColor;
            // The modifier goes through applyFieldState with state, and that result through
            // applyModifier with visualTransformation and a ripple; the flag 12582912 fills only
            // the slot of the surface's content lambda.
            Surfaces.surface(ModifierHelper.applyModifier(BitmapUtils.applyFieldState(modifier, state), visualTransformation, RippleFactory.ripple(false, 0L, null, 255)), null, backgroundColor, iconColor, 0.0f, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1145499124, true, new ComposeLambda10(9, holder, fieldContent), composerImpl, 54), composerImpl, 12582912);
        } else {
            // Skipping keeps the surface emitted by the previous composition.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The wrapper receives trailingContent after the default has been applied, together
            // with the original i and defaults.
            scope.updateScope(new ComposeFunctionWrapper(label, text, state, colors, visualTransformation, modifier, trailingContent, i, defaults));
        }
    }

    public static final BrushSpec m(ComplexColor complexColor) {
        Shader shader = (Shader) complexColor.shader;
        // A colour of 0 with no shader yields null. Otherwise the int is widened to long before
        // the shift, so color 1 becomes 1L << 32 = 4294967296, and a negative int is sign-extended
        // first, so -1 becomes 0xFFFFFFFF00000000.
        if (shader != null || complexColor.color != 0) {
            // The colour int is shifted into the upper 32 bits of the long. When a shader is
            // present it wins over the colour.
            return shader != null ? new ShaderBrushSpec(shader) : new SolidColorBrush((long) complexColor.color << 32);
        }
        return null;
    }

    /**
     * Emits nothing itself: it tracks change flags for i, Modifier.Companion and its other
     * arguments, then calls e; i takes part in the mask and the restart call but is not passed on
     * to e.
     */
    public static final void GradientBackground(int i, long backgroundColor, long contentColor, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.internal.ComposableLambda numberRows, androidx.compose.runtime.internal.ComposableLambda keyboard, Composer composer, int changed) {
        int dirty;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(563434725);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(i) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Modifier.Companion is probed as if it were a parameter, which gives it the second
            // slot although the method has no modifier argument.
            dirty |= composerImpl.changed(Modifier.Companion) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(contentColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(numberRows) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(keyboard) ? 1048576 : 524288;
        }
        // 599187 is bit 0 plus the low bits of the seven slots, from 2 up to 524288.
        if (((599187 & dirty) != 599186 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // When defaults are forced by the caller and this is not the first composition, the
            // default calculation is skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Shifting right by 3 drops the change bits for i and puts the colour and content bits
            // in the parameter slots of e.
            e(backgroundColor, contentColor, content, numberRows, keyboard, composerImpl, (dirty >> 3) & 524286);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart adapter receives changed as it came in, not the computed dirty value.
            scope.updateScope(new Function2Adapter(i, backgroundColor, contentColor, content, numberRows, keyboard, changed));
        }
    }

    /**
     * Wraps three content lambdas in a surface whose inner layout node measures them together
     * through a remembered ViewportMeasurePolicy; e's first slot belongs to Modifier.Companion,
     * which GradientBackground fills through its shift.
     */
    public static final void e(long backgroundColor, long contentColor, androidx.compose.runtime.internal.ComposableLambda lines, androidx.compose.runtime.internal.ComposableLambda lastLine, androidx.compose.runtime.internal.ComposableLambda additionalContent, Composer composer, int i) {
        int dirty;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1955286154);
        Modifier modifierCompanion = Modifier.Companion;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifierCompanion) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(contentColor) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changedInstance(lines) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changedInstance(lastLine) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            dirty |= composerImpl.changedInstance(additionalContent) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bits of e's six slots, from 2 up to 65536.
        if (((74899 & dirty) != 74898 || !composerImpl.getSkipping())) {
            // Surface content is laid out without clipping.
            Modifier modifier = UiHelpersUnused.withoutClipping(modifierCompanion);
            androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(830280655, true, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (slotComposer, slotFlags) -> {
                Composer slotImpl = (Composer) slotComposer;
                int flags = (Integer) slotFlags;
                // The slot lambda has its own flags; when their low two bits are 2 nothing
                // changed, and only then may it skip.
                if (!((flags & 3) != 2 || !slotImpl.getSkipping())) {
                    slotImpl.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The holder is created once around the first viewport state and then reused, so
                // the measure policy and the intermediate content share the same holder.
                var viewportState = ComposeNodeUtils.rememberViewportState(slotImpl, 0);
                Object holderSlot = slotImpl.rememberedValue();
                if (holderSlot == emptySlot) {
                    holderSlot = new ViewportHolder(viewportState);
                    slotImpl.updateRememberedValue(holderSlot);
                }
                ViewportHolder viewportHolder = (ViewportHolder) holderSlot;
                var fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // combineAsVirtualLayouts keeps this order, so the multi-content policy sees
                // additionalContent first, lastLine second and the lines wrapper, which shares
                // viewportHolder, third.
                var contentList = kotlin.collections.CollectionsKt.listOf(new kotlin.jvm.functions.Function2[]{additionalContent, lastLine,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1333331860, true, new SlotContent(27, lines, viewportHolder), slotImpl, 54)});
                // The policy is built once, around the first viewportHolder, so it and the lines
                // wrapper read the same holder.
                Object policySlot = slotImpl.rememberedValue();
                if (policySlot == emptySlot) {
                    policySlot = new ViewportMeasurePolicy(viewportHolder);
                    slotImpl.updateRememberedValue(policySlot);
                }
                var combinedContent = androidx.compose.ui.layout.LayoutKt.combineAsVirtualLayouts((java.util.List) contentList);
                // The wrapper is also created once, so it keeps its identity and the areEqual test
                // below applies it to the node only on insertion.
                Object wrapperSlot = slotImpl.rememberedValue();
                if (wrapperSlot == emptySlot) {
                    wrapperSlot = new MultiContentMeasurePolicyWrapper((androidx.compose.ui.layout.MultiContentMeasurePolicy) policySlot);
                    slotImpl.updateRememberedValue(wrapperSlot);
                }
                // The key hash, current locals and materialized modifier are collected before
                // startNode and written into the node below.
                int keyHash = Long.hashCode(slotImpl.getCompoundKeyHash());
                var localMap = slotImpl.getCurrentCompositionLocalMap();
                var materializedModifier = ComposedModifierKt.materializeModifier(slotImpl, fillModifier);
                slotImpl.startNode();
                if (slotImpl.getInserting()) {
                    slotImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    slotImpl.useNode();
                }
                // Each setter runs only on insertion or when the remembered value differs, in the
                // order measure policy, locals, key hash, modifier.
                if (slotImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(slotImpl.rememberedValue(), (IntrinsicMeasurePolicy) wrapperSlot)) { slotImpl.updateRememberedValue((IntrinsicMeasurePolicy) wrapperSlot); slotImpl.apply((IntrinsicMeasurePolicy) wrapperSlot, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (slotImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(slotImpl.rememberedValue(), localMap)) { slotImpl.updateRememberedValue(localMap); slotImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                if (slotImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(slotImpl.rememberedValue(), Integer.valueOf(keyHash))) { slotImpl.updateRememberedValue(Integer.valueOf(keyHash)); slotImpl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                if (slotImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(slotImpl.rememberedValue(), materializedModifier)) { slotImpl.updateRememberedValue(materializedModifier); slotImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                // The combined content is invoked with flags 0, so it checks its inputs itself.
                combinedContent.invoke(slotImpl, Integer.valueOf(0));
                slotImpl.endNode();
                return kotlin.Unit.INSTANCE;
            }, composerImpl, 54);
            // Shifting by 3 moves backgroundColor's bits (16/32) into the surface's third slot
            // (128/256, mask 896) and contentColor's (128/256) into its fourth (1024/2048, mask
            // 7168); 12582912 sets both bits of the content lambda's slot.
            int shifted = dirty << 3;
            Surfaces.surface(modifier, null, backgroundColor, contentColor, 0.0f, 0.0f, null, (kotlin.jvm.functions.Function2) composableLambda, composerImpl, (shifted & 896) | 12582912 | (shifted & 7168));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // The restart passes the caller's flags with bit 0 set through updateChangedFlags,
                // so the restarted call cannot pass the skip test.
                e(backgroundColor, contentColor, lines, lastLine, additionalContent, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    // Emits a layout node whose measure policy is remembered per state holder
    public static final void ContentContainer(LayoutStateHolder state, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda contentSnippet, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1865299052);
        // Bits 4 and 2 record whether state changed; 32 and 16 do the same for modifier.
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        // When the masked bits are 146, neither input changed and the body is skipped.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            boolean changed = composerImpl.changedInstance(state);
            Object remembered = composerImpl.rememberedValue();
            // The measure policy is rebuilt only when state changes or nothing has been remembered
            // yet.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new FlowingTextMeasurePolicy(state, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) remembered;
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // A new node is created on insertion; otherwise the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The measure policy is written to the node only on insertion or when the remembered
            // one differs, which follows a change of state; locals, key hash and modifier use the
            // same rule.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localValues)) { composerImpl.updateRememberedValue(localValues); composerImpl.apply(localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composerImpl.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            // The content is emitted into the node, which is then closed.
            contentSnippet.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores a restart lambda so the scope can recompose with the same arguments.
            scope.updateScope((kotlin.jvm.functions.Function2) (restartComposer, ignoredFlags) -> {
                // 385 is bit 0 plus 128 and 256: the restart is forced, and contentSnippet's slot,
                // which this method never probes itself, carries both bits so its low bit meets
                // the 147 mask.
                ContentContainer(state, modifier, contentSnippet, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

}
