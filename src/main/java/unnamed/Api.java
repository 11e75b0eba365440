/*
 * Serializable interface whose only member exposes the shared ApiCompanion singleton as Companion.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public interface Api {
    ApiCompanion Companion = ApiCompanion.INSTANCE;
}
