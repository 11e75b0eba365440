/*
 * Exposes DEFAULT_INDEX, fixed at zero when the class is initialized.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public abstract class SessionDefaults {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
      Math.abs(new Random().nextInt());
      new HashMap<>();
   }
}
