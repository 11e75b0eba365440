package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function1;

public abstract class ViewRectUtils {
    public abstract void onFailure(IOException exception);

    /**
     * The packed corner radii go into the qza in the order top-left, top-right, bottom-right,
     * bottom-left; the edges are copied from fields a to d of rect.
     */
    public static final qza toRoundRect(nka rect, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        return new qza(rect.a, rect.b, rect.c, rect.d, topLeft, topRight, bottomRight, bottomLeft);
    }

    public static final qza createRoundRect(float f, float f2, float f3, float f4, long radius) {
        // The radius is split into its high and low 32-bit halves and each half is repacked from
        // its raw float bits. For example, 4.0f in both halves, 0x4080000040800000, comes out
        // unchanged. That one value is then used for all four corners.
        long cornerRadius = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (radius >> 32)))) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (radius & 4294967295L)))) & 4294967295L);
        return new qza(f, f2, f3, f4, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public static final void SkeletonRows(Modifier composeModifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-9482894);
        if (!((changed & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier applyTabModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(composeModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0f, true, new SharedFunctions(4)), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifier = ComposeNodeUtils.materializeModifier(composerImpl, applyTabModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(Integer.valueOf(hashCode)))) { composerImpl.updateRememberedValue(Integer.valueOf(Integer.valueOf(hashCode))); composerImpl.apply(Integer.valueOf(Integer.valueOf(hashCode)), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), resolveModifier)) { composerImpl.updateRememberedValue(resolveModifier); composerImpl.apply(resolveModifier, ComposeUiNode.Companion.getSetModifier()); }
            composerImpl.startReplaceGroup(-1299720422);
            // The count is fixed at six placeholder rows, however many results later arrive.
            for (int row = 0; row < 6; row++) {
                ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                SkeletonItem(DebugClickCounter.padding(Modifier.Companion, 16.0f, 0.0f), composerImpl, 0);
            }
            // The false call pairs with the a0 group before the loop and the true call with the e0
            // node above. Keep them matched in reverse order when adding content.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block is built from the caller's modifier and changed flags, not from any
            // derived value.
            scope.updateScope(new DispatchFunction5(composeModifier, changed, 10));
        }
    }

    public static final void SkeletonItem(Modifier composeModifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1155324127);
        // If f returns false and changed is 0, dirty is 2, so (dirty & 3) != 2 is false.
        int dirty = (composerImpl.changed(composeModifier) ? 4 : 2) | changed;
        if (!((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
        } else {
            // The card fills the full width, is clipped to the medium shape and is drawn on the
            // surface colour before the padding is applied, so the padding falls inside the
            // background.
            Modifier card = BackgroundModifiers.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(composeModifier, 1.0f), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getMedium()), AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), YearMonthDayUtil.DEFAULT_SHAPE);
            EmptyMarker2.getDimensionsFromContext(composerImpl).getClass();
            Modifier padded = DebugClickCounter.padding(card, 16.0f);
            EmptyMarker2.getDimensionsFromContext(composerImpl).getClass();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new SharedFunctions(4)), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifier = ComposeNodeUtils.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowPolicy)) { composerImpl.updateRememberedValue(rowPolicy); composerImpl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(Integer.valueOf(hashCode)))) { composerImpl.updateRememberedValue(Integer.valueOf(Integer.valueOf(hashCode))); composerImpl.apply(Integer.valueOf(Integer.valueOf(hashCode)), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), resolveModifier)) { composerImpl.updateRememberedValue(resolveModifier); composerImpl.apply(resolveModifier, ComposeUiNode.Companion.getSetModifier()); }
            // This element wraps the text column. The three bars below are 60%, 40% and 25% of the
            // width, at heights 16, 12 and 12.
            FloatFlagElement floatFlagElement = new FloatFlagElement(1.0f, true);
            EmptyMarker2.getDimensionsFromContext(composerImpl).getClass();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new SharedFunctions(4)), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifier2 = ComposeNodeUtils.materializeModifier(composerImpl, floatFlagElement);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap2)) { composerImpl.updateRememberedValue(localMap2); composerImpl.apply(localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            ShapeUtilsKt.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), resolveModifier2)) { composerImpl.updateRememberedValue(resolveModifier2); composerImpl.apply(resolveModifier2, ComposeUiNode.Companion.getSetModifier()); }
            Modifier modifierCompanion = Modifier.Companion;
            SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.6f), 16.0f), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getSmall()), composerImpl, 0);
            SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.4f), 12.0f), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getSmall()), composerImpl, 0);
            SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.25f), 12.0f), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getSmall()), composerImpl, 0);
            // This closes the inner column first, so the 44-unit box is placed in the row beside
            // the column rather than under the bars.
            composerImpl.endNode();
            SkeletonBoxes.SkeletonBox(androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.size(modifierCompanion, 44.0f), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getLarge()), composerImpl, 0);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction5(composeModifier, changed, 11));
        }
    }

    public static final void FilterOptionList(SingleSelectFilterScreenState singleSelectFilterScreenState, Function1 onOptionClick, Modifier composeModifier, Composer composer, int changed) {
        // Both arguments are checked for null before anything is composed.
        singleSelectFilterScreenState.getClass();
        onOptionClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-695509746);
        int dirty;
        // The state's changed bits are computed only when the caller left bits 1 and 2 unset. Bit
        // 8 chooses between comparing with f and with h; a change gives 4 and no change gives 2.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(singleSelectFilterScreenState) : composerImpl.changedInstance(singleSelectFilterScreenState)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The option callback's slot gets 32 if h reports a change and 16 otherwise. The value 384
        // is always set for the modifier's slot.
        int dirty2 = ((changed & 48) == 0 ? dirty | (composerImpl.changedInstance(onOptionClick) ? 32 : 16) : dirty) | 384;
        Modifier usedModifier;
        // With dirty2 = 2 | 16 | 384 = 402, masking by 147 gives 146, so the second argument is
        // false.
        if (!((dirty2 & 147) != 146 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            usedModifier = composeModifier;
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // UI lookups must use this exact tag string.
            Modifier tagged = androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "Filter_Option_List_Test_Tag");
            androidx.compose.runtime.CompositionLocal spacingLocal = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            WeakHashMap viewMap = WindowInsetsHolder.viewMap;
            // The padding is 16 at the start and end and 0 at the top; the bottom value is read
            // from rememberRouteState.
            androidx.compose.foundation.layout.PaddingValues contentPadding = DebugClickCounter.paddingValues(16.0f, 0.0f, 16.0f, ComposeHelpers5.rememberRouteState(v8b.c(composerImpl).e, composerImpl).value());
            // The value is 1 when the state slot reads 4, when bit 8 is set and h reports the
            // state as changed, or when the callback slot reads 32.
            int invalid = ((dirty2 & 14) != 4 && ((dirty2 & 8) == 0 || !composerImpl.changedInstance(singleSelectFilterScreenState)) ? 0 : 1) | ((dirty2 & 112) == 32 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            // The item lambda is rebuilt and stored again only when an input changed or nothing
            // has been remembered yet.
            if (invalid != 0 || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                remembered = new LambdaTask(10, singleSelectFilterScreenState, onOptionClick);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposeHelpers3.LazyListWrapper(tagged, null, contentPadding, false, null, null, null, false, null, (Function1) remembered, composerImpl, 0, 506);
            // On the composing path the recompose block receives Modifier.Companion, not
            // the modifier that was passed in.
            usedModifier = modifierCompanion;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = usedModifier;
            scope.updateScope((kotlin.jvm.functions.Function2) (recomposer, forced) -> {
                FilterOptionList(singleSelectFilterScreenState, onOptionClick, restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Checks every argument through PreconditionUtils.fail, then lays out text from index 0 up to,
     * but not including, end.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        // the layout always starts at 0, so the start check only needs end to be non-negative
        if (end < 0) {
            PreconditionUtils.fail("invalid start value");
        }
        int length = charSequence.length();
        // An end equal to the text length is allowed; one past it is not.
        if (end < 0 || end > length) {
            PreconditionUtils.fail("invalid end value");
        }
        if (maxLines < 0) {
            PreconditionUtils.fail("invalid maxLines value");
        }
        if (width < 0) {
            PreconditionUtils.fail("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            PreconditionUtils.fail("invalid ellipsizedWidth value");
        }
        // Line spacing is fixed at 0 added and a 1.0 multiplier, and callers cannot override it.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width).setTextDirection(textDirectionHeuristic).setAlignment(alignment).setMaxLines(maxLines).setEllipsize(truncateAt).setEllipsizedWidth(ellipsizedWidth).setLineSpacing(0.0f, 1.0f).setIncludePad(includePad).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        builder.setJustificationMode(justificationMode);
        // Each setting below applies only from its API level. Below 33, for example,
        // lineBreakStyle and lineBreakWordStyle are silently ignored.
        if (Build.VERSION.SDK_INT >= 28) {
            StaticLayoutApi28.setUseLineSpacingFromFallbacks(builder);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            StaticLayoutApi33.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle);
        }
        if (Build.VERSION.SDK_INT >= 35) {
            StaticLayoutApi35.configure(builder);
        }
        return builder.build();
    }

    /**
     * Names are gathered in the order image, preview, video, not by bit value, and unknown bits
     * are ignored. For example, modes 5 gives IMAGE_CAPTURE and PREVIEW.
     */
    public static void describeCaptureModes(int modes) {
        ArrayList arrayList = new ArrayList<>();
        if ((modes & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((modes & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((modes & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        String.join("|", arrayList);
    }

    /**
     * The position is relative to the window and the size is the measured size. A null view gives
     * an all-zero rectangle rather than an exception.
     */
    public static final CenterRect getViewBounds(View view) {
        if (view == null) {
            return new CenterRect(0, 0, 0, 0);
        }
        int[] location = {0, 0};
        view.getLocationInWindow(location);
        return new CenterRect(location[0], location[1], view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static final boolean hasUniformCorners(qza roundRect) {
        long corner = roundRect.e;
        // This is true only when the two 32-bit halves of e are equal and f, g and h hold exactly
        // the same 64 bits. The comparison is bitwise, so 0.0f and -0.0f count as different.
        if (corner >>> 32 == (corner & 4294967295L) && corner == roundRect.f && corner == roundRect.g && corner == roundRect.h) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new ItemModel with unset values replaced by defaults; the input is not modified.
     */
    public static final ItemModel resolveTextStyle(ItemModel itemModel, LayoutDirection layoutDirection) {
        Object defaultStyle = ItemModel.DEFAULT;
        SpanAttributes span = itemModel.spanAttributes;
        ForegroundStyle foreground = span.foreground;
        if (foreground.equals(UnspecifiedStyle.INSTANCE)) {
            foreground = SpanDefaults.COLOR;
        }
        long fontSize = span.fontSize;
        // When none of bits 32 to 39 (mask 0xFF00000000) is set, the default is used. The same
        // test is applied to letter spacing and line height.
        if ((fontSize & 1095216660480L) == 0) {
            fontSize = SpanDefaults.FONT_SIZE;
        }
        TextWeight fontWeight = span.fontWeight;
        if (fontWeight == null) {
            fontWeight = TextWeight.NORMAL;
        }
        TextSlant fontStyle = span.fontStyle;
        int slant;
        if (fontStyle != null) {
            slant = fontStyle.value;
        } else {
            slant = 0;
        }
        TextSlant resolvedFontStyle = new TextSlant(slant);
        TextSynthesis fontSynthesis = span.fontSynthesis;
        // A null synthesis becomes 65535 rather than staying null.
        TextSynthesis resolvedSynthesis = new TextSynthesis(fontSynthesis != null ? fontSynthesis.value : 65535);
        TypefaceFamily fontFamily = span.fontFamily;
        if (fontFamily == null) {
            fontFamily = TypefaceFamily.DEFAULT;
        }
        String featureSettings = span.fontFeatureSettings;
        if (featureSettings == null) {
            featureSettings = "";
        }
        long letterSpacing = span.letterSpacing;
        if ((1095216660480L & letterSpacing) == 0) {
            letterSpacing = SpanDefaults.LETTER_SPACING;
        }
        BaselineOffset baselineShift = span.baselineShift;
        float multiplier;
        if (baselineShift == null) {
            multiplier = 0.0f;
        } else {
            multiplier = baselineShift.multiplier;
        }
        // A NaN multiplier, like a missing shift, resolves to 0.
        if (Float.isNaN(multiplier)) {
            multiplier = 0.0f;
        }
        BaselineOffset resolvedShift = new BaselineOffset(multiplier);
        GeometricTransform transform = span.geometricTransform;
        if (transform == null) {
            transform = GeometricTransform.NONE;
        }
        // The locale list, both platform styles and the line height style pass through as they
        // are, even when null.
        LocaleSet localeList = span.localeList;
        long background = span.background;
        // A background equal to 16 is stored as 0; every other value is kept.
        if (background == 16) {
            background = 0L;
        }
        TextDecorationLine decoration = span.decoration;
        if (decoration == null) {
            decoration = TextDecorationLine.NONE;
        }
        TextShadow shadow = span.shadow;
        if (shadow == null) {
            shadow = TextShadow.NONE;
        }
        PlatformSpanAttributes spanPlatformStyle = span.platformStyle;
        DrawMode drawStyle = span.drawStyle;
        if (drawStyle == null) {
            drawStyle = FillDrawMode.INSTANCE;
        }
        SpanAttributes resolvedSpan = new SpanAttributes(foreground, fontSize, fontWeight, resolvedFontStyle, resolvedSynthesis, fontFamily, featureSettings, letterSpacing, resolvedShift, transform, localeList, background, decoration, shadow, spanPlatformStyle, drawStyle);
        ParagraphAttributes paragraph = itemModel.paragraphAttributes;
        int defaultAlign = ParagraphDefaults.ALIGN;
        int textAlign = paragraph.textAlign;
        // An alignment of 0 becomes 5.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraph.textDirection;
        // Direction 3 becomes 4 or 5 and direction 0 becomes 1 or 2, depending on layoutDirection;
        // any other value is kept. An unmatched layoutDirection makes the method return null.
        if (textDirection == 3) {
            switch (layoutDirection) {
                case Ltr:
                    textDirection = 4;
                    break;
                case Rtl:
                    textDirection = 5;
                    break;
                default:
                    WhenBranches.noMatch();
                    return null;
            }
        } else if (textDirection == 0) {
            switch (layoutDirection) {
                case Ltr:
                    textDirection = 1;
                    break;
                case Rtl:
                    textDirection = 2;
                    break;
                default:
                    WhenBranches.noMatch();
                    return null;
            }
        }
        long lineHeight = paragraph.lineHeight;
        if ((lineHeight & 1095216660480L) == 0) {
            lineHeight = ParagraphDefaults.LINE_HEIGHT;
        }
        TextIndentation textIndent = paragraph.textIndent;
        if (textIndent == null) {
            textIndent = TextIndentation.NONE;
        }
        PlatformParagraphAttributes paragraphPlatformStyle = paragraph.platformStyle;
        LineHeightMode lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        if (lineBreak == 0) {
            lineBreak = LineBreakMode.SIMPLE;
        }
        int hyphens = paragraph.hyphens;
        // A hyphens value of 0 becomes 1, and a lineBreak of 0 becomes LineBreakMode.SIMPLE.
        if (hyphens == 0) {
            hyphens = 1;
        }
        TextMotionMode textMotion = paragraph.textMotion;
        if (textMotion == null) {
            textMotion = TextMotionMode.STATIC;
        }
        ParagraphAttributes resolvedParagraph = new ParagraphAttributes(textAlign, textDirection, lineHeight, textIndent, paragraphPlatformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
        return new ItemModel(resolvedSpan, resolvedParagraph, itemModel.platformAttributes);
    }

    /**
     * Returns false only when checkPackage throws SecurityException because the uid does not own
     * packageName. A missing service throws a NullPointerException that is not caught here.
     */
    public static boolean isAppOpAllowed(int uid, Context context, String packageName) {
        ContextHolder contextHolder = ContextHolders.from(context);
        try {
            AppOpsManager appOpsManager = (AppOpsManager) contextHolder.context.getSystemService("appops");
            if (appOpsManager != null) {
                appOpsManager.checkPackage(uid, packageName);
                return true;
            }
            throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
        } catch (SecurityException unused) {
            return false;
        }
    }

    /**
     * Only "%s" is replaced, and other % sequences stay literal. Leftover arguments are appended
     * in brackets: ("x %s", 1, 2, 3) gives "x 1 [2, 3]", and ("a %s b %s", 1) gives "a 1 b %s".
     */
    public static String lenientFormat(String str, Object... objArr) {
        // The capacity is a guess of 16 characters per argument plus the template; the builder
        // grows past it as needed.
        StringBuilder sb = new StringBuilder(objArr.length * 16 + str.length());
        int length = objArr.length;
        int argIndex = 0;
        int textStart = 0;
        while (argIndex < length) {
            int indexOf = str.indexOf("%s", textStart);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, textStart, indexOf);
            sb.append(lenientToString(objArr[argIndex]));
            textStart = indexOf + 2;
            argIndex++;
        }
        sb.append(str, textStart, str.length());
        if (argIndex < objArr.length) {
            sb.append(" [");
            sb.append(lenientToString(objArr[argIndex]));
            argIndex++;
            while (argIndex < objArr.length) {
                sb.append(", ");
                sb.append(lenientToString(objArr[argIndex]));
                argIndex++;
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Returns "null" for null. Only an Exception from toString is caught, so an Error still
     * propagates.
     */
    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            String described = StringBuilderFactory.appendAll(new StringBuilder(name.length() + 1 + String.valueOf(hexString).length()), name, "@", hexString);
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            String concat = "Exception during lenientFormat for ".concat(described);
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", concat, e);
            String name2 = e.getClass().getName();
            // The 8 covers "<" and " threw ", and the 1 covers the closing ">". The result looks
            // like "<pkg.Type@1a2b threw pkg.Failure>".
            StringBuilder sb = new StringBuilder(described.length() + 8 + name2.length() + 1);
            ShapeUtilsKt.appendFour(sb, "<", described, " threw ", name2);
            return sb.append(">").toString();
        }
    }
}
