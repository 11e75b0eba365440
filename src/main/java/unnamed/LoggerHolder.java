/*
 * Holds a lock object, a volatile logger field that starts null, and a tag taken from
 * CompletableFuture's class name.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {

  public final com.google.android.gms.internal.oss_licenses.r1 lock = new com.google.android.gms.internal.oss_licenses.r1();
  public volatile Logger logger;
  public final String tag = CompletableFuture.class.getName();

}
