package unnamed

/**
 * One field of an ad insertion form: its id, and the ids or rules of the fields whose values it
 * depends on (each component type keeps its own kind of dependency entry).
 */
interface FormComponentModel {
    val id: String
    val dependenciesTo: List<Any?>
}
