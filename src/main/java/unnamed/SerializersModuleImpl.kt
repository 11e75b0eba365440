/*
 * Holds serializer registrations in maps keyed by KClass and answers kotlinx.serialization lookups
 * from them. getContextual resolves a class through its provider, passing the type-argument
 * serializers. getPolymorphic matches the value's exact runtime class under a base class and
 * otherwise uses the function stored for that base in contextualSerializers. dumpTo replays the
 * maps into a collector in a fixed order: contextual, polymorphic pairs, default serializers,
 * default deserializers.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleCollector
import kotlin.reflect.KClass

class SerializersModuleImpl(
    val classSerializers: Map<KClass<*>, SerializerProvider>,
    val polymorphicSerializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    val contextualSerializers: Map<KClass<*>, Function1<*, SerializationStrategy<*>?>>,
    val polymorphicDefaultSerializers: Map<*, *>,
    val polymorphicDefaultDeserializers: Map<KClass<*>, Function1<String?, DeserializationStrategy<*>?>>,
    val hasInterfaceContextual: Boolean,
) : SerializersModule() {

    @Suppress("UNCHECKED_CAST")
    override fun dumpTo(collector: SerializersModuleCollector) {
        // Each class provider becomes a contextual registration. A provider that is neither
        // ConstantSerializerProvider nor ArgumentSerializerProvider makes the dump throw
        // NoWhenBranchMatchedException part way, after earlier entries were already sent.
        classSerializers.forEach { (kClass, provider) ->
            when (provider) {
                is ConstantSerializerProvider -> collector.contextual(kClass as KClass<Any>, provider.serializer as KSerializer<Any>)
                is ArgumentSerializerProvider -> collector.contextual(kClass as KClass<Any>, provider.mapper)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        polymorphicSerializers.forEach { (baseClass, serializerMap) ->
            serializerMap.forEach { (subClass, serializer) ->
                collector.polymorphic(baseClass as KClass<Any>, subClass as KClass<Any>, serializer as KSerializer<Any>)
            }
        }
        // Entries of contextualSerializers are replayed as polymorphic default serializers, the
        // same role getPolymorphic gives them as its fallback.
        contextualSerializers.forEach { (kClass, factory) ->
            collector.polymorphicDefaultSerializer(kClass as KClass<Any>, factory as (Any) -> SerializationStrategy<Any>?)
        }
        polymorphicDefaultDeserializers.forEach { (baseClass, deserializer) ->
            collector.polymorphicDefaultDeserializer(baseClass as KClass<Any>, deserializer as (String?) -> DeserializationStrategy<Any>?)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getContextual(kClass: KClass<T>, value: List<KSerializer<*>>): KSerializer<T>? {
        val provider = classSerializers[kClass]
        val mapper = provider?.serializerFor(value)
        // A class with no provider, or a provider whose result is not a KSerializer, gives null.
        return when (mapper) {
            is KSerializer<*> -> mapper as KSerializer<T>?
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {
        // This guard means the casts below only run on values of the base type; a mismatching
        // value returns null instead of throwing.
        if (!baseClass.isInstance(value)) return null

        val serializerMap = polymorphicSerializers[baseClass]
        // Lookup uses the exact runtime class. For example, with Dog registered under Animal, a
        // value of a Puppy subclass of Dog finds no entry here and falls through to the default
        // provider.
        val serializer = serializerMap?.get((value as Any).javaClass.kotlin)

        if (serializer is SerializationStrategy<*>) {
            return serializer as SerializationStrategy<T>
        }

        // Falls back to the default serializer provider registered for the base class.
        val provider = contextualSerializers[baseClass] as? (T) -> SerializationStrategy<T>?
        if (provider != null) {
            // The factory may itself return null, which is passed on to the caller.
            return provider.invoke(value)
        }
        return null
    }
}
