/*
 * Renders icons, selectable tag rows, animated selectable panels and label/value columns as
 * composables. Each composable compares its arguments against the caller's change flags, skips its
 * body when nothing changed, and registers a restart lambda so it can recompose on its own.
 * AnimatedPanel hands its inner content to AnimatedColorSwitch, which animates the content color
 * that children read from LOCAL_CONTENT_COLOR. Static helpers convert integer codes to and from
 * WorkManager enums, read count-prefixed byte streams back into URI triggers or network request
 * data, pick corner shapes, and read or write typed Bundle values. Instances act as font-loading
 * callbacks: subclasses create typefaces from several sources and receive results, while
 * postFailure hands a failure code to the main thread.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import at.syrodor.designsystem.color.ColorType;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.utils.ShapeCornerStyle;
import at.syrodor.designsystem.utils.remoteimage.ImageTransition;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Regex;

public abstract class ComposableContentRenderer {
    public ComposableContentRenderer() {
        // The map is created but never kept.
        new ConcurrentHashMap<>();
    }

    /**
     * Returns the value stored under str when its runtime class is cls or a subtype, and returns
     * obj when the key is absent or holds null. For example, with cls Number a stored Long passes.
     * A stored String is reported as an illegal state through ThrowHelper, with a message naming
     * the key, the expected class and the actual class.
     */
    public static Object getTypedBundleValue(Bundle bundle, String str, Class cls, Object obj) {
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        ThrowHelper.throwIllegalState(StringFormatter.concat(StringBuilderFactory.build("Invalid conditional user property field type. '", str, "' expected [", cls.getCanonicalName(), "] but was ["), obj2.getClass().getCanonicalName(), "]"));
        return null;
    }

    /**
     * Draws an icon-sized image from imageSpec. It uses a painter resource when iconRes is set,
     * otherwise a remote image when imageUrl is not blank, and otherwise draws nothing.
     */
    public static final void ImageSpecIcon(ImageSpec imageSpec, ColorType colorType, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1211682950);
        // Each argument owns three bits of dirty: imageSpec at 2/4 and colorType at 16/32, where
        // the larger value means changed. colorType is compared by ordinal, with -1 standing for
        // null. 0x180 fills modifier's slot with a fixed state because modifier is not compared.
        int dirty = changed | (composerImpl.changed(imageSpec) ? 4 : 2)
                | (composerImpl.changed(colorType == null ? -1 : colorType.ordinal()) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // The body is skipped only when the force bit is clear, all three slots report unchanged
        // (0x92 means bits 1, 4 and 7 are set) and the composer allows skipping.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            Integer iconRes = imageSpec.iconRes;
            Modifier.Companion companion = Modifier.Companion;
            if (iconRes != null) {
                // Each branch opens its own replace group with a distinct key. When the icon, URL
                // and empty branches swap, the old branch's state is therefore discarded rather
                // than mixed with the new one.
                composerImpl.startReplaceGroup(-1953173490);
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageSpec.iconRes, composerImpl, 6);
                long tint;
                // A tinted icon prefers the explicit colorType, then falls back to
                // imageSpec.defaultColor. An untinted icon takes the current LOCAL_CONTENT_COLOR,
                // so it follows whatever a parent such as AnimatedColorSwitch provides.
                if (imageSpec.tinted) {
                    composerImpl.startReplaceGroup(-1953029123);
                    ColorValue explicitColor;
                    if (colorType == null) {
                        // This empty group keeps the null path structurally distinct from the
                        // resolved path.
                        composerImpl.startReplaceGroup(-1953019855);
                        composerImpl.endReplaceGroup();
                        explicitColor = null;
                    } else {
                        composerImpl.startReplaceGroup(491188688);
                        long resolved = ColorTypeResolver.resolve(colorType, composerImpl);
                        composerImpl.endReplaceGroup();
                        explicitColor = new ColorValue(resolved);
                    }
                    if (explicitColor == null) {
                        composerImpl.startReplaceGroup(491190032);
                        tint = ColorTypeResolver.resolve(imageSpec.defaultColor, composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(491188389);
                        composerImpl.endReplaceGroup();
                        tint = explicitColor.value;
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1952946973);
                    tint = ((ColorValue) composerImpl.consume(ContentColors.LOCAL_CONTENT_COLOR)).value;
                    composerImpl.endReplaceGroup();
                }
                IconComposables.icon(painter, imageSpec.contentDescription, SizeModifiers.size(companion, IconSize.XLARGE.getDp_D9Ej5fM()), tint, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                String imageUrl = imageSpec.imageUrl;
                // isBlank treats a whitespace-only URL like a missing one, so "  " falls through
                // to the empty branch.
                if (imageUrl != null && !kotlin.text.StringsKt.isBlank(imageUrl)) {
                    composerImpl.startReplaceGroup(-1952703251);
                    Modifier sizeModifier = SizeModifiers.size(companion, IconSize.XLARGE.getDp_D9Ej5fM());
                    CommonUtils.RemoteImageContent(imageSpec.imageUrl, imageSpec.contentDescription, sizeModifier, null, ImageTransition.CROSS_FADE, null, false, null, composerImpl, 24576, 488);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1952467620);
                    composerImpl.endReplaceGroup();
                }
            }
            // resultModifier is what the restart lambda passes back in: the plain
            // Modifier.Companion after a full run, or the caller's modifier after a skip.
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the registered object
        // re-invokes this composable alone, with the captured arguments and the original flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImageSpecIconRestart(imageSpec, colorType, resultModifier, changed, 5));
        }
    }

    /**
     * Renders a selectable surface whose content, TagRowContentLambda, is built from the image,
     * title, subtitle, color and selection state. Clicks go to onClick, and extra semantics are
     * added on top of modifier.
     */
    public static final void ClickableTagRow(String title, String subtitle, boolean selected, kotlin.jvm.functions.Function1 onClick,
            Modifier modifier, ColorType colorType, ImageSpec imageSpec, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1072283172);
        // The seven arguments take consecutive three-bit slots, from 2/4 for title up to
        // 524288/1048576 for imageSpec. onClick uses changedInstance, which compares by identity.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16)
                | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192)
                | (composerImpl.changed(colorType == null ? -1 : colorType.ordinal()) ? 131072 : 65536)
                | (composerImpl.changed(imageSpec) ? 1048576 : 524288);
        // 0x92493 masks the force bit and the low bit of all seven slots. Skipping needs every
        // slot to report unchanged.
        if (((0x92493 & dirty) != 599186 || !composerImpl.getSkipping())) {
            // The semantics lambda is created on first composition, detected by the EMPTY
            // sentinel, and reused afterwards so the semantics modifier stays equal across
            // recompositions.
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsBlock == DefaultsHolder2.EMPTY) {
                semanticsBlock = new ModifierLambdas(5);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (kotlin.jvm.functions.Function1) semanticsBlock);
            ((ThemeShapes) composerImpl.consume(ThemeLocals.LOCAL_SHAPES)).getClass();
            // dirty >> 6 & 0x7e moves the flags of selected (bits 7 to 9) and onClick (bits 10 to
            // 12) down to bits 1 to 6. Those are selectableSurface's first two slots, so it can
            // skip on the same knowledge.
            SelectableSurfaces.selectableSurface(selected, onClick, semanticsModifier, false, CornerShapes.NONE, 0L, 0L, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(846527694, true, new TagRowContentLambda(imageSpec, title, subtitle, colorType, selected, 12), composerImpl, 54),
                    composerImpl, dirty >> 6 & 0x7e, 2024);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableTagRowRestart(title, subtitle, selected, onClick, modifier, colorType, imageSpec, changed));
        }
    }

    /**
     * Wraps a panel in AnimatedColorSwitch, which picks selectedColor or unselectedColor by
     * isSelected. The panel, PanelContentLambda, is built from modifier, isSelected, an indication
     * tinted with selectedColor, enabled, onClick and content.
     */
    public static final void AnimatedPanel(boolean isSelected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            long selectedColor, long unselectedColor, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1573136853);
        int dirty;
        // An argument is compared only when its slot in changed is zero, meaning the caller knew
        // nothing about it. If the caller already marked it same, different or static, that flag
        // is copied as is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // enabled is compared like the other arguments, and 0x180000 marks the slot at bits 19 to 21
        // as unchanged. content therefore sits in the next slot, at 4194304/8388608.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(modifier) ? 256 : 128) : dirty) | ((changed & 0xc00) == 0 ? (composerImpl.changed(enabled) ? 2048 : 1024) : 0);
        if ((changed & 0x6000) == 0) {
            dirty2 |= composerImpl.changed(selectedColor) ? 16384 : 8192;
        }
        int dirty3 = ((0x30000 & changed) == 0 ? dirty2 | (composerImpl.changed(unselectedColor) ? 131072 : 65536) : dirty2) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirty3 |= composerImpl.changedInstance(content) ? 8388608 : 4194304;
        }
        // 0x492493 checks the force bit and the low bit of all eight slots. Only when the result
        // equals 0x492492, meaning every slot reported same or static and nothing is forced, may
        // the body be skipped.
        if (((0x492493 & dirty3) != 4793490 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // enabled has no default, so the caller's value always reaches the panel content.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The indication is rebuilt on every run of the body rather than remembered.
            ShapedBorderModifier indication = IndicationFactory.create(true, selectedColor, null, 250);
            androidx.compose.runtime.internal.ComposableLambda panelContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1128552423, true, new PanelContentLambda(modifier, isSelected, indication, enabled, onClick, content), composerImpl, 54);
            // dirty3 >> 12 brings selectedColor's slot (bits 13 to 15) to bits 1 to 3 and
            // unselectedColor's slot (bits 16 to 18) to bits 4 to 6. isSelected's bits 1 to 3 are
            // shifted left by 6 into bits 7 to 9. Together these match AnimatedColorSwitch's first
            // three parameters, and 0xc00 fills its fourth slot for the freshly remembered panel
            // content.
            int colorFlags = dirty3 >> 12;
            AnimatedColorSwitch(selectedColor, unselectedColor, isSelected, panelContent, composerImpl,
                    dirty3 << 6 & 0x380 | (colorFlags & 0x70 | (colorFlags & 0xe | 0xc00)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedPanelRestart(isSelected, onClick, modifier, enabled, selectedColor, unselectedColor, content, changed));
        }
    }

    /**
     * Runs a transition on selected and animates between unselectedColor and selectedColor. The
     * animated color is provided as LOCAL_CONTENT_COLOR to content, so any child reading that
     * local follows the animation.
     */
    public static final void AnimatedColorSwitch(long selectedColor, long unselectedColor, boolean selected,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-833145221);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(selectedColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(unselectedColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 covers the force bit and the low bit of all four slots. 1170 (0x492) means all
        // four report unchanged.
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            Boolean targetState = selected;
            // dirty >> 6 aligns selected's slot to bits 1 to 3 for the transition call, and
            // content's slot to bits 4 to 6 for CompositionLocalProvider.
            int shifted = dirty >> 6;
            ColorTransition transition = androidx.compose.animation.core.f.n(targetState, null, composerImpl, shifted & 0xe, 2);
            TransitionStateSource stateSource = transition.transitionState;
            boolean targetSelected = (Boolean) transition.targetStateHolder.getValue();
            composerImpl.startReplaceGroup(-1069234984);
            // The target color here only decides which color space the converter is built for.
            long targetColor = targetSelected ? selectedColor : unselectedColor;
            composerImpl.endReplaceGroup();
            ColorSpace2 colorSpace = ColorValue.colorSpace(targetColor);
            boolean colorSpaceChanged = composerImpl.changed(colorSpace);
            Object converter = composerImpl.rememberedValue();
            EmptyMarker empty = DefaultsHolder2.EMPTY;
            // The color/vector converter is rebuilt when the target color's space differs from the
            // remembered one. Otherwise the remembered converter is reused, so conversion stays
            // tied to the current color space.
            if (colorSpaceChanged || converter == empty) {
                ColorVectorConversions toVector = ColorVectorConversions.TO_VECTOR;
                ColorSpaceLambdas fromVector = new ColorSpaceLambdas(colorSpace, 4);
                ColorVectorConverter newConverter = new ColorVectorConverter(toVector, fromVector);
                composerImpl.updateRememberedValue(newConverter);
                converter = newConverter;
            }
            ColorVectorConverter colorConverter = (ColorVectorConverter) converter;
            Object currentState;
            // While the transition is not seeking, the current state is read once per transition
            // instance and remembered. While it is seeking, the state is read again on every pass.
            if (!transition.isSeeking()) {
                composerImpl.startReplaceGroup(1666573488);
                boolean seekChanged = composerImpl.changed(transition);
                currentState = composerImpl.rememberedValue();
                if (seekChanged || currentState == empty) {
                    // Read the current state without recording the read.
                    SnapshotHandle snapshot = Dispatcher.current();
                    kotlin.jvm.functions.Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    SnapshotHandle previous = Dispatcher.makeCurrent(snapshot);
                    try {
                        currentState = stateSource.currentState();
                    } finally {
                        // Restoring in finally puts back the previous snapshot and read observer
                        // even if currentState throws.
                        Dispatcher.restoreSnapshot(snapshot, previous, readObserver);
                    }
                    composerImpl.updateRememberedValue(currentState);
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1666827533);
                composerImpl.endReplaceGroup();
                currentState = stateSource.currentState();
            }
            boolean currentSelected = (Boolean) currentState;
            composerImpl.startReplaceGroup(-1069234984);
            // initialColor follows the transition's current state, and targetColorValue follows
            // its target state. For example, when selected flips from false to true, the current
            // state is still false, so the animation starts at unselectedColor and heads to
            // selectedColor.
            ColorValue initialColor = GroupColorHelper.endGroupWithColor(composerImpl, false, currentSelected ? selectedColor : unselectedColor);
            boolean derivedChanged = composerImpl.changed(transition);
            Object derivedTarget = composerImpl.rememberedValue();
            if (derivedChanged || derivedTarget == empty) {
                // The target state is exposed through a value created from a producer over the
                // transition. It is remembered per transition instance and recreated only when the
                // transition changes.
                derivedTarget = CoroutineHelpers.createFromProducer(new TransitionLambdas(transition, 18));
                composerImpl.updateRememberedValue(derivedTarget);
            }
            boolean derivedSelected = (Boolean) ((ValueProvider) derivedTarget).getValue();
            composerImpl.startReplaceGroup(-1069234984);
            ColorValue targetColorValue = GroupColorHelper.endGroupWithColor(composerImpl, false, derivedSelected ? selectedColor : unselectedColor);
            boolean segmentChanged = composerImpl.changed(transition);
            Object segmentState = composerImpl.rememberedValue();
            if (segmentChanged || segmentState == empty) {
                segmentState = CoroutineHelpers.createFromProducer(new TransitionLambdas(transition, 19));
                composerImpl.updateRememberedValue(segmentState);
            }
            TransitionSegment segment = (TransitionSegment) ((ValueProvider) segmentState).getValue();
            composerImpl.startReplaceGroup(1058649156);
            AnimationSpecRef animationSpec;
            // A segment going from false to true, that is becoming selected, takes motionSpec with
            // argument 3. Every other segment takes argument 4, so selecting and deselecting can
            // animate differently.
            if (segment.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                composerImpl.startReplaceGroup(272207019);
                animationSpec = ComposeNodeUtils.motionSpec(composerImpl, 3);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(272326989);
                animationSpec = ComposeNodeUtils.motionSpec(composerImpl, 4);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            TransitionAnimation animation = androidx.compose.animation.core.f.i(transition, initialColor, targetColorValue, animationSpec, colorConverter, composerImpl, 0);
            androidx.compose.runtime.CompositionLocal contentColorLocal = ContentColors.LOCAL_CONTENT_COLOR;
            ColorValue animatedValue = (ColorValue) animation.valueState.getValue();
            long animatedColor = animatedValue.value;
            // The animated color is read from valueState before it is provided, so this scope sees
            // each new animated value and passes it down to content.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(contentColorLocal.provides(animatedValue), content, composerImpl, shifted & 0x70 | 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentInvoker(selectedColor, unselectedColor, selected, content, changed));
        }
    }

    /**
     * Lays out label above value in a column with 4 dp spacing, start alignment and a weight of 1.
     * label is colored by colorType when given, otherwise by the theme's onSurface; value always
     * uses onSurfaceVariant.
     */
    public static final void LabeledValueRow(String label, String value, ColorType colorType, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1584590282);
        // label's flags sit at 16/32, value's at 128/256 and colorType's at 1024/2048. 0x6000
        // fills modifier's slot with a fixed state because modifier is not compared.
        int dirty = changed | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changed(value) ? 256 : 128)
                | (composerImpl.changed(colorType == null ? -1 : colorType.ordinal()) ? 2048 : 1024) | 0x6000;
        Modifier resultModifier;
        if (((dirty & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                PreconditionChecks.fail("invalid weight; must be greater than zero");
            }
            FloatFlagElement weightElement = new FloatFlagElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(4.0F), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposeNodeUtils.resolveModifier(composerImpl, weightElement);
            // The layout node is created only while inserting and reused on recomposition. Each of
            // the four properties below is applied only when inserting or when it differs from the
            // value remembered on the previous pass, which avoids redundant node updates.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) { composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), resolvedModifier)) { composerImpl.updateRememberedValue(resolvedModifier); composerImpl.apply(resolvedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            ColorValue explicitColor;
            if (colorType == null) {
                composerImpl.startReplaceGroup(-1052289097);
                composerImpl.endReplaceGroup();
                explicitColor = null;
            } else {
                composerImpl.startReplaceGroup(-449586806);
                long resolved = ColorTypeResolver.resolve(colorType, composerImpl);
                composerImpl.endReplaceGroup();
                explicitColor = new ColorValue(resolved);
            }
            long labelColor;
            if (explicitColor == null) {
                composerImpl.startReplaceGroup(-449585399);
                labelColor = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-449586980);
                composerImpl.endReplaceGroup();
                labelColor = explicitColor.value;
            }
            androidx.compose.runtime.CompositionLocal typographyLocal = ThemeLocals.LOCAL_TYPOGRAPHY;
            // dirty >> 3 & 0xe moves label's slot (bits 4 to 6) into the first slot of the text
            // call. The value call below uses dirty >> 6 for value's bits 7 to 9 in the same way.
            TextLabels.label(label, null, labelColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    ((ThemeTypography) composerImpl.consume(typographyLocal)).primaryTextStyle, composerImpl, dirty >> 3 & 0xe, 24960, 110586);
            TextLabels.label(value, null, AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 2, false, 3, 0, null,
                    ((ThemeTypography) composerImpl.consume(typographyLocal)).secondaryTextStyle, composerImpl, dirty >> 6 & 0xe, 24960, 110586);
            // endNode closes the node opened by startReusableNode, leaving both text labels as its
            // children.
            composerImpl.endNode();
            resultModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = resultModifier;
            // The restart lambda re-invokes this composable with the captured label, value and
            // colorType, plus the modifier chosen above.
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (restartComposer, ignoredFlags) -> {
                LabeledValueRow(label, value, colorType, restartModifier, (Composer) restartComposer, ComposeUtils.constant(7));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    // Keeps only the bottom corners rounded.
    public static final CustomCornerShape bottomCornerShape(RoundedShape shape) {
        return CustomCornerShape.copyCorners(shape, new FixedCornerSize(0.0F), new FixedCornerSize(0.0F), null, null, 12);
    }

    /**
     * Reads triggers written as an int count followed, for each entry, by a UTF string parsed as a
     * Uri and a boolean. They go into an insertion-ordered set, so a count of 2 yields two
     * UriTrigger entries in stream order. An empty array returns an empty set without opening a
     * stream.
     */
    public static final LinkedHashSet deserializeContentUriTriggers(byte[] bytes) throws IOException {
        LinkedHashSet triggers = new LinkedHashSet<>();
        if (bytes.length == 0) {
            return triggers;
        }
        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
        try {
            try {
                ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                try {
                    int count = objectStream.readInt();
                    for (int index = 0; index < count; index++) {
                        Uri uri = Uri.parse(objectStream.readUTF());
                        boolean readBoolean = objectStream.readBoolean();
                        triggers.add(new UriTrigger(readBoolean, uri));
                    }
                } catch (Throwable th) {
                    // closeFinally closes the stream and keeps the original throwable as the
                    // primary one before it is rethrown.
                    kotlin.io.CloseableKt.closeFinally(objectStream, th);
                    throw th;
                }
                objectStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            kotlin.io.CloseableKt.closeFinally(byteStream, th);
            throw th;
        }
        // On the normal path byteStream is closed here; on failure it is closed in the outer
        // catch.
        byteStream.close();
        return triggers;
    }

    /**
     * Searches only the children of view. Each child's findViewById checks that child and its
     * descendants, and the first child in index order that has a match wins. A view that is not a
     * ViewGroup, or a group with no children, yields null even when view itself has the id.
     */
    public static View findChildViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View found = viewGroup.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the left edge of the line that holds offset, not the x position of the offset
     * itself. It returns 0 for a negative offset, for empty text, and for an offset beyond the
     * last shown line.
     */
    public static final float getHorizontalPosition(LaidOutText laidOutText, int offset) {
        if (offset < 0) {
            return 0.0f;
        }
        LayoutInput layoutInput = laidOutText.layoutInput;
        MultiLineLayout layout = laidOutText.layout;
        if (layoutInput.text.plainText.length() == 0) {
            return 0.0f;
        }
        int line = Math.min(layout.getLineForOffset(offset), Math.min(layout.lineCount - 1, layout.maxLineCount - 1));
        if (offset <= layout.getLineEnd(line, false)) {
            layout.checkLineIndex(line);
            ArrayList paragraphs = layout.paragraphs;
            // findParagraphByLineIndex picks the paragraph holding the global line. Subtracting
            // its startLineIndex gives the line index within that paragraph.
            ParagraphEntry entry = (ParagraphEntry) paragraphs.get(ParagraphLookup.findParagraphByLineIndex(line, paragraphs));
            return entry.paragraph.getLineLeft(line - entry.startLineIndex);
        }
        return 0.0f;
    }

    /**
     * Maps stored code 0 to EXPONENTIAL and 1 to LINEAR. Any other code is reported through
     * throwIllegalArgument.
     */
    public static final BackoffPolicy toBackoffPolicy(int i) {
        if (i == 0) {
            return BackoffPolicy.EXPONENTIAL;
        }
        if (i == 1) {
            return BackoffPolicy.LINEAR;
        }
        ThrowHelper.throwIllegalArgument("Could not convert " + i + " to BackoffPolicy");
        return null;
    }

    /**
     * Codes 0 to 4 map on every API level. Code 5 maps to TEMPORARILY_UNMETERED only on API 30 or
     * later; on older devices it is reported like any unknown code.
     */
    public static final NetworkType toNetworkType(int i) {
        if (i == 0) {
            return NetworkType.NOT_REQUIRED;
        }
        if (i == 1) {
            return NetworkType.CONNECTED;
        }
        if (i == 2) {
            return NetworkType.UNMETERED;
        }
        if (i == 3) {
            return NetworkType.NOT_ROAMING;
        }
        if (i == 4) {
            return NetworkType.METERED;
        }
        if (Build.VERSION.SDK_INT >= 30 && i == 5) {
            return NetworkType.TEMPORARILY_UNMETERED;
        }
        ThrowHelper.throwIllegalArgument("Could not convert " + i + " to NetworkType");
        return null;
    }

    /**
     * Maps 0 to RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 to DROP_WORK_REQUEST, and reports any
     * other code through throwIllegalArgument.
     */
    public static final OutOfQuotaPolicy toOutOfQuotaPolicy(int i) {
        if (i == 0) {
            return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (i == 1) {
            return OutOfQuotaPolicy.DROP_WORK_REQUEST;
        }
        ThrowHelper.throwIllegalArgument("Could not convert " + i + " to OutOfQuotaPolicy");
        return null;
    }

    /**
     * Inverse of stateToInt: codes 0 to 5 follow the order ENQUEUED, RUNNING, SUCCEEDED, FAILED,
     * BLOCKED, CANCELLED.
     */
    public static final WorkInfo.State toWorkInfoState(int i) {
        if (i == 0) {
            return WorkInfo.State.ENQUEUED;
        }
        if (i == 1) {
            return WorkInfo.State.RUNNING;
        }
        if (i == 2) {
            return WorkInfo.State.SUCCEEDED;
        }
        if (i == 3) {
            return WorkInfo.State.FAILED;
        }
        if (i == 4) {
            return WorkInfo.State.BLOCKED;
        }
        if (i == 5) {
            return WorkInfo.State.CANCELLED;
        }
        ThrowHelper.throwIllegalArgument("Could not convert " + i + " to State");
        return null;
    }

    /**
     * Escapes dots first, then turns * into .* and ? into a single-character wildcard. The dots
     * must be escaped first, or the dots inserted for * and ? would be escaped too. For example,
     * "*.log" becomes "*\.log" and then ".*\.log".
     */
    public static final Regex globToRegex(String str) {
        return new Regex(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(str, ".", "\\.", false), "*", ".*", false), "?", ".", false));
    }

    /**
     * The codes here must stay in step with toWorkInfoState so that a stored state reads back as
     * the same enum.
     */
    public static final int stateToInt(WorkInfo.State workInfo$State) {
        switch (workInfo$State) {
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Reads two int arrays, each written as a count followed by that many ints, and passes them to
     * createNetworkRequest with the second array first. For example, a stream of 2, 1, 3, 1, 12
     * gives firstInts [1, 3] and secondInts [12]. Below API 28, or for an empty array, it returns
     * ChannelResult(null) without reading.
     */
    public static final ChannelResult deserializeIntArrays(byte[] value) throws IOException {
        if (Build.VERSION.SDK_INT >= 28 && value.length != 0) {
            ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(value);
            ChannelResult result;
            try {
                ObjectInputStream inputStream = new ObjectInputStream(arrayInputStream);
                try {
                    int firstCount = inputStream.readInt();
                    // A negative count makes this allocation throw NegativeArraySizeException.
                    // Read errors are not caught here, so they propagate to the caller after both
                    // streams are closed.
                    int[] firstInts = new int[firstCount];
                    for (int i = 0; i < firstCount; i++) {
                        firstInts[i] = inputStream.readInt();
                    }
                    int secondCount = inputStream.readInt();
                    int[] secondInts = new int[secondCount];
                    for (int i = 0; i < secondCount; i++) {
                        secondInts[i] = inputStream.readInt();
                    }
                    result = ChannelFactory.createNetworkRequest(secondInts, firstInts);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(arrayInputStream, th);
                throw th;
            }
            arrayInputStream.close();
            return result;
        }
        return new ChannelResult(null);
    }

    /**
     * Chooses the shape for a ShapeCornerStyle. ALL returns shape as is, TOP and BOTTOM keep only
     * those corners rounded, and NONE returns the flat CornerShapes.NONE. Each case opens its own
     * replace group key.
     */
    public static final ComposeShape cornerShapeFor(ShapeCornerStyle shapeCornerStyle, RoundedShape shape, Composer composer) {
        switch (shapeCornerStyle) {
            case ALL:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-1329477748);
                    composerImpl.endReplaceGroup();
                    return shape;
                }
            case TOP:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-1329476760);
                    composerImpl.endReplaceGroup();
                    return topCornerShape(shape);
                }
            case BOTTOM:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-1329475797);
                    composerImpl.endReplaceGroup();
                    return bottomCornerShape(shape);
                }
            case NONE:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-1329474425);
                    ((ThemeShapes) composerImpl.consume(ThemeLocals.LOCAL_SHAPES)).getClass();
                    FlatShape flatShape = CornerShapes.NONE;
                    composerImpl.endReplaceGroup();
                    return flatShape;
                }
            default:
                // Any other enum value throws the exception built by unexpectedBranch.
                throw SharedUtils.unexpectedBranch((Composer) composer, -1329478422, false);
        }
    }

    // Keeps only the top corners rounded.
    public static final CustomCornerShape topCornerShape(RoundedShape shape) {
        FixedCornerSize zeroCorner = new FixedCornerSize(0.0F);
        return CustomCornerShape.copyCorners(shape, null, null, new FixedCornerSize(0.0F), zeroCorner, 3);
    }

    /**
     * Stores obj under the fixed key "value": a Double or Long keeps its type, and anything else
     * is stored as obj.toString(). For example, the Integer 5 becomes the string "5", and a null
     * obj throws NullPointerException.
     */
    public static void putTypedValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    /**
     * Posts a runnable built from this instance and the failure code to the main looper, so it
     * runs later on the main thread rather than on the caller's thread.
     */
    public void postFailure(int i) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunnables(this, i, 6));
    }

    public abstract Typeface createFromFontFamily(Context context, ArrayDelegate arrayDelegate, Resources resources, int i);

    public abstract Typeface createFromFontInfo(Context context, FontResultInfo[] fonts, int i);

    /**
     * The base version always throws IllegalStateException, so this call works only on subclasses
     * that override it.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromResourcesFile(Context context, Resources resources, int i, String str);

    public abstract void onFontRetrievalFailed(int i);

    public abstract void onFontRetrieved(Typeface typeface);

    /**
     * Unlike the no-argument constructor, this one does no work and ignores i.
     */
    public ComposableContentRenderer(int i) {
    }
}
