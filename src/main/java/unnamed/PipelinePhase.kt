/*
 * Named pipeline phase holding its handler list and an accepting flag.
 */
package unnamed

class PipelinePhase(
    val name: PhaseName,
    val runner: HandlerRegistry?
) {

    var handlers: List<Any?> = EMPTY_HANDLERS
    var isAccepting: Boolean = true

    init {
        // Every new phase starts with the shared EMPTY_HANDLERS, so construction fails if anything
        // was added to it.
        check(EMPTY_HANDLERS.isEmpty()) { "The shared empty array list has been modified" }
    }

    override fun toString(): String {
        return "Phase `${name.value}`, ${handlers.size} handlers"
    }

    companion object {
        val EMPTY_HANDLERS: ArrayList<Any?> = ArrayList()
    }
}
