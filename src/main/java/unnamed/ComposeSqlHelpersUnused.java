/*
 * Builds Compose UI by hand against the Composer API: an icon button wrapper, a text input field,
 * a box that pairs error content with a send-error menu, a hint row, and a labelled input field
 * that wraps the text input field in a column with a title and hint header and a supporting-text
 * footer. Every composable follows the same protocol: open a restart group under a fixed key, fold
 * the caller's changed flags and its own comparisons into dirty masks of three bits per parameter,
 * skip to the group end when nothing changed and the composer allows skipping, and otherwise
 * resolve defaults and emit nodes. Each then registers a restart block that carries the same
 * arguments and masks. Layout nodes are opened with startReusableNode, created or reused, and
 * updated through apply only where a remembered value differs. labeledInputField calls inputField
 * and remaps its own slots into inputField's positions, and inputField hands everything on to
 * TextFieldRenderer.renderContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.input.KeyboardActionHandler;

import androidx.compose.ui.Modifier;

import android.graphics.Rect;

import at.syrodor.designsystem.icon.IconSize;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.builders.ListBuilder;

/**
 * ComposeSqlHelpers' composables that nothing calls, in or out of the build (only their own restart
 * lambdas name them), moved unchanged: an icon button item, a text input field with its error menu
 * box, a hint row and a labelled input field; their types (TextInputState, InputColors,
 * FixedContentPadding, the restart lambdas such as ListingItemBlock) stand in no file. Out of the
 * build (see README). The title bar went on to SearchListSectionsKt, beside its one caller.
 */
public final class ComposeSqlHelpersUnused {
    /**
     * Shows IconButtons.iconButton with the given click handler and the fixed
     * IconLambdas.buttonIcon content, passing every other argument as null or false. With a single
     * parameter, dirty is just onClick's identity comparison merged with the caller's flags.
     */
    public static final void iconButtonItem(kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // The group key is a fixed constant that identifies this call site in the slot table; it
        // stays paired with endRestartGroup below, and both the emitting and the skipping path
        // must leave the group balanced.
        composerImpl.startRestartGroup(-1063536702);
        // Each parameter takes a 3-bit slot in the dirty mask. 4 means changed, 2 means unchanged,
        // and bit 0 carries the forced-recompose flag from the caller.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        // When every slot reports unchanged (value 2), the body is skipped and the previous
        // composition is kept.
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            // dirty & 0xe forwards onClick's slot unchanged as the callee's first slot; the other
            // bits and the final 62 are constants the callee reads for the arguments given as
            // fixed values.
            IconButtons.iconButton(onClick, null, false, null, null, IconLambdas.buttonIcon, composerImpl,
                    dirty & 0xe | 0x180000, 62);
        } else {
            // Skipping leaves the icon button's previous output and remembered state in place, and
            // nothing inside the group is revisited.
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup closes the group opened at the top; when it returns null, nothing read
        // in this group can invalidate it and no restart block is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this composable with the original changed flags, so a
            // recomposition re-checks parameters itself.
            scope.updateScope(new IconButtonRestart(changed, 7, onClick));
        }
    }

    /**
     * Each parameter has its own slot in dirty or dirty1, and bits in defaults mark parameters the
     * caller left at their default value. The masks below must stay in step with the parameter
     * order.
     */
    public static final void inputField(TextInputState state, InputColors colors, Modifier modifier,
            boolean enabled, boolean readOnly, String label, String placeholder, Integer leadingIconRes,
            String prefix, String suffix, boolean isError, InputFilter inputFilter, OutputFilter outputFilter,
            KeyboardSettings keyboardSettings, KeyboardActionHandler keyboardAction, boolean singleLine,
            int maxLines, int minLines, ContentPadding padding, kotlin.jvm.functions.Function0 onClear,
            Composer composer, int changed, int changed1, int defaults) {
        // The getClass call is a null check on state: a null state throws NullPointerException
        // before any group is opened, so the composer is never left with an unbalanced group.
        state.getClass();
        Composer composerImpl = (Composer) composer;
        // Fixed key for this call site, matched by endRestartGroup at the end of the method on
        // both the emitting and the skipping path.
        composerImpl.startRestartGroup(871662797);
        int dirty;
        // Both slot bits clear means the caller does not know whether state changed, so the
        // composer compares it with the value stored last time; otherwise the caller's answer is
        // copied in unchanged. For example changed = 0 with a new state gives dirty = 4, and the
        // same state gives 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Parameter i uses bits 3i+1 to 3i+3, so colors, the second parameter, sits at 0x70 with
        // 32 meaning changed and 16 meaning same; the test reads only the low two bits of the
        // slot, where a certain answer from the caller would sit.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(colors) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }

        // A defaulted parameter is marked as static (both slot bits set), so it is never compared
        // for changes.
        int enabledDefault = defaults & 8;
        // In this method the defaults mask uses bit i for parameter i, so enabled, the fourth
        // parameter, is bit 3 (8); the same rule gives 0x10 for readOnly, 0x20 for label and 0x80
        // for leadingIconRes below.
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }

        int readOnlyDefault = defaults & 0x10;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 16384 : 8192;
        }

        int labelDefault = defaults & 0x20;
        // labelText is set from label on both branches so it is defined for the restart block; it
        // becomes null only when defaults are resolved further down.
        String labelText;
        if (labelDefault != 0) {
            dirty |= 0x30000;
            labelText = label;
        } else {
            labelText = label;
            if ((changed & 0x30000) == 0) {
                dirty |= composerImpl.changed(label) ? 131072 : 65536;
            }
        }

        // placeholder, prefix and suffix have no defaults bit, so whenever the caller is uncertain
        // they are compared directly.
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(placeholder) ? 1048576 : 524288;
        }

        int leadingIconDefault = defaults & 0x80;
        if (leadingIconDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(leadingIconRes) ? 8388608 : 4194304;
        }

        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(prefix) ? 67108864 : 33554432;
        }

        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(suffix) ? 536870912 : 268435456;
        }

        // isError, the eleventh parameter, no longer fits in dirty's ten slots, so it opens dirty1
        // at the same bit positions that state used in dirty, with bit 0 again left for the
        // caller's force flag.
        int isErrorDefault = defaults & 0x400;
        int dirty1;
        if (isErrorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(isError) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }

        // From here the dirty1 slots follow the remaining parameters in order, from inputFilter at
        // 0x30 through onClear at 0x30000000.
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(inputFilter) ? 32 : 16;
        }

        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(outputFilter) ? 256 : 128;
        }

        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(keyboardSettings) ? 2048 : 1024;
        }

        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(keyboardAction) ? 16384 : 8192;
        }

        // singleLine's defaults bit is 0x8000, parameter 15; when defaulted its slot is static,
        // and its resolved value later decides the default maxLines.
        int singleLineDefault = defaults & 0x8000;
        if (singleLineDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(singleLine) ? 131072 : 65536;
        }

        if ((changed1 & 0x180000) == 0) {
            // When maxLines is defaulted, it is reported unchanged because its real value is
            // computed later from singleLine.
            dirty1 |= (defaults & 0x10000) == 0 && composerImpl.changed(maxLines) ? 1048576 : 524288;
        }

        int minLinesDefault = defaults & 0x20000;
        if (minLinesDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changed(minLines) ? 8388608 : 4194304;
        }

        // A defaulted padding reports unchanged for the same reason as maxLines: its value is
        // built below rather than passed in.
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= (defaults & 0x40000) == 0 && composerImpl.changed(padding) ? 67108864 : 33554432;
        }

        // changedInstance compares lambdas by identity, so a new onClear instance with the same
        // behaviour still counts as changed.
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onClear) ? 536870912 : 268435456;
        }

        ContentPadding resolvedPadding;
        Integer resolvedLeadingIcon;
        // The mask keeps the force bit and the low bit of every slot; the result equals 306783378
        // only when the force bit is clear and each slot has its low bit set, which holds for
        // unchanged (2) and static (6) slots but not for changed (4). For example, a new state
        // puts 4 in slot 0, bit 1 is clear, and the body runs.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || !composerImpl.getSkipping())) {
            // startDefaults opens the group that holds anything remembered while resolving
            // defaults; it is closed by endDefaults before any content is emitted.
            composerImpl.startDefaults();
            androidx.compose.runtime.internal.ComposableLambda suffixContent = null;
            // On a recomposition where defaults are still valid, the stored defaults are reused
            // and the incoming arguments are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                // skipToGroupEnd here skips only the defaults group and keeps what it remembered
                // last time; the content below still runs.
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10000) != 0) {
                    // Clearing the maxLines slot stops the computed default from being passed on
                    // as caller-stable information.
                    dirty1 &= ~0x380000;
                }

                // Clears bits 25 to 27, the padding slot in dirty1, so a default padding built in
                // an earlier composition is not reported onward as the caller's stable value.
                if ((defaults & 0x40000) != 0) {
                    dirty1 &= 0xf1ffffff;
                }

                resolvedLeadingIcon = leadingIconRes;
                resolvedPadding = padding;
            } else {
                // Each defaulted parameter is replaced here by its default: enabled true, readOnly
                // false, label null, no leading icon, no error, a single line and one minimum
                // line.
                if (enabledDefault != 0) {
                    enabled = true;
                }

                if (readOnlyDefault != 0) {
                    readOnly = false;
                }

                if (labelDefault != 0) {
                    labelText = null;
                }

                // The leading icon is resolved into a separate variable so the restart block
                // receives the resolved value, not the raw argument.
                resolvedLeadingIcon = leadingIconDefault != 0 ? null : leadingIconRes;
                isError = isErrorDefault != 0 ? false : isError;
                // singleLine is resolved before maxLines because the default maxLines depends on
                // it.
                if (singleLineDefault != 0) {
                    singleLine = true;
                }

                if ((defaults & 0x10000) != 0) {
                    // A single-line field defaults to 1 line. A multi-line field defaults to no
                    // limit.
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty1 &= ~0x380000;
                }

                if (minLinesDefault != 0) {
                    minLines = 1;
                }

                if ((defaults & 0x40000) != 0) {
                    androidx.compose.runtime.CompositionLocal spacingKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl.consume(spacingKey)).getClass();
                    ((SyrodorSpacing) composerImpl.consume(spacingKey)).getClass();
                    // The default padding is fixed at 4 horizontal and 8 vertical. The spacing
                    // tokens are read but not used in the result.
                    resolvedPadding = new FixedContentPadding(4.0F, 8.0F, 4.0F, 8.0F);
                    // Clearing the padding slot keeps the freshly built default from being
                    // reported as a stable caller value, matching the maxLines handling above.
                    dirty1 &= 0xf1ffffff;
                } else {
                    resolvedPadding = padding;
                }
            }

            // endDefaults closes the defaults group, keeping its remembered values apart from the
            // content groups that follow.
            composerImpl.endDefaults();
            // The field text uses the bodyLarge style read from a theme composition local, so a
            // change to that local reaches this group through the consume call.
            androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).bodyLarge;
            Cutout cutout = new Cutout(6);
            androidx.compose.runtime.internal.ComposableLambda labelContent;
            if (labelText != null) {
                // Every branch opens its own replace group, even an empty one, so the group
                // structure stays consistent when a parameter switches between null and non-null.
                composerImpl.startReplaceGroup(335362741);
                // The label slot lambda captures the label text and is remembered under a fixed
                // key, so the renderer sees the same lambda object across recompositions.
                labelContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1853010669, true, new ScreenComposableLambda(labelText, 14), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(335645584);
                composerImpl.endReplaceGroup();
                labelContent = null;
            }

            androidx.compose.runtime.internal.ComposableLambda placeholderContent;
            if (placeholder != null) {
                composerImpl.startReplaceGroup(335699525);
                // The placeholder lambda captures maxLines as well as the placeholder text.
                placeholderContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1423958837, true, new IconTextContent(placeholder, maxLines, 6), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(335966992);
                composerImpl.endReplaceGroup();
                placeholderContent = null;
            }

            androidx.compose.runtime.internal.ComposableLambda leadingContent;
            if (resolvedLeadingIcon != null) {
                composerImpl.startReplaceGroup(336027722);
                // The leading slot is built from the resolved icon, so a defaulted icon gives no
                // leading slot at all.
                leadingContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2116984170, true, new LambdaDispatcher6(resolvedLeadingIcon, 28), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(336290384);
                composerImpl.endReplaceGroup();
                leadingContent = null;
            }

            // The clear action is only offered for enabled single-line fields that hold text
            androidx.compose.runtime.internal.ComposableLambda trailingContent;
            if (singleLine && state.getContent().text.length() > 0 && enabled) {
                composerImpl.startReplaceGroup(336388655);
                // The clear content captures both onClear and state.
                trailingContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1362959881, true, new ComposeLambda10(onClear, state), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(336615760);
                composerImpl.endReplaceGroup();
                trailingContent = null;
            }

            androidx.compose.runtime.internal.ComposableLambda prefixContent;
            if (prefix != null) {
                composerImpl.startReplaceGroup(336670507);
                // Prefix and suffix content share the StatusContentLambda type and differ only in
                // the constant second argument; a null prefix or suffix leaves its slot null.
                prefixContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-292136303, true, new StatusContentLambda(prefix, 19), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(337055216);
                composerImpl.endReplaceGroup();
                prefixContent = null;
            }

            if (suffix != null) {
                composerImpl.startReplaceGroup(337109963);
                suffixContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1046160592, true, new StatusContentLambda(suffix, 20), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(337494672);
                composerImpl.endReplaceGroup();
            }

            // Line limits are taken from minLines and maxLines only for multi-line fields.
            androidx.compose.foundation.text.input.TextFieldLineLimits lineLimits = singleLine ? androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine.INSTANCE : new androidx.compose.foundation.text.input.TextFieldLineLimits.MultiLine(minLines, maxLines);
            // The field's shape is the inputShape read from the theme's shape composition local,
            // not a parameter.
            ShapeSpec shape = ((ThemeColors) composerImpl.consume(ThemeDefaults.localShapes)).inputShape;
            // Worked example: dirty holds state, colors, modifier, enabled and readOnly in slots 0
            // to 4, while renderContent takes state, modifier, enabled, readOnly first. Shifting
            // right by 3 moves modifier from 0x380 to 0x70, enabled from 0x1c00 to 0x380 and
            // readOnly from 0xe000 to 0x1c00, and dirty & 0xe keeps state in slot 0.
            int shifted = dirty >> 3;
            // The shifts move each slot from this method's parameter order into the slot positions
            // that renderContent expects.
            TextFieldRenderer.renderContent(state, modifier, enabled, readOnly, textStyle, cutout, labelContent,
                    placeholderContent, leadingContent, trailingContent, prefixContent, suffixContent, isError,
                    inputFilter, outputFilter, keyboardSettings, keyboardAction, lineLimits, null, shape, colors,
                    resolvedPadding, composerImpl,
                    shifted & 0x1c00 | (shifted & 0x380 | (dirty & 0xe | shifted & 0x70)),
                    dirty1 << 9 & 0x1fffc00,
                    dirty << 3 & 0x380 | dirty1 >> 15 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's raw values are kept so the restart block recreates the
            // same call.
            resolvedLeadingIcon = leadingIconRes;
            resolvedPadding = padding;
        }

        // The restart block gets the resolved label, leading icon and padding together with the
        // original changed, changed1 and defaults masks, so a restart resolves defaults the same
        // way again.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InputFieldRestart(state, colors, modifier, enabled, readOnly, labelText, placeholder,
                    resolvedLeadingIcon, prefix, suffix, isError, inputFilter, outputFilter, keyboardSettings,
                    keyboardAction, singleLine, maxLines, minLines, resolvedPadding, onClear, changed, changed1,
                    defaults));
        }
    }

    /**
     * Emits a box that holds error content driven by visible and the send-error menu driven by
     * menuExpanded and the three callbacks. All three callbacks must be non-null.
     */
    public static final void errorMenuBox(boolean visible, boolean menuExpanded,
            kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onDismiss,
            Modifier modifier, Composer composer, int changed) {
        // These getClass calls reject a null callback with NullPointerException before the restart
        // group opens.
        onRetry.getClass();
        onDelete.getClass();
        onDismiss.getClass();
        Composer composerImpl = (Composer) composer;
        // Fixed key for this call site, matched by endRestartGroup on both paths.
        composerImpl.startRestartGroup(181472718);
        int dirty;
        // visible takes slot 0; as in the other methods, the composer compares only when the
        // caller left the slot uncertain.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(menuExpanded) ? 32 : 16;
        }

        // The retry, delete and dismiss handlers are compared by identity, so a new lambda
        // instance counts as changed.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDelete) ? 2048 : 1024;
        }

        // Bit 0x30000 marks the modifier slot as static, so it never triggers recomposition here.
        int dirtyAll = ((changed & 0x6000) == 0
                ? dirty | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192)
                : dirty) | 0x30000;
        Modifier resolvedModifier;
        // The mask covers the force bit and the low bit of slots 0 to 5, and 74898 is that mask
        // with the force bit clear. With the modifier slot static, only the force bit and the
        // first five parameters can make the body run; for example a new onDelete puts 2048 in
        // slot 3, bit 10 is clear, and the body runs.
        if (((0x12493 & dirtyAll) != 74898 || !composerImpl.getSkipping())) {
            // The box aligns its children to the top start, and false turns off propagating
            // minimum constraints, so children keep their own minimum sizes.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // materializeModifier resolves composed modifier elements against this composer before
            // the node receives them; here it is given the empty modifier.
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            // Inserting creates a new layout node. Otherwise the node already at this position is
            // reused and only updated.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            // Each setter runs only on insertion or when the remembered value differs, so an
            // unchanged measure policy, local map, key hash or modifier is not reapplied to a
            // reused node. The four updates keep this order because each rememberedValue call
            // reads the next remembered slot.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxPolicy)) { composerImpl.updateRememberedValue(boxPolicy); composerImpl.apply(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localValues)) { composerImpl.updateRememberedValue(localValues); composerImpl.apply(localValues, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) { composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            // The animated error content's visibility follows visible. The menu below follows
            // menuExpanded.
            androidx.compose.animation.a.b(visible, null, null, null, null, ContentLambdas.errorContent, composerImpl,
                    dirtyAll & 0xe | 0x30000, 30);
            // dirtyAll >> 3 moves menuExpanded from slot 1 into the menu's slot 0 and the three
            // callbacks into slots 1 to 3; & 0x1ffe keeps exactly those four slots and drops the
            // force bit.
            at.syrodor.chat.features.conversation.compose.messages.SendMessageErrorMenuKt.SendMessageErrorMenu(
                    menuExpanded, onRetry, onDelete, onDismiss, null, composerImpl, dirtyAll >> 3 & 0x1ffe);
            // endNode closes the box node opened by startReusableNode, after both children have
            // been emitted inside it.
            composerImpl.endNode();
            // The modifier argument is ignored in this body, and the restart block receives the
            // empty modifier instead.
            resolvedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            // On the skipped path the caller's modifier goes to the restart block as received.
            resolvedModifier = modifier;
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the original changed flags, so a restart redoes the
            // comparisons itself.
            scope.updateScope(new ChatScaffoldBlock(visible, menuExpanded, onRetry, onDelete, onDismiss,
                    resolvedModifier, changed));
        }
    }

    /**
     * Emits a row of a small icon and a line of text, both in the theme's onSurface colour, spaced
     * 2 apart, centred vertically and padded 4 at the end. The modifier argument is not applied to
     * the row.
     */
    public static final void hintRow(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // Fixed key for this call site, matched by endRestartGroup below.
        composerImpl.startRestartGroup(-1200918147);
        // The modifier slot is forced to static, so this composable recomposes only when forced.
        int dirty = changed | 6;
        Modifier resolvedModifier;
        // Worked example: changed = 0 gives dirty = 6 and dirty & 3 = 2, so skipping is allowed;
        // changed = 1 gives dirty = 7 and dirty & 3 = 3, so the body runs.
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            androidx.compose.runtime.CompositionLocal spacingKey = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(spacingKey)).getClass();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Only the end padding of 4 is set. The mask 11 tells the callee which padding
            // arguments were left at their defaults.
            Modifier paddedModifier = DebugClickCounter.padding(emptyModifier, 0.0F, 0.0F, 4.0F, 0.0F);
            ((SyrodorSpacing) composerImpl.consume(spacingKey)).getClass();
            // The row spaces its children 2 apart and centres them on the vertical axis.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(2.0F),
                    androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            // The padded modifier, not the caller's, is materialized for the row node.
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            // A new row node is created only while inserting; otherwise the node already at this
            // position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            // These four setters follow the same insert-or-differs rule as the box in errorMenuBox
            // and keep the same order.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowPolicy)) { composerImpl.updateRememberedValue(rowPolicy); composerImpl.apply(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localValues)) { composerImpl.updateRememberedValue(localValues); composerImpl.apply(localValues, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) { composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            // The same drawable resource is loaded here and for the error icon in
            // labeledInputField.
            Modifier iconModifier = SizeModifiers.size(emptyModifier, IconSize.SMALL.getDp_D9Ej5fM());
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231039, composerImpl, 6);
            // The icon has no content description and is tinted with onSurface from the Material
            // colour scheme.
            IconComposables.icon(painter, null, iconModifier,
                    AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)),
                    composerImpl, 0);
            // The text comes from a string resource looked up by its numeric id through UiHelpers.
            String stringResource = UiHelpers.getStringResource(composerImpl, 2131953057);
            androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).bodySmall;
            // The text is drawn in the bodySmall style from the theme's typography local, in the
            // same onSurface colour as the icon.
            LabelComponent.text(stringResource, null,
                    AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)),
                    0L, null, 0L, null, 0L, 0, true, 0, 0, null, textStyle, composerImpl, 0, 0);
            // endNode closes the row after the icon and the text have been emitted into it.
            composerImpl.endNode();
            // On the emitting path the empty modifier, not the argument, is handed to the restart
            // block.
            resolvedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // IconWithLabelBlock receives the resolved modifier and the original changed flags.
            scope.updateScope(new IconWithLabelBlock(resolvedModifier, changed, 16));
        }
    }

    /**
     * Lays out a full-width column with a header row for the title and hint, then inputField, then
     * an optional footer row with an error icon, supporting text and a length counter. It carries
     * three changed masks and a defaults mask; slots in dirty, dirty1 and dirty2 follow the
     * parameter order, with one dirty1 slot held for a keyboard action that this method never
     * receives.
     */
    public static final void labeledInputField(TextInputState state, Modifier modifier, boolean enabled,
            boolean readOnly, String title, String placeholder, String hint, String hintDescription,
            Integer leadingIconRes, String prefix, String suffix, String supportingText, String maxLength,
            boolean isError, InputFilter inputFilter, OutputFilter outputFilter, KeyboardSettings keyboardSettings,
            boolean singleLine, int maxLines, int minLines, ContentPadding padding, kotlin.jvm.functions.Function0 onClear,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        // The getClass call rejects a null state with NullPointerException before the restart
        // group opens.
        state.getClass();
        Composer composerImpl = (Composer) composer;
        // Fixed key for this call site, matched by endRestartGroup at the end on both paths.
        composerImpl.startRestartGroup(-1548218816);
        int dirty;
        // state takes slot 0 of dirty; the composer compares it only when the caller's slot bits
        // are both clear.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }

        // readOnly's defaults bit is 8; when set, the slot is static and the value resolves to
        // false below.
        int readOnlyDefault = defaults & 8;
        if (readOnlyDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(title) ? 16384 : 8192;
        }

        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(placeholder) ? 131072 : 65536;
        }

        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(hint) ? 1048576 : 524288;
        }

        // A defaulted hintDescription is static here and resolves to null, which the hint
        // semantics block then receives.
        int hintDescriptionDefault = defaults & 0x80;
        if (hintDescriptionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(hintDescription) ? 8388608 : 4194304;
        }

        int leadingIconDefault = defaults & 0x100;
        if (leadingIconDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(leadingIconRes) ? 67108864 : 33554432;
        }

        int prefixDefault = defaults & 0x200;
        if (prefixDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(prefix) ? 536870912 : 268435456;
        }

        // suffix is the first parameter in dirty1, at the same bit positions state used in dirty.
        int suffixDefault = defaults & 0x400;
        int dirty1;
        if (suffixDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(suffix) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }

        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(supportingText) ? 32 : 16;
        }

        // A defaulted maxLength resolves to null, which lets the footer drop the counter or
        // disappear entirely.
        int maxLengthDefault = defaults & 0x1000;
        if (maxLengthDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(maxLength) ? 256 : 128;
        }

        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(isError) ? 2048 : 1024;
        }

        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(inputFilter) ? 16384 : 8192;
        }

        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(outputFilter) ? 131072 : 65536;
        }

        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changed(keyboardSettings) ? 1048576 : 524288;
        }

        if ((changed1 & 0xc00000) == 0) {
            // The slot for the keyboard action is checked against a literal null, because this
            // wrapper never passes one.
            dirty1 |= composerImpl.changed(null) ? 8388608 : 4194304;
        }

        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changed(singleLine) ? 67108864 : 33554432;
        }

        // As in inputField, a defaulted maxLines reports unchanged because its value is computed
        // from singleLine.
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= (defaults & 0x80000) == 0 && composerImpl.changed(maxLines) ? 536870912 : 268435456;
        }

        int minLinesDefault = defaults & 0x100000;
        int dirty2;
        // dirty2 holds the last three slots: minLines, padding and onClear.
        if (minLinesDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composerImpl.changed(minLines) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }

        if ((changed2 & 0x30) == 0) {
            dirty2 |= (defaults & 0x200000) == 0 && composerImpl.changed(padding) ? 32 : 16;
        }

        // onClear's defaults bit is 0x400000; when set, a remembered default lambda takes its
        // place below.
        int onClearDefault = defaults & 0x400000;
        if (onClearDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composerImpl.changedInstance(onClear) ? 256 : 128;
        }

        Integer resolvedLeadingIcon;
        String resolvedPrefix;
        String resolvedSuffix;
        ContentPadding resolvedPadding;
        kotlin.jvm.functions.Function0 resolvedOnClear;
        String resolvedMaxLength;
        String resolvedHintDescription;
        // dirty2 has only three slots, so its check uses 0x93 and 146: the force bit and the low
        // bit of slots 0 to 2.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                        || (dirty2 & 0x93) != 146 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // emptyValue is compared with rememberedValue to tell a remembered slot that holds
            // nothing yet.
            Object emptyValue = DefaultsHolder2.DEFAULT_VALUE;
            // On a recomposition with valid defaults, the stored defaults are kept and the
            // incoming arguments are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x80000) != 0) {
                    // 0x8fffffff clears bits 28 to 30, the maxLines slot in dirty1.
                    dirty1 &= 0x8fffffff;
                }

                resolvedLeadingIcon = leadingIconRes;
                resolvedPrefix = prefix;
                resolvedSuffix = suffix;
                resolvedMaxLength = maxLength;
                resolvedPadding = padding;
                resolvedOnClear = onClear;
                // ~0x70 clears the padding slot in dirty2 when padding was defaulted.
                dirty2 = (defaults & 0x200000) != 0 ? dirty2 & ~0x70 : dirty2;
                resolvedHintDescription = hintDescription;
            } else {
                // Defaults resolve to readOnly false and no hint description, leading icon,
                // prefix, suffix or length limit.
                readOnly = readOnlyDefault != 0 ? false : readOnly;
                resolvedHintDescription = hintDescriptionDefault != 0 ? null : hintDescription;
                resolvedLeadingIcon = leadingIconDefault != 0 ? null : leadingIconRes;
                resolvedPrefix = prefixDefault != 0 ? null : prefix;
                resolvedSuffix = suffixDefault != 0 ? null : suffix;
                if (maxLengthDefault != 0) {
                    resolvedMaxLength = null;
                } else {
                    resolvedMaxLength = maxLength;
                }

                if ((defaults & 0x80000) != 0) {
                    // singleLine has no defaults bit in this method, so the computed maxLines
                    // follows singleLine as the caller passed it.
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty1 &= 0x8fffffff;
                }

                // A defaulted minLines becomes 1.
                minLines = minLinesDefault != 0 ? 1 : minLines;
                if ((defaults & 0x200000) != 0) {
                    androidx.compose.runtime.CompositionLocal spacingKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl.consume(spacingKey)).getClass();
                    ((SyrodorSpacing) composerImpl.consume(spacingKey)).getClass();
                    // The default padding is the same fixed 4 and 8 as inputField's default.
                    resolvedPadding = new FixedContentPadding(4.0F, 8.0F, 4.0F, 8.0F);
                    dirty2 &= ~0x70;
                } else {
                    resolvedPadding = padding;
                }

                if (onClearDefault != 0) {
                    // The default onClear is remembered, so the same instance is kept across
                    // recompositions and does not look like a new argument.
                    Object remembered = composerImpl.rememberedValue();
                    // Only on the first composition is the slot empty, so TriggersLogMessage(1) is
                    // created once and reused afterwards.
                    if (remembered == emptyValue) {
                        remembered = new TriggersLogMessage(1);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    resolvedOnClear = (kotlin.jvm.functions.Function0) remembered;
                } else {
                    resolvedOnClear = onClear;
                }
            }

            // endDefaults closes the defaults group before the column is emitted.
            composerImpl.endDefaults();
            // The input colours come from ComposableLambdas.defaultInputColors on every
            // composition rather than from a parameter.
            InputColors colors = ComposableLambdas.defaultInputColors(composerImpl);
            long titleColor;
            if (!enabled) {
                composerImpl.startReplaceGroup(-1779559836);
                // A disabled title uses the primary text colour at 38% opacity. Disabled wins over
                // error.
                titleColor = ColorUtils.copy(AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), 0.38F);
                composerImpl.endReplaceGroup();
            } else if (isError) {
                composerImpl.startReplaceGroup(-1779557115);
                titleColor = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1779555447);
                titleColor = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                composerImpl.endReplaceGroup();
            }

            long hintColor;
            // The hint colour ignores isError: onSurfaceVariant when enabled, onSurface at 38%
            // opacity when disabled.
            if (enabled) {
                composerImpl.startReplaceGroup(-1779552176);
                hintColor = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1779549820);
                hintColor = ColorUtils.copy(AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), 0.38F);
                composerImpl.endReplaceGroup();
            }

            long supportingColor;
            // The supporting colour comes from the input colours, checked in the order disabled,
            // error, normal.
            if (!enabled) {
                supportingColor = colors.disabledSupportingColor;
            } else if (isError) {
                supportingColor = colors.errorSupportingColor;
            } else {
                supportingColor = colors.supportingColor;
            }

            // Unlike the box and row above, this column uses the caller's modifier, widened to the
            // full available width.
            Modifier fullWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // The semantics lambda is created once and kept, so the modifier stays equal across
            // recompositions.
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsBlock == emptyValue) {
                semanticsBlock = new ClickHandler(6);
                composerImpl.updateRememberedValue(semanticsBlock);
            }

            // semantics with true merges the column's descendants, so accessibility services see
            // the column and its children as one node.
            Modifier columnModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fullWidthModifier, true, (kotlin.jvm.functions.Function1) semanticsBlock);
            DefaultsHolder1.spacing(composerImpl).getClass();
            // The column spaces its children 4 apart and aligns them to the start.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(4.0F), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            // The inserting flag and the node constructor are read once here; the constructor is
            // reused for every nested node below.
            boolean inserting = composerImpl.getInserting();
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }

            // The setter functions are kept in locals and reused for the header, footer and icon
            // box nodes.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Same insert-or-differs rule for the four updates as in the other composables, in the
            // same order.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, setMeasurePolicy); }
            kotlin.jvm.functions.Function2 setLocalValues = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localValues)) { composerImpl.updateRememberedValue(localValues); composerImpl.apply(localValues, setLocalValues); }
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxedKeyHash)) { composerImpl.updateRememberedValue(boxedKeyHash); composerImpl.apply(boxedKeyHash, setKeyHash); }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, setModifier); }
            androidx.compose.ui.Alignment.Vertical topAlignment = androidx.compose.ui.Alignment.Companion.getTop();
            // The header row places its children from the start and aligns them to the top.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), topAlignment, composerImpl, 0);
            int headerKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap headerLocalValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The header row's own modifier is the empty modifier.
            Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }

            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), headerPolicy)) { composerImpl.updateRememberedValue(headerPolicy); composerImpl.apply(headerPolicy, setMeasurePolicy); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), headerLocalValues)) { composerImpl.updateRememberedValue(headerLocalValues); composerImpl.apply(headerLocalValues, setLocalValues); }
            // The key hash setter helper is used from here on in place of set followed by
            // markUpdated.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(headerKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(headerKeyHash)); composerImpl.apply(Integer.valueOf(headerKeyHash), setKeyHash); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), headerModifier)) { composerImpl.updateRememberedValue(headerModifier); composerImpl.apply(headerModifier, setModifier); }
            // The row scope supplies the weight modifiers used by header and footer children.
            RowScopeSingleton rowScope = RowScopeSingleton.INSTANCE;
            if (title != null) {
                composerImpl.startReplaceGroup(-1244433465);
                // The title takes weight 1 with fill, so it uses the width the hint leaves; dirty
                // >> 12 & 0xe moves the title slot from bits 13 to 15 into LabelComponent.text's
                // slot 0.
                LabelComponent.text(title, rowScope.weight(emptyModifier, 1.0F, true), titleColor, 0L, null, 0L,
                        null, 0L, 2, true, 1, 0, null, DefaultsHolder1.typography(composerImpl).labelMedium,
                        composerImpl, dirty >> 12 & 0xe, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1244094232);
                composerImpl.endReplaceGroup();
            }

            if (title != null && hint != null) {
                composerImpl.startReplaceGroup(-1244031395);
                // The separator appears only when both a title and a hint are shown.
                Spacers.separator(null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1243990072);
                composerImpl.endReplaceGroup();
            }

            if (hint != null) {
                composerImpl.startReplaceGroup(-1243931172);
                // Slot value 8388608 means hintDescription changed, which forces the semantics
                // block to be rebuilt with the new text.
                int descriptionChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object hintSemantics = composerImpl.rememberedValue();
                if (descriptionChanged != 0 || hintSemantics == emptyValue) {
                    // A defaulted hintDescription has a static slot of 0xc00000, never 8388608, so
                    // the semantics block is then built only on the first composition.
                    hintSemantics = new StateCheck(resolvedHintDescription, 2);
                    composerImpl.updateRememberedValue(hintSemantics);
                }

                // dirty >> 18 & 0xe moves the hint slot from bits 19 to 21 into slot 0.
                LabelComponent.text(hint,
                        androidx.compose.ui.semantics.SemanticsModifierKt.semantics(emptyModifier, false, (kotlin.jvm.functions.Function1) hintSemantics),
                        hintColor, 0L, null, 0L, 2, 0L, 0, true, 1, 0, null,
                        DefaultsHolder1.typography(composerImpl).labelSmall, composerImpl, dirty >> 18 & 0xe, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1243366104);
                composerImpl.endReplaceGroup();
            }

            // endNode closes the header row before the field is emitted into the column.
            composerImpl.endNode();
            // The field is at least 48 tall and has no maximum height, because NaN is passed for
            // the upper bound.
            Modifier fieldModifier = SizeModifiers.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F), 48.0F, Float.NaN);
            // Worked example of the remap into inputField's first mask: enabled at 0x380 here
            // shifted left by 3 lands on 0x1c00, inputField's enabled slot; leadingIconRes at
            // 0xe000000 shifted right by 3 lands on 0x1c00000; suffix in dirty1 slot 0 shifted
            // left by 27 lands on 0x70000000. The constant 0x180 marks the field modifier static.
            int dirtyShl3 = dirty << 3;
            int dirtyShr3 = dirty >> 3;
            // dirty1 >> 9 moves isError through maxLines into inputField's second-mask slots 0 to
            // 6, and dirty2 << 21 places minLines, padding and onClear in slots 7 to 9; the final
            // 32 sets only the label's defaults bit, so inputField resolves its label to null.
            int dirty2Shl21 = dirty2 << 21;
            // The label is always null here, because the title is drawn in the header row above
            // the field.
            inputField(state, colors, fieldModifier, enabled, readOnly, null, placeholder, resolvedLeadingIcon,
                    resolvedPrefix, resolvedSuffix, isError, inputFilter, outputFilter, keyboardSettings, null,
                    singleLine, maxLines, minLines, resolvedPadding, resolvedOnClear, composerImpl,
                    dirty & 0xe | 0x180 | dirtyShl3 & 0x1c00 | 0xe000 & dirtyShl3 | dirtyShl3 & 0x380000
                            | dirtyShr3 & 0x1c00000 | dirtyShr3 & 0xe000000 | dirty1 << 27 & 0x70000000,
                    0x1c00000 & dirty2Shl21 | dirty1 >> 9 & 0x3ffffe | dirty2Shl21 & 0xe000000
                            | dirty2Shl21 & 0x70000000,
                    32);
            // The footer row exists only when there is supporting text or a length limit to show.
            if (supportingText == null && resolvedMaxLength == null) {
                // An empty replace group keeps the group structure stable when the footer switches
                // on or off.
                composerImpl.startReplaceGroup(-1252124148);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1254071134);
                Modifier footerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                DefaultsHolder1.spacing(composerImpl).getClass();
                // The footer row spaces its children 4 apart and aligns them to the top.
                androidx.compose.ui.layout.MeasurePolicy footerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                        SpacedArrangement.spacedBy(4.0F), topAlignment, composerImpl, 48);
                int footerKeyHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap footerLocalValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier footerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, footerModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }

                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), footerPolicy)) { composerImpl.updateRememberedValue(footerPolicy); composerImpl.apply(footerPolicy, setMeasurePolicy); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), footerLocalValues)) { composerImpl.updateRememberedValue(footerLocalValues); composerImpl.apply(footerLocalValues, setLocalValues); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(footerKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(footerKeyHash)); composerImpl.apply(Integer.valueOf(footerKeyHash), setKeyHash); }
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), footerMaterialized)) { composerImpl.updateRememberedValue(footerMaterialized); composerImpl.apply(footerMaterialized, setModifier); }
                // The error icon is shown only when there is an error and supporting text to sit
                // next to.
                if (isError && supportingText != null) {
                    composerImpl.startReplaceGroup(-828106121);
                    // An inner replace group wraps the density lookup used for the icon box
                    // height.
                    composerImpl.startReplaceGroup(-303801547);
                    // The icon box is as tall as one line of the supporting text
                    float lineHeight = ((ScreenDensity) composerImpl.consume(UiLocals.localDensity))
                            .toDp(DefaultsHolder1.typography(composerImpl).bodySmall.spanStyle.fontSize);
                    composerImpl.endReplaceGroup();
                    // The icon box takes the height of one supporting-text line, so the centred
                    // icon sits level with the first line of text.
                    Modifier iconBoxModifier = SizeModifiers.height(emptyModifier, lineHeight);
                    // The box centres its icon in both directions.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int iconBoxKeyHash = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap iconBoxLocalValues = composerImpl.getCurrentCompositionLocalMap();
                    Modifier iconBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, iconBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }

                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxPolicy)) { composerImpl.updateRememberedValue(boxPolicy); composerImpl.apply(boxPolicy, setMeasurePolicy); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), iconBoxLocalValues)) { composerImpl.updateRememberedValue(iconBoxLocalValues); composerImpl.apply(iconBoxLocalValues, setLocalValues); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(iconBoxKeyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(iconBoxKeyHash)); composerImpl.apply(Integer.valueOf(iconBoxKeyHash), setKeyHash); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), iconBoxMaterialized)) { composerImpl.updateRememberedValue(iconBoxMaterialized); composerImpl.apply(iconBoxMaterialized, setModifier); }
                    // isError is true in this branch, so the tint is the error supporting colour
                    // when enabled and the disabled supporting colour otherwise.
                    IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231039, composerImpl, 6), null,
                            SizeModifiers.size(emptyModifier, IconSize.SMALL.getDp_D9Ej5fM()), supportingColor,
                            composerImpl, 0);
                    // endNode closes the icon box, and the following endReplaceGroup closes the
                    // error-icon group.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-827223923);
                    composerImpl.endReplaceGroup();
                }

                if (supportingText != null) {
                    composerImpl.startReplaceGroup(-827169239);
                    // The supporting text takes weight 1 with fill; dirty1 >> 3 & 0xe moves its
                    // slot from bits 4 to 6 into slot 0.
                    LabelComponent.text(supportingText, rowScope.weight(emptyModifier, 1.0F, true), supportingColor,
                            0L, null, 0L, null, 0L, 0, true, 0, 0, null,
                            DefaultsHolder1.typography(composerImpl).bodySmall, composerImpl, dirty1 >> 3 & 0xe, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-826888627);
                    composerImpl.endReplaceGroup();
                }

                if (resolvedMaxLength != null) {
                    // With supporting text present, that text holds the weight and the counter
                    // keeps its own width after it; alone, the counter takes the weight instead.
                    composerImpl.startReplaceGroup(-826830998);
                    // The counter shows the current text length over the limit string, for example
                    // "12/50". The limit is displayed as given and never parsed.
                    LabelComponent.text(state.getContent().text.length() + "/" + resolvedMaxLength,
                            supportingText != null ? emptyModifier : rowScope.weight(emptyModifier, 1.0F, true),
                            supportingColor, 0L, null, 0L, 2, 0L, 0, true, 0, 0, null,
                            DefaultsHolder1.typography(composerImpl).bodySmall, composerImpl, 0, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-826428339);
                    composerImpl.endReplaceGroup();
                }

                // endNode closes the footer row, and endReplaceGroup closes the footer group
                // opened above.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }

            // endNode closes the outer column opened before the header row.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On the skipped path the raw arguments go to the restart block, so the restart
            // recreates the same call.
            resolvedLeadingIcon = leadingIconRes;
            resolvedPrefix = prefix;
            resolvedSuffix = suffix;
            resolvedMaxLength = maxLength;
            resolvedPadding = padding;
            resolvedOnClear = onClear;
            resolvedHintDescription = hintDescription;
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ListingItemBlock receives the resolved values together with all four masks, so a
            // restart repeats the same default resolution.
            scope.updateScope(new ListingItemBlock(state, modifier, enabled, readOnly, title, placeholder, hint,
                    resolvedHintDescription, resolvedLeadingIcon, resolvedPrefix, resolvedSuffix, supportingText,
                    resolvedMaxLength, isError, inputFilter, outputFilter, keyboardSettings, singleLine, maxLines,
                    minLines, resolvedPadding, resolvedOnClear, changed, changed1, changed2, defaults));
        }
    }
}
