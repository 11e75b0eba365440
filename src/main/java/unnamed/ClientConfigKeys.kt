/*
 * Holds the shared attribute key for ClientConfig and the context key for the call context.
 */
package unnamed

import kotlin.reflect.typeOf

object ClientConfigKeys {
    /** Attribute key under which the client configuration is stored. */
    val clientConfigKey: AttributeKey<ClientConfig<*>> =
        AttributeKey(
            name = "client-config",
            ValueTypeInfo(
                ClientConfig::class,
                false,
                try {
                    // If reflecting the full type throws, null is stored and only the KClass
                    // describes the value.
                    typeOf<ClientConfig<*>>()
                } catch (e: Throwable) {
                    null
                },
            ),
        )

    val callContextKey: ContextKey<Any> = ContextKey("call-context")
}
