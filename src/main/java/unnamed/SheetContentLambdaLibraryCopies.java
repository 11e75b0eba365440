/*
 * Builds the accessibility actions of a bottom sheet. The constructor stores the sheet state, the
 * enabled flag, three labels and a launch scope in untyped fields, and invoke casts them back and
 * sets the actions on the semantics object it receives. The sheet's current value picks between
 * expand and collapse.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/** SheetContentLambda's kind that copies material3's modal bottom sheet semantics (expand, collapse and dismiss accessibility actions over the sheet state), with its constructor, moved unchanged; no file builds that kind. */
public final class SheetContentLambdaLibraryCopies {

    /**
     * Chooses the branch in invoke; the constructor always sets it to 0, so only case 0 runs.
     */
    private final int variant;
    private final Object source;
    private final boolean enabled;
    private final String text;
    private final Object handler;
    private final Object option;
    private final Object scope;

    public SheetContentLambdaLibraryCopies(androidx.compose.material3.SheetState sheetState, boolean enabled, String expandLabel, String collapseLabel, String dismissLabel, LaunchScope launchScope) {
        this.variant = 0;
        this.source = sheetState;
        this.enabled = enabled;
        this.text = expandLabel;
        // handler holds the collapse label and option the dismiss label; invoke casts both back to
        // String.
        this.handler = collapseLabel;
        this.option = dismissLabel;
        this.scope = launchScope;
    }

    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState) this.source;
                String collapseLabel = (String) this.handler;
                String dismissLabel = (String) this.option;
                LaunchScope launchScope = (LaunchScope) this.scope;
                ScopeHandle semantics = (ScopeHandle) obj;
                // Actions are added only when the anchor set has more than one entry and enabled
                // is true, so a sheet with a single anchor gets none.
                if (((AnchorSet) sheetState.d.c()).size > 1 && this.enabled) {
                    // A partially expanded sheet offers expand and any other value offers
                    // collapse, so exactly one of the two is set.
                    if (sheetState.d() == SheetValue.PartiallyExpanded) {
                        androidx.compose.material3.b expandAction = new androidx.compose.material3.b(sheetState, launchScope, 2);
                        KProperty[] properties = ComponentHelper.semanticsProperties;
                        semantics.set(SheetActionKeys.expand, new LabeledAction(this.text, expandAction));
                    } else {
                        androidx.compose.material3.b collapseAction = new androidx.compose.material3.b(sheetState, launchScope, 3);
                        KProperty[] properties = ComponentHelper.semanticsProperties;
                        semantics.set(SheetActionKeys.collapse, new LabeledAction(collapseLabel, collapseAction));
                    }
                    // Dismiss is added only when Hidden is one of the values in sheetState.a.
                    if (sheetState.a.contains(SheetValue.Hidden)) {
                        androidx.compose.material3.b dismissAction = new androidx.compose.material3.b(sheetState, launchScope, 4);
                        semantics.set(SheetActionKeys.dismiss, new LabeledAction(dismissLabel, dismissAction));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Any other variant returns Unit without setting anything.
        return Unit.INSTANCE;
    }
}
