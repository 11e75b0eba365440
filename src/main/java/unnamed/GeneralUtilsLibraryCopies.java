/*
 * Static helpers with no shared state between them. readResourceText and loadLicenses work as a
 * pair: the loader reads the whole metadata resource through the reader, then parses each line
 * into an entry. lastInsertId runs changesCount first on the same connection, so both queries must
 * follow the statement they describe. The slider composable keeps two remembered values, its state
 * object and its semantics block, and rebuilds each only when the arguments they depend on are
 * reported changed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

import org.threeten.bp.DayOfWeek;

/**
 * Members that stood in GeneralUtils and copy library code (Google Play services' license list,
 * Ktor's header map, Material's slider, androidx.sqlite's change count and last insert id,
 * ThreeTen's day-of-week adjuster, Segment's console logger, a thread id) or are a decompiled
 * composable that nothing calls. The file stays out of the build (see README).
 */
public abstract class GeneralUtilsLibraryCopies {
    /**
     * Draws the slider with colours taken from the app theme, a semantics block carrying both
     * descriptions and a thumb drawn by SliderThumbLambda; when the composer reports nothing
     * changed, the whole body is skipped.
     */
    public static final void AccessibleSlider(float value, kotlin.jvm.functions.k onValueChange, ComposeModifier modifier,
            kotlin.ranges.c valueRange, int steps, boolean enabled, String stateDescription, String contentDescription,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1345276289);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // For each argument whose slot in changed is still zero, the composer is asked and the
        // slot gets its changed value (4 for this first slot) or its same value (2); a slot the
        // caller already filled is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedFloat(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        // The third slot is filled the same way, and the fourth is set to 0xc00 without asking the
        // composer; valueRange, steps, enabled and the two descriptions then take the fifth to
        // ninth slots.
        int flags = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(modifier) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            flags |= composerImpl.changed(valueRange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composerImpl.changedInt(steps) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composerImpl.changedBoolean(enabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composerImpl.changed(stateDescription) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= composerImpl.changed(contentDescription) ? 67108864 : 33554432;
        }
        int one = 1;
        // 38347922 is 0x2492492, the pattern where bit 0 is clear and every slot holds its same
        // bit, so the second argument is false only when the masked flags match it exactly.
        if (composerImpl.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            composerImpl.startDefaults();
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped;
            // nothing is computed between startDefaults and endDefaults either way.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            CompositionLocalRef themeLocal = LoadingOverlayKt.LocalOverlayStyle;
            // Disabled thumb and disabled active track use the content colour at 38% alpha, the
            // disabled inactive track the same colour at 12%.
            long disabledColor = Badge.copyWithAlpha(0.38F, ((AppTheme2) composerImpl.consume(themeLocal)).colors.contentColor);
            long disabledTrackColor = Badge.copyWithAlpha(0.12F, ((AppTheme2) composerImpl.consume(themeLocal)).colors.contentColor);
            SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
            long accentThumbColor = ((AppTheme2) composerImpl.consume(themeLocal)).colors.accentColor;
            long accentTrackColor = ((AppTheme2) composerImpl.consume(themeLocal)).colors.accentColor;
            long trackColor = ((AppTheme2) composerImpl.consume(themeLocal)).colors.trackColor;
            ThemeColors themeColors = ((AppTheme2) composerImpl.consume(themeLocal)).colors;
            // The fallback colours are built once per ThemeColors and stored on it, so later
            // compositions reuse that object instead of rebuilding it.
            SliderColors defaults = themeColors.sliderColorsCache;
            if (defaults == null) {
                defaults = new SliderColors(ColorTokens.fromToken(themeColors, 25), ColorTokens.fromToken(themeColors, 25),
                        ColorTokens.fromToken(themeColors, 31), ColorTokens.fromToken(themeColors, 31),
                        ColorTokens.fromToken(themeColors, 25),
                        ContentBlockAlt.compositeOver(Badge.copyWithAlpha(0.38F, ColorTokens.fromToken(themeColors, 17)), themeColors.backgroundColor),
                        Badge.copyWithAlpha(0.38F, ColorTokens.fromToken(themeColors, 17)),
                        Badge.copyWithAlpha(0.12F, ColorTokens.fromToken(themeColors, 17)),
                        Badge.copyWithAlpha(0.12F, ColorTokens.fromToken(themeColors, 17)),
                        Badge.copyWithAlpha(0.38F, ColorTokens.fromToken(themeColors, 17)));
                themeColors.sliderColorsCache = defaults;
            }
            // 16L marks an unspecified color, which falls back to the default.
            long thumbColor = accentThumbColor != 16L ? accentThumbColor : defaults.thumbColor;
            long activeTrackColor = accentTrackColor != 16L ? accentTrackColor : defaults.activeTrackColor;
            long inactiveTrackColor = trackColor != 16L ? trackColor : defaults.inactiveTrackColor;
            long disabledThumbColor = disabledColor != 16L ? disabledColor : defaults.disabledThumbColor;
            long disabledActiveTrackColor = disabledColor != 16L ? disabledColor : defaults.disabledActiveTrackColor;
            long disabledInactiveTrackColor = disabledTrackColor != 16L ? disabledTrackColor : defaults.disabledInactiveTrackColor;
            // Only six colours come from the theme or its fallbacks; the third, fifth, eighth and
            // tenth are passed as 0L.
            SliderColors sliderColors = new SliderColors(thumbColor, activeTrackColor, 0L, inactiveTrackColor, 0L,
                    disabledThumbColor, disabledActiveTrackColor, 0L, disabledInactiveTrackColor, 0L);
            // The remembered state is rebuilt when the steps slot equals 131072 or valueRange is
            // reported changed, either by its slot being 16384 or, in the remaining slot states,
            // by asking the composer again; a new value alone does not rebuild it.
            int stateChanged = ((0x70000 & flags) == 131072 ? 1 : 0)
                    | ((flags & 0xe000 ^ 0x6000) > 16384 && composerImpl.changed(valueRange) || (flags & 0x6000) == 16384 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
            // The empty marker means nothing has been remembered yet, as on the first composition.
            if (stateChanged != 0 || remembered == empty) {
                remembered = new androidx.compose.material3.y(value, steps, valueRange);
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.material3.y state = (androidx.compose.material3.y) remembered;
            float coercedValue;
            if (state.d) {
                kotlin.ranges.c range = state.b;
                float start = range.a;
                float end = range.b;
                coercedValue = androidx.compose.material3.x.d(kotlin.math.a.i(value, start, end), state.e, start, end);
            } else {
                coercedValue = value;
            }
            // The value is written into state.c on every composition, so a new value from the
            // caller reaches a reused state object.
            state.c.setFloatValue(coercedValue);
            ComposeModifier fullWidth = SemanticsTags.fillWidth(modifier, 1.0F);
            // The semantics block is rebuilt only when stateDescription or contentDescription is
            // reported changed; otherwise the remembered one is passed on.
            int textChanged = ((0x1c00000 & flags) == 8388608 ? 1 : 0) | ((0xe000000 & flags) != 67108864 ? 0 : one);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (textChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(stateDescription, contentDescription, 4);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.material3.x.a(state, onValueChange,
                    SemanticsModifiers.semantics(fullWidth, false, (kotlin.jvm.functions.k) semanticsBlock), enabled,
                    sliderColors, null, null,
                    MiscUiHelpers.composableLambda(-1526607165, new SliderThumbLambda(enabled, sliderColors, 5), composerImpl),
                    composerImpl, flags & 0x70 | 0x6000008 | flags >> 9 & 0x1c00 | flags << 3 & 0xe000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a scope, it gets a restart block holding every argument and
        // the caller's changed value, so this composable can be re-run alone.
        GeneralUtils40 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new AccessibleSliderRestart(value, onValueChange, modifier, valueRange, steps, enabled,
                    stateDescription, contentDescription, changed);
        }
    }

    /**
     * Reads up to length bytes of a raw resource found by name in the package that owns resource
     * 2131886196, skipping offset bytes first, and decodes them as UTF-8; a length of zero or less
     * reads to the end.
     */
    public static String readResourceText(Context context, String name, long offset, int length) {
        Resources resources = context.getApplicationContext().getResources();
        InputStream raw = resources.openRawResource(resources.getIdentifier(name, "raw",
                resources.getResourcePackageName(2131886196)));
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            raw.skip(offset);
            if (length <= 0) {
                length = Integer.MAX_VALUE;
            }
            // Each read asks for at most 1024 bytes and never more than remain: a length of 1500
            // reads 1024, then 476, then stops at zero, and end of stream stops it earlier.
            while (true) {
                if (length > 0) {
                    int read = raw.read(buffer, 0, Math.min(length, 1024));
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                    length -= read;
                } else {
                    break;
                }
            }
            raw.close();
        } catch (IOException e2) {
            InnerPluginUtilsKt.logError("Failed to read license or metadata text.", e2);
            return null;
        }
        try {
            return byteArrayOutputStream.toString(StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e3) {
            InnerPluginUtilsKt.logError("Unsupported encoding UTF8. This should always be supported.", e3);
            return null;
        }
    }

    /**
     * Reads the whole metadata resource (offset 0, length -1) and turns each line into a
     * LicenseEntry; the line "12:340 Foo" gives offset 12, length 340 and name "Foo".
     */
    public static ArrayList loadLicenses(Context context) {
        String[] lines = readResourceText(context.getApplicationContext(), "third_party_license_metadata", 0L, -1).split("\n");
        int length = lines.length;
        ArrayList licenses = new ArrayList<>(length);
        int argIndex = 0;
        // Each line reads "offset:length name".
        for (String line : lines) {
            int spaceIndex = line.indexOf(32);
            String[] position = line.substring(0, spaceIndex).split(":");
            // A line needs its first space after a non-empty prefix that splits into exactly two
            // parts at the colon; any other line aborts the whole load with an
            // IllegalStateException.
            if ((position.length == 2 && spaceIndex > 0 ? 1 : 0) == 0) {
                Object[] args = {line};
                StringBuilder builder = new StringBuilder(50);
                int start = 0;
                // The message fills the template's single %s with the offending line; 34 is the
                // template's full length, so the text after the placeholder is appended, and with
                // the one argument used up no bracketed extras follow.
                for (; argIndex < 1; argIndex++) {
                    int placeholderIndex = "Invalid license meta-data line:\n%s".indexOf("%s", start);
                    if (placeholderIndex == -1) {
                        break;
                    }
                    builder.append("Invalid license meta-data line:\n%s", start, placeholderIndex);
                    builder.append(StringFormatting.safeToString(args[argIndex]));
                    start = placeholderIndex + 2;
                }
                builder.append("Invalid license meta-data line:\n%s", start, 34);
                if (argIndex < 1) {
                    String separator = " [";
                    while (argIndex < 1) {
                        builder.append(separator);
                        builder.append(StringFormatting.safeToString(args[argIndex]));
                        argIndex++;
                        separator = ", ";
                    }
                    builder.append(']');
                }
                String message = builder.toString();
                throw new IllegalStateException(message);
            }
            long licenseOffset = Long.parseLong(position[0]);
            int licenseLength = Integer.parseInt(position[1]);
            spaceIndex++;
            String licenseName = line.substring(spaceIndex);
            licenses.add(new LicenseEntry(licenseName, licenseOffset, licenseLength));
        }
        // The entries end up in LicenseEntry's own ordering, not in file order.
        Collections.sort(licenses);
        return licenses;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Copies every header name with all its values into a new builder, passing each name and each
     * value through StringEscaper.escape, with different trailing arguments for names and values;
     * a name whose getAll gives null gets an empty list.
     */
    public static final HeaderMap copyStringListMap(HeaderValidatingBuilder headerValidatingBuilder) {
        HeaderValidatingBuilder headerValidatingBuilder2 = new HeaderValidatingBuilder(1);
        for (String str : (Set<String>) ((Map) headerValidatingBuilder.entries).keySet()) {
            Iterable iterable = headerValidatingBuilder.getAll(str);
            if (iterable == null) {
                iterable = EmptyList.INSTANCE;
            }
            String key = StringEscaper.escape(0, str, 0, 15);
            ArrayList list = new ArrayList<>(kotlin.collections.v.r0(iterable, 10));
            for (String item : (Iterable<String>) iterable) {
                list.add(StringEscaper.escape(0, item, 0, 11));
            }
            headerValidatingBuilder2.putAll(key, list);
        }
        return headerValidatingBuilder2.buildMutableHeaders();
    }

    /**
     * Looks for the window's content view under the slider's root; failing that, returns the root
     * itself when it is a ViewGroup other than the slider, and otherwise null.
     */
    public static ViewGroup findRootContentView(com.google.android.material.slider.b bVar) {
        View rootView = bVar.getRootView();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        if (rootView != bVar && (rootView instanceof ViewGroup)) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    /**
     * Returns -1 when the latest statement changed no rows, so an insert that added nothing
     * reports no id; otherwise it reads SQLite's last_insert_rowid() on the same connection.
     */
    public static final long lastInsertId(DatabaseConnection databaseConnection) {
        if (changesCount(databaseConnection) == 0) {
            return -1L;
        }
        Statement statement = databaseConnection.prepare("SELECT last_insert_rowid()");
        long rowId;
        // On failure the statement is passed to kotlin.math.a.g with the error before the error is
        // rethrown; on success it is passed with null afterwards, so each path hands it over once.
        try {
            statement.step();
            rowId = statement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.math.a.g(statement, e);
            }
        }
        kotlin.math.a.g(statement, null);
        return rowId;
    }

    /**
     * SQLite's changes() gives the number of rows changed by the latest INSERT, UPDATE or DELETE
     * on this connection; the long result is narrowed to int.
     */
    public static final int changesCount(DatabaseConnection databaseConnection) {
        Statement statement = databaseConnection.prepare("SELECT changes()");
        long count;
        try {
            statement.step();
            count = statement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.math.a.g(statement, e);
            }
        }
        kotlin.math.a.g(statement, null);
        return (int) count;
    }

    public static DayOfWeekAdjuster wrapDayOfWeek(DayOfWeek dayOfWeek) {
        return new DayOfWeekAdjuster(dayOfWeek, 0);
    }

    /**
     * Prints nothing for DEBUG, nor when the mode read from
     * com.segment.analytics.kotlin.core.b.i_2 is 9; for any other kind and mode it prints
     * "[Segment " followed by the kind and the message to standard output.
     */
    public static final void logToConsole(AnalyticsLogger analyticsLogger, String str, LogKind logKind) {
        AdvertDetailLog log = com.segment.analytics.kotlin.core.b.i_2;
        LogMessage logMessage = new LogMessage(logKind, str);
        switch (logKind) {
            case DEBUG:
                return;
            default: {
                int mode = log.mode;
                LogKind kind = logMessage.kind;
                switch (mode) {
                    case 9: {
                        kind.ordinal();
                        break;
                    }
                    default: {
                        String message = "[Segment " + kind + " " + logMessage.message;
                        System.out.println((Object) message);
                        break;
                    }
                }
                return;
            }
        }
    }

}
