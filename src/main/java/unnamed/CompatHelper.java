/*
 * Holds five shared mode instances that serve as constant, inert implementations of several
 * interfaces, plus static helpers. The animation methods return zero, isEnabled returns false and
 * getTitle returns null. convert turns queued tracker events into one JSON request body. The
 * static helpers read indexed keys from a Bundle, run JavaScript in a WebView, list enum names and
 * format debug fields.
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

public class CompatHelper implements FlingAnimation, kotlin.coroutines.CoroutineContext.Key, Converter, Labeled {

    public static final CompatHelper INSTANCE_MODE_1 = new CompatHelper(1);
    public static final CompatHelper INSTANCE_MODE_2 = new CompatHelper(2);
    public static final CompatHelper INSTANCE_MODE_3 = new CompatHelper(3);
    public static final CompatHelper INSTANCE_MODE_4 = new CompatHelper(4);
    public static final CompatHelper INSTANCE_MODE_5 = new CompatHelper(5);

    public final int mode;

    public CompatHelper(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public float getVelocityAtTime(float value, float velocity, long time) {
        return 0.0f;
    }

    @Override
    public float getValueAtTime(float value, long time) {
        return 0.0f;
    }

    @Override
    public float getDistance(float value, float velocity) {
        return 0.0f;
    }

    @Override
    public float getFriction() {
        return 0.0f;
    }

    @Override
    public long getDurationNanos(float value) {
        return 0L;
    }

    @Override
    public String toString() {
        // Returns a fixed label for mode 11 or 22; every other mode uses the default Object text.
        switch(this.mode) {
        case 11:
            return "Arrangement#Center";
        case 22:
            return "CompositionErrorContext";
        default:
            return super.toString();
        }
    }

    @Override
    public Object convert(Object value) {
        LinkedList events = ((JsonArrayBuilder)value).items;
        String body;
        // The body is built by hand instead of serialized: no events gives an empty body, and one
        // event sends its body unwrapped.
        if(events.isEmpty()) {
            body = "";
        }
        else if(events.size() == 1) {
            body = ((Event)events.get(0)).body;
        }
        else {
            StringBuilder builder = new StringBuilder("[");
            for(Object event: events) {
                builder.append(((Event)event).body).append(",");
            }
            // Every body is followed by a comma, so the last comma becomes the closing bracket:
            // bodies a and b give "[a,b," and then "[a,b]".
            builder.replace(builder.length() - 1, builder.length(), "]");
            body = builder.toString();
        }
        return okhttp3.RequestBody.create(JsonRequestConverterFactory.JSON_MEDIA_TYPE, body);
    }

    public static final Set enumNames(EnumSet enumSet) {
        enumSet.getClass();
        // The list is presized to the set's size before the names are copied into a Set.
        ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(enumSet, 10));
        Iterator iterator = enumSet.iterator();
        while(iterator.hasNext()) {
            names.add(((Enum)iterator.next()).name());
        }
        return kotlin.collections.CollectionsKt.toSet(names);
    }

    public static void evaluateJs(WebView webView, String script) {
        if(webView == null || TextUtils.isEmpty(script)) {
            return;
        }
        // If evaluateJavascript throws IllegalStateException, the script is run instead by loading
        // it as a javascript: URL.
        try {
            webView.evaluateJavascript(script, null);
        }
        catch(IllegalStateException unused) {
            webView.loadUrl("javascript: " + script);
        }
    }

    public static int getGravityFromBundle(int index, Bundle bundle, String keyTemplate) {
        bundle.getClass();
        // The key comes from replacing each "*" in the template with the index; for example,
        // "align_*" with index 2 reads "align_2".
        String value = bundle.getString(kotlin.text.StringsKt.replace(keyTemplate, "*", String.valueOf(index), false));
        if(value != null && !kotlin.text.StringsKt.isBlank(value)) {
            // The switch compares hash codes, and equals confirms each match. Only "end" and
            // "start" return their own gravity values; "center", unknown, missing or blank values
            // all reach the return of 17.
            switch(value.hashCode()) {
            case -1364013995: {
                value.equals("center");
                break;
            }
            case 100571: {
                if(value.equals("end")) {
                    return 8388613;
                }
                break;
            }
            case 109757538: {
                if(value.equals("start")) {
                    return 0x800003;
                }
            }
            }
        }
        return 17;
    }

    public static String getStringOrDefault(int index, Bundle bundle, String keyTemplate, String defaultValue) {
        bundle.getClass();
        String value = bundle.getString(kotlin.text.StringsKt.replace(keyTemplate, "*", String.valueOf(index), false));
        // The default is used only when the key is missing or maps to null, so an empty stored
        // string is returned unchanged.
        if(value == null) {
            value = defaultValue;
        }
        return value;
    }

    public static String formatField(Object value, String name) {
        // A null value yields an empty string; otherwise the field goes on a new line, for example
        // (5, "count") gives "\ncount = 5".
        return value == null ? "" : "\n" + name + ' ' + '=' + ' ' + value;
    }

}
