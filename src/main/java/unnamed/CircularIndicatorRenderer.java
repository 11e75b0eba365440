/*
 * Draws two Compose progress indicators: an indeterminate circular spinner, and a linear bar
 * driven by a progress lambda. Each composable reads its changed and defaults bitmasks to decide
 * whether to skip, fills in default arguments, and remembers a drawer object that is rebuilt only
 * when a captured input differs. The drawer goes to drawCanvas. The static helpers at the end turn
 * angles, fractions and sizes into pixel geometry. Both composables register a restarter so that
 * recomposition re-enters with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public abstract class CircularIndicatorRenderer {
    /**
     * Set as the easing on the 3000 ms keyframe of the spinner's sweep animation.
     */
    public static final BezierEasing emphasizedEasing;

    static {
        new BezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        emphasizedEasing = new BezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
    }

    public static final void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(333154241);
        // Each parameter owns a 3-bit slot where 2 means unchanged and 4 means changed, shifted by
        // slot: modifier bits 1-3, color 4-6, strokeWidth 7-9, trackColor 10-12, strokeCap 13-15,
        // gapSize 16-18. The color and trackColor values are compared only when they are not
        // defaulted.
        int dirty = ((changed & 6) == 0 ? (composerCore.changed(modifier) ? 4 : 2) | changed : changed)
                | ((defaults & 2) == 0 && composerCore.changedLong(color) ? 32 : 16);
        int strokeWidthDefault = defaults & 4;
        // A defaulted strokeWidth fills its whole slot with 0x180 instead of being compared;
        // strokeCap and gapSize do the same below.
        if (strokeWidthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerCore.changedFloat(strokeWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composerCore.changedLong(trackColor) ? 2048 : 1024;
        }
        int strokeCapDefault = defaults & 0x10;
        int dirty2;
        if (strokeCapDefault != 0) {
            dirty2 = dirty | 0x6000;
        } else {
            dirty2 = dirty | (composerCore.changedInt(strokeCap) ? 16384 : 8192);
        }
        int gapSizeDefault = defaults & 0x20;
        if (gapSizeDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty2 |= composerCore.changedFloat(gapSize) ? 131072 : 65536;
        }
        // 0x12492 is the unchanged value 2 in all six slots, so the body is skipped only when
        // every parameter compared equal, as decided by shouldExecute.
        if (composerCore.shouldExecute(dirty2 & 1, (dirty2 & 0x12493) != 74898)) {
            composerCore.startDefaults();
            // On recomposition with the low changed bit set and valid defaults, earlier defaults
            // stand; only the color and trackColor slots are cleared.
            if ((changed & 1) != 0 && !composerCore.getDefaultsInvalid()) {
                composerCore.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty2 &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                }
            } else {
                // Fills defaulted arguments: color from theme slot 25, stroke 4, track color 0,
                // cap 1, gap 4. A cleared slot makes the later invalid check compare that value
                // directly.
                if ((defaults & 2) != 0) {
                    color = ThemeColors.colorFor(composerCore, 25);
                    dirty2 &= ~0x70;
                }
                if (strokeWidthDefault != 0) {
                    strokeWidth = 4.0F;
                }
                if ((defaults & 8) != 0) {
                    dirty2 &= ~0x1c00;
                    trackColor = 0L;
                }
                if (strokeCapDefault != 0) {
                    strokeCap = 1;
                }
                if (gapSizeDefault != 0) {
                    gapSize = 4.0F;
                }
            }
            composerCore.endDefaults();
            // Converts the stroke from density-independent units to pixels, e.g. 4 at density 2.5
            // gives 10.
            float strokeWidthPx = ((androidx.compose.ui.unit.Density) composerCore.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity() * strokeWidth;
            StrokeStyle strokeStyle = new StrokeStyle(strokeWidthPx, 0.0F, strokeCap, 0, null, 26);
            // All three animations hang off this one infinite transition, so they share a clock.
            androidx.compose.animation.core.c transition = InfiniteAnimations.rememberTransition(composerCore, 1);
            // Base rotation: 0 to 1080, three full turns per 6000 ms tween, repeated forever.
            AnimatedFloatState globalRotation = InfiniteAnimations.animateFloat(transition, 0.0F, 1080.0F,
                    AnimationSpecBuilders.infiniteRepeatable(AnimationSpecBuilders.tween(6000, 2, Easings.defaultEasing), null, 6),
                    composerCore, 4536, 8);
            // IndexedLambda(0) must populate the keyframes before they are wrapped in the spec.
            IndexedLambda rotationKeyframesBuilder = new IndexedLambda(0);
            KeyframesConfig rotationKeyframes = new KeyframesConfig();
            rotationKeyframesBuilder.invoke(rotationKeyframes);
            AnimatedFloatState additionalRotation = InfiniteAnimations.animateFloat(transition, 0.0F, 360.0F,
                    AnimationSpecBuilders.infiniteRepeatable(new KeyframeAnimationSpec(rotationKeyframes), null, 6),
                    composerCore, 4536, 8);
            // Sweep fraction rises from 0.1 to 0.87 at 3000 ms and falls back to 0.1 at 6000 ms,
            // matching the base rotation's cycle length.
            KeyframesConfig progressKeyframes = new KeyframesConfig();
            progressKeyframes.durationMillis = 6000;
            progressKeyframes.at(0.87F, 3000).easing = emphasizedEasing;
            progressKeyframes.at(0.1F, 6000);
            AnimatedFloatState progress = InfiniteAnimations.animateFloat(transition, 0.1F, 0.87F,
                    AnimationSpecBuilders.infiniteRepeatable(new KeyframeAnimationSpec(progressKeyframes), null, 6),
                    composerCore, 4536, 8);
            // Adds semantics from IndexedLambda(1) and gives the spinner a fixed size of 40.
            Modifier sizedModifier = SizeModifiers.size(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, true, new IndexedLambda(1)), 40.0F);
            // The remembered drawer is stale if strokeCap, gapSize or strokeWidth slots read 4,
            // any animated state or the stroke style differs, or color/trackColor changed by slot
            // or by direct comparison when their slots were cleared.
            boolean invalid = (dirty2 & 0xe000) == 16384 | composerCore.changed(progress) | (0x70000 & dirty2) == 131072
                    | (dirty2 & 0x380) == 256 | composerCore.changed(globalRotation)
                    | composerCore.changed(additionalRotation)
                    | ((dirty2 & 0x1c00 ^ 0xc00) > 2048 && composerCore.changedLong(trackColor) || (dirty2 & 0xc00) == 2048)
                    | composerCore.changedInstance(strokeStyle)
                    | ((dirty2 & 0x70 ^ 0x30) > 32 && composerCore.changedLong(color) || (dirty2 & 0x30) == 32);
            Object drawBlock = composerCore.rememberedValue();
            // DEFAULT_VALUE marks an empty remember slot, so the first composition also builds a
            // drawer.
            if (invalid || drawBlock == DefaultsHolder2.DEFAULT_VALUE) {
                drawBlock = new CircularIndicatorDrawer(progress, strokeCap, gapSize, strokeWidth, globalRotation, additionalRotation,
                        trackColor, strokeStyle, color);
                composerCore.updateRememberedValue(drawBlock);
            }
            ContentBlockAlt.drawCanvas(0, composerCore, sizedModifier, (Function1) drawBlock);
        } else {
            composerCore.skipToGroupEnd();
        }
        // A non-null scope gets a restarter that replays the call with the original changed and
        // defaults masks, not the computed dirty ones.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CircularIndicatorRestarter(modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                    changed, defaults));
        }
    }

    /**
     * Determinate bar: progress is read through a lambda, and the color, stroke width and track
     * color are painted by a remembered drawer.
     */
    public static final void LinearProgressIndicator(kotlin.jvm.functions.Function0 progress, Modifier modifier, long color, long trackColor,
            float strokeWidth, Function1 extraDraw, Composer composer, int changed) {
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(-339970038);
        int dirty;
        // Slots: progress bits 1-3, modifier 4-6, trackColor 10-12, extraDraw 19-21; the 7-9 slot
        // is always marked 0x80.
        if ((changed & 6) == 0) {
            dirty = (composerCore.changedInstance(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerCore.changedLong(trackColor) ? 2048 : 1024;
        }
        boolean changedResult = true;
        // The 13-15 slot compares the constant 1 and the 16-18 slot is forced to 0x30000.
        int dirty2 = ((changed & 0x6000) == 0 ? dirty | (composerCore.changedInt(1) ? 16384 : 8192) : dirty) | 0x30000;
        if ((changed & 0x180000) == 0) {
            dirty2 |= composerCore.changedInstance(extraDraw) ? 1048576 : 524288;
        }
        long finalColor;
        // 0x92492 is the unchanged value 2 in the six compared slots; only when all match is the
        // body skipped.
        if (composerCore.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            composerCore.startDefaults();
            int dirty3;
            // Both paths clear the 7-9 slot; the recompute path sets color to theme slot 25 and
            // strokeWidth to 4.
            if ((changed & 1) != 0 && !composerCore.getDefaultsInvalid()) {
                composerCore.skipToGroupEnd();
                dirty3 = dirty2 & ~0x380;
            } else {
                color = ThemeColors.colorFor(composerCore, 25);
                dirty3 = dirty2 & ~0x380;
                strokeWidth = 4.0F;
            }
            composerCore.endDefaults();
            // A progress slot of 4 means a different lambda instance was passed, so the wrapper is
            // rebuilt; otherwise the remembered wrapper stays, keeping later changed() checks
            // stable.
            int progressChanged = (dirty3 & 0xe) == 4 ? 1 : 0;
            Object rememberedProgress = composerCore.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            if (progressChanged != 0 || rememberedProgress == empty) {
                rememberedProgress = new ClickWrapper(progress, 22);
                composerCore.updateRememberedValue(rememberedProgress);
            }
            kotlin.jvm.functions.Function0 progressProvider = (kotlin.jvm.functions.Function0) rememberedProgress;
            Modifier baseModifier = modifier.then(ModifierDefaults.base);
            boolean providerChanged = composerCore.changed(progressProvider);
            Object semanticsBlock = composerCore.rememberedValue();
            if (providerChanged || semanticsBlock == empty) {
                // Keyed on the wrapper, so it is rebuilt exactly when the wrapper is.
                semanticsBlock = new CallbackAdapter(progressProvider, 7);
                composerCore.updateRememberedValue(semanticsBlock);
            }
            // Sized 240 by 4.
            Modifier sizedModifier = SizeModifiers.size(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(baseModifier, true, (Function1) semanticsBlock), 240.0F, 4.0F);
            // The drawer is rebuilt when the cap or width slots read changed, the wrapper or color
            // differs, trackColor changed, or extraDraw changed by slot value 1048576 or by direct
            // comparison.
            boolean invalid = (0xe000 & dirty3) == 16384 | (0x70000 & dirty3) == 131072 | composerCore.changed(progressProvider)
                    | ((dirty3 & 0x1c00 ^ 0xc00) > 2048 && composerCore.changedLong(trackColor) || (dirty3 & 0xc00) == 2048)
                    | composerCore.changedLong(color)
                    | (((0x380000 & dirty3 ^ 0x180000) <= 1048576 || !composerCore.changed(extraDraw)) && (dirty3 & 0x180000) != 1048576
                            ? false
                            : changedResult);
            Object rememberedDraw = composerCore.rememberedValue();
            Object drawBlock;
            if (!invalid && rememberedDraw != empty) {
                drawBlock = rememberedDraw;
                finalColor = color;
            } else {
                // finalColor is assigned inline, so the restarter receives the color actually
                // drawn with.
                drawBlock = new LinearIndicatorDrawer(strokeWidth, progressProvider, trackColor, finalColor = color, extraDraw);
                composerCore.updateRememberedValue(drawBlock);
            }
            ContentBlockAlt.drawCanvas(0, composerCore, sizedModifier, (Function1) drawBlock);
        } else {
            composerCore.skipToGroupEnd();
            finalColor = color;
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LinearIndicatorRestarter(progress, modifier, finalColor, trackColor, strokeWidth, extraDraw, changed));
        }
    }

    /**
     * Insets the arc by half the stroke so the stroke stays inside the bounds; width 40 and stroke
     * 4 give top-left (2, 2) and a 36 by 36 box. Only the width is read, so the box is square.
     */
    public static final void drawCircularTrack(ComposeDrawScope drawScope, float startAngle, float sweepAngle, long color, StrokeStyle strokeStyle) {
        float halfStroke = strokeStyle.width / 2.0F;
        float diameter = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 2.0F * halfStroke;
        // top-left offset and size are each packed as two float bit patterns in one long
        ComposeDrawScope.drawArcDefaults$default(drawScope, color, startAngle, sweepAngle,
                (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, 0.0F, strokeStyle, 832);
    }

    /**
     * Fractions are measured from the leading edge and mirrored for right-to-left; start 0.2, end
     * 0.5 on width 200 give 40 to 100 LTR, 100 to 160 RTL.
     */
    public static final void drawLinearIndicator(ComposeDrawScope drawScope, float startFraction, float endFraction, long color, float strokeWidth) {
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        float centerY = height / 2.0F;
        int isLtr;
        if (drawScope.getLayoutDirection() == LayoutDirection.Ltr) {
            isLtr = 1;
        } else {
            isLtr = 0;
        }
        float barStart = (isLtr != 0 ? startFraction : 1.0F - endFraction) * width;
        float barEnd = (isLtr != 0 ? endFraction : 1.0F - startFraction) * width;
        // When taller than wide, the segment is drawn unclamped and the method returns.
        if (height > width) {
            ComposeDrawScope.drawOvalDefaults$default(drawScope, color,
                    (long) Float.floatToRawIntBits(barStart) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(barEnd) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 496);
            return;
        }
        // keep both ends inside the bounds so the stroke caps are not clipped
        float halfStroke = strokeWidth / 2.0F;
        float maxX = width - halfStroke;
        // barStart ends in the range halfStroke to width minus halfStroke; barEnd only gets the
        // lower bound here.
        if (barStart < halfStroke) {
            barStart = halfStroke;
        }
        if (barStart > maxX) {
            barStart = maxX;
        }
        if (barEnd < halfStroke) {
            barEnd = halfStroke;
        }
        // maxX becomes the smaller of barEnd and width minus halfStroke; width 240, stroke 4 and
        // end 1.0 clamp 240 to 238.
        if (!(barEnd > maxX)) {
            maxX = barEnd;
        }
        // Equal fractions draw nothing.
        if (Math.abs(endFraction - startFraction) > 0.0F) {
            ComposeDrawScope.drawOvalDefaults$default(drawScope, color,
                    (long) Float.floatToRawIntBits(barStart) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 480);
        }
    }
}
