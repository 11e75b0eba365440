/*
 * Passes a value to the delegate picked by kind: accept hands it to a one-argument function and
 * drops the result, apply returns the function's result cast to the type the kind expects, and
 * test unboxes a Boolean result. When a method gets a kind it has no branch for, accept does
 * nothing, apply returns null and test returns false. Kind 9 is the one branch with logic of its
 * own: it sorts an Rx error by type and hands it, with a message, to its delegate.
 */
package unnamed;

import android.view.MenuItem;
import at.syrodor.search_views.SearchListView;
import at.syrodor.tenant_profile.views.sortdropdown.SortDropdown;
import io.reactivex.exceptions.UndeliverableException;
import java.io.IOException;
import java.net.SocketException;
import kotlin.Pair;
import kotlin.Triple;

// DelegatingCallback's kinds that no file builds (accept's 0, 1, 6, 7, 9, 19; apply's 2, 4, 5, 10, 12,
// 13, 15, 18, 21-26; test's 3), moved unchanged. The file stays out of the build (see README).
public final class DelegatingCallbackUnused {
   /**
    * Each kind has a branch in exactly one of accept, apply and test, so the same value of kind
    * never reaches two of them.
    */
   public final int kind;
   /**
    * Kinds 21, 25 and 26 expect a ChatFlowFunction, kind 9 the object that receives the error, and
    * every other kind a Function1; a mismatch between kind and delegate throws ClassCastException
    * at the cast.
    */
   public final Object delegate;
   public void accept(Object value) {
      switch (this.kind) {
      case 0:
         ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
         return;
      case 1:
         ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
         return;
      case 6:
         ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
         return;
      case 7:
         ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
         return;
      case 9:
         // Handler for otherwise unhandled Rx errors: every branch logs and returns, so no error
         // escapes from here.
         com.welredor.android.internal.g sdk = (com.welredor.android.internal.g) this.delegate;
         Throwable error = (Throwable) value;
         // An UndeliverableException is logged under its own message and ends handling here.
         if (error instanceof UndeliverableException) {
            sdk.T().a("UndeliverableException. Ignoring: " + ((UndeliverableException) error).getMessage(), error);
            return;
         }

         // IOException and SocketException go to the network branch; the cast there to IOException
         // holds because SocketException extends IOException.
         if (!(error instanceof IOException) && !(error instanceof SocketException)) {
            if (error instanceof InterruptedException) {
               sdk.T().a("InterruptedException. Ignoring: " + ((InterruptedException) error).getMessage(), error);
            } else {
               // getMessage may return null, which string concatenation writes as "null".
               sdk.T().a("Global RXJava exception. Ignoring: " + error.getMessage(), error);
            }
         } else {
            sdk.T().a("Network exception. Ignoring: " + ((IOException) error).getMessage(), error);
         }

         return;
      case 19:
         ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
         return;
      }
   }

   public Object apply(Object value) {
      switch (this.kind) {
      case 2:
         return ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      case 4:
         return ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      case 5:
         return (Pair) ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      case 10:
         return (Pair) ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      case 12:
         // The casts to Pair, FlowResult, Integer, Triple, String, UserProfile and Long only check
         // the result's type at run time and throw ClassCastException on a mismatch; kinds 2, 4,
         // 13, 25 and 26 return the result unchecked.
         return (FlowResult) ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      case 13:
         return ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      case 15:
         return (Integer) ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      case 18:
         return (Triple) ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      case 21:
         return (String) ((ChatFlowFunction) this.delegate).invoke(value);
      case 22:
         return (UserProfile) ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      case 23:
         return (Long) ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      case 24:
         return (Triple) ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      case 25:
         return ((ChatFlowFunction) this.delegate).invoke(value);
      case 26:
         return ((ChatFlowFunction) this.delegate).invoke(value);
      }
      // Reached for any kind without a branch here, including the kinds that accept or test
      // handle.
      return null;
   }

   public boolean test(Object value) {
      switch (this.kind) {
      case 3:
         // Unboxing a null result throws NullPointerException.
         return (Boolean) ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      }
      return false;
   }
}
