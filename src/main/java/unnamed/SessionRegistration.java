/*
 * Records one registration of a block for a class on a coroutine dispatcher, tied to a session
 * owner. Each instance receives a serial number from a class-wide counter and holds the owner only
 * weakly.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionRegistration {
    public final kotlin.jvm.functions.n block;
    public final CoroutineDispatcher dispatcher;
    public final int serialNumber;
    public final kotlin.reflect.d kClass;
    public final WeakReference ownerRef;
    public static int nextId = 1;

    public SessionRegistration(SessionOwner sessionOwner, kotlin.jvm.functions.n block, kotlin.reflect.d kClass, CoroutineDispatcher coroutineDispatcher) {
        // Each of the four arguments is null-checked through getClass() before anything is stored.
        sessionOwner.getClass();
        block.getClass();
        kClass.getClass();
        coroutineDispatcher.getClass();
        this.block = block;
        this.kClass = kClass;
        this.dispatcher = coroutineDispatcher;
        // The current counter value becomes the serial number and the counter then advances: the
        // first registration gets 1, the next 2.
        int i = nextId;
        this.serialNumber = i;
        nextId = i + 1;
        // A WeakReference does not keep the owner alive, so ownerRef.get() can return null once
        // the owner is collected.
        this.ownerRef = new WeakReference(sessionOwner);
    }
}
