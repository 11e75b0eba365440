package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * Serializer hook of [Titled], the navigation action models. Titled is an open interface (its
 * implementors stand in many files), so it is serialized polymorphically: the concrete action is
 * picked by its serial name among the subclasses registered in the Json's serializers module.
 */
object TitledCompanion {
    fun serializer(): KSerializer<Titled> = PolymorphicSerializer(Titled::class)
}
