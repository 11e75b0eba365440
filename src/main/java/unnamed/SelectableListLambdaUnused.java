/*
 * Draws a list of reason options as selectable rows inside a list item scope. The constructor
 * stores the options, the selected id, the flag and the selection callback under kind 0, and
 * invoke reads them back by kind; any other kind returns Unit and draws nothing. For each option,
 * the row is marked selected when the option's id equals the selected id. Each row also gets its
 * position among all options and the negated flag, plus a remembered click lambda that reports the
 * option's id to the callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/*
 * SelectableListLambda's kind that no file builds: kind 0 (a selectable list of reason options) with the constructor
 * only it uses; SellerCardViews builds kind 1, the label row and content. The file stays out of the build (see
 * README).
 */
public final class SelectableListLambdaUnused implements kotlin.jvm.functions.Function3 {

    /**
     * Picks the branch of invoke; the only constructor sets it to 0.
     */
    public final int kind;
    public final Serializable payload;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * The selected reason id; when it is null, no row is marked selected.
     */
    public final Object extra;

    public SelectableListLambdaUnused(ArrayList options, Integer selectedId, boolean isOnlineReasonList, kotlin.jvm.functions.Function1 onReasonSelected) {
        this.kind = 0;
        this.payload = options;
        this.extra = selectedId;
        this.flag = isOnlineReasonList;
        this.callback = onReasonSelected;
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
                if ((intValue & 0x6) == 0x0) {
                    n2 = (intValue | (composer.changed(scope) ? 4 : 2));
                }
                else {
                    n2 = intValue;
                }
                final int n3 = n2 & 0x13;
                boolean b = true;
                // 18 is 16|2: the scope reads unchanged (2), bit 16 is set and bit 0 is clear, so
                // the rows are skipped if the composer is also skipping.
                if (n3 == 18) {
                    b = false;
                }
                if ((b || !composer.getSkipping())) {
                    final Iterator<Object> iterator = options.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        final ReasonOption reasonOption = (ReasonOption) iterator.next();
                        final int n5 = index + 1;
                        // The index goes negative only after an int overflow past
                        // Integer.MAX_VALUE options, which then throws.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final String label = reasonOption.text;
                        final int reasonId = reasonOption.id;
                        // With a selected id of 3, only an option whose id is 3 is marked.
                        final boolean selected = n != null && reasonId == n.intValue();
                        // The third of five options gets ItemPosition(2, 5).
                        final ItemPosition itemPosition = new ItemPosition(index, options.size());
                        final boolean b2 = !this.flag;
                        final kotlin.jvm.functions.Function1 k = this.callback;
                        // The click lambda is rebuilt only when the callback or the option
                        // changed, or when nothing has been remembered yet; otherwise the row
                        // reuses the remembered lambda across recompositions.
                        final boolean d = composer.changed(k) | composer.changed(reasonOption);
                        Object m = composer.rememberedValue();
                        if (d || m == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            m = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                                ((kotlin.jvm.functions.Function1) k).invoke(reasonOption.id);
                                return kotlin.Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(m);
                        }
                        // Masking with 0xE passes only the scope's slot on to the row.
                        ComposeNodeUtils.selectableRow(scope, label, selected, itemPosition, (kotlin.jvm.functions.Function0) m, null, b2, composer, n2 & 0xE);
                        index = n5;
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return v;
            }
            default:
                return v;
        }
    }
}
