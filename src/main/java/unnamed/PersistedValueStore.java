/*
 * Keeps a string value both in a StringPreference and as the userId of a shared UserIdHolder, and
 * pushes every change to the holder's subject and flow. At construction, an empty stored state
 * logs twice and stores the supplied default; a stored value is copied into the holder and
 * published without being written back.
 */
package unnamed;

public final class PersistedValueStore implements ObservableValueStore {
    public final UserIdHolder store;
    public final StringPreference preferences;
    public final Logger2 scope;
    public final io.reactivex.subjects.b valueSubject;
    public final kotlinx.coroutines.flow.c0 valueFlow;

    public PersistedValueStore(UserIdHolder store, StringPreference preferences, Logger2 scope, kotlin.jvm.functions.a defaultValue) {
        // A null argument ends in a NullPointerException, because throwing null throws one.
        if (store == null) {
            throw null;
        }
        if (preferences == null) {
            throw null;
        }
        if (scope == null) {
            throw null;
        }
        if (defaultValue == null) {
            throw null;
        }
        this.store = store;
        this.preferences = preferences;
        this.scope = scope;
        // The streams are taken from the holder, so every store sharing a holder publishes to the
        // same ones.
        this.valueSubject = store.userIdChanges;
        this.valueFlow = store.latestStates;
        UserState userState = BuiltinSerializers.toUserState(preferences.get());
        if (userState instanceof EmptyUserState) {
            BaseEntity.log(scope, new StoreLogMessage(14));
            BaseEntity.log(scope, new StoreLogMessage(15));
            // Going through setValue also persists the default, so the next construction finds a
            // stored value.
            setValue((String) defaultValue.invoke());
        } else if (userState instanceof UserIdChangedEvent) {
            String userId = (String) ((UserIdChangedEvent) userState).value;
            if (userId == null) {
                throw null;
            }
            store.userId = userId;
            this.valueSubject.onNext(userId);
            this.valueFlow.i(userId);
        } else {
            // Any other UserState variant is treated as unreachable.
            ThrowHelper.throwNoWhenBranchMatched();
            throw null;
        }
    }

    @Override
    public final io.reactivex.n observe() {
        io.reactivex.n observable = this.valueSubject.distinctUntilChanged();
        if (observable == null) {
            throw null;
        }
        return observable;
    }

    @Override
    public final String getValue() {
        // Reads from the holder rather than from preferences; both constructor branches set the
        // holder's userId beforehand.
        return this.store.requireUserId();
    }

    public final void setValue(String value) {
        if (value == null) {
            throw null;
        }
        LogMessageSupplier6 rg = new LogMessageSupplier6(value, 9);
        BaseEntity.log(this.scope, rg);
        // The preference is written before the holder and the streams are updated.
        preferences.set(value);
        UserIdHolder holder = this.store;
        if (holder == null) {
            throw null;
        }
        holder.userId = value;
        this.valueSubject.onNext(value);
        this.valueFlow.i(value);
    }
}
