/*
 * Immutable snapshot holding query state maps, effects and insertion-ordered activations.
 */
package unnamed

data class UserState(
    val internalQueryStates: Map<*, *>,
    val externalStateMap: Map<*, *>,
    val effects: com.welredor.queryengine.queries.d,
    val tpdActivations: LinkedHashMap<*, *>,
)
