/*
 * Builds Android Typefaces from font files, which are either opened through a ContentResolver or
 * loaded from app resources, using the platform Font, FontFamily and
 * Typeface.CustomFallbackBuilder APIs. Each entry point gathers fonts into one FontFamily and
 * skips fonts that fail to load. It then sets the typeface style from the family member closest to
 * the requested bold and italic flags, as scored by styleDistance. A failure anywhere inside an
 * entry point, including a family with no usable fonts, yields null instead of an exception.
 * swCreateFromFontInfoWithFallback uses the first font list as the primary family and the later
 * lists as fallbacks.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class FontTypefaceLoader extends ComposableContentRenderer {
    /**
     * A lower score means a closer match: a slant mismatch costs 2, and each full 100 of weight
     * difference costs 1. A 700 upright request scores 2 + 3 = 5 against a 400 italic font, and 0
     * against a 750 upright font because integer division drops the 50.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2) + (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100);
    }

    /**
     * Returns null when no font in the array could be built. Otherwise the first usable font
     * starts the family, and the rest are added in array order.
     */
    public final FontFamily buildFontFamily(FontFileInfo[] fontInfos, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontFileInfo fontInfo : fontInfos) {
            Font font;
            // URIs with the systemfont scheme go to getSystemFont, which throws in this class, so
            // the calling entry point returns null.
            if (Objects.equals(fontInfo.uri.getScheme(), "systemfont")) {
                font = getSystemFont(fontInfo);
            } else {
                try {
                    Uri uri = fontInfo.uri;
                    String variationSettings = fontInfo.variationSettings;
                    // Try-with-resources closes the descriptor after the Font is built.
                    try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
                        if (descriptor != null) {
                            Font.Builder fontBuilder = new Font.Builder(descriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex);
                            // Variation settings are applied only when they are non-empty.
                            if (!TextUtils.isEmpty(variationSettings)) {
                                fontBuilder.setFontVariationSettings(variationSettings);
                            }
                            font = fontBuilder.build();
                        } else {
                            font = null;
                        }
                    }
                } catch (IOException e) {
                    // An unreadable file only drops that one font, and the loop continues with the
                    // next.
                    font = null;
                }
            }
            if (font != null) {
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * Subclasses can override this to supply system fonts; in this class it always throws
     * UnsupportedOperationException.
     */
    public Font getSystemFont(FontFileInfo fontInfo) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }

    @Override
    public final Typeface swCreateFromFontFamilyFilesResourceEntry(Context context, ArrayDelegate fontFileResourceEntry, Resources resources, int i) {
        try {
            FontResourceEntry[] entries = fontFileResourceEntry.members;
            int length = entries.length;
            FontFamily.Builder builder = null;
            for (int i2 = 0; i2 < length; i2++) {
                FontResourceEntry entry = entries[i2];
                try {
                    // Unlike the content-resolver path, this path passes variation settings
                    // without an emptiness check.
                    Font fontBuild = new Font.Builder(resources, entry.resourceId).setWeight(entry.weight).setSlant(entry.italic ? 1 : 0).setTtcIndex(entry.ttcIndex).setFontVariationSettings(entry.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(fontBuild);
                    } else {
                        builder.addFont(fontBuild);
                    }
                } catch (IOException e) {
                }
            }
            // Returns null when every resource failed to load.
            if (builder == null) {
                return null;
            }
            FontFamily fontFamilyBuild = builder.build();
            return new Typeface.CustomFallbackBuilder(fontFamilyBuild).setStyle(findBestFont(fontFamilyBuild, i).getStyle()).build();
        } catch (Exception e2) {
            return null;
        }
    }

    @Override
    public final Typeface swCreateFromFontInfo(Context context, FontFileInfo[] fonts, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily fontFamilyBuildFontFamily = buildFontFamily(fonts, contentResolver);
            if (fontFamilyBuildFontFamily == null) {
                return null;
            }
            return new Typeface.CustomFallbackBuilder(fontFamilyBuildFontFamily).setStyle(findBestFont(fontFamilyBuildFontFamily, i).getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface swCreateFromFontInfoWithFallback(Context context, List list, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // list.get(0) throws on an empty list, and the catch turns that into null.
            FontFamily fontFamilyBuildFontFamily = buildFontFamily((FontFileInfo[]) list.get(0), contentResolver);
            if (fontFamilyBuildFontFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(fontFamilyBuildFontFamily);
            // A fallback list whose family cannot be built is skipped, so one bad list does not
            // fail the whole typeface.
            for (int i2 = 1; i2 < list.size(); i2++) {
                FontFamily fontFamilyBuildFontFamily2 = buildFontFamily((FontFileInfo[]) list.get(i2), contentResolver);
                if (fontFamilyBuildFontFamily2 != null) {
                    customFallbackBuilder.addCustomFallback(fontFamilyBuildFontFamily2);
                }
            }
            // The style is matched only against the primary family, not against the fallbacks.
            return customFallbackBuilder.setStyle(findBestFont(fontFamilyBuildFontFamily, i).getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface swCreateFromResourcesFontFile(Context context, Resources resources, int i, String str) {
        try {
            // A single resource font becomes a one-font family and keeps the font's own style; str
            // is not used.
            Font fontBuild = new Font.Builder(resources, i).build();
            return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(fontBuild).build()).setStyle(fontBuild.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    public static Font findBestFont(FontFamily fontFamily, int i) {
        // Bit 1 of i requests weight 700 instead of 400, and bit 2 requests italic, so i = 3 asks
        // for bold italic.
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        // Callers build the family from at least one font, so index 0 always exists here.
        Font font = fontFamily.getFont(0);
        int iStyleDistance = styleDistance(fontStyle, font.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font2 = fontFamily.getFont(i2);
            int iStyleDistance2 = styleDistance(fontStyle, font2.getStyle());
            // Strict less-than keeps the earlier font when two fonts score the same.
            if (iStyleDistance2 < iStyleDistance) {
                font = font2;
                iStyleDistance = iStyleDistance2;
            }
        }
        return font;
    }
}
