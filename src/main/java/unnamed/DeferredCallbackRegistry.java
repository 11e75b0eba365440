/*
 * Collects updates to a keyed buffer as queued operations and applies them in one batch while
 * holding the lock on the inherited value field. visitMember queues a removal for a member.
 * visitEnd replays the queue, putting ValueWithOwner entries and removing KeyedValue entries, then
 * empties it. visitAnnotation drops the annotation's cached subvisitor and then runs both steps
 * for it. Subvisitors are cached per member in callbackCache. visitComplete disposes the
 * dispatcher and clears the queue, the cache and the buffer.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class DeferredCallbackRegistry extends AnnotatedHolder {
    public final SemanticsPropertyMap keyedBuffer = PropertyMaps.create();
    public final ArrayList pendingOperations = new ArrayList();
    public final SemanticsPropertyMap callbackCache = new SemanticsPropertyMap();
    public final ObserverHandle dispatcher;

    public DeferredCallbackRegistry() {
        super(2);
        DispatchFunction23 dispatchFunction = new DispatchFunction23(this, 20);
        ObserverRegistry.advance(ObserverRegistry.emptyCallback);
        // The shared observer list is reassigned while holding ObserverRegistry.lock, and its new
        // value is computed from dispatchFunction and the previous list.
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.observers = kotlin.collections.u.b1(dispatchFunction, ObserverRegistry.observers);
        }
        // dispatcher keeps dispatchFunction so that visitComplete can dispose it.
        this.dispatcher = new ObserverHandle(dispatchFunction);
    }

    @Override
    public final void visitMember(ChannelOps member) {
        KeyedValue entry = new KeyedValue(member);
        this.pendingOperations.add(entry);
    }

    @Override
    public final void visitEnd() {
        synchronized (this.value) {
            ArrayList ops = this.pendingOperations;
            int size = ops.size();
            // Operations are replayed in queue order, so for the same key a later put or remove
            // overrides an earlier one.
            for (int i = 0; i < size; i++) {
                PendingOperation op = (PendingOperation) ops.get(i);
                if (op instanceof ValueWithOwner) {
                    ValueWithOwner vwith = (ValueWithOwner) op;
                    PropertyMaps.put(this.keyedBuffer, vwith.value, vwith.owner);
                } else {
                    if (!(op instanceof KeyedValue)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    KeyedValue kv = (KeyedValue) op;
                    PropertyMaps.remove(this.keyedBuffer, kv.key);
                }
            }
        }
        // The queue is cleared after the lock is released; only keyedBuffer is accessed under that
        // lock.
        this.pendingOperations.clear();
    }

    @Override
    public final void visitComplete() {
        this.dispatcher.dispose();
        this.pendingOperations.clear();
        this.callbackCache.clear();
        synchronized (this.value) {
            this.keyedBuffer.clear();
        }
    }

    @Override
    public final kotlin.jvm.functions.k createSubvisitor(ChannelOps member) {
        SemanticsPropertyMap cache = this.callbackCache;
        kotlin.jvm.functions.k subvisitor = (kotlin.jvm.functions.k) cache.get(member);
        if (subvisitor == null) {
            subvisitor = (kotlin.jvm.functions.Function1<Object, Object>) value -> {
                ((ItemListBuilder) (Object) this).items.add(new ListItemEntry((ItemContent) (Object) member, value));
                return kotlin.Unit.INSTANCE;
            };
            int index = cache.findInsertIndex(member);
            // a negative result encodes the insertion point as its complement
            if (index < 0) {
                // XOR with all ones is bitwise NOT, so a result of -3 becomes index 2.
                index ^= 0xffffffff;
            }
            Object[] values = cache.values;
            Object existing = values[index];
            cache.keys[index] = member;
            values[index] = subvisitor;
        }
        return subvisitor;
    }

    @Override
    public final void visitAnnotation(ExtendedMarkerSource annotation) {
        this.callbackCache.remove(annotation);
        this.visitMember(annotation);
        this.visitEnd();
    }
}
