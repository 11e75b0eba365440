/*
 * Bundles several unrelated implementations behind one class: get picks its result by the int kind
 * fixed in the constructors, while the other interface methods never read kind and each stand
 * alone. encode turns a run of characters into 6-bit values and hands each group of four to
 * decodeGroup, which packs them into three 8-bit characters. parse drives readElement over a whole
 * string and rejects trailing content after a non-null element. The only shared mutable state is
 * the static DisplaySizeResolver.instance, which resolverFor fills once and then returns on later
 * calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import at.syrodor.chat.base.database.entities.MessageEntity$Status;
import at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen;
import at.syrodor.multistackscreenflow.BackStackStrategy;
import at.syrodor.tenant_profile.screens.ExchangeNotesScreen;

import com.google.firebase.perf.session.SessionManager;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.util.Objects;

import org.json.JSONObject;
import org.threeten.bp.LocalTime;

/**
 * Copies of library members that stood in MessageStatusConverter, moved unchanged:
 * zxing's C40 encoder, Firebase sessions' default settings, gson's JsonParser, Glide's GIF bytes
 * transcoder, androidx's ListPreference summary, Firebase Performance's session manager provider,
 * coil's display size resolver and threetenbp's LocalTime query. Out of the build.
 */
public final class MessageStatusConverterLibraryCopies implements ResultCollector, SymbolEncoder, ValueCallback2, Provider2, Transformer5, kotlin.coroutines.h, PreferenceSummaryFormatter, ObjectCreator, Resolver, ComponentContract {
    public static MessageStatusConverter instance;

    /**
     * Read only by get: 11 yields the SessionManager instance, any other value a new
     * LazyInitializer(9).
     */
    public final int kind;

    public MessageStatusConverterLibraryCopies(int i) {
        this.kind = i;
    }

    /**
     * Fixes kind at 23, so get falls to its default branch; neither argument is stored.
     */
    public MessageStatusConverterLibraryCopies(ScreenHost host, androidx.fragment.app.c0 component) {
        this.kind = 23;
    }

    /**
     * Fixes kind at 11, so get returns the SessionManager; the holder argument is not stored.
     */
    public MessageStatusConverterLibraryCopies(JobsSearchSuggestionHolder jobsSearchSuggestionHolder) {
        this.kind = 11;
    }

    /**
     * The result depends only on the clock: the first value is now plus 3600000 ms, one hour
     * ahead, and the rest are constants; variantDispatcher is not read.
     */
    public static AppSettings createAppSettings(VariantDispatcher variantDispatcher) {
        return new AppSettings(System.currentTimeMillis() + 3600000, new SessionSettings(8), new FeatureFlags3(true, false, false), 10.0d, 1.2d, 60, new ConfigHolder7(false));
    }

    // Packs up to four 6-bit values into up to three 8-bit characters.
    public static String decodeGroup(StringBuilder sb) {
        // Each value must fit in 6 bits, as every value encode buffers does (0..63), or its bits
        // would spill into its neighbour. Values 1, 2, 3, 4 combine to (1<<18)+(2<<12)+(3<<6)+4 =
        // 270532, whose bytes are 4, 32 and 196. Absent values count as 0, and the output keeps
        // one character per given value up to three, so two values give two characters. The shift
        // by '\f' is a shift by 12.
        int length = sb.length();
        if (length != 0) {
            int charAt = (sb.charAt(0) << 18) + ((length >= 2 ? sb.charAt(1) : (char) 0) << '\f') + (((length >= 3 ? sb.charAt(2) : (char) 0) << 6) + (length >= 4 ? sb.charAt(3) : (char) 0));
            char c = (char) ((charAt >> 16) & 255);
            char c2 = (char) ((charAt >> 8) & 255);
            char c3 = (char) (charAt & 255);
            StringBuilder sb2 = new StringBuilder(3);
            sb2.append(c);
            if (length >= 2) {
                sb2.append(c2);
            }
            if (length >= 3) {
                sb2.append(c3);
            }
            return sb2.toString();
        }
        // An empty builder goes to ThrowHelper.throwIllegalState; the null return is only reached
        // if that call comes back.
        ThrowHelper.throwIllegalState("StringBuilder must not be empty");
        return null;
    }

    /**
     * A LEGACY_STRICT reader is read as LENIENT, and the finally block restores the caller's
     * strictness on success and on every exception. Nesting deep enough to overflow the stack, or
     * running out of memory, becomes a JsonParseException naming the reader; other exceptions pass
     * through unchanged.
     */
    public static PulseJsonElement readElement(JsonReader jsonReader) {
        Strictness strictness = jsonReader.getStrictness();
        if (strictness == Strictness.LEGACY_STRICT) {
            jsonReader.setStrictness(Strictness.LENIENT);
        }
        try {
            return ViewHelper.readJsonElement(jsonReader);
        } catch (StackOverflowError | OutOfMemoryError e) {
            StringBuilder sb = new StringBuilder("Failed parsing JSON source: ");
            sb.append(jsonReader);
            sb.append(" to Json");
            throw new JsonParseException(sb.toString(), e);
        } finally {
            jsonReader.setStrictness(strictness);
        }
    }

    /**
     * After the first element the reader must stand at END_DOCUMENT, so "1 2" fails with "Did not
     * consume the entire document."; when the element is a PulseJsonNull that check is skipped.
     */
    public static PulseJsonElement parse(String str) {
        StringReader stringReader = new StringReader(str);
        try {
            JsonReader jsonReader = new JsonReader(stringReader);
            PulseJsonElement readElement = readElement(jsonReader);
            // getClass() throws NullPointerException if readElement returns null.
            readElement.getClass();
            if (!(readElement instanceof PulseJsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return readElement;
        } catch (MalformedJsonException | NumberFormatException e) {
            // MalformedJsonException is itself an IOException, so it has to be caught in this
            // earlier clause to become a JsonSyntaxException rather than a JsonIOException.
            throw new JsonSyntaxException(e);
        } catch (IOException e2) {
            throw new JsonIOException(e2);
        }
    }

    /**
     * Consumes characters from pos onward, buffering values in sb2 and writing packed groups to
     * the context's builder; the tail after the loop decides whether leftover values are written
     * or handed back by moving pos.
     */
    @Override
    public void encode(SymbolEncoderContext symbolEncoderContext) {
        String str = symbolEncoderContext.msg;
        StringBuilder sb = (StringBuilder) symbolEncoderContext.sb;
        StringBuilder sb2 = new StringBuilder();
        while (symbolEncoderContext.hasMore()) {
            int charAt = symbolEncoderContext.currentChar();
            // Space through '?' (32..63) are kept as they are; anything outside both ranges goes
            // to illegalCharacter.
            if (charAt >= ' ' && charAt <= '?') {
                sb2.append((char) charAt);
            } else {
                if (charAt < '@' || charAt > '^') {
                    ComposeHelpers2.illegalCharacter((char) charAt);
                    throw null;
                }
                // '@' through '^' (64..94) drop by 64 to 0..30, so '@' becomes 0 and 'A' becomes
                // 1.
                charAt -= '@';
                sb2.append((char) charAt);
            }
            symbolEncoderContext.pos++;
            // Fewer than four buffered values: keep reading before packing.
            if (sb2.length() < 4) {
                continue;
            }
            sb.append(decodeGroup(sb2));
            sb2.delete(0, 4);
            // After each full group the loop stops, with lines reset, as soon as computeLineBreak
            // for the new position returns anything but 4.
            if (ComposeHelpers2.computeLineBreak(str, symbolEncoderContext.pos, 4) != 4) {
                symbolEncoderContext.lines = 0;
                break;
            }
        }
        // Unlatch marker
        sb2.append((char) 31);
        try {
            // sb2 now holds the 0..3 leftover values plus the marker, so length2 is 1..4 and i
            // counts the leftovers.
            int length2 = sb2.length();
            if (length2 == 0) {
                return;
            }
            // Only the marker is left: the symbol is sized for the output so far and grown by one
            // character if the unread input (str length minus flags minus pos) exceeds the room;
            // if the input then fits and at most two characters of room remain, the marker is not
            // written. Example: nothing unread and room 2 returns at once.
            if (length2 == 1) {
                symbolEncoderContext.updateSymbolInfo(sb.length());
                int available = ((SymbolSizeInfo) symbolEncoderContext.symbolInfo).dataCapacity - sb.length();
                int remaining = (str.length() - symbolEncoderContext.flags) - symbolEncoderContext.pos;
                if (remaining > available) {
                    symbolEncoderContext.updateSymbolInfo(sb.length() + 1);
                    available = ((SymbolSizeInfo) symbolEncoderContext.symbolInfo).dataCapacity - sb.length();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            if (length2 > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int i = length2 - 1;
            String decodeGroup = decodeGroup(sb2);
            // With input exhausted and at most two leftovers the leftovers are undone, unless
            // sizing for them still leaves at least 3 characters of room; then the symbol is sized
            // for the packed group and it is written. Example: i 2 with room 3 writes three
            // characters.
            boolean rewind = !symbolEncoderContext.hasMore() && i <= 2;
            if (i <= 2) {
                symbolEncoderContext.updateSymbolInfo(sb.length() + i);
                if (((SymbolSizeInfo) symbolEncoderContext.symbolInfo).dataCapacity - sb.length() >= 3) {
                    symbolEncoderContext.updateSymbolInfo(sb.length() + decodeGroup.length());
                    rewind = false;
                }
            }
            // Undoing clears symbolInfo and moves pos back by i, leaving those characters
            // unconsumed.
            if (rewind) {
                symbolEncoderContext.symbolInfo = null;
                symbolEncoderContext.pos -= i;
            } else {
                sb.append(decodeGroup);
            }
        } finally {
            // Runs on every path out of the tail, including the early returns.
            symbolEncoderContext.lines = 0;
        }
    }

    /**
     * The JSON object is not read; the same defaults as createAppSettings come back on each call.
     */
    @Override
    public AppSettings convert(VariantDispatcher variantDispatcher, JSONObject jSONObject) {
        return createAppSettings(variantDispatcher);
    }

    /**
     * The bytes are read through a read-only view of the decoder's data, so the decoder's own
     * buffer keeps its position and limit.
     */
    @Override
    public BitmapResource2 transform(BitmapResource2 bitmapResource2, UploadProgress uploadProgress) {
        return new ImageResource(ByteBufferIo.toByteArray(((FrameLoader) ((FrameDrawable) bitmapResource2.get()).state.frameSource).decoder.data.asReadOnlyBuffer()));
    }

    @Override 
    public void onValue(Object obj) {
    }

    /**
     * Returns the entry of charSequenceArr at the index listPreference.C gives for
     * listPreference.U when that index is non-negative, the array exists and the entry is
     * non-empty; otherwise the string resource 2131953338 read through listPreference.a.
     */
    @Override
    public CharSequence summaryFor(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        CharSequence[] charSequenceArr = listPreference.S;
        int C = listPreference.C(listPreference.U);
        if (!TextUtils.isEmpty((C < 0 || charSequenceArr == null) ? null : charSequenceArr[C])) {
            int C2 = listPreference.C(listPreference.U);
            if (C2 < 0 || charSequenceArr == null) {
                return null;
            }
            return charSequenceArr[C2];
        }
        return listPreference.a.getString(2131953338);
    }

    /**
     * A new DefaultModel on every call; nothing is cached.
     */
    @Override
    public Object create() {
        return new DefaultModel();
    }

    @Override 
    public Object get() {
        switch (this.kind) {
            case 11:
                SessionManager sessionManager = SessionManager.getInstance();
                ProvisionChecks.checkNotNull(sessionManager);
                return sessionManager;
            default:
                return new LazyInitializer(9);
        }
    }

    /**
     * Double-checked creation of the shared resolver: the unlocked read returns an existing
     * instance without locking, and the second read inside the lock stops two callers on this
     * object from both creating one. The resolver is built from the unwrapped context, which must
     * not be null.
     */
    public DisplaySizeResolver resolverFor(Context context) {
        // Throws NullPointerException on a null context before any lookup.
        context.getClass();
        DisplaySizeResolver displaySizeResolver = DisplaySizeResolver.instance;
        if (displaySizeResolver == null) {
            synchronized (this) {
                displaySizeResolver = DisplaySizeResolver.instance;
                if (displaySizeResolver == null) {
                    displaySizeResolver = new DisplaySizeResolver(Objects.requireNonNull(ContextUnwrapper.unwrap(context)));
                    DisplaySizeResolver.instance = displaySizeResolver;
                }
            }
        }
        return displaySizeResolver;
    }

    @Override 
    public Object resolve(TemporalAccessor temporalAccessor) {
        // LocalTime.from throws DateTimeException when the accessor carries no time of day.
        return LocalTime.from(temporalAccessor);
    }
}
