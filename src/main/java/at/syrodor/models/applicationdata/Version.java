/*
 * Serializable version record keyed by major and minor strings, with a root URI and an application
 * data URI. All four fields start as empty strings, so an unset field reads as empty, not null.
 * Environment.getVersion compares major and minor as plain strings, so a major of "02" does not
 * match a lookup for "2".
 */
package at.syrodor.models.applicationdata;

import java.io.Serializable;

public final class Version implements Serializable {
   private static final long serialVersionUID = 506727684600406017L;
   public static final Companion Companion = new Companion();
   private String major = "";
   private String minor = "";
   private String rootUri = "";
   private String applicationDataUri = "";

   public final String getApplicationDataUri() {
      return this.applicationDataUri;
   }

   public final String getMajor() {
      return this.major;
   }

   public final String getMinor() {
      return this.minor;
   }

   public final String getRootUri() {
      return this.rootUri;
   }

   public final void setApplicationDataUri(String applicationDataUri) {
      this.applicationDataUri = applicationDataUri;
   }

   public final void setMajor(String major) {
      this.major = major;
   }

   public final void setMinor(String minor) {
      this.minor = minor;
   }

   public final void setRootUri(String rootUri) {
      this.rootUri = rootUri;
   }

   public static final class Companion {
   }
}
