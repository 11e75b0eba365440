/*
 * Builds one of nine data stores, choosing the branch by the index fixed at construction. Every
 * branch calls StaticHelpers.createDataStore with four arguments: the same corruption handler, a
 * list argument, a CoroutineScope looked up under the "dataStoreDispatcher" qualifier, and a
 * ScopedProducer over the calling scope with a branch-specific index. Most branches wrap a value
 * built from the context and a store name. Two pass an empty list, and one builds its list from a
 * producer and a key set. invoke keeps no state of its own, so each call repeats the whole
 * construction.
 */
package unnamed

/**
 * index selects the branch in invoke, and scope is passed unchanged as the first argument of every
 * createDataStore call.
 */
internal class DataStoreInitializer(
    private val scope: CorruptionHandler,
    private val index: Int,
) : Function2<DependencyScope, ParametersHolder, Any> {

    /**
     * Only p1 is read; it supplies the context, the dispatcher scope and the producer's scope. The
     * return type is Any, so a caller that needs the store type must cast the result.
     */
    override fun invoke(p1: DependencyScope, p2: ParametersHolder): Any {
        return when (index) {
            // Builds the store named "ratingController". The named value comes from the context
            // and is wrapped by com.uber.rxdogtag.r.M before it becomes the list argument.
            0 -> {
                StaticHelpers.createDataStore(
                    scope,
                    com.uber.rxdogtag.r.M(
                        androidx.datastore.preferences.a.a(
                            p1.requireContext(),
                            "ratingController",
                            androidx.datastore.preferences.a.a,
                        ),
                    ),
                    p1.get(null, DispatcherRef("dataStoreDispatcher"), CoroutineScope::class),
                    ScopedProducer(p1, 3),
                )

            }
            // Cases 1 and 2 pass an empty list instead of a named value and differ only in the
            // producer index, 10 versus 4.
            1 -> {
                StaticHelpers.createDataStore(
                    scope,
                    emptyList(),
                    p1.get(null, DispatcherRef("dataStoreDispatcher"), CoroutineScope::class),
                    ScopedProducer(p1, 10),
                )

            }
            2 -> {
                StaticHelpers.createDataStore(
                    scope,
                    emptyList(),
                    p1.get(null, DispatcherRef("dataStoreDispatcher"), CoroutineScope::class),
                    ScopedProducer(p1, 4),
                )

            }
            // Has the same shape as case 0, with the name "common" and producer index 5.
            3 -> {
                StaticHelpers.createDataStore(
                    scope,
                    com.uber.rxdogtag.r.M(
                        androidx.datastore.preferences.a.a(
                            p1.requireContext(),
                            "common",
                            androidx.datastore.preferences.a.a,
                        ),
                    ),
                    p1.get(null, DispatcherRef("dataStoreDispatcher"), CoroutineScope::class),
                    ScopedProducer(p1, 5),
                )

            }
            // This is the only branch whose list argument comes from
            // androidx.datastore.migrations.a rather than from a store name.
            4 -> {
                // Index 8 is separate from the index 9 passed to createDataStore below, so this
                // branch creates two producers.
                val produceSharedPreferences = ScopedProducer(p1, 8)
                val keysToMigrate = MigrationKeys.keys
                // Shared-preferences migration built directly from the producer and the key set.
                val migration =
                    if (keysToMigrate === androidx.datastore.preferences.a.a) {
                        // This branch is taken only when MigrationKeys.keys is the very same
                        // object as androidx.datastore.preferences.a.a, an identity check rather
                        // than equality. The second argument then becomes ExtraMigrationKeys.keys,
                        // while a.c still receives the original keysToMigrate.
                        androidx.datastore.migrations.a(
                            produceSharedPreferences,
                            ExtraMigrationKeys.keys,
                            androidx.datastore.preferences.a.c(keysToMigrate),
                            androidx.datastore.preferences.a.b(),
                            null,
                            null,
                        )
                    } else {
                        // Any other key set goes here, including one equal in content to a.a but
                        // held in a different object; it is passed both as the second argument and
                        // to a.c.
                        androidx.datastore.migrations.a(
                            produceSharedPreferences,
                            keysToMigrate,
                            androidx.datastore.preferences.a.c(keysToMigrate),
                            androidx.datastore.preferences.a.b(),
                            null,
                            null,
                        )
                    }
                StaticHelpers.createDataStore(
                    scope,
                    com.uber.rxdogtag.r.M(migration),
                    p1.get(null, DispatcherRef("dataStoreDispatcher"), CoroutineScope::class),
                    ScopedProducer(p1, 9),
                )

            }
            // Builds the store named "user" with producer index 2.
            5 -> {
                StaticHelpers.createDataStore(
                    scope,
                    com.uber.rxdogtag.r.M(
                        androidx.datastore.preferences.a.a(
                            p1.requireContext(),
                            "user",
                            androidx.datastore.preferences.a.a,
                        ),
                    ),
                    p1.get(null, DispatcherRef("dataStoreDispatcher"), CoroutineScope::class),
                    ScopedProducer(p1, 2),
                )

            }
            // Builds the store named "authorizationTokens" with producer index 7.
            6 -> {
                StaticHelpers.createDataStore(
                    scope,
                    com.uber.rxdogtag.r.M(
                        androidx.datastore.preferences.a.a(
                            p1.requireContext(),
                            "authorizationTokens",
                            androidx.datastore.preferences.a.a,
                        ),
                    ),
                    p1.get(null, DispatcherRef("dataStoreDispatcher"), CoroutineScope::class),
                    ScopedProducer(p1, 7),
                )

            }
            // Builds the store named "push" with producer index 1.
            7 -> {
                StaticHelpers.createDataStore(
                    scope,
                    com.uber.rxdogtag.r.M(
                        androidx.datastore.preferences.a.a(
                            p1.requireContext(),
                            "push",
                            androidx.datastore.preferences.a.a,
                        ),
                    ),
                    p1.get(null, DispatcherRef("dataStoreDispatcher"), CoroutineScope::class),
                    ScopedProducer(p1, 1),
                )

            }
            else -> {
                // Catches every index outside 0 to 7, including negatives. For example, 8 or -1
                // builds the "tooltips" store with producer index 6, so a new store needs its own
                // case before this one.
                StaticHelpers.createDataStore(
                    scope,
                    com.uber.rxdogtag.r.M(
                        androidx.datastore.preferences.a.a(
                            p1.requireContext(),
                            "tooltips",
                            androidx.datastore.preferences.a.a,
                        ),
                    ),
                    p1.get(null, DispatcherRef("dataStoreDispatcher"), CoroutineScope::class),
                    ScopedProducer(p1, 6),
                )

            }
        }
    }
}
