/*
 * Returns the shared KeywordSuggestionsResultSerializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class KeywordSuggestionsResultCompanion {
   public final KSerializer serializer() {
      return KeywordSuggestionsResultSerializer.INSTANCE;
   }
}
