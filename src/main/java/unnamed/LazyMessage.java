/*
 * Produces a value on demand from kind, value and payload, with kind choosing what invoke builds.
 * Kinds 0 to 2 build log text, kind 3 checks how near a list is scrolled to its end, and the other
 * kinds pass value and payload to other helpers. The payload is cast to the type each kind
 * expects, so a mismatched payload only fails when invoke runs. The two constructors differ only
 * in the order of their arguments.
 */
package unnamed;

import android.app.Activity;

import com.braze.enums.inappmessage.Orientation;
import com.braze.ui.support.ViewUtils;

import java.io.File;
import java.net.URL;

import kotlin.jvm.functions.Function0;

public final class LazyMessage implements Function0 {
    public final int kind;
    public final int value;
    public final Object payload;

    public LazyMessage(Object obj, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.value = i;
    }

    public LazyMessage(int i, Object obj, int i2) {
        this.kind = i2;
        this.value = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int value = this.value;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // Kind 0 expects a URL payload and treats value as the HTTP status code.
                return "HTTP response code was " + value + ". Bitmap with url " + (URL) payload + " could not be downloaded.";
            case 1:
                {
                    String str = ((File) payload).getName();
                    // value counts from zero, so 0 is printed as attempt 1.
                    int attempt = value + 1;
                    return "Deleting DataStore file: " + str + " (attempt " + attempt + ")";
                }
            case 2:
                // Here value is printed as it is, out of a fixed total of 3.
                return "Image download attempt " + value + " of 3";
            case 3:
                {
                    androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) payload;
                    VisibleItemInfo lastVisible = (VisibleItemInfo) kotlin.collections.u.X0(listState.j().l);
                    Integer lastIndex;
                    if (lastVisible != null) {
                        lastIndex = lastVisible.index;
                    } else {
                        lastIndex = null;
                    }
                    int totalCount = listState.j().o;
                    // Returns the total item count when the last visible item is within value
                    // items of the end, and null otherwise, including when nothing is visible or
                    // the total is 0. Example: total 20, value 3: a last visible index of 16 or
                    // more returns 20.
                    return lastIndex != null && totalCount > 0 && lastIndex.intValue() >= totalCount - 1 - value ? Integer.valueOf(totalCount) : null;
                }
            case 4:
                // The new PageState gets value, a zero float and the payload as its Function0.
                return new PageState(value, 0.0f, (Function0) payload);
            case 5:
                return ((TextLayoutHolder) payload).layoutResult.paragraph.getBoundingBox(value);
            case 6:
                return ViewUtils.c(value, (Activity) payload);
            case 7:
                return ViewUtils.e(value, (Orientation) payload);
            case 8:
                return bo.app.l3.a(value, (bo.app.l3) payload);
            default:
                // Every kind not listed above ends here and needs an Integer payload.
                return bo.app.ne.a((Integer) payload, value);
        }
    }
}
