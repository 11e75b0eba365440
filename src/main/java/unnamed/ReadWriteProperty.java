/*
 * Key-bound property backed by one of two sources chosen by constructor. Kind 0 reads and writes a
 * KeyValueStore directly under key. Kind 1 calls a Function0 on every access to get the current
 * state. An EmptyUserState makes reads return null and writes report an error naming the key. A
 * UserIdChangedEvent forwards the call to the ValueHolder10 it carries. Any other state goes to
 * ThrowHelper.throwNoWhenBranchMatched.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReadWriteProperty implements ValueHolder10 {
    public final String key;
    public final Object source;
    public final int kind;

    public ReadWriteProperty(final String key, final KeyValueStore source) {
        this.kind = 0;
        this.key = key;
        this.source = source;
    }

    /**
     * The supplier is invoked again on each call, so a change of state takes effect on the next
     * access without rebuilding this object.
     */
    public ReadWriteProperty(final Function0 source, final String key) {
        this.kind = 1;
        this.source = source;
        this.key = key;
    }

    @Override
    public final String getKey() {
        switch (this.kind) {
            default: {
                final Function0 source = (Function0) this.source;
                final BooleanProvider booleanProvider = (BooleanProvider) source.invoke();
                String result = null;
                if (!(booleanProvider instanceof EmptyUserState)) {
                    if (booleanProvider instanceof UserIdChangedEvent) {
                        result = ((ValueHolder10) ((UserIdChangedEvent) booleanProvider).value).getKey();
                    } else {
                        ThrowHelper.throwNoWhenBranchMatched();
                    }
                }
                return result;
            }
            case 0: {
                return ((KeyValueStore) this.source).lookup(this.key);
            }
        }
    }

    @Override
    public final void setValue(final Object obj) {
        switch (this.kind) {
            default: {
                final Function0 source = (Function0) this.source;
                final BooleanProvider booleanProvider = (BooleanProvider) source.invoke();
                if (booleanProvider instanceof EmptyUserState) {
                    // For a key "token" the message reads "token not initialised - cannot write".
                    ThrowHelper.throwIllegalState(this.key.concat(" not initialised - cannot write"));
                } else if (booleanProvider instanceof UserIdChangedEvent) {
                    ((ValueHolder10) ((UserIdChangedEvent) booleanProvider).value).setValue(obj);
                } else {
                    ThrowHelper.throwNoWhenBranchMatched();
                }
                return;
            }
            case 0: {
                ((KeyValueStore) this.source).put(obj, this.key);
                return;
            }
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                final Function0 source = (Function0) this.source;
                final BooleanProvider booleanProvider = (BooleanProvider) source.invoke();
                Object result = null;
                if (!(booleanProvider instanceof EmptyUserState)) {
                    if (booleanProvider instanceof UserIdChangedEvent) {
                        result = ((ValueHolder10) ((UserIdChangedEvent) booleanProvider).value).get();
                    } else {
                        ThrowHelper.throwNoWhenBranchMatched();
                    }
                }
                return result;
            }
            case 0: {
                // Kind 0 reads straight from the store on every call, with no caching here.
                return ((KeyValueStore) this.source).get(this.key);
            }
        }
    }
}
