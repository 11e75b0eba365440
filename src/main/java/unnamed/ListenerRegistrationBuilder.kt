/*
 * Keeps a map from listener to registration and a copy-on-write set of registrations, both changed
 * only while locked on the object in registerFunction. a() replaces any earlier registration of
 * the same listener and b() removes one; a dropped registration has its c flag set to false. The
 * untyped fields are read under different casts in different methods, so each method expects them
 * to hold the matching types at call time. build() checks the required fields and assembles a u7a
 * from them and this builder.
 */
package unnamed

import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class ListenerRegistrationBuilder : j89 {
    var baseIndex: Int = 0
    var isEnabled: Boolean = false
    var registerFunction: Any? = null
    var unregisterFunction: Any? = null
    var holder: Any? = null
    var callbacks: Any? = null

    /** Registers [listener], replacing an earlier registration of the same listener. */
    @Suppress("UNCHECKED_CAST")
    override fun a(executor: Executor, listener: i89) {
        val registration: zpc
        // Remove and add happen under one lock, so a listener never has two entries at once.
        synchronized(registerFunction!!) {
            val previous = (holder as HashMap<i89, zpc>).remove(listener)
            if (previous != null) {
                // Marks the replaced registration inactive before dropping it from both
                // collections.
                previous.c.set(false)
                (callbacks as CopyOnWriteArraySet<zpc>).remove(previous)
            }
            registration = zpc(unregisterFunction as AtomicReference<*>, executor, listener)
            (holder as HashMap<i89, zpc>).put(listener, registration)
            (callbacks as CopyOnWriteArraySet<zpc>).add(registration)
        }
        // Called after the synchronized block ends, so whatever it runs does not hold the lock.
        registration.a(0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(listener: i89) {
        synchronized(registerFunction!!) {
            // Removing a listener that was never registered does nothing.
            val registration = (holder as HashMap<i89, zpc>).remove(listener)
            if (registration != null) {
                registration.c.set(false)
                (callbacks as CopyOnWriteArraySet<zpc>).remove(registration)
            }
        }
    }

    /**
     * Both indices are offset by baseIndex; items count as the same if equal or of the same
     * runtime class, e.g. two distinct items of one class match, while a null item that is not
     * equal to the other throws.
     */
    fun areItemsSame(firstIndex: Int, secondIndex: Int): Boolean {
        val firstItem = (unregisterFunction as em8).c(baseIndex + firstIndex) as ye8?
        val secondItem = (holder as em8).c(baseIndex + secondIndex) as ye8?
        return firstItem == secondItem || firstItem!!.javaClass == secondItem!!.javaClass
    }

    fun build(): u7a {
        // Each check fails with its message when the field is null or of another type's null cast.
        j7f.m("Must set register function", (registerFunction as yma?) != null)

        j7f.m("Must set unregister function", (unregisterFunction as yma?) != null)

        j7f.m("Must set holder", (holder as st5?) != null)

        // The key is read from the holder's b field and must be non-null before the result is
        // built.
        val key = (holder as st5).b as ir7?

        j7f.u(key, "Key must not be null")

        return u7a(
            6,
            kcf(
                this,
                holder as st5,
                callbacks as Array<uk4>?,
                isEnabled,
                baseIndex
            ),
            qwe(this, 7, key, false)
        )
    }
}
