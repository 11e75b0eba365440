/*
 * Static helpers that build a SpannableString from a string resource and read the current thread
 * id. createSpannedText takes alternating text ids and spans, resolves each id to a string and
 * formats the resource with those strings. It then spans the first place where each string appears
 * in the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.text.SpannableString;
import android.util.Range;
import android.view.View;


import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public abstract class ComposeHelper {
    public static ImageListener imageListener;
    public static boolean alphaSupported = true;
    public static Field alphaField;
    public static boolean debugEnabled;

    public static final SpannableString createSpannedText(Context context, int resId, Object... args) {
        context.getClass();
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        // An odd count means a text id lacks its span, e.g. 3 arguments; 4 arguments make 2 pairs.
        if (argsCopy.length % 2 == 1) {
            ThrowHelper.throwIllegalArgument("You have to provide pairs of text ids and Spans or Span[]!");
            return null;
        }
        int length = argsCopy.length / 2;
        Object[] spans = new Object[length];
        String[] texts = new String[length];
        for (int index = 0; index < length; index++) {
            Object textId = argsCopy[index * 2];
            Object span = argsCopy[(index * 2) + 1];
            if (!(textId instanceof Integer) && !(textId instanceof String)) {
                throw new IllegalArgumentException("Text id at index " + index + " is not a valid integer or String (" + textId + ")");
            }
            // A String id is used as given; an Integer is looked up as a string resource.
            String string = textId instanceof String ? (String) textId : context.getString(((Integer) textId).intValue());
            string.getClass();
            texts[index] = string;
            spans[index] = span;
        }
        String[] textsCopy = Arrays.copyOf(texts, length);
        // The resolved texts become the format arguments, in pair order.
        String formatted = context.getString(resId, Arrays.copyOf(textsCopy, length));
        formatted.getClass();
        SpannableString spannableString = new SpannableString(formatted);
        for (int index = 0; index < length; index++) {
            String text = textsCopy[index];
            text.getClass();
            // A case-sensitive search from 0 finds the first match. If a text also occurs earlier
            // in the template, or two pairs share a text, the span lands on that first place; e.g.
            // "Terms" found at 8 is spanned from 8 to 13.
            int start = kotlin.text.StringsKt.indexOf(formatted, text, 0, false);
            Object spanValue = spans[index];
            // An Object[] value puts each of its spans over the same range; any other value is set
            // as a single span.
            if (spanValue instanceof Object[]) {
                for (Object item : (Object[]) spanValue) {
                    String spannedText = textsCopy[index];
                    spannableString.setSpan(item, start, (spannedText != null ? spannedText.length() : 0) + start, 33);
                }
            } else {
                String spannedText = textsCopy[index];
                spannableString.setSpan(spanValue, start, (spannedText != null ? spannedText.length() : 0) + start, 33);
            }
        }
        return spannableString;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

}
