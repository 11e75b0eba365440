/*
 * Forwards each report to the ErrorReportSink in field s of the object returned by
 * owner.i0().get(). That lookup runs on every call instead of being cached.
 */
package unnamed;

public final class DelegatingErrorLogger implements ErrorReportSink {
   public final com.welredor.android.internal.g owner;

   public DelegatingErrorLogger(com.welredor.android.internal.g owner) {
      this.owner = owner;
   }

   @Override
   public final void report(String message, Throwable error) {
      Object sdk;
      new ValueHolder(sdk = this.owner.i0().get());
      ErrorReportSink reporter = ((com.welredor.android.internal.e)sdk).s;
      ((ErrorReportSink)new ValueHolder(reporter).value).report(message, error);
   }
}
