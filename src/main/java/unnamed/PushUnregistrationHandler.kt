/*
 * Completes a callback once an event for a given push unregistration request arrives. The
 * constructor chosen fixes the event kind: the one taking callback right after requestId sets kind
 * 1 (failure), and the one taking braze second sets kind 0 (success). On a matching event, both
 * subscriber references are passed to removeSubscribers. The callback then receives
 * Result.success, after stored registration data is cleared, or Result.failure wrapping the
 * event's details.
 */
package unnamed

import com.braze.enums.DataStoreKey
import com.braze.push.BrazePushUnregistrationException
import com.braze.support.BrazeLogger
import kotlin.jvm.internal.Ref

class PushUnregistrationHandler : ResultCallback3<Any?> {
    // 0 handles the unregistration success event, 1 the unregistration failure event
    val kind: Int
    val requestId: String
    val callback: bo.app.t1
    val successSubscriberRef: Ref.ObjectRef<*>
    val failureSubscriberRef: Ref.ObjectRef<*>
    val braze: BrazeInstance

    /**
     * Builds the failure handler (kind 1); the two constructors differ only in parameter order.
     */
    constructor(
        requestId: String,
        callback: bo.app.t1,
        successSubscriberRef: Ref.ObjectRef<*>,
        failureSubscriberRef: Ref.ObjectRef<*>,
        braze: BrazeInstance
    ) {
        this.kind = 1
        this.requestId = requestId
        this.callback = callback
        this.successSubscriberRef = successSubscriberRef
        this.failureSubscriberRef = failureSubscriberRef
        this.braze = braze
    }

    /**
     * Builds the success handler (kind 0).
     */
    constructor(
        requestId: String,
        braze: BrazeInstance,
        callback: bo.app.t1,
        successSubscriberRef: Ref.ObjectRef<*>,
        failureSubscriberRef: Ref.ObjectRef<*>
    ) {
        this.kind = 0
        this.requestId = requestId
        this.braze = braze
        this.callback = callback
        this.successSubscriberRef = successSubscriberRef
        this.failureSubscriberRef = failureSubscriberRef
    }

    override fun accept(it: Any?) {
        when (kind) {
            0 -> {
                val unregisterSuccess = it as bo.app.se
                // Events for other request ids are ignored, and subscriptions stay in place.
                if (unregisterSuccess.a == requestId) {
                    BrazeInstance.removeSubscribers(successSubscriberRef, failureSubscriberRef, braze)
                    val messageSupplier = MessageSupplier(20)
                    AlignmentDefaults.logForObject(braze, BrazeLogger.Priority.V, null, false, messageSupplier, 6)
                    val registrationStore = braze.getPushRegistrationStore() as bo.app.ne
                    // Locking the store clears all three registration keys as one step relative to
                    // other blocks synchronized on the same store.
                    synchronized(registrationStore) {
                        registrationStore.b.clearData(DataStoreKey.PUSH_REGISTRATION_ID_KEY)
                        registrationStore.b.clearData(DataStoreKey.PUSH_REGISTRATION_VERSION_CODE)
                        registrationStore.b.clearData(DataStoreKey.PUSH_REGISTRATION_PERSISTENT_DEVICE_ID)
                    }
                    (braze.getComponents() as bo.app.cj).a().j()
                    // Success is reported only after the stored registration data is cleared.
                    callback.invoke(Result.success(Unit))
                }
                return
            }
            else -> {
                val unregistrationError = it as bo.app.qe
                if (unregistrationError.a == requestId) {
                    BrazeInstance.removeSubscribers(successSubscriberRef, failureSubscriberRef, braze)
                    // Fields b, c and d of the error event are passed unchanged into the
                    // exception.
                    val exception = BrazePushUnregistrationException(unregistrationError.b, unregistrationError.c, unregistrationError.d)
                    callback.invoke(Result.failure<Unit>(exception))
                }
                return
            }
        }
    }
}
