/*
 * Creates BuyerProtectionItemBinding objects for a named value only when the requested encoding is
 * in the supported set, sharing one pool and one settings object across all of them.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public final class SupportedEncodingFactory implements EncodingFactory {
   public final Set supportedEncodings;
   public final ScheduledEvent pool;
   public final EncodingSettings settings;

   public SupportedEncodingFactory(Set supportedEncodings, ScheduledEvent pool, EncodingSettings settings) {
      this.supportedEncodings = supportedEncodings;
      this.pool = pool;
      this.settings = settings;
   }

   public final BuyerProtectionItemBinding create(String name, Encoding encoding, Transformer transformer) {
      // An unsupported encoding throws IllegalArgumentException whose message lists the requested
      // encoding and the whole supported set.
      if (this.supportedEncodings.contains(encoding)) {
         return new BuyerProtectionItemBinding(this.pool, name, encoding, transformer, this.settings, 19);
      } else {
         Object[] formatArgs = new Object[]{encoding, this.supportedEncodings};
         throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", Arrays.copyOf(formatArgs, formatArgs.length)));
      }
   }
}
