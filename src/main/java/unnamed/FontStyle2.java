/*
 * Reads a text appearance style into fields and applies them to a TextPaint: typeface, size,
 * colour, shadow, letter spacing and font variation settings. The typeface comes from a font
 * resource when one is set. Otherwise it comes from a font family name or a system family number
 * combined with textStyle. A font resource is first tried synchronously through
 * ResourcesFontLoader and, once, through the family name in its font XML. Failing that,
 * applyFontToPaint paints with the fallback typeface and fetchFont starts an asynchronous fetch.
 * The fields typeface, loaded and familyChecked are shared state across these calls: loaded
 * becomes true once a final typeface is known or loading has failed, which stops further attempts.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

public final class FontStyle2 {
    public Typeface typeface;
    public float textSize;
    public ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public String fontVariationSettings;
    public final int textStyle;
    public final int systemFamily;
    public final int fontResId;
    public final String fontFamilyName;
    public boolean loaded;
    public boolean familyChecked;

    /**
     * n is a style resource id; the two obtainStyledAttributes arrays are read by index and
     * recycled before the constructor returns, so nothing keeps them.
     */
    public FontStyle2(final Context context, final int n) {
        this.loaded = false;
        this.familyChecked = false;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(n, StyleableAttributes2.TEXT_APPEARANCE);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = FailureReason.getColorStateList(context, obtainStyledAttributes, 3);
        FailureReason.getColorStateList(context, obtainStyledAttributes, 4);
        FailureReason.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.systemFamily = obtainStyledAttributes.getInt(1, 1);
        // When attribute 12 is present it wins over attribute 10 for both the font resource id and
        // the family name; the same index feeds both reads.
        final int n2 = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontResId = obtainStyledAttributes.getResourceId(n2, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(n2);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = FailureReason.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        final TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(n, StyleableAttributes.TabLayoutStyleable);
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        // Attribute 3 is preferred over attribute 1 for the variation settings string; if neither
        // is set the field is null.
        this.fontVariationSettings = obtainStyledAttributes2.getString(obtainStyledAttributes2.hasValue(3) ? 3 : 1);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills typeface only when it is still null, so a font loaded earlier is never overwritten. A
     * family name is tried first; if that yields nothing, systemFamily picks 1 sans-serif, 2
     * serif, 3 monospace, any other value the default, and textStyle is applied. E.g. systemFamily
     * 2 with textStyle 1 gives Typeface.create(SERIF, 1).
     */
    public final void resolveTypeface() {
        if (this.typeface == null) {
            final String fontFamilyName = this.fontFamilyName;
            if (fontFamilyName != null) {
                this.typeface = Typeface.create(fontFamilyName, this.textStyle);
            }
        }
        if (this.typeface == null) {
            Typeface typeface;
            if (this.systemFamily != 1) {
                if (this.systemFamily != 2) {
                    if (this.systemFamily != 3) {
                        typeface = Typeface.DEFAULT;
                        this.typeface = typeface;
                    }
                    else {
                        typeface = Typeface.MONOSPACE;
                        this.typeface = typeface;
                    }
                }
                else {
                    typeface = Typeface.SERIF;
                    this.typeface = typeface;
                }
            }
            else {
                typeface = Typeface.SANS_SERIF;
                this.typeface = typeface;
            }
            // The plain family typeface stored just above is replaced by its styled variant, so
            // the last assignment is the one that counts.
            this.typeface = Typeface.create(typeface, this.textStyle);
        }
    }
    
    /**
     * Guarantees typeface is set before anything else, using the synchronous paths or the
     * fallback. If loading is already settled the typeface is handed to commonUtils at once.
     * Otherwise the font resource is fetched with a FontLoadCallback that reports to commonUtils
     * later.
     */
    public final void fetchFont(final Context context, final CommonUtils commonUtils) {
        if (!this.tryLoadCachedFont(context)) {
            this.resolveTypeface();
        }
        final int fontResId = this.fontResId;
        // No font resource means there is nothing to fetch, so the fallback typeface is final.
        if (fontResId == 0) {
            this.loaded = true;
        }
        if (this.loaded) {
            commonUtils.setTypeface(this.typeface, true);
            return;
        }
        try {
            final FontCallback fontCallback = new FontLoadCallback(this, commonUtils);
            final ThreadLocal cache = ResourcesFontLoader.cache;
            // A restricted context cannot load resources, so failure code -4 is posted to the
            // callback instead of fetching.
            if (context.isRestricted()) {
                fontCallback.postFailure(-4);
            }
            else {
                ResourcesFontLoader.fetchTypeface(context, fontResId, new TypedValue(), 0, fontCallback, false, false);
            }
        }
        catch (final Resources.NotFoundException ex) {
            // Setting loaded on failure stops later calls from retrying a resource that cannot be
            // loaded; commonUtils receives a distinct style code for a missing resource and for
            // any other error.
            this.loaded = true;
            commonUtils.setStyle(1);
        }
        catch (final Exception ex2) {
            this.loaded = true;
            commonUtils.setStyle(-3);
        }
    }

    /**
     * Returns true only when a final typeface is known without waiting. It first tries a fetch
     * with no callback, then, at most once per instance because familyChecked guards it, a family
     * name read from the font XML. Each success stores typeface and sets loaded.
     */
    public final boolean tryLoadCachedFont(final Context context) {
        if (this.loaded) {
            return true;
        }
        final int fontResId = this.fontResId;
        if (fontResId != 0) {
            final ThreadLocal cache = ResourcesFontLoader.cache;
            Typeface fetchTypeface;
            if (context.isRestricted()) {
                fetchTypeface = null;
            }
            else {
                // With a null callback and the last flag set, the result comes back directly; null
                // means no typeface is available yet.
                fetchTypeface = ResourcesFontLoader.fetchTypeface(context, fontResId, new TypedValue(), 0, null, false, true);
            }
            if (fetchTypeface != null) {
                this.typeface = fetchTypeface;
                return this.loaded = true;
            }
            Typeface create = null;
            if (!this.familyChecked) {
                this.familyChecked = true;
                final Resources resources = context.getResources();
                String string;
                familyLookup: {
                    // Only resources of type font are parsed; any other resource type leaves the
                    // family name null.
                    if (this.fontResId != 0 && resources.getResourceTypeName(this.fontResId).equals("font")) {
                        try (final XmlResourceParser xml = resources.getXml(this.fontResId)) {
                            // Event type 1 is END_DOCUMENT and 2 is START_TAG in XmlPullParser, so
                            // the loop scans tags until the first font-family element or the end.
                            while (xml.getEventType() != 1) {
                                if (xml.getEventType() == 2 && xml.getName().equals("font-family")) {
                                    final TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xml), FontFamilyAttributes.FontFamilyStyleable);
                                    // The labelled break skips the null assignment below, so
                                    // string keeps the value read from attribute 7, which may
                                    // itself be null.
                                    string = obtainAttributes.getString(7);
                                    obtainAttributes.recycle();
                                    break familyLookup;
                                }
                                xml.next();
                            }
                        }
                        catch (final Throwable ignored) {
                            // an unreadable font resource yields no family name
                        }
                    }
                    // Reached when the resource is not a font, has no font-family tag, or parsing
                    // threw.
                    string = null;
                }
                if (string != null) {
                    final Typeface family = Typeface.create(string, 0);
                    // Typeface.create returning DEFAULT is taken to mean the family name is
                    // unknown to the system, so no typeface is built from it.
                    if (family != Typeface.DEFAULT) {
                        create = Typeface.create(family, this.textStyle);
                    }
                }
            }
            if (create != null) {
                this.typeface = create;
                return this.loaded = true;
            }
        }
        return false;
    }

    /**
     * Colours are resolved for the paint's current drawableState, falling back to each list's
     * default colour. With no shadow colour, shadow colour 0 is used, which is fully transparent
     * and so draws no visible shadow.
     */
    public final void applyToPaint(final Context context, final TextPaint textPaint, final CommonUtils commonUtils) {
        this.applyFontToPaint(context, textPaint, commonUtils);
        ColorStateList textColor;
        if (this.textColor != null) {
            textColor = this.textColor;
            // The state-resolved colour is wrapped in a single-colour list so getDefaultColor
            // below yields exactly that colour.
            textColor = ColorStateList.valueOf(textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()));
        }
        else {
            textColor = ColorStateList.valueOf(-16777216);
        }
        textPaint.setColor(textColor.getDefaultColor());
        int defaultColor;
        if (this.shadowColor != null) {
            final ColorStateList shadowColor = this.shadowColor;
            defaultColor = shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor());
        }
        else {
            defaultColor = 0;
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, defaultColor);
    }

    /**
     * When the synchronous load succeeds, the final typeface is applied and nothing more happens.
     * Otherwise the paint gets the fallback typeface now. fetchFont then starts the asynchronous
     * load with a PaintFontCallback that holds this object, the context, the paint and
     * commonUtils.
     */
    public final void applyFontToPaint(final Context context, final TextPaint textPaint, final CommonUtils commonUtils) {
        if (this.tryLoadCachedFont(context) && this.loaded && this.typeface != null) {
            this.applyTypefaceToPaint(context, textPaint, this.typeface);
            return;
        }
        // Must run before applyTypefaceToPaint so the paint never receives a null typeface from
        // this path.
        this.resolveTypeface();
        this.applyTypefaceToPaint(context, textPaint, this.typeface);
        this.fetchFont(context, new PaintFontCallback(this, context, textPaint, commonUtils));
    }

    /**
     * The typeface from ViewUtils4.adjustTypeface for the current configuration is used when
     * non-null, otherwise the given one. Styles asked for in textStyle but missing from the
     * resulting typeface are then simulated.
     */
    public final void applyTypefaceToPaint(final Context context, final TextPaint textPaint, final Typeface typeface) {
        final Typeface adjustTypeface = ViewUtils4.adjustTypeface(context.getResources().getConfiguration(), typeface);
        if (adjustTypeface != null) {
            textPaint.setTypeface(adjustTypeface);
        }
        else {
            textPaint.setTypeface(typeface);
        }
        // styles requested but not provided by the typeface are faked
        final int n = ~textPaint.getTypeface().getStyle() & this.textStyle;
        textPaint.setFakeBoldText((n & 0x1) != 0x0);
        float textSkewX;
        if ((n & 0x2) != 0x0) {
            textSkewX = -0.25f;
        }
        else {
            textSkewX = 0.0f;
        }
        textPaint.setTextSkewX(textSkewX);
        textPaint.setTextSize(this.textSize);
        // Clearing first resets any variation settings the paint carried before the new string,
        // which may be null, is set.
        textPaint.setFontVariationSettings((String)null);
        textPaint.setFontVariationSettings(fontVariationSettings);
        // Without the attribute the paint keeps whatever letter spacing it already had.
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
