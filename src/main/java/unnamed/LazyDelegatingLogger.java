/*
 * AppLogger that builds its real logger only on first use. The constructor wraps the tag in a lazy
 * initializer, and every method fetches the delegate through getDelegate and forwards its
 * arguments unchanged.
 */
package unnamed;

public final class LazyDelegatingLogger implements AppLogger {
   public final kotlin.Lazy lazyLogger;

   public LazyDelegatingLogger(String tag) {
      // StringCapturingLambda receives the tag, and the delegate is whatever that lambda returns
      // when the lazy value is first read. kotlin.LazyKt.lazy without a mode initialises under a
      // lock, so only one delegate is built.
      this.lazyLogger = kotlin.LazyKt.lazy(new StringCapturingLambda(tag, 19));
   }

   /**
    * The first call creates the delegate, and later calls return the same instance.
    */
   public final AppLogger getDelegate() {
      return (AppLogger)this.lazyLogger.getValue();
   }

   @Override
   public final void debug(String message, Throwable error) {
      this.getDelegate().debug(message, error);
   }

   @Override
   public final String getName() {
      return this.getDelegate().getName();
   }

   @Override
   public final void info(String message) {
      this.getDelegate().info(message);
   }

   @Override
   public final boolean isDebugEnabled() {
      return this.getDelegate().isDebugEnabled();
   }

   @Override
   public final boolean isErrorEnabled() {
      return this.getDelegate().isErrorEnabled();
   }

   @Override
   public final boolean isInfoEnabled() {
      return this.getDelegate().isInfoEnabled();
   }

   @Override
   public final boolean isTraceEnabled() {
      return this.getDelegate().isTraceEnabled();
   }

   @Override
   public final boolean isWarnEnabled() {
      return this.getDelegate().isWarnEnabled();
   }

   @Override
   public final void trace(String message) {
      this.getDelegate().trace(message);
   }

   @Override
   public final void trace(String message, Throwable error) {
      this.getDelegate().trace(message, error);
   }

   @Override
   public final void warn(String message) {
      this.getDelegate().warn(message);
   }
}
