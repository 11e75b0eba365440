/*
 * Gathers unrelated behaviour in one class. Its instances implement many callback interfaces,
 * mostly with fixed answers such as empty cookie lists, UNKNOWN camera states or constant progress
 * values, and they differ only by the constructor's kind, which only toString reads. Static
 * helpers map ad and attachment statuses to and from strings, parse feature-flag JSON and pick an
 * ad id from advertising attributes. encode, encodeChar, finishEncoding and writeCodeWords share a
 * SymbolEncoderContext to turn text into base-40 values, packing each group of three values into
 * two code words. unzipSafely downloads a zip into a fresh folder and unpacks it through
 * writeZipEntry, deleting that folder on failure.
 */
package unnamed;

import com.braze.support.DateTimeUtils;
import android.content.Context;
import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.compose.ui.unit.LayoutDirection;

import at.syrodor.advertising.appnexus.AppNexusAd;
import at.syrodor.chat.base.database.entities.AdEntity;
import at.syrodor.chat.base.database.entities.AttachmentEntity;
import at.syrodor.models.advertising.ResolvedAdvertisingData;
import at.syrodor.models.advertising.matcher.model.AdvertisingAnyValue;
import at.syrodor.models.advertising.matcher.model.AdvertisingAttributes;
import at.syrodor.whlog.LogCategory;

import com.braze.support.BrazeLogger;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.json.JSONObject;

public class AppHelpers implements ResultCallback8, kotlin.coroutines.CoroutineContext.Key, ConsentListener, KeyframeSource, ArrangementBase, NestedScrollConnector, SymbolEncoder, ScaleStrategy, SchemaMigration, CameraCaptureResult, Resolver, Provider2, TextTransformation, CookieJar, TaskSource {
    /**
     * Shared instances with kinds 0, 1, 2, 3, 5 and 6. LOGGER_INSTANCE and ERROR_LOGGER_INSTANCE
     * are passed as the log source by unzipSafely and getSystemProperty.
     */
    public static final AppHelpers ZERO_INSTANCE = new AppHelpers(0);
    public static final AppHelpers ONE_INSTANCE = new AppHelpers(1);
    public static final AppHelpers TWO_INSTANCE = new AppHelpers(2);
    public static final AppHelpers LOGGER_INSTANCE = new AppHelpers(3);
    public static final DefaultArrangement ARRANGEMENT_INSTANCE = new DefaultArrangement();
    public static final AppHelpers FIVE_INSTANCE = new AppHelpers(5);
    public static final AppHelpers ERROR_LOGGER_INSTANCE = new AppHelpers(6);
    /**
     * Set once by the constructor. Only toString reads it, and only the value 12 changes what
     * toString returns.
     */
    public final int kind;

    @Override
    public void onPreScroll(DensityConverter dp, int available, int[] size, int[] outPosition) {
        // Spreads the sizes evenly over the available space in their given order; the reverse flag
        // is always false here, unlike arrange.
        FlexAlignment.arrangeSpaceEvenly(available, size, outPosition, false);
    }

    @Override
    public boolean isCachedAt(float alpha) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * With getCaptureResult, getTagBundle and the four state getters, this makes up a capture
     * result with no data: timestamp -1, a null CaptureResult, an empty tag bundle and UNKNOWN
     * flash, white-balance, focus and exposure states.
     */
    @Override
    public long getTimestamp() {
        return -1;
    }

    @Override
    public CaptureTagBundle getTagBundle() {
        return CaptureTagBundle.EMPTY;
    }

    /**
     * Like getStartProgress (0), getEndProgress (1), isEmpty (true) and hasChangedAt (false), this
     * returns a constant and reads no state.
     */
    @Override
    public float getFraction() {
        return 0f;
    }

    @Override
    public long scaleFactor(long x, long y) {
        // The single scale factor from CacheKeys.minScaleFactor is packed as two equal floats, one
        // in each 32-bit half. For example, s = 0.5 has raw bits 0x3F000000, so the result is
        // 0x3F0000003F000000 and both axes get the same scale.
        float s = CacheKeys.minScaleFactor(x, y);
        return ((long) Float.floatToRawIntBits(s) << 32) | (Float.floatToRawIntBits(s) & 0xffffffffL);
    }

    @Override
    public Object get() {
        return "configs";
    }

    @Override
    public void migrate(ViewModelEvent2 client) {
        // Rewrites WorkSpec rows whose last_enqueue_time is 0 so that they hold -1 instead. Rows
        // with any other value are left as they are.
        client.executeSql("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }

    @Override
    public BezierSegment currentSegment() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Object resolve(TemporalAccessor temporal) {
        return org.threeten.bp.chrono.b.from(temporal);
    }

    @Override
    public boolean hasChangedAt(float velocity) {
        return false;
    }

    @Override
    public void saveCookies(HttpUrl httpUrl, List list) {
        // getClass only makes a null url throw a NullPointerException; the cookie list is not read
        // or stored.
        httpUrl.getClass();
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override
    public float getStartProgress() {
        return 0f;
    }

    @Override
    public List loadCookies(HttpUrl httpUrl) {
        // Returns an empty list for every non-null url, because saveCookies keeps nothing.
        httpUrl.getClass();
        return EmptyList.INSTANCE;
    }

    public AppHelpers(int i) {
        this.kind = i;
    }

    @Override
    public void arrange(DensityConverter density, int sumSpacing,
                        int[] sizes, LayoutDirection layoutDirection, int[] outPosition) {
        // Any direction other than Ltr lays the items out in reverse, so the first item ends up on
        // the far side.
        if (layoutDirection == LayoutDirection.Ltr) {
            FlexAlignment.arrangeSpaceEvenly(sumSpacing, sizes, outPosition, false);
        } else {
            FlexAlignment.arrangeSpaceEvenly(sumSpacing, sizes, outPosition, true);
        }
    }

    @Override
    public String toString() {
        int i = this.kind;
        // Only kind 12 has a readable name; every other kind falls back to Object.toString.
        if (i == 12) {
            return "Arrangement#SpaceAround";
        }
        return super.toString();
    }

    @Override
    public void onResult(EditingBuffer buffer) {
        TextBuffer text = buffer.text;
        // If any character is not a digit, the text is left untouched. This includes text that
        // already holds dots, so formatted text is never grouped twice.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return;
            }
        }
        // Group the digits in threes with a dot, counting from the right
        if (text.length() > 3) {
            // Positions are visited from right to left, so each insertion only shifts text that
            // has already been handled. For example, "1234567" gets a dot at 4 and then at 1,
            // giving "1.234.567". Text of three digits or fewer gets no dot.
            for (int i2 = text.length() - 3; i2 > 0; i2 -= 3) {
                buffer.replace(i2, ".", i2);
            }
        }
    }

    @Override
    public Task createTask(Object arg) {
        // arg is never read; the result is UriParameterUtils.completed(TRUE) every time.
        return UriParameterUtils.completed(Boolean.TRUE);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public CaptureResult getCaptureResult() {
        return null;
    }

    @Override
    public CameraCaptureMetaData.FlashState getFlashState() {
        return CameraCaptureMetaData.FlashState.UNKNOWN;
    }

    @Override
    public CameraCaptureMetaData.AwbState getAwbState() {
        return CameraCaptureMetaData.AwbState.UNKNOWN;
    }

    @Override
    public CameraCaptureMetaData.AfState getAfState() {
        return CameraCaptureMetaData.AfState.UNKNOWN;
    }

    @Override
    public CameraCaptureMetaData.AeState getAeState() {
        return CameraCaptureMetaData.AeState.UNKNOWN;
    }

    /**
     * Builds a FeatureFlag3 from id, enabled, properties and the optional "fts" string. Any
     * exception while reading these is logged at error priority, and null is returned.
     */
    public FeatureFlag3 parseConfig(JSONObject configJson) {
        // A null configJson throws here, before the try block, so that case is not logged and null
        // is not returned.
        configJson.getClass();
        FeatureFlag3 featureFlag3 = null;
        try {
            // getString and getBoolean throw when the key is missing or has the wrong type. The
            // catch below turns that into a null result.
            String id = Objects.requireNonNull(configJson.getString("id"));
            boolean enabled = configJson.getBoolean("enabled");
            JSONObject properties = configJson.optJSONObject("properties");
            // A missing properties object is replaced by an empty one, so the flag always carries
            // a non-null properties value.
            if (properties == null) {
                properties = new JSONObject();
            }
            return new FeatureFlag3(id, enabled, properties,
                    JsonUtils.optNonNullString(configJson, "fts"));
        } catch (Exception e) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.E, e, new JsonParseFunction(configJson, 8));

        }
        return featureFlag3;
    }

    @Override
    public void updateMenuPanel(ConsentConfig menuPanel, boolean z) {
    }

    @Override
    public boolean onSubMenuSelected(ConsentConfig subMenu) {
        return false;
    }

    /**
     * Returns the first attribute's getAppnexusId value as text, but only if that value is a
     * string or an integer. Otherwise it returns null. An empty attribute list returns null
     * without logging.
     */
    public static String extractAppNexusId(ResolvedAdvertisingData adData) {
        List<AdvertisingAttributes> attributes = adData.getAttributes();
        Object next = null;
        boolean found = false;
        Iterator iterator = attributes.iterator();
        while (iterator.hasNext()) {
            Object element = (Object) iterator.next();
            if (((AdvertisingAttributes) element).getAppnexusId() != null) {
                next = element;
                found = true;
                break;
            }
            // This is logged once for every attribute skipped before a match. For example, with
            // attributes [no id, "123"] one message is logged and "123" is returned.
            LogCategory category = LogCategory.ADS;
            AppHelpers defaultRetryPolicy = AppNexusAd.DEFAULT_RETRY_POLICY;
            String format = StringBuilderFactory.concat("AppNexus id is null for ", adData.getRenderSlot());
            category.getClass();
            Logger3.AppLogger.log(category, defaultRetryPolicy, format, Arrays.copyOf(new Object[0], 0));
        }
        Object obj = found ? next : null;
        AdvertisingAttributes adAttributes = (AdvertisingAttributes) obj;
        AdvertisingAnyValue value;
        if (adAttributes != null && (value = adAttributes.getAppnexusId()) != null) {
            // String.valueOf turns an integer value such as 42 into "42". Any other value type is
            // logged as invalid below and gives null.
            if (value.isStringOrInteger()) {
                return String.valueOf(value.getValue());
            }
            LogCategory category = LogCategory.ADS;
            AppHelpers adsRetryPolicy = AppNexusAd.DEFAULT_RETRY_POLICY;
            String format = StringBuilderFactory.concat("AppNexus id is invalid for ", adData.getRenderSlot());
            category.getClass();
            Logger3.AppLogger.log(category, adsRetryPolicy, format, Arrays.copyOf(new Object[0], 0));
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive. null, "active" or any unlisted text all give null
     * rather than an error.
     */
    public static AdEntity.Status adStatusFromString(String str) {
        if (str == null) {
            return null;
        }
        switch (str) {
            case "ACTIVE":
                return AdEntity.Status.ACTIVE;
            case "INACTIVE":
                return AdEntity.Status.INACTIVE;
            case "SOLD":
                return AdEntity.Status.SOLD;
            case "DELETED":
                return AdEntity.Status.DELETED;
            case "EXPIRED":
                return AdEntity.Status.EXPIRED;
            default:
                return null;
        }
    }

    /**
     * Inverse of adStatusFromString, so each of the five statuses survives a round trip through
     * its name.
     */
    public static String adStatusToString(AdEntity.Status status) {
        if (status == null) {
            return null;
        }
        switch (status) {
            case ACTIVE:
                return "ACTIVE";
            case INACTIVE:
                return "INACTIVE";
            case SOLD:
                return "SOLD";
            case DELETED:
                return "DELETED";
            case EXPIRED:
                return "EXPIRED";
            default:
                // Reached only by a constant not listed above; the helper is expected to throw,
                // and the return only satisfies the compiler.
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
    }

    /**
     * Unlike adStatusFromString, a null argument throws here, and unknown text maps to UNKNOWN
     * instead of null.
     */
    public static AttachmentEntity.Status attachmentStatusFromString(String str) {
        str.getClass();
        switch (str) {
            case "LOCALLY_CREATED":
                return AttachmentEntity.Status.LOCALLY_CREATED;
            case "DRAFT":
                return AttachmentEntity.Status.DRAFT;
            case "ERROR":
                return AttachmentEntity.Status.ERROR;
            case "DELIVERED":
                return AttachmentEntity.Status.DELIVERED;
            case "INCOMING":
                return AttachmentEntity.Status.INCOMING;
            case "INCOMING_DOWNLOAD":
                return AttachmentEntity.Status.INCOMING_DOWNLOAD;
            case "INCOMING_DOWNLOADING":
                return AttachmentEntity.Status.INCOMING_DOWNLOADING;
            case "INCOMING_DOWNLOADED":
                return AttachmentEntity.Status.INCOMING_DOWNLOADED;
            case "INCOMING_ERROR":
                return AttachmentEntity.Status.INCOMING_ERROR;
            default:
                return AttachmentEntity.Status.UNKNOWN;
        }
    }

    /**
     * Also covers UNKNOWN, whose name "UNKNOWN" maps back through the default branch of
     * attachmentStatusFromString, so every status round-trips.
     */
    public static String attachmentStatusToString(AttachmentEntity.Status status) {
        status.getClass();
        switch (status) {
            case DRAFT:
                return "DRAFT";
            case LOCALLY_CREATED:
                return "LOCALLY_CREATED";
            case ERROR:
                return "ERROR";
            case DELIVERED:
                return "DELIVERED";
            case INCOMING:
                return "INCOMING";
            case INCOMING_DOWNLOAD:
                return "INCOMING_DOWNLOAD";
            case INCOMING_DOWNLOADING:
                return "INCOMING_DOWNLOADING";
            case INCOMING_DOWNLOADED:
                return "INCOMING_DOWNLOADED";
            case INCOMING_ERROR:
                return "INCOMING_ERROR";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
    }

    public static final File getInAppMessageCacheDir(Context context) {
        return new File(new StringBuilder().append(context.getCacheDir().getPath()).append("/braze-html-inapp-messages").toString());
    }

    /**
     * Needs at least three values in buffer. Each value must be below 40 so that the sum fits in
     * two bytes: the largest case, 39, 39, 39, gives 64000.
     */
    public static void writeCodeWords(SymbolEncoderContext ctx, StringBuilder buffer) {
        // Packs three base-40 values into two code words
        int value = (1600 * buffer.charAt(0)) + (40 * buffer.charAt(1)) + buffer.charAt(2) + 1;
        // For example, the values 3, 14, 15 give 4800 + 560 + 15 + 1 = 5376, which is written as
        // the high byte 21 and the low byte 0.
        char c0 = (char) (value / 256);
        char c1 = (char) (value % 256);
        String newString = new String(new char[]{c0, c1});
        ((StringBuilder) ctx.sb).append(newString);
        // Removes the triple just written, so callers can loop until fewer than three values
        // remain.
        buffer.delete(0, 3);
    }

    /**
     * Appends one to three base-40 values for ch and returns how many it appended. encode uses
     * that count to take the values back off.
     */
    public int encodeChar(char ch, StringBuilder sb) {
        if (ch == 32) {
            sb.append((char) 3);
            return 1;
        } else if (ch >= '0' && ch <= '9') {
            // '0' to '9' become 4 to 13, and 'A' to 'Z' below become 14 to 39, so together with
            // space (3) they fill the single-value range.
            sb.append((char) (ch - ','));
            return 1;
        } else if (ch >= 'A' && ch <= 'Z') {
            sb.append((char) (ch - '3'));
            return 1;
        } else if (ch < ' ') {
            sb.append((char) 0);
            sb.append(ch);
            return 2;

        } else if (ch <= '/') {
            sb.append((char) 1);
            sb.append((char) (ch - '!'));
            return 2;

        } else if (ch <= '@') {
            sb.append((char) 1);
            sb.append((char) (ch - '+'));
            return 2;

        } else if (ch <= '_') {
            sb.append((char) 1);
            sb.append((char) (ch - 'E'));
            return 2;

        } else if (ch <= 127) {
            sb.append((char) 2);
            sb.append((char) (ch - '`'));
            return 2;

        } else {
            // Characters above 127 get the prefix 1, 30 and then the encoding of ch minus 128. For
            // example, 193 becomes 1, 30, 14 (the values for 'A'), and the method returns 3.
            sb.append((char) 1);
            sb.append((char) 30);
            int len = 2 + encodeChar((char) (ch - 128), sb);
            return len;

        }
    }

    /**
     * Reads characters from ctx.pos into a local buffer of values until the input ends or another
     * mode is chosen, then leaves the padding and output of the remaining triples to
     * finishEncoding.
     */
    @Override
    public void encode(SymbolEncoderContext ctx) {
        StringBuilder buffer = new StringBuilder();
        while (ctx.hasMore()) {
            int clearNumber = encodeChar(ctx.currentChar(), buffer);
            ctx.pos += 1;
            int count = buffer.length();
            // Only complete triples count, because each triple becomes two code words. For
            // example, 7 values count as 4 code words, and the 7th value waits.
            int count2 = (count / 3) * 2;
            int newCount = ((StringBuilder) ctx.sb).length() + count2;
            // The symbol size is chosen for the projected output length, so capacity minus
            // newCount is the room that would be left.
            ctx.updateSymbolInfo(newCount);
            int available = ((SymbolSpec) ctx.symbolInfo).capacity - newCount;
            if (!ctx.hasMore()) {
                // Step back over characters that do not fit the remaining space
                StringBuilder temp = new StringBuilder();
                // At the end of input, values that would leave an awkward remainder are handed
                // back: the last clearNumber values are dropped, pos steps back one, clearNumber
                // is measured again from the character now at pos, and symbolInfo is cleared so it
                // is chosen again later.
                if (buffer.length() % 3 == 2 && available != 2) {
                    int c = buffer.length();
                    buffer.delete(c - clearNumber, c);
                    ctx.pos -= 1;
                    clearNumber = encodeChar(ctx.currentChar(), temp);
                    ctx.symbolInfo = null;
                }
                while (buffer.length() % 3 == 1 && (clearNumber > 3 || available != 1)) {
                    int c2 = buffer.length();
                    buffer.delete(c2 - clearNumber, c2);
                    ctx.pos -= 1;
                    clearNumber = encodeChar(ctx.currentChar(), temp);
                    ctx.symbolInfo = null;
                }
                break;
            }
            // A mode change is only considered on a triple boundary, so no half-filled triple is
            // left behind when encoding switches.
            if (buffer.length() % 3 == 0) {
                int newMode = ComposeHelpers2.computeLineBreak(ctx.msg, ctx.pos, this.getLatchCode());
                if (newMode != this.getLatchCode()) {
                    ctx.lines = 0;
                    break;
                }
            }
        }
        AppHelpers appHelpers = this;
        appHelpers.finishEncoding(ctx, buffer);
    }

    public int getLatchCode() {
        return 1;
    }

    /**
     * Writes every complete triple and handles a remainder of 0, 1 or 2 values. Any other
     * combination throws an IllegalStateException.
     */
    public void finishEncoding(SymbolEncoderContext ctx, StringBuilder buffer) {
        int count = buffer.length();
        int newCount = (count / 3) * 2;
        int rest = count % 3;
        StringBuilder stringBuilder = (StringBuilder) ctx.sb;
        int length = stringBuilder.length();
        int available = length + newCount;
        ctx.updateSymbolInfo(available);
        int remaining = ((SymbolSpec) ctx.symbolInfo).capacity - available;
        // Two leftover values are padded with 0 into a full triple. For example, 5 values become
        // 6, and two calls to writeCodeWords produce 4 code words.
        if (rest == 2) {
            buffer.append('\0');
            while (true) {
                int length2 = buffer.length();
                if (length2 < 3) {
                    break;
                }
                writeCodeWords(ctx, buffer);
            }
            if (ctx.hasMore()) {
                // 254 is appended only when input remains, so it comes right before the next part
                // of the output.
                ctx.appendChar((char) '\u00fe');
            }

        } else if (remaining == 1 && rest == 1) {
            // One leftover value with exactly one code word of room: the full triples are written
            // and the last value is dropped from the local buffer.
            while (true) {
                int i = buffer.length();
                if (i < 3) {
                    break;
                }
                writeCodeWords(ctx, buffer);
            }
            if (ctx.hasMore()) {
                ctx.appendChar((char) 254);
            }
            // Steps back so that the character whose value was dropped is read again by whatever
            // runs next.
            ctx.pos--;

        } else {

            if (rest != 0) {
                String message = "Unexpected case. Please report!";
                ThrowHelper.throwIllegalState(message);
                return;
            }
            while (true) {
                int majorCode3 = buffer.length();
                if (majorCode3 < 3) {
                    break;
                }
                writeCodeWords(ctx, buffer);
            }
            // With no remainder, 254 is added if either capacity or input remains; for a full
            // symbol at the end of input, nothing is added.
            if (remaining > 0 || ctx.hasMore()) {
                ctx.appendChar((char) 254);
            }

        }
        // Cleared on every path, as encode does when it stops for a mode change.
        ctx.lines = 0;
    }

    /**
     * Returns the path of the unpacked folder, or null when the name is blank or when the
     * download, the size limits, the entry limit or the path check fails. On every failure after
     * the folder path is made, that folder is deleted.
     */
    public static final String unzipSafely(File dir, String obfuscatedZipName) {
        dir.getClass();
        obfuscatedZipName.getClass();
        boolean iab = kotlin.text.StringsKt.isBlank(obfuscatedZipName);
        AppHelpers logger = AppHelpers.LOGGER_INSTANCE;

        if (iab) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(logger, com.braze.support.BrazeLogger.Priority.W, null, new DescriptorFactory(0));
            return null;
        }
        // Each download gets its own folder named after the current time
        String absolutePath = dir.getAbsolutePath();
        // The current time keeps the folder of each call apart from earlier ones inside dir, and
        // it is also passed to downloadFile with the ".zip" suffix.
        String timestamp = String.valueOf(DateTimeUtils.now());
        String destDirectory = absolutePath + "/" + timestamp;
        com.braze.support.BrazeLogger.INSTANCE.brazelog(logger, com.braze.support.BrazeLogger.Priority.D, null, new PairLogMessage(obfuscatedZipName, destDirectory, 15));

        Pair pair;
        try {
            pair = FileUtils.downloadFile(destDirectory, obfuscatedZipName, timestamp, ".zip");
        } catch (Exception ex) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(logger, com.braze.support.BrazeLogger.Priority.E, ex, new TriggerEntryLogMessage(obfuscatedZipName, 24));
            // A failed download removes the partly created folder before null is returned.
            FileUtils.deleteFileOrDirectory(new File(destDirectory));
            return null;
        }

        final File zipFile = (File) pair.component1();
        com.braze.support.BrazeLogger.INSTANCE.brazelog(logger, com.braze.support.BrazeLogger.Priority.D, null, new PairLogMessage(obfuscatedZipName, destDirectory, 16));

        zipBlock:
        {
            if (kotlin.text.StringsKt.isBlank(destDirectory)) {
                com.braze.support.BrazeLogger.INSTANCE.brazelog(logger, com.braze.support.BrazeLogger.Priority.I, null, new DescriptorFactory(3));
                break zipBlock;
            }

            new File(destDirectory).mkdirs();

            try {
                ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
                boolean tooManyEntries = false;

                try {
                    long totalUnpackedSize = 0;
                    int entriesCount = 0;

                    // Iterates over entries in the zip file
                    ZipEntry entry = zis.getNextEntry();

                    for (; entry != null; ) {

                        // Locale.US keeps the lower-casing independent of the device language, so
                        // the prefix test behaves the same everywhere.
                        String lowerCaseString = entry.getName().toLowerCase(Locale.US);
                        // Entries under __macosx are neither written nor counted against the limit
                        // of 1024 entries.
                        if (!kotlin.text.StringsKt.startsWith(lowerCaseString, "__macosx", false)) {
                            entriesCount++;
                            // The 1025th counted entry stops unpacking and sends control to the
                            // cleanup below, which deletes the whole folder, including entries
                            // already written.
                            if (entriesCount > 1024) {
                                com.braze.support.BrazeLogger.INSTANCE.brazelog(logger, com.braze.support.BrazeLogger.Priority.E, null, new DescriptorFactory(1));
                                tooManyEntries = true;
                                break;

                            } else {

                                // The running total is passed in and returned, so the 100 MB limit
                                // covers the whole archive, not just one entry.
                                totalUnpackedSize = AppHelpers.writeZipEntry(destDirectory, zis, entry, totalUnpackedSize);
                            }
                        }
                        zis.closeEntry();
                        entry = zis.getNextEntry();
                    }
                } catch (Throwable err) {
                    try {
                        throw err;
                    } finally {
                        // Closes the stream while keeping err as the primary exception, then
                        // rethrows it to the outer catch.
                        kotlin.io.CloseableKt.closeFinally(zis, err);
                    }
                }
                // The stream is closed before the limit flag is checked, so the cleanup path does
                // not leave it open.
                zis.close();
                if (tooManyEntries) {
                    break zipBlock;
                }
                com.braze.support.BrazeLogger.INSTANCE.brazelog(logger, com.braze.support.BrazeLogger.Priority.D, null, new TriggerEntryLogMessage(destDirectory, 23));
                return destDirectory;
            } catch (Throwable err) {
                // Catches the size-limit IOExceptions and path-check failures thrown by
                // writeZipEntry, logs them, and then falls through to delete the folder.
                com.braze.support.BrazeLogger.INSTANCE.brazelog(logger, com.braze.support.BrazeLogger.Priority.E, err, (kotlin.jvm.functions.Function0<String>) () -> "Error during unpack of zip file " + zipFile.getAbsolutePath() + " to " + destDirectory + ".");

            }
        }

        com.braze.support.BrazeLogger.INSTANCE.brazelog(logger, com.braze.support.BrazeLogger.Priority.W, null, new DescriptorFactory(2));
        FileUtils.deleteFileOrDirectory(new File(destDirectory));
        return null;
    }

    /**
     * Writes one entry below directory and returns columnIndex plus the bytes written. Directory
     * entries add nothing. An entry outside directory, or one over either size limit, throws
     * instead.
     */
    public static long writeZipEntry(String directory, ZipInputStream zis, ZipEntry entry, long columnIndex) throws IOException {
        long i;
        String str = directory + '/' + entry.getName();
        // Canonical paths resolve "..", "." and links. For example, with directory /cache/123, the
        // entry "../x.txt" resolves to /cache/x.txt. That does not start with "/cache/123/", so it
        // is rejected below, and so is an entry that resolves to directory itself.
        String canonicalPath = new File(directory).getCanonicalPath();
        String canonicalPath2 = new File(str).getCanonicalPath();
        canonicalPath2.getClass();
        // Entries must stay inside the target directory
        if (kotlin.text.StringsKt.startsWith(canonicalPath2, BuilderUtils.builderOf(canonicalPath).append(File.separator).toString(), false)) {
            if (!entry.isDirectory()) {
                File parentFile = new File(canonicalPath2).getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }

                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(canonicalPath2));
                try {
                    byte[] byteArray = new byte[8192];
                    long entrySize = 0;
                    // Each chunk is counted before it is written, so the chunk that crosses a
                    // limit is never written. 26214400 is 25 × 1024 × 1024, and 104857600 is 100 ×
                    // 1024 × 1024.
                    for (int bytesRead = zis.read(byteArray); bytesRead >= 0; bytesRead = zis.read(byteArray)) {
                        long readSize = bytesRead;
                        entrySize += readSize;
                        columnIndex += readSize;

                        // Entries are limited to 25 MB
                        if (entrySize > 26214400) {
                            throw new IOException("Zip entry exceeds maximum unpacked size.");
                        }

                        // Total unzipped files are limited to 100 MB
                        if (columnIndex > 104857600) {
                            throw new IOException("Zip file exceeds maximum total unpacked size.");
                        }

                        bufferedOutputStream.write(byteArray, 0, bytesRead);
                    }

                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // Closes the output file and keeps th as the exception that propagates.
                        // The partly written file stays until the caller deletes the folder.
                        kotlin.io.CloseableKt.closeFinally(bufferedOutputStream, th);
                    }
                }
                i = columnIndex;
                bufferedOutputStream.close();
            } else {
                // mkdirs also creates any missing parents; the total size is unchanged for
                // directories.
                new File(canonicalPath2).mkdirs();
                i = columnIndex;
            }
            return i;
        }
        ThrowHelper.throwIllegalState("Invalid file with original path: " + str + " with canonical path: " + canonicalPath2 + " does not exist under intended parent with  path: " + directory + " and canonical path: " + canonicalPath);
        return 0L;
    }

    /**
     * Bit 4 of mask means endY was not supplied, and the end then defaults to positive infinity.
     * Both offsets use x = 0, so the gradient runs from (0, 0) straight down to (0, end).
     */
    public static GradientBrush verticalGradient(List colors, float endY, int mask) {
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        // Offsets are packed as two floats: x in the high bits, y in the low bits
        long startOffset = ((long) Float.floatToRawIntBits(0f) << 32) | (Float.floatToRawIntBits(0f) & 0xffffffffL);
        long endOffset = ((long) Float.floatToRawIntBits(0f) << 32) | (Float.floatToRawIntBits(end) & 0xffffffffL);
        return new GradientBrush(colors, null, startOffset, endOffset);
    }

    /**
     * Runs getprop for key and returns the first line of its output. Any failure is logged at
     * error priority and returns an empty string.
     */
    public static final String getSystemProperty(String key) {
        try {
            InputStream inputStream = Runtime.getRuntime()
                    .exec(new String[]{"/system/bin/getprop", key}).getInputStream();
            inputStream.getClass();
            Charset charset = kotlin.text.a.a;

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192)) {
                String t = bufferedReader.readLine();
                // If getprop prints nothing, readLine returns null and this throws a
                // NullPointerException. The catch below turns that into an empty string.
                t.getClass();
                return t;
            }

        } catch (Exception e) {
            AppHelpers logger = ERROR_LOGGER_INSTANCE;
            com.braze.support.BrazeLogger.Priority priority = com.braze.support.BrazeLogger.Priority.E;
            ValueProvider4 exc = new ValueProvider4(2);
            com.braze.support.BrazeLogger.INSTANCE.brazelog(logger, priority, e, exc);
            return "";
        }
    }
}
