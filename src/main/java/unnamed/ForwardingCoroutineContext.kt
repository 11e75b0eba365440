/*
 * Wraps a coroutine context and passes equality, hashing, fold and get straight to it. Only plus
 * and minusKey add behavior: each compares the dispatcher under ContinuationInterceptor.Key before
 * and after the change. When the old one was a DeferredDispatcher that the result no longer holds
 * by identity, its counter is set to 0. Both wrap their result again, so the check repeats on
 * every later change of a derived context.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class ForwardingCoroutineContext(private val delegate: CoroutineContext) : CoroutineContext {
   /**
    * A wrapper equals the very context it wraps, since other is compared with the delegate
    * unwrapped.
    */
   public override fun equals(other: Any?): Boolean {
      return this.delegate == other
   }

   public override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
      return this.delegate.fold(initial, operation)
   }

   public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
      return this.delegate.get(key)
   }

   public override fun hashCode(): Int {
      return this.delegate.hashCode()
   }

   /**
    * Example: a context holding DeferredDispatcher D, minus ContinuationInterceptor.Key, has no
    * dispatcher left, so null !== D and D.counter becomes 0; removing any other key keeps D and
    * its count.
    */
   public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
      val newContext: CoroutineContext = this.delegate.minusKey(key)
      val currentInterceptor = this.get(ContinuationInterceptor.Key)
      val currentDispatcher: CoroutineDispatcher?
      if (currentInterceptor is CoroutineDispatcher) {
         currentDispatcher = currentInterceptor as CoroutineDispatcher
      } else {
         currentDispatcher = null
      }

      val newInterceptor = newContext.get(ContinuationInterceptor.Key)
      val newDispatcher: CoroutineDispatcher?
      if (newInterceptor is CoroutineDispatcher) {
         newDispatcher = newInterceptor as CoroutineDispatcher
      } else {
         newDispatcher = null
      }

      // The dispatcher is reset when the resulting context no longer uses it
      if (currentDispatcher is DeferredDispatcher && currentDispatcher !== newDispatcher) {
         (currentDispatcher as DeferredDispatcher).counter = 0
      }

      // Rewrapping keeps the reset check active for later plus and minusKey calls on the derived
      // context.
      return ForwardingCoroutineContext(newContext)
   }

   /**
    * Example: adding Dispatchers.IO over D replaces it and resets D.counter; adding D itself, or
    * an element under another key, leaves the count alone.
    */
   public override operator fun plus(context: CoroutineContext): CoroutineContext {
      val newContext: CoroutineContext = this.delegate.plus(context)
      val currentInterceptor = this.get(ContinuationInterceptor.Key)
      val currentDispatcher: CoroutineDispatcher?
      if (currentInterceptor is CoroutineDispatcher) {
         currentDispatcher = currentInterceptor as CoroutineDispatcher
      } else {
         currentDispatcher = null
      }

      val newInterceptor = newContext.get(ContinuationInterceptor.Key)
      val newDispatcher: CoroutineDispatcher?
      if (newInterceptor is CoroutineDispatcher) {
         newDispatcher = newInterceptor as CoroutineDispatcher
      } else {
         newDispatcher = null
      }

      if (currentDispatcher is DeferredDispatcher && currentDispatcher !== newDispatcher) {
         (currentDispatcher as DeferredDispatcher).counter = 0
      }

      return ForwardingCoroutineContext(newContext)
   }

   public override fun toString(): String {
      return "ForwardingCoroutineContext(delegate=${this.delegate})"
   }
}
