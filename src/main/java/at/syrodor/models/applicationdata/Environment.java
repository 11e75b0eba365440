/*
 * Serializable environment record with a name and a list of versions. getVersion goes through the
 * versions in list order and returns the first one whose major and minor strings both match
 * exactly. It returns null when none match.
 */
package at.syrodor.models.applicationdata;

import java.io.Serializable;

public final class Environment implements Serializable {
   private static final long serialVersionUID = 5640948934517928607L;
   public static final Companion Companion = new Companion();
   private String name = "";
   private Versions versions = new Versions();

   public final String getName() {
      return this.name;
   }

   public final Version getVersion(String major, String minor) {
      for (Version version : this.versions.getVersion()) {
         // The arguments are on the left of equals, so a version with null fields simply does not
         // match, while a null argument throws.
         if (major.equals(version.getMajor()) && minor.equals(version.getMinor())) {
            return version;
         }
      }

      return null;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public static final class Companion {
   }
}
