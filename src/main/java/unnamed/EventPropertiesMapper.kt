/*
 * Function object that turns event properties into Rx results, with the branch picked by index.
 * Index 0 passes the input, as EventProperties, to helper.a together with emitter and context. Any
 * other index expects a map entry with a String key and handles its value by kind. Listed
 * EventProperties constants go to EventPropertiesHelper.b, each with its own SwitchLambda4 code.
 * Other EventProperties values are resolved through helper.a and adapted with a KeyedFunction
 * built from the key. Lists are resolved element by element through ScheduleTask, and anything
 * else becomes a key-value Pair.
 */
package unnamed

import com.welredor.android.EventProperties

import kotlin.Pair

class EventPropertiesMapper(
    val helper: EventPropertiesHelper,
    val emitter: io.reactivex.internal.operators.maybe.n<*>,
    val context: io.reactivex.Maybe<*>,
    val index: Int,
) :
    kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {
    override fun invoke(it: kotlin.Any?): kotlin.Any? {
        // index is fixed at construction, so each instance always takes the same branch.
        when (index) {
            0 -> {
                // Throws ClassCastException unless the input is EventProperties.
                val properties = it as EventProperties
                return io.reactivex.internal.operators.maybe.b(
                    helper.a(properties, this.emitter, context),
                    1
                )
            }
            else -> {
                // Both casts throw ClassCastException when the input is not a Map.Entry whose key
                // is a String.
                val entry = it as Map.Entry<*, *>
                val key = entry.key as String
                val other = entry.value

                // A null value matches no constant or type check, so it reaches the else branch as
                // Pair(key, null).
                return when (other) {
                    // The named constants are matched by equality before the is-checks below, so
                    // they never reach the generic EventProperties branch.
                    EventProperties.GEO_INFO ->
                        EventPropertiesHelper.b(
                            key,
                            this.emitter,
                            SwitchLambda4(16)
                        )

                    EventProperties.ISP_INFO ->
                        EventPropertiesHelper.b(key, this.emitter, SwitchLambda4(14))

                    EventProperties.IP_ADDRESS_HASH ->
                        EventPropertiesHelper.b(key, this.emitter, SwitchLambda4(17))

                    // From here on, the ALCHEMY constants pass context rather than emitter to the
                    // helper.
                    EventProperties.ALCHEMY_CONCEPTS ->
                        EventPropertiesHelper.b(key, context, SwitchLambda4(18))

                    EventProperties.ALCHEMY_ENTITIES ->
                        EventPropertiesHelper.b(key, context, SwitchLambda4(19))

                    EventProperties.ALCHEMY_KEYWORDS ->
                        EventPropertiesHelper.b(key, context, SwitchLambda4(20))

                    EventProperties.ALCHEMY_TAXONOMY ->
                        EventPropertiesHelper.b(key, context, SwitchLambda4(21))

                    EventProperties.ALCHEMY_DOCUMENT_EMOTION ->
                        EventPropertiesHelper.b(key, context, SwitchLambda4(22))

                    EventProperties.ALCHEMY_DOCUMENT_SENTIMENT ->
                        EventPropertiesHelper.b(key, context, SwitchLambda4(23))

                    EventProperties.ALCHEMY_TAXONOMY_LABELS ->
                        EventPropertiesHelper.b(key, context, SwitchLambda4(24))

                    EventProperties.ALCHEMY_ENTITY_NAMES ->
                        EventPropertiesHelper.b(key, context, SwitchLambda4(15))

                    is EventProperties ->
                        io.reactivex.internal.operators.maybe.b(
                            io.reactivex.internal.operators.single.g(
                                this.helper.a(other, this.emitter, context),
                                RxFunctionAdapter(KeyedFunction(key, 25), 18),
                                2
                            ),
                            1
                        )

                    is List<*> ->
                        io.reactivex.internal.operators.maybe.b(
                            io.reactivex.internal.operators.single.g(
                                io.reactivex.n.fromIterable(other as Iterable<kotlin.Any?>).flatMapSingle(
                                    ScheduleTask(
                                        this.helper,
                                        6,
                                        this.emitter,
                                        context
                                    ),
                                ).toList(),
                                RxFunctionAdapter(KeyedFunction(key, 26), 19),
                                2
                            ),
                            1
                        )

                    else -> io.reactivex.internal.operators.maybe.l(Pair(key, other))
                }
            }
        }
    }
}
