package unnamed;

import at.syrodor.tracking.piano.PianoTracker;

/**
 * Holds one PianoTracker without adding behaviour.
 */
public final class ProviderHolder {

    public final PianoTracker wrapped;

    public ProviderHolder(PianoTracker wrapped) {
        super();
        this.wrapped = wrapped;
    }
}
