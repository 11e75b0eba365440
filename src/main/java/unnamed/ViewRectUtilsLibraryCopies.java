/*
 * Static helpers with no shared state. They build round rects and test their corners, build a
 * StaticLayout with settings added by API level, and name capture mode flags. They also check a
 * uid against a package through AppOpsManager, format a message leniently, and fill every unset
 * field of a text style with its default. lenientFormat is the only one that calls another of
 * them: it formats each argument through lenientToString.
 */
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

/** ViewRectUtils's members that copy library code, moved here unchanged; nothing in the app calls them. */
public final class ViewRectUtilsLibraryCopies {

    /**
     * The rect's a, b, c and d carry over unchanged, and the four corner values follow in the
     * order top left, top right, bottom right, bottom left.
     */
    public static final qza toRoundRect(nka rect, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        return new qza(rect.a, rect.b, rect.c, rect.d, topLeft, topRight, bottomRight, bottomLeft);
    }

    public static final qza createRoundRect(float f, float f2, float f3, float f4, long radius) {
        // The high and low 32-bit halves of radius are each read as float bits and written back in
        // the same place, so a high half holding the bits of 4.0f still holds them. That one
        // packed value then goes to all four corners.
        long cornerRadius = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (radius >> 32)))) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (radius & 4294967295L)))) & 4294967295L);
        return new qza(f, f2, f3, f4, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    /**
     * Lays out charSequence from index 0 to end. For a text of length 10, end 10 passes and end 11
     * fails with "invalid end value". maxLines, width and ellipsizedWidth must not be negative.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        // the layout always starts at 0, so the start check only needs end to be non-negative
        if (end < 0) {
            PreconditionUtils.fail("invalid start value");
        }
        int length = charSequence.length();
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
        // Spacing add 0 and multiplier 1 give lines no extra spacing.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width).setTextDirection(textDirectionHeuristic).setAlignment(alignment).setMaxLines(maxLines).setEllipsize(truncateAt).setEllipsizedWidth(ellipsizedWidth).setLineSpacing(0.0f, 1.0f).setIncludePad(includePad).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency);
        // Null arrays set no left or right indents on any line.
        builder.setIndents(null, null);
        builder.setJustificationMode(justificationMode);
        // The API checks stack rather than exclude one another. On SDK 33 the first two apply, and
        // on 35 or above all three apply.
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
     * Flag 4 adds IMAGE_CAPTURE, 1 adds PREVIEW and 2 adds VIDEO_CAPTURE, always in that order.
     * For modes 5 the list is IMAGE_CAPTURE then PREVIEW, joined with "|".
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
     * True when e's high and low 32-bit halves are equal and f, g and h all equal e. A rect whose
     * first corner has different halves gives false even if all four corners match.
     */
    public static final boolean hasUniformCorners(qza roundRect) {
        long corner = roundRect.e;
        if (corner >>> 32 == (corner & 4294967295L) && corner == roundRect.f && corner == roundRect.g && corner == roundRect.h) {
            return true;
        }
        return false;
    }

    /**
     * checkPackage throws SecurityException when the uid does not own packageName; that case gives
     * false and a passing check gives true. A null AppOpsManager raises NullPointerException,
     * which the catch does not take.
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
     * Replaces each %s, in order, with the next argument, and appends any arguments left over in
     * square brackets. ("a %s b", 1, 2) gives "a 1 b [2]". A %s with no argument left stays as
     * written, so ("%s %s", 1) gives "1 %s".
     */
    public static String lenientFormat(String str, Object... objArr) {
        // The capacity guesses 16 characters per argument on top of the template's length; the
        // builder still grows if that is too few.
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
            // Skipping the two characters of %s starts the next search after this placeholder.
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
     * Null gives "null". If toString throws, a warning is logged and the result names the object
     * and the exception, such as "<com.x.Foo@1b6d3586 threw java.lang.RuntimeException>", so one
     * bad argument does not stop the whole format.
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
            // Built from the class name, @ and the identity hash in hex, so it calls nothing on
            // the object's own code.
            String described = StringBuilderFactory.appendAll(new StringBuilder(name.length() + 1 + String.valueOf(hexString).length()), name, "@", hexString);
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            String concat = "Exception during lenientFormat for ".concat(described);
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", concat, e);
            String name2 = e.getClass().getName();
            StringBuilder sb = new StringBuilder(described.length() + 8 + name2.length() + 1);
            ShapeUtilsKt.appendFour(sb, "<", described, " threw ", name2);
            return sb.append(">").toString();
        }
    }

    /**
     * Returns a new ItemModel in which each unset span and paragraph field is replaced by its
     * default. Set fields and platformAttributes carry over unchanged. What counts as unset
     * differs by field: null, UnspecifiedStyle, 0, a masked value of zero, NaN, or 16 for the
     * background.
     */
    public static final ItemModel resolveTextStyle(ItemModel itemModel, LayoutDirection layoutDirection) {
        Object defaultStyle = ItemModel.DEFAULT;
        SpanAttributes span = itemModel.spanAttributes;
        ForegroundStyle foreground = span.foreground;
        if (foreground.equals(UnspecifiedStyle.INSTANCE)) {
            foreground = SpanDefaults.COLOR;
        }
        long fontSize = span.fontSize;
        // When the bits the mask selects are all zero, the size counts as unset and
        // SpanDefaults.FONT_SIZE takes its place. Letter spacing and line height follow the same
        // test below.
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
        // A null synthesis becomes 65535, while a set one is copied into a new TextSynthesis with
        // the same value.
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
        // Both a null shift and a NaN multiplier end up as 0.
        if (Float.isNaN(multiplier)) {
            multiplier = 0.0f;
        }
        BaselineOffset resolvedShift = new BaselineOffset(multiplier);
        GeometricTransform transform = span.geometricTransform;
        if (transform == null) {
            transform = GeometricTransform.NONE;
        }
        LocaleSet localeList = span.localeList;
        long background = span.background;
        // A background equal to 16 becomes 0; any other value is kept.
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
        // An alignment of 0 becomes 5; all others are kept.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraph.textDirection;
        // Directions 3 and 0 are resolved by the layout direction: 3 becomes 4 for Ltr or 5 for
        // Rtl, and 0 becomes 1 or 2. For example, 0 with Rtl gives 2. Any other direction is kept
        // as given.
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
        // A line break of 0 becomes LineBreakMode.SIMPLE, hyphens 0 becomes 1, and a null
        // textMotion becomes STATIC. lineHeightStyle passes through even when null.
        if (lineBreak == 0) {
            lineBreak = LineBreakMode.SIMPLE;
        }
        int hyphens = paragraph.hyphens;
        if (hyphens == 0) {
            hyphens = 1;
        }
        TextMotionMode textMotion = paragraph.textMotion;
        if (textMotion == null) {
            textMotion = TextMotionMode.STATIC;
        }
        ParagraphAttributes resolvedParagraph = new ParagraphAttributes(textAlign, textDirection, lineHeight, textIndent, paragraphPlatformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
        // platformAttributes passes through as the same object, while span and paragraph are the
        // newly built ones.
        return new ItemModel(resolvedSpan, resolvedParagraph, itemModel.platformAttributes);
    }
}
