package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The engine's query states for one user: the segments the user is in, and the third-party data
 * activations of each active query.
 */
public abstract class ConsentState2 {
    public abstract Set segments();

    public abstract Map tpdActivations();
}
