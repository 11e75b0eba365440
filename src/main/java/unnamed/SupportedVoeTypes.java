package unnamed;

import java.util.HashSet;

/**
 * The feature keys that the installed WebView reports as supported through the support library
 * boundary. No WebView provider answers that boundary in this build, so the set stays empty and
 * no WebView feature counts as supported.
 */
public final class SupportedVoeTypes {
    public static final HashSet<String> supported = new HashSet<>();

    private SupportedVoeTypes() {
    }
}
