/*
 * Implementations of many unrelated small interfaces sit in one class, and each method works only
 * on its arguments. The one field, mode, picks between two behaviours in encodeMessage and in get;
 * every other method ignores it. encodeMessage is the involved part: each call moves an
 * EncoderContext's position forward and appends codewords for one digit pair, one character, one
 * mode switch or one run of bytes. The Bundle readers log their failures through Braze's logger
 * and return a fallback instead of throwing.
 */
package unnamed;

import com.bumptech.glide.util.ByteBufferUtil;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.compose.ui.unit.LayoutDirection;

import com.braze.support.BrazeLogger;
import com.oblera.pulse.tracker.internal.repository.Event;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import javax.net.ssl.SSLSocket;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

import retrofit2.Converter;

/**
 * CompatHelper's members that copy library code and that no app file calls (Glide's bitmap pool,
 * stream encoder and pass-through transcoder, Compose's content scale factor, space-around
 * arrangement and nested scroll, a fling's default scale, WorkManager's period-count migration,
 * androidx.window's metrics calculator, ZXing's Data Matrix encoder, okhttp's Conscrypt socket
 * matcher and OpenSSL adapter lookup, ThreeTen's zone query, the OMID bridge call, Braze's push
 * bundle reads; and the roles of outside SDKs whose cores are not built: the welredor logger and
 * the oblera messaging domain's background scope), with the supertypes only they implemented,
 * moved unchanged. Out of the build (see README).
 */
public class CompatHelperLibraryCopies implements MessageEncoder, AdLoader, SocketMatcher, WindowMetricsLoader, ByteRangeCopier, ArrangementBase, NestedScrollConnector, ResourceTransform, BitmapPool, FileSaver, SchemaMigration, Provider2, ValueSupplier, Resolver {
    /**
     * In encodeMessage, 6 takes the digit-and-character branch and any other value takes the
     * byte-run branch; in get, 23 returns the logger and any other value returns a new scope.
     */
    public final int mode;

    public static final SharedHandler HANDLER_MODE_16 = new SharedHandler(16);
    public static final SharedHandler HANDLER_MODE_17 = new SharedHandler(17);

    /**
     * There is nothing to trim or reset, because bitmaps are never held: createBitmap and
     * createBitmapFrom allocate a new one on every call, and recycleBitmap frees it at once.
     */
    @Override
    public void trim(int level) {
    }

    @Override
    public void reset() {
    }

    /**
     * Each long packs two floats, one in the high 32 bits and one in the low 32 bits, and only the
     * high halves are read. The quotient second/first fills both halves of the result; high floats
     * of 2.0 in first and 6.0 in second give 3.0 twice.
     */
    @Override
    public long divideFloatBits(long first, long second) {
        float quotient = Float.intBitsToFloat(((int)(second >> 0x20))) / Float.intBitsToFloat(((int)(first >> 0x20)));
        return ((long)Float.floatToRawIntBits(quotient)) << 0x20 | 0xFFFFFFFFL & ((long)Float.floatToRawIntBits(quotient));
    }

    @Override
    public float getDefaultScale() {
        return 0.0f;
    }

    /**
     * Rows with a non-zero last enqueue time and a non-zero interval get period_count 1. The
     * current wall-clock time is then passed as last_enqueue_time to the database's update call.
     */
    @Override
    public void updateWorkSpec(ViewModelEvent2 database) {
        database.getClass();
        database.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
        ContentValues contentValues = new ContentValues(1);
        contentValues.put("last_enqueue_time", System.currentTimeMillis());
        database.update(contentValues, new Object[0]);
    }

    /**
     * Only Ltr passes false to arrangeSpaceAround, and every other direction passes true; density
     * goes unused.
     */
    @Override
    public void arrangeByDirection(DensityConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if(layoutDirection == LayoutDirection.Ltr) {
            FlexAlignment.arrangeSpaceAround(totalSize, sizes, outPositions, false);
            return;
        }
        FlexAlignment.arrangeSpaceAround(totalSize, sizes, outPositions, true);
    }

    /**
     * Bounds come from the version helper's current bounds for this activity and density comes
     * from the caller's provider.
     */
    @Override
    public WindowMetrics loadForActivity(Activity activity, DensityProvider densityProvider) {
        activity.getClass();
        PlatformInfo.INSTANCE.getClass();
        Rect bounds = LogUtil.getVersionHelper().getCurrentBounds(activity);
        WindowRect windowRect = new WindowRect(bounds);
        float density = densityProvider.getDensity(activity);
        return new WindowMetrics(windowRect, density);
    }

    @Override
    public WindowMetrics loadForContext(Context context, DensityProvider densityProvider) {
        context.getClass();
        // Unwrap to the nearest Activity or InputMethodService; fall back to the given context otherwise
        Context unwrapped = context;
        // The walk follows getBaseContext and stops at an Activity or InputMethodService, or at a
        // wrapper whose base is null. Reaching a non-wrapper resets unwrapped to the original
        // context, not to the last context visited. Example: an Application is a wrapper but
        // neither stop type, so the walk moves to its base, which is not a wrapper, and unwrapped
        // goes back to the Application.
        while(true) {
            if(!(unwrapped instanceof ContextWrapper)) {
                unwrapped = context;
                break;
            }
            if((unwrapped instanceof Activity) || (unwrapped instanceof InputMethodService)) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper)unwrapped;
            if(wrapper.getBaseContext() == null) {
                break;
            }
            unwrapped = wrapper.getBaseContext();
            unwrapped.getClass();
        }
        if((unwrapped instanceof Activity)) {
            return this.loadForActivity(((Activity)unwrapped), densityProvider);
        }
        // Anything but an InputMethodService or an Application is rejected with
        // IllegalArgumentException.
        if(!(unwrapped instanceof InputMethodService) && !(unwrapped instanceof Application)) {
            ThrowHelper.throwIllegalArgument("Must provide a UiContext or Application Context");
            return null;
        }
        // The window service comes from the original context, not the unwrapped one, and the
        // bounds are the default display's real size from (0, 0); the Application of the example
        // above ends here.
        Object systemService = context.getSystemService("window");
        systemService.getClass();
        Display display = ((WindowManager)systemService).getDefaultDisplay();
        display.getClass();
        Point point = new Point();
        display.getRealSize(point);
        Rect rect = new Rect(0, 0, point.x, point.y);
        return new WindowMetrics(rect, densityProvider.getDensity(context));
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap createBitmapFrom(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void encodeMessage(EncoderContext context) {
        // In mode 6, each call encodes one digit pair, one character or one mode switch at
        // context.pos.
        switch(this.mode) {
        case 6: {
            String message = context.msg;
            int start = context.pos;
            int length = message.length();
            int end = start;
            while(end < length && ComposeHelpers2.isDigitChar(message.charAt(end))) {
                ++end;
            }
            if(end - start >= 2) {
                // Two consecutive digits are packed into a single codeword
                int first = message.charAt(context.pos);
                int second = message.charAt(context.pos + 1);
                if(!ComposeHelpers2.isDigitChar(((char)first)) || !ComposeHelpers2.isDigitChar(((char)second))) {
                    throw new IllegalArgumentException("not digits: " + ((char)first) + ((char)second));
                }
                first -= 48;
                second -= 48;
                // The codeword is 130 plus the two-digit number: "42" gives 172, and pos moves by
                // two.
                context.appendChar(((char)(second + first * 10 + 130)));
                context.pos += 2;
                return;
            }
            int current = context.currentChar();
            // Asks which mode should take over at pos, starting from mode 0; 0 stays in this
            // branch and 1 to 5 switch away.
            int newMode = ComposeHelpers2.computeLineBreak(message, context.pos, 0);
            switch(newMode) {
            case 0: {
                // Characters that isExtendedLatin accepts take two codewords, 0xEB and then the
                // value minus 127, so 200 gives 73 as the second one. Other characters take their
                // value plus one, so 'A' (65) gives 66.
                if(ComposeHelpers2.isExtendedLatin(((char)current))) {
                    context.appendChar(((char)0xEB));
                    context.appendChar(((char)(current - 127)));
                    ++context.pos;
                    return;
                }
                context.appendChar(((char)(current + 1)));
                ++context.pos;
                return;
            }
            // Each switch appends the codeword for that mode and stores the mode in context.lines.
            // pos stays where it is, so this call consumes no character.
            case 1: {
                context.appendChar(((char)0xE6));
                context.lines = 1;
                return;
            }
            case 2: {
                context.appendChar(((char)0xEF));
                context.lines = 2;
                return;
            }
            case 3: {
                context.appendChar(((char)0xEE));
                context.lines = 3;
                return;
            }
            case 4: {
                context.appendChar(((char)0xF0));
                context.lines = 4;
                return;
            }
            case 5: {
                context.appendChar(((char)0xE7));
                context.lines = 5;
                return;
            }
            default: {
                ThrowHelper.throwIllegalState("Illegal mode: " + newMode);
            }
            }
            return;
        }
        default: {
            StringBuilder buffer = new StringBuilder();
            // Placeholder for the length field
            buffer.append('\0');
            StringBuilder encoded;
            // Copies characters into buffer, advancing pos, until the message ends or
            // computeLineBreak, asked from mode 5 at the next position, picks another mode; that
            // stop sets lines to 0.
            while(true) {
                boolean hasMore = context.hasMore();
                encoded = (StringBuilder)context.sb;
                if(!hasMore) {
                    break;
                }
                buffer.append(context.currentChar());
                int next = ++context.pos;
                if(ComposeHelpers2.computeLineBreak(context.msg, next, 5) != 5) {
                    context.lines = 0;
                    break;
                }
            }
            // totalLength counts what is already encoded, the copied data and one length codeword,
            // and the symbol size is chosen from it.
            int dataCount = buffer.length() - 1;
            int totalLength = encoded.length() + dataCount + 1;
            context.updateSymbolInfo(totalLength);
            int hasRoom = ((SymbolInfo)context.symbolInfo).capacity - totalLength > 0 ? 1 : 0;
            // The length field is filled only when message remains or the symbol has spare room;
            // otherwise the placeholder stays zero.
            if(context.hasMore() || hasRoom != 0) {
                // A count up to 249 takes one codeword, and 250 to 1555 takes two: dataCount / 250
                // + 249, then dataCount % 250. 300 gives 250 and 50, and 1555 gives 255 and 55; a
                // larger count throws.
                if(dataCount <= 249) {
                    buffer.setCharAt(0, ((char)dataCount));
                }
                else {
                    if(dataCount > 1555) {
                        ThrowHelper.throwIllegalState("Message length not in valid ranges: " + dataCount);
                        return;
                    }
                    buffer.setCharAt(0, ((char)(dataCount / 250 + 249)));
                    buffer.insert(1, ((char)(dataCount % 250)));
                }
            }
            // Each codeword is randomized by its position before being appended
            int bufferLength = buffer.length();
            for(int index = 0; index < bufferLength; ++index) {
                char ch = buffer.charAt(index);
                // The value added depends on the output length at each step. With encoded length
                // 4, (5 × 149) % 255 + 1 = 236, so a 10 becomes 246, and a 30 gives 266, which
                // wraps to 10.
                int randomized = (encoded.length() + 1) * 149 % 255 + 1 + ch;
                if(randomized > 255) {
                    randomized -= 256;
                }
                context.appendChar(((char)randomized));
            }
            return;
        }
        }
    }

    /**
     * Always passes false, the same as arrangeByDirection does for Ltr.
     */
    @Override
    public void onPreScroll(DensityConverter density, int totalSize, int[] sizes, int[] outPositions) {
        FlexAlignment.arrangeSpaceAround(totalSize, sizes, outPositions, false);
    }

    /**
     * Throws IndexOutOfBoundsException when the range runs outside source, and
     * NegativeArraySizeException for a negative length.
     */
    @Override
    public byte[] copyOfRange(byte[] source, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    @Override
    public boolean isConscryptSocket(SSLSocket socket) {
        // A case-sensitive prefix match on the fully qualified class name, so classes from other
        // packages never match.
        return kotlin.text.StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * Only region-based zones come back; a missing zone or a fixed ZoneOffset, itself a ZoneId,
     * gives null.
     */
    @Override
    public Object queryZone(TemporalSource temporal) {
        ZoneId zoneId = (ZoneId)temporal.query(ZoneQueries.ZONE);
        if(zoneId != null && !(zoneId instanceof ZoneOffset)) {
            return zoneId;
        }
        return null;
    }

    /**
     * Climbs from the socket's class through its superclasses to the first one whose simple name
     * matches, in any package, and builds the adapter on that class. Running out of superclasses
     * ends in an AssertionError.
     */
    @Override
    public SocketAdapter findOpenSslSocket(SSLSocket socket) throws NoSuchMethodException {
        Class current;
        Class socketClass = current = socket.getClass();
        while(!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if(current == null) {
                ThrowHelper.throwAssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
                return null;
            }
        }
        return new OpenSslSocketAdapter(current);
    }

    @Override
    public BitmapResource2 passThrough(BitmapResource2 resource, UploadProgress uploadProgress) {
        return resource;
    }

    /**
     * Mode 23 sets the logger's shared minimum level to 5 on every call and returns the one shared
     * instance. Any other mode builds a new scope on each call, from the background dispatcher
     * plus a fresh job.
     */
    @Override
    public Object get() {
        switch(this.mode) {
        case 23: {
            WelredorLogger logger = WelredorLogger.instance;
            WelredorLogger.minLogLevel = 5;
            return logger;
        }
        default:
            return ScopeFactory.createScope(DispatcherProvider.background.plus(JobFactory.newJob()));
        }
    }

    /**
     * A null web view is ignored. The method name init with arguments "abc", 5 and null yields
     * if(window.omidBridge!==undefined){omidBridge.init("abc",5,null)}.
     */
    public void callOmidBridge(WebView webView, String method, Object... args) {
        if(webView == null) {
            return;
        }
        StringBuilder builder = new StringBuilder(128);
        builder.append("if(window.omidBridge!==undefined){omidBridge.");
        builder.append(method);
        builder.append("(");
        if(args.length > 0) {
            for(Object arg: args) {
                // null becomes the literal null, non-strings use their string form, and strings
                // are wrapped in quotes.
                if(arg == null) {
                    builder.append("null");
                }
                else if(!(arg instanceof String)) {
                    builder.append(arg);
                }
                else {
                    String text = arg.toString();
                    // JSON objects are passed as they are, other strings are quoted
                    if(!text.startsWith("{")) {
                        builder.append('"');
                        builder.append(text);
                        builder.append('"');
                    }
                    else {
                        builder.append(text);
                    }
                }
                builder.append(",");
            }
            // Drops the comma after the last argument; the length check is there because no comma
            // is added when there are no arguments.
            builder.setLength(builder.length() - 1);
        }
        String script = builder.append(")}").toString();
        Handler handler = webView.getHandler();
        // Off the web view's handler thread, the script is posted to that handler. On that thread,
        // or when the view has no handler, it runs at once.
        if(handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new OmidScriptRunnable(this, webView, script));
            return;
        }
        CompatHelper.evaluateJs(webView, script);
    }

    /**
     * data must be a ByteBuffer; an IOException while writing yields false instead of propagating.
     */
    @Override
    public boolean write(Object data, File file, UploadProgress uploadProgress) {
        ByteBuffer byteBuffer = (ByteBuffer)data;
        try {
            ByteBufferUtil.writeBuffer(byteBuffer, file);
            return true;
        }
        catch(IOException unused) {
            Log.isLoggable("ByteBufferEncoder", 3);
            return false;
        }
    }

    /**
     * Each '*' in keyTemplate becomes the index, so "item_*_on" with index 2 reads "item_2_on". A
     * missing value gives false, and only "true" in any letter case gives true.
     */
    public boolean getBooleanFromBundle(int index, Bundle bundle, String keyTemplate) {
        bundle.getClass();
        String value = bundle.getString(kotlin.text.StringsKt.replace(keyTemplate, "*", String.valueOf(index), false));
        if(value == null) {
            return false;
        }
        try {
            return Boolean.parseBoolean(value);
        }
        catch(Exception exception) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.E, exception, new BrazeLogMessageSupplier2(3));
            return false;
        }
    }

    /**
     * A missing, null or all-whitespace value gives null.
     */
    public String getNonBlankString(Bundle bundle, String key) {
        bundle.getClass();
        try {
            String value = this.getString(bundle, key);
            if(value != null && !kotlin.text.StringsKt.isBlank(value)) {
                return value;
            }
        }
        catch(Exception exception) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.D, null, new BundleMessageSupplier(3, bundle, key));
        }
        return null;
    }

    /**
     * Checking containsKey first makes an absent key give null; any exception is logged at debug
     * level and also gives null.
     */
    public String getString(Bundle bundle, String key) {
        bundle.getClass();
        try {
            return bundle.containsKey(key) ? bundle.getString(key) : null;
        }
        catch(Exception exception) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.D, null, new BundleMessageSupplier(1, bundle, key));
        }
        return null;
    }

    /**
     * An absent key or a null value gives false; otherwise the result is parseBoolean's.
     */
    public boolean getBoolean(Bundle bundle, String key) {
        bundle.getClass();
        try {
            if(bundle.containsKey(key)) {
                String value = bundle.getString(key);
                return value == null ? false : Boolean.parseBoolean(value);
            }
        }
        catch(Exception exception) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.D, null, new BundleMessageSupplier(2, bundle, key));
        }
        return false;
    }

    /**
     * A value that is not a decimal int, such as "12a" or one past Integer.MAX_VALUE, throws
     * NumberFormatException, which is logged and turned into null.
     */
    public Integer getInteger(Bundle bundle, String key) {
        bundle.getClass();
        try {
            if(bundle.containsKey(key)) {
                String value = bundle.getString(key);
                return value == null ? null : Integer.parseInt(value);
            }
        }
        catch(Exception exception) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.D, null, new BundleMessageSupplier(4, bundle, key));
        }
        return null;
    }

    /**
     * Works like getInteger with Long.parseLong, so a non-numeric value or one outside the long
     * range gives null after logging.
     */
    public Long getLong(Bundle bundle, String key) {
        bundle.getClass();
        try {
            if(bundle.containsKey(key)) {
                String value = bundle.getString(key);
                return value == null ? null : Long.parseLong(value);
            }
        }
        catch(Exception exception) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.D, null, new BundleMessageSupplier(0, bundle, key));
        }
        return null;
    }

}
