/*
 * Serializable contract that exposes a single enabled flag and a companion object.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public interface AdInsertionInitialArguments {
    AdInsertionInitialArgumentsCompanion Companion = AdInsertionInitialArgumentsCompanion.INSTANCE;

    boolean isEnabled();
}
