/*
 * Serializable wrapper around the version list that Environment.getVersion scans. It starts empty,
 * and then getVersion returns null for every lookup. The setter stores the given list as it is.
 */
package at.syrodor.models.applicationdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Versions implements Serializable {
   private static final long serialVersionUID = 3416700813217018603L;
   public static final Companion Companion = new Companion();
   private List<Version> version = new ArrayList<>();

   public final List<Version> getVersion() {
      return this.version;
   }

   public final void setVersion(List<Version> version) {
      this.version = version;
   }

   public static final class Companion {
   }
}
