package unnamed;

import androidx.compose.runtime.Composer;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One Compose lambda holding two bodies chosen by kind: 0 renders a selectable list of reason
 * options, 1 renders an optional label row followed by content.
 */
public final class SelectableListLambda implements kotlin.jvm.functions.Function3 {

    public final int kind;
    public final Serializable payload;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object extra;

    /**
     * Kind 0: extra holds the selected reason id, which may be null so that no row is selected.
     */
    public SelectableListLambda(ArrayList options, Integer selectedId, boolean isOnlineReasonList, kotlin.jvm.functions.Function1 onReasonSelected) {
        this.kind = 0;
        this.payload = options;
        this.extra = selectedId;
        this.flag = isOnlineReasonList;
        this.callback = onReasonSelected;
    }

    /**
     * Kind 1: payload holds the label text, which may be null to leave out the label row.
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
            case 0: {
                final ArrayList options = (ArrayList) this.payload;
                final Integer n = (Integer) this.extra;
                final ListItemScope scope = (ListItemScope) p1;
                final Composer composer = (Composer) p2;
                final int intValue = (int) p3;
                scope.getClass();
                int n2;
                // When the caller has not already fixed the scope bits, mark them changed (4) or
                // unchanged (2) by asking the composer.
                if ((intValue & 0x6) == 0x0) {
                    n2 = (intValue | (composer.changed(scope) ? 4 : 2));
                }
                else {
                    n2 = intValue;
                }
                final int n3 = n2 & 0x13;
                boolean b = true;
                // The value 18 means no parameter changed, which lets the composer skip this
                // group.
                if (n3 == 18) {
                    b = false;
                }
                if ((b || !composer.getSkipping())) {
                    final Iterator<Object> iterator = options.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        final ReasonOption reasonOption = (ReasonOption) iterator.next();
                        final int n5 = index + 1;
                        // Index overflow guard: the counter can only go negative after more than
                        // Integer.MAX_VALUE items.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final String label = reasonOption.text;
                        final int reasonId = reasonOption.id;
                        // A null selected id matches no option, so every row is unselected.
                        final boolean selected = n != null && reasonId == n.intValue();
                        final ItemPosition itemPosition = new ItemPosition(index, options.size());
                        // Rows of the online reason list are passed the inverted flag.
                        final boolean b2 = !this.flag;
                        final kotlin.jvm.functions.Function1 k = this.callback;
                        final boolean d = composer.changed(k) | composer.changed(reasonOption);
                        Object m = composer.rememberedValue();
                        // The click action is rebuilt only when the callback or the option
                        // changed, or when nothing is remembered yet.
                        if (d || m == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            m = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                                ((kotlin.jvm.functions.Function1) k).invoke(reasonOption.id);
                                return kotlin.Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(m);
                        }
                        ComposeNodeUtils.selectableRow(scope, label, selected, itemPosition, (kotlin.jvm.functions.Function0) m, null, b2, composer, n2 & 0xE);
                        index = n5;
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return v;
            }
            default: {
                final String s = (String) this.payload;
                final androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.extra;
                ContentScope m2 = (ContentScope) p1;
                final Composer composer2 = (Composer) p2;
                final int intValue2 = (int) p3;
                m2.getClass();
                final int n6 = intValue2 & 0x11;
                boolean b3 = true;
                // The value 16 means no parameter changed, so the body may be skipped.
                if (n6 == 16) {
                    b3 = false;
                }
                if ((b3 || !composer2.getSkipping())) {
                    // Both branches open a group with a distinct key, so the slot table stays
                    // aligned whether or not the label is shown.
                    if (s != null) {
                        composer2.startReplaceGroup(-2001414094);
                        ComposeUtils.labelRow(s, this.flag, this.callback, null, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    else {
                        composer2.startReplaceGroup(-2001239192);
                        composer2.endReplaceGroup();
                    }
                    // The content always runs after the optional label.
                    content.invoke(composer2, Integer.valueOf(0));
                    return v;
                }
                composer2.skipToGroupEnd();
                return v;
            }
        }
    }

}
