/*
 * Renders, inside a flow row, an optional label row followed by caller-supplied content, and skips
 * the body when the change bits and the composer allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One Compose lambda holding two bodies chosen by kind: 0 renders a selectable list of reason
 * options (no file builds it: it stands in SelectableListLambdaUnused), 1 renders an optional label
 * row followed by content.
 */
public final class SelectableListLambda implements kotlin.jvm.functions.Function3 {

    public final int kind;
    public final Serializable payload;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object extra;

    /**
     * The only constructor fixes kind to 1. A null text leaves out the label row, and
     * isReadingView and onClick are used only by that label row.
     */
    public SelectableListLambda(String text, boolean isReadingView, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.internal.ComposableLambda content) {
        this.kind = 1;
        this.payload = text;
        this.flag = isReadingView;
        this.callback = onClick;
        this.extra = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final kotlin.Unit v = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            // Every kind lands in this default branch, so there is a single body.
            default: {
                final String s = (String) this.payload;
                final androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.extra;
                androidx.compose.foundation.layout.FlowRowScope m2 = (androidx.compose.foundation.layout.FlowRowScope) p1;
                final Composer composer2 = (Composer) p2;
                final int intValue2 = (int) p3;
                // getClass acts as a null check on the row scope.
                m2.getClass();
                // The body is skipped only when the masked bits equal 16 and the composer is
                // skipping; in any other case it runs in full.
                final int n6 = intValue2 & 0x11;
                boolean b3 = true;
                if (n6 == 16) {
                    b3 = false;
                }
                if ((b3 || !composer2.getSkipping())) {
                    // Each branch opens its own replace group with a distinct key, so showing or
                    // hiding the label swaps groups instead of reusing slots, and the empty group
                    // keeps both paths balanced.
                    if (s != null) {
                        composer2.startReplaceGroup(-2001414094);
                        ComposeUtils.labelRow(s, this.flag, this.callback, null, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    else {
                        composer2.startReplaceGroup(-2001239192);
                        composer2.endReplaceGroup();
                    }
                    // Content runs whether or not a label was drawn, with 0 as its flags.
                    content.invoke(composer2, Integer.valueOf(0));
                    return v;
                }
                composer2.skipToGroupEnd();
                return v;
            }
        }
    }

}
