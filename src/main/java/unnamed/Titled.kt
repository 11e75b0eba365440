package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * A navigation action model with a title. Serialized polymorphically (an interface-typed property
 * gets the same serializer from the plugin): the concrete action is picked by its serial name
 * among the subclasses registered in the Json's serializers module.
 */
interface Titled {
    val title: String

    companion object {
        fun serializer(): KSerializer<Titled> = PolymorphicSerializer(Titled::class)
    }
}
