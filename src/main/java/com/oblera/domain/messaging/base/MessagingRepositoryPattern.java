/*
 * Tries a list of data sources in order, each through a caller-supplied QueryExecutor, and stops
 * at the first emitted result that an acceptance predicate passes. A result that comes from a
 * later source is handed through the QueryPopulator to every earlier source, nearest first.
 * executeQuery streams the results, executeSingleQuery reduces them to the accepted one, and
 * executeQueryD judges the source instead of the result. An empty list ends in
 * IllegalArgumentException, and a run in which no source emits anything ends in
 * NoValidDataSourceAvailableException.
 */
package com.oblera.domain.messaging.base;

import com.oblera.domain.messaging.exceptions.NoValidDataSourceAvailableException;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import java.util.List;

import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 *  Queries a list of data sources in order until one of them yields an accepted result,
 *  populating the preceding data sources with that result.
 */
public class MessagingRepositoryPattern {

    public static MessagingRepositoryPattern create() {
        return new MessagingRepositoryPattern();
    }

    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(final List<DATA_SOURCE> dataSources,
                                                                    final QueryExecutor<DATA_SOURCE , RETURN_TYPE> queryExecutor,
                                                                    final QueryPopulator<DATA_SOURCE ,RETURN_TYPE> queryPopulator) {

        // The always-true predicate ends the stream after the first item that any source emits.
        return executeQuery(dataSources, queryExecutor, queryPopulator, event -> true);
    }

    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(final List<DATA_SOURCE> dataSources,
                                                                    final QueryExecutor<DATA_SOURCE , RETURN_TYPE> queryExecutor) {
        // Results go to ObjectsUtilsKt.noOp instead of a caller's populator.
        return executeQuery(dataSources, queryExecutor, (source, result) -> ObjectsUtilsKt.noOp(source, result), event -> true);
    }

    /**
     * Emits items in source order, rejected ones included, up to and including the first accepted
     * one. Example with [cache, disk, network]: cache completes empty and disk emits R, which
     * passes. Cache is populated with R, R is emitted, and network is never subscribed.
     */
    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(final List<DATA_SOURCE> dataSources,
                                                                    final QueryExecutor<DATA_SOURCE , RETURN_TYPE> queryExecutor,
                                                                    final QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
                                                                    final Predicate<RETURN_TYPE> predicate) {
        if (MessagingExtensionsKt.isNotEmpty(dataSources)) {
            // concat subscribes to each source's Observable only after the previous one completes,
            // and takeUntil disposes the chain right after the first accepted item.
            return Observable.concat(Observable.fromIterable(dataSources).map(dataSource -> {
                final Observable<RETURN_TYPE> observable = queryExecutor.query(dataSource);
                // indexOf finds the first equal element, so a source listed twice is treated as if
                // it sat at its earlier position.
                final int index = dataSources.indexOf(dataSource);
                return index > 0 ? observable.doOnNext(returnType -> {
                    if (predicate.test(returnType)) {
                        // Population runs in doOnNext, before the item reaches takeUntil, so
                        // earlier sources are filled before the stream stops.
                        for (int i = index - 1; i >= 0; i--) {
                            queryPopulator.populate(dataSources.get(i),returnType);
                        }
                    }
                }) : observable;
            }) ).takeUntil(predicate).switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()));
        }
        // The empty-list case is reported through the returned Observable, not thrown.
        return Observable.error(new IllegalArgumentException());
    }

    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(final List<DATA_SOURCE> dataSources,
                                                                        final QueryExecutor<DATA_SOURCE , RETURN_TYPE> queryExecutor,
                                                                        final QueryPopulator<DATA_SOURCE ,RETURN_TYPE> queryPopulator) {
        return executeSingleQuery(dataSources, queryExecutor, queryPopulator, event -> true);
    }

    /**
     * Passes ObjectsUtilsKt.noOp as the populator, and the three-argument form then adds the
     * always-true predicate.
     */
    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(final List<DATA_SOURCE> dataSources,
                                                                        final QueryExecutor<DATA_SOURCE , RETURN_TYPE> queryExecutor) {
        return executeSingleQuery(dataSources, queryExecutor, (source, result) -> ObjectsUtilsKt.noOp(source, result));
    }

    /**
     * filter drops rejected items, and takeUntil lets at most one accepted item through, so
     * singleElement sees zero or one. When the sources emit only rejected items, switchIfEmpty
     * yields NoValidDataSourceAvailableException rather than the NoSuchElementException that
     * toSingle would give.
     */
    public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(final List<DATA_SOURCE> dataSources,
                                                                        final QueryExecutor<DATA_SOURCE , RETURN_TYPE> queryExecutor,
                                                                        final QueryPopulator<DATA_SOURCE ,RETURN_TYPE> queryPopulator,
                                                                        final Predicate<RETURN_TYPE> predicate) {

        if (MessagingExtensionsKt.isNotEmpty(dataSources)) {
            return Observable.concat(Observable.fromIterable(dataSources).map(dataSource -> {
                final Observable<RETURN_TYPE> observable = queryExecutor.query(dataSource);
                final int index = dataSources.indexOf(dataSource);
                return index > 0 ? observable.doOnNext(returnType -> {
                    if (predicate.test(returnType)) {
                        for (int i = index - 1; i >= 0; i--) {
                            queryPopulator.populate(dataSources.get(i),returnType);
                        }
                    }
                }) : observable;
            }) ).takeUntil(predicate).filter(predicate).switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException())).singleElement().toSingle();
        }
        // Same empty-list rule as executeQuery, reported through Single.error.
        return Single.error(new IllegalArgumentException());
    }

    /**
     * Each result is paired with its source so that takeUntil can test the source, and the pair is
     * then unwrapped. Example with [cache, network] and a predicate accepting only network:
     * cache's items pass through without stopping, and network's first item populates cache and
     * ends the stream.
     */
    public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQueryD(final List<DATA_SOURCE> dataSources,
                                                                     final QueryExecutor<DATA_SOURCE , RETURN_TYPE> queryExecutor,
                                                                     final QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
                                                                     final Predicate<DATA_SOURCE> predicate) {
        if (MessagingExtensionsKt.isNotEmpty(dataSources)) {
            return Observable.concat(Observable.fromIterable(dataSources).map(dataSource -> {
                final Observable<RETURN_TYPE> observable = queryExecutor.query(dataSource);
                final int index = dataSources.indexOf(dataSource);
                if (index > 0) {
                    return observable.doOnNext(result -> {
                        // Tests the source, not the result, so the item from an accepted later
                        // source is copied to all earlier sources.
                        if (predicate.test(dataSource)) {
                            for (int i = index - 1; i >= 0; i--) {
                                final DATA_SOURCE source = dataSources.get(i);
                                queryPopulator.populate(source, result);
                            }
                        }
                    }).map(result -> new Pair<>(dataSource, result));
                } else {
                    // The first source's results are paired too, so takeUntil can stop on that
                    // source when the predicate accepts it.
                    return observable.map(result -> new Pair<>(dataSource, result));
                }
            }) ).takeUntil((io.reactivex.functions.Predicate<Pair<DATA_SOURCE, RETURN_TYPE>>) pair -> predicate.test(pair.first)).map(pair -> pair.second)
                    .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()));
        }
        return Observable.error(new IllegalArgumentException());
    }

    /**
     * concat subscribes to the returned Observable only when it reaches this source, and never if
     * an earlier source was accepted.
     */
    public interface QueryExecutor<DATA_SOURCE, RETURN_TYPE> {
        Observable<RETURN_TYPE> query(final DATA_SOURCE source);
    }

    public interface QueryPopulator<DATA_SOURCE, RETURN_TYPE> {
        void populate(final DATA_SOURCE source, final RETURN_TYPE result);
    }

    /**
     * Mutable holder that lets executeQueryD carry each result's source through takeUntil.
     */
    public static class Pair<R, D> {
        public R first;
        public D second;

        public Pair(final R first, final D second) {
            this.first = first;
            this.second = second;
        }
    }

}
