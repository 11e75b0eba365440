/*
 * Immutable holder of a key, a one-argument callback and a no-argument action. The class also has
 * a shared insertion-ordered set and a lock object.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistration {
   public static final LinkedHashSet registry = new LinkedHashSet<>();
   public static final Object lock = new Object();
   public final FileCacheSerializer key;
   public final kotlin.jvm.functions.Function1 callback;
   public final kotlin.jvm.functions.Function0 action;

   public ListenerRegistration(FileCacheSerializer key, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action) {
      this.key = key;
      this.callback = callback;
      this.action = action;
   }
}
