/*
 * Wraps a value that may be absent, using a null value field to mean empty and one shared EMPTY
 * instance for every empty Optional. Factory methods build it directly or already wrapped in an
 * RxJava Flowable, Observable or Single, and the to* methods turn an existing Optional back into
 * those streams. Most methods pass their callbacks through ObjectsUtilsKt.requireNonNull before
 * branching on isPresent. isPresent itself rests on MessagingExtensionsKt.isNotNull(value).
 */
package com.oblera.domain.messaging.base;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import java.util.Locale;
import java.util.NoSuchElementException;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class Optional<T> {

    /**
     * Built by the no-argument constructor, so its value is null. empty() hands out this one
     * instance for every T, which works because it holds nothing of type T.
     */
    private static final Optional<?> EMPTY = new Optional<>();

    private final T value;

    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public static <T> Flowable<Optional<T>> emptyFlowable() {
        return Flowable.just(empty());
    }

    public static <T> Observable<Optional<T>> emptyObservable() {
        return Observable.just(empty());
    }

    public static <T> Single<Optional<T>> emptySingle() {
        return Single.just(empty());
    }

    public static <T> Optional<T> of(final T value) {
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(final T value) {
        // A null value gives the shared EMPTY, and anything else goes through of.
        return MessagingExtensionsKt.isNull(value) ? empty() : of(ObjectsUtilsKt.requireNonNull(value));
    }

    /**
     * The null check runs first, then a non-null Throwable becomes an error stream instead of a
     * wrapped value. The Observable and Single variants below follow the same three cases.
     */
    public static <T> Flowable<Optional<T>> ofNullableFlowable(final T value) {
        return MessagingExtensionsKt.isNull(value)
                ? emptyFlowable()
                : value instanceof Throwable
                ? Flowable.error((Throwable) value)
                : Flowable.just(of(ObjectsUtilsKt.requireNonNull(value)));
    }

    public static <T> Observable<Optional<T>> ofNullableObservable(final T value) {
        return MessagingExtensionsKt.isNull(value)
                ? emptyObservable()
                : value instanceof Throwable
                ? Observable.error((Throwable) value)
                : Observable.just(of(ObjectsUtilsKt.requireNonNull(value)));
    }

    public static <T> Single<Optional<T>> ofNullableSingle(final T value) {
        return MessagingExtensionsKt.isNull(value)
                ? emptySingle()
                : value instanceof Throwable
                ? Single.error((Throwable) value)
                : Single.just(of(ObjectsUtilsKt.requireNonNull(value)));
    }

    private Optional() {
        value = null;
    }

    private Optional(final T value) {
        this.value = ObjectsUtilsKt.requireNonNull(value);
    }

    /**
     * Runs exactly one of the two callbacks and returns this for chaining.
     */
    public Optional<T> consumeIf(final Consumer<? super T> onPresent, final Action onEmpty) {
        ObjectsUtilsKt.requireNonNull(onPresent);
        ObjectsUtilsKt.requireNonNull(onEmpty);

        if (isPresent()) {
            onPresent.accept(value);
        } else {
            onEmpty.run();
        }
        return this;
    }

    public <U> U doIf(final Function<T, U> onPresent, final Callable<U> onEmpty) {
        ObjectsUtilsKt.requireNonNull(onPresent);
        ObjectsUtilsKt.requireNonNull(onEmpty);

        if (isPresent()) {
            return onPresent.apply(value);
        } else {
            return onEmpty.call();
        }
    }

    /**
     * Both alternatives are checked, even though only one of them is returned.
     */
    public <U> U doIf(final U onPresent, final U onEmpty) {
        ObjectsUtilsKt.requireNonNull(onPresent);
        ObjectsUtilsKt.requireNonNull(onEmpty);

        if (isPresent()) {
            return onPresent;
        } else {
            return onEmpty;
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Optional)) {
            return false;
        }
        final Optional<?> that = (Optional<?>) other;
        // Equality rests only on the wrapped values, through ObjectsUtilsKt.areEquals. hashCode
        // below uses ObjectsUtilsKt.hashCode on the same field.
        return ObjectsUtilsKt.areEquals(value, that.value);
    }

    public Optional<T> filter(final Predicate<? super T> predicate) {
        ObjectsUtilsKt.requireNonNull(predicate);

        // An empty Optional is returned unchanged without calling the predicate. A present value
        // that fails the test becomes empty.
        if (isNotPresent() || predicate.test(value)) {
            return this;
        } else {
            return empty();
        }
    }

    /**
     * The mapper's result is checked, so the present branch must not produce null. doIfEmpty is
     * checked even when a value is present.
     */
    public <U> U flatMapIfPresent(final U doIfEmpty, final Function<? super T, U> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);
        ObjectsUtilsKt.requireNonNull(doIfEmpty);

        return isPresent() ? ObjectsUtilsKt.requireNonNull(mapper.apply(value)) : doIfEmpty;
    }

    /**
     * The function receives this Optional itself, empty or not, so it must handle both cases.
     */
    public <U> Observable<U> flatMapObservable(final Function<Optional<T>, Observable<U>> doIf) {
        ObjectsUtilsKt.requireNonNull(doIf);

        return ObjectsUtilsKt.requireNonNull(doIf.apply(this));
    }

    public <U> Observable<Optional<U>> flatMapObservableOptional(final Function<Optional<T>, Observable<Optional<U>>> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);

        return ObjectsUtilsKt.requireNonNull(mapper.apply(this));
    }

    public <U> Flowable<Optional<U>> flatMapOptionalFlowableIfPresent(final Function<? super T, Flowable<Optional<U>>> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);

        return isNotPresent() ? emptyFlowable() : ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }

    public Optional<T> flatMapOptionalIfNotPresent(final Callable<Optional<T>> doIfEmpty) {
        ObjectsUtilsKt.requireNonNull(doIfEmpty);

        return isPresent() ? this : ObjectsUtilsKt.requireNonNull(doIfEmpty.call());
    }

    public <U> Optional<U> flatMapOptionalIfPresent(final Function<? super T, Optional<U>> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);

        return isNotPresent() ? empty() : ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }

    public <U> Observable<Optional<U>> flatMapOptionalObservableIfPresent(final Function<? super T, Observable<Optional<U>>> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);

        return isNotPresent() ? emptyObservable() : ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }

    public <U> Single<Optional<U>> flatMapOptionalSingleIfPresent(final Function<? super T, Single<Optional<U>>> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);

        return isNotPresent() ? emptySingle() : ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }

    /**
     * Throws NoSuchElementException on empty, where getOrNull below returns null instead.
     */
    public T get() {
        if (isNotPresent()) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public T getOrNull() {
        return value;
    }

    @Override
    public int hashCode() {
        return ObjectsUtilsKt.hashCode(value);
    }

    /**
     * The action is checked only when empty, so a null action passed to a present Optional goes
     * unnoticed.
     */
    public void ifNotPresent(final Action action) {
        if (isNotPresent()) {
            ObjectsUtilsKt.requireNonNull(action);
            action.run();
        }
    }

    /**
     * Unlike the other callbacks, this action is not checked before use.
     */
    public Optional<T> ifPresent(Consumer<T> action) {
        if (isPresent()) {
            action.accept(value);
        }
        return this;
    }

    public Optional<T> ifPresent(final Action action) {
        if (isPresent()) {
            action.run();
        }
        return this;
    }

    public boolean isNotPresent() {
        return !isPresent();
    }

    public boolean isPresent() {
        return MessagingExtensionsKt.isNotNull(value);
    }

    public <U> Optional<U> map(final Function<? super T, ? extends U> mapper) {
        ObjectsUtilsKt.requireNonNull(mapper);

        // The mapper's result passes through ofNullable, so a null result gives an empty Optional
        // rather than failing. Example: mapping "abc" with a function that returns null yields
        // EMPTY.
        return isNotPresent() ? empty() : ofNullable(mapper.apply(value));
    }

    /**
     * The fallback must be non-null and is checked even when a value is present.
     */
    public T orElse(final T orElse) {
        return ObjectsUtilsKt.orElse(value, ObjectsUtilsKt.requireNonNull(orElse));
    }

    /**
     * The callable is called before ObjectsUtilsKt.orElse chooses a value, so it runs whether or
     * not a value is present.
     */
    public T orElse(final Callable<T> orCall) {
        return ObjectsUtilsKt.orElse(value, ObjectsUtilsKt.requireNonNull(orCall).call());
    }

    /**
     * An empty Optional gives a stream of one empty Optional, and a Throwable value gives an error
     * stream, following ofNullableFlowable.
     */
    public Flowable<Optional<T>> toFlowable() {
        return ofNullableFlowable(value);
    }

    public Observable<Optional<T>> toObservable() {
        return ofNullableObservable(value);
    }

    public Single<Optional<T>> toSingle() {
        return ofNullableSingle(value);
    }

    @Override
    public String toString() {
        // Locale.ROOT keeps the output independent of the default locale. An empty Optional prints
        // as Optional{value=null}.
        return String.format(Locale.ROOT, "Optional{value=%s}", value);
    }
}
