/*
 * Static helpers that append values to a StringBuilder, set a view's background and bind state, or
 * build button background params; the methods share no state and none calls another.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.os.Parcel;
import android.os.SystemClock;
import android.os.Trace;
import android.view.View;
import at.syrodor.dialogs.MessageDialog;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.whlog.WhLogger;
import java.util.Iterator;
import java.util.List;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/*
 * SharedUtils' members that nothing calls, in or out of the build; the file stays out of the build (see README).
 */
final class SharedUtilsUnused {
    /**
     * Returns the builder's whole text, including anything it held before the call, not only the
     * two parts appended here.
     */
    public static String appendFragment(StringBuilder builder, TextFragment fragment, String s) {
        builder.append(fragment);
        builder.append(s);
        return builder.toString();
    }

    /**
     * The builder is changed in place, so the caller's builder keeps s, c and suffix after the
     * call.
     */
    public static String appendWithChar(StringBuilder builder, String s, char c, SuffixValue suffix) {
        builder.append(s);
        builder.append(c);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string, so the caller can keep appending.
     */
    public static StringBuilder builderWithFragment(String s, String s1, String s2, TextFragment fragment, String s3) {
        return new StringBuilder(s).append(s1).append(s2).append(fragment).append(s3);
    }

    public static void setBackgroundAndBind(View view, int colorRes, ViewState state, View target) {
        view.setBackgroundColor(ViewColors.resolveColor(view, colorRes));
        ViewBinder.bind(state, target);
    }

    public static ButtonBackgroundParams getColor(PageStateHolder pageStateHolder) {
        // A null holder throws NullPointerException here before the params are built; nothing else
        // of the holder is read.
        pageStateHolder.getClass();
        return new ButtonBackgroundParams();
    }
}
