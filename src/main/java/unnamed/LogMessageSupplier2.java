/*
 * Builds, when invoked, one value chosen by id from a single boolean flag. Most ids return a log
 * message string. Id 6 returns the flag itself. Ids 4, 7, 8 and the default branch hand the flag
 * to helpers in other classes and return whatever those produce. Nothing is built until invoke()
 * runs.
 */
package unnamed;

import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier2 implements Function0 {
    // Selects which of the merged messages invoke() builds
    public final int id;
    public final boolean enabled;

    public LogMessageSupplier2(int n, boolean enabled) {
        this.id = n;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int n = this.id;
        // Default label for cases 2 and 5, which swap it for "disabled" when the flag is true. So
        // true yields "Braze SDK outbound network requests are now disabled", and false ends in
        // "enabled".
        final String s = "enabled";
        boolean enabled = this.enabled;
        // Any id outside 0 to 8, including negative ones, falls through to the default branch.
        switch (n) {
            case 0: {
                return "Failed to set sync policy offline to ".concat(String.valueOf(enabled));
            }
            case 1: {
                return "Setting the image loader deny network downloads to ".concat(String.valueOf(enabled));
            }
            case 2: {
                String state = s;
                if (enabled) {
                    state = "disabled";
                }
                return "Braze SDK outbound network requests are now ".concat(state);
            }
            case 3: {
                return StringConcat.ofBoolean("Geofences enabled server config value ", " received.", enabled);
            }
            case 4: {
                return ContentCardsFragment.z(enabled);
            }
            case 5: {
                String state = s;
                if (enabled) {
                    state = "disabled";
                }
                return "DefaultBrazeImageLoader outbound network requests are now ".concat(state);
            }
            case 6: {
                // Returns the boolean itself, autoboxed, rather than a message string.
                return enabled;
            }
            case 7: {
                return InAppMessageManagerBase.b(enabled);
            }
            case 8: {
                return bo.app.fg.a(enabled);
            }
            default: {
                return bo.app.z5.a(enabled);
            }
        }
    }
}
