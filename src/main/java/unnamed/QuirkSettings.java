/*
 * Decides whether a device quirk applies by combining a global flag with per-class force-enable
 * and force-disable sets. The sets are copied at construction, so later changes to the caller's
 * sets have no effect. Equality, hashing and text cover all three fields.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
   public final boolean enabledWhenDeviceHasQuirk;
   public final Set forceEnabledQuirks;
   public final Set forceDisabledQuirks;

   public QuirkSettings(boolean enabledWhenDeviceHasQuirk, HashSet forceEnabledQuirks, HashSet forceDisabledQuirks) {
      this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
      // A null set becomes an immutable empty set.
      this.forceEnabledQuirks = forceEnabledQuirks != null ? new HashSet(forceEnabledQuirks) : Collections.emptySet();
      this.forceDisabledQuirks = forceDisabledQuirks != null ? new HashSet(forceDisabledQuirks) : Collections.emptySet();
   }

   public final boolean isQuirkEnabled(Class quirk, boolean deviceHasQuirk) {
      // Force-enabling wins over everything, including force-disabling. Otherwise the quirk
      // applies only when it is not force-disabled, the global flag is true and the device has it.
      // For example, with the flag true and the class in neither set, the result equals
      // deviceHasQuirk.
      return this.forceEnabledQuirks.contains(quirk) || !this.forceDisabledQuirks.contains(quirk) && this.enabledWhenDeviceHasQuirk && deviceHasQuirk;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof QuirkSettings)) {
         return false;
      } else if (this == o) {
         return true;
      } else {
         QuirkSettings that = (QuirkSettings) o;
         if (this.enabledWhenDeviceHasQuirk != that.enabledWhenDeviceHasQuirk) {
            return false;
         } else if (!Objects.equals(this.forceEnabledQuirks, that.forceEnabledQuirks)) {
            return false;
         } else {
            return Objects.equals(this.forceDisabledQuirks, that.forceDisabledQuirks);
         }
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.enabledWhenDeviceHasQuirk, this.forceEnabledQuirks, this.forceDisabledQuirks);
   }

   @Override
   public final String toString() {
      return "QuirkSettings{enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + "}";
   }
}
