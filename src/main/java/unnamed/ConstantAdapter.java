/*
 * Groups static helpers next to an int kind that is fixed at construction. The helpers copy a
 * string's UTF-8 bytes into a byte buffer, parse a Uri without throwing, build a multi-line
 * advertising debug report and check for the main thread. The helpers share no state with each
 * other or with kind. The debug report filters the first ad unit's sizes and pretty-prints them
 * and the advertising parameters as JSON with Gson. It separates every section with a blank line.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import at.syrodor.models.advertising.matcher.model.AdvertisingAttributes;
import at.syrodor.models.advertising.matcher.model.AttributeSize;
import at.syrodor.models.advertising.matcher.model.AttributeSizes;
import at.syrodor.models.search.entities.AdvertisingParameters;


import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Result;
import kotlin.collections.builders.ListBuilder;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoField;

/**
 * One shared class serves several unrelated interfaces; the int passed at construction picks which
 * branch each interface method takes. Its undo history saver is Compose's Saver (the made-up
 * SerializerContract); the Firebase event handler role (the made-up TemporalConverter) has no
 * member here, and Firebase components are not served.
 */
public final class ConstantAdapter implements ConfigConstants {
    public final int kind;

    public ConstantAdapter(int i) {
        this.kind = i;
    }

    /**
     * Returns the offset just past the copied bytes, so calls can be chained. For example, "ab" at
     * offset 3 with end 10 copies 2 bytes and returns 5, and a character such as é counts as two
     * bytes.
     */
    public static int encodeUtf8Into(String text, byte[] buffer, int offset, int end) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The check compares offset + bytes.length against end. A buffer shorter than end can still
        // pass it and then fail inside arraycopy.
        if ((offset + bytes.length) > end) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(bytes, 0, buffer, offset, bytes.length);
        return offset + bytes.length;
    }

    public static Uri parseUri(String value) {
        // runCatching { value?.let(Uri::parse) }.getOrNull(): a failure gives the same null as a null input.
        try {
            return value != null ? Uri.parse(value) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Every argument may be null; each null appears as the text "null" in its section instead of
     * causing a failure.
     */
    public static String buildDebugInfo(String renderslot, String adUnitId, List adUnits, AdvertisingParameters advertisingParameters, String apnDebugInfo, Integer priority, String error) {
        StringBuilder builder = new StringBuilder();
        String keywords = null;
        AdvertisingAttributes attributes;
        AttributeSizes sizes;
        Iterable adSizeList;
        ArrayList validSizes;
        // Only the first ad unit is inspected. An empty list, a null first entry, or null sizes or
        // size list all leave validSizes null, which prints "sizes: null".
        if (adUnits != null && (attributes = (AdvertisingAttributes) kotlin.collections.CollectionsKt.getOrNull(adUnits, 0)) != null
                && (sizes = attributes.getSizes()) != null && (adSizeList = sizes.getAdSizeList()) != null) {
            validSizes = new ArrayList<>();
            for (Object size : adSizeList) {
                // A size is kept only when doesNotContainNullSize is true. If every size fails,
                // the output is "sizes: []" rather than null.
                if (((AttributeSize) size).doesNotContainNullSize()) {
                    validSizes.add(size);
                }
            }
        } else {
            validSizes = null;
        }
        // The report opens with two newlines, and each section, starting here with renderslot,
        // priority and adUnitId, is followed by a blank line.
        StringBuilder headerBuilder = builder.append("\n\n").append("renderslot: " + renderslot).append("\n\n")
                .append("priority: " + priority).append("\n\n").append("adUnitId: " + adUnitId).append("\n\n");
        String sizesJson;
        if (validSizes != null) {
            com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
            com.google.gson.FormattingStyle style = com.google.gson.FormattingStyle.PRETTY;
            Objects.requireNonNull(style);
            gsonBuilder.setFormattingStyle(style);
            // The filtered list is serialized as a plain List with pretty formatting, so each size
            // spreads over indented lines.
            sizesJson = gsonBuilder.create().toJson(validSizes, List.class);
        } else {
            sizesJson = null;
        }
        StringBuilder sizesBuilder = headerBuilder.append("sizes: " + sizesJson).append("\n\n");
        // A fresh Gson is built for each JSON section. With null parameters, keywords stays null
        // and prints as "keywords: null".
        if (advertisingParameters != null) {
            com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
            com.google.gson.FormattingStyle style = com.google.gson.FormattingStyle.PRETTY;
            Objects.requireNonNull(style);
            gsonBuilder.setFormattingStyle(style);
            keywords = gsonBuilder.create().toJson(advertisingParameters, AdvertisingParameters.class);
        }
        // The last sections are appNexusDebugInfo and ERROR, each followed by a blank line, so the
        // string ends with two newlines.
        return sizesBuilder.append("keywords: " + keywords).append("\n\n").append("appNexusDebugInfo: " + apnDebugInfo).append("\n\n")
                .append("ERROR: " + error).append("\n\n").toString();
    }

    /**
     * A thread without a Looper gets null from myLooper, which differs from the main Looper, so
     * the result is false.
     */
    public static final boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
