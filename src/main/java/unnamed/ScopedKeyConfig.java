/*
 * Holds a key owner, an enabled flag and an allowed ImmutableSet, with a volatile cached key that
 * starts null.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class ScopedKeyConfig {
   public volatile String cachedKey = null;
   public final KeyOwner owner;
   public final boolean enabled;
   public final ImmutableSet allowedKeys;

   public ScopedKeyConfig(KeyOwner owner, boolean enabled, ImmutableSet allowedKeys) {
      this.owner = owner;
      this.enabled = enabled;
      this.allowedKeys = allowedKeys;
   }
}
