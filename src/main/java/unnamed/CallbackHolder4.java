/*
 * Base holder plus one public, mutable callback field that callers assign directly.
 */
package unnamed;

public final class CallbackHolder4 extends CallbackHolderBase implements CallbackContract {
   public kotlin.jvm.functions.n callback;
}
