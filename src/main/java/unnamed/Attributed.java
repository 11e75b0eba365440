/*
 * Combines InstanceFactory and Headers with an enabled flag, timestamp, attribute map and
 * Settings2 config.
 */
package unnamed;

import java.util.Map;

public interface Attributed extends InstanceFactory, Headers {
  boolean isEnabled();

  long getTimestamp();

  Map getAttributes();

  Settings2 getConfig();
}
