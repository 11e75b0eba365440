/*
 * Lists two HTTP header names in a fixed-size list.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ProtocolHeaders {
  public static final List protocolHeaders = Arrays.asList(
      "Transfer-Encoding",
      "Upgrade"
  );

}
