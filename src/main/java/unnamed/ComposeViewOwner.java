/*
 * Keeps the AndroidComposeView it was built with, plus a mutable zx9 delegate field that starts
 * out null.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewOwner implements SemanticsProvider {
    public zx9 delegate;
    public final AndroidComposeView view;

    public ComposeViewOwner(AndroidComposeView androidComposeView) {
        super();
        this.view = androidComposeView;
        // Reading zx9.a forces zx9's static initialization, and calling getClass on it throws if
        // that field is null.
        zx9.a.getClass();
    }
}
