/*
 * Immutable holder that keeps a single PianoTracker reference in a public final field.
 */
package unnamed;

import at.syrodor.tracking.piano.PianoTracker;

public final class ProviderHolder3 {

    public final PianoTracker provider;

    public ProviderHolder3(PianoTracker provider) {
        this.provider = provider;
    }
}
