/*
 * Implements a six-argument Kotlin function and keeps a reference to a value from Compose's text
 * selection package.
 */
package unnamed;

public final class SelectionInvoker2 implements kotlin.jvm.functions.Function6 {
    public final androidx.compose.foundation.text.selection.i selectionManager;

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        throw null;
    }

    public SelectionInvoker2(androidx.compose.foundation.text.selection.i selectionManager) {
        this.selectionManager = selectionManager;
    }
}
