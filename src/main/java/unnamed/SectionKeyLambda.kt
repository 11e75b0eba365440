package unnamed

/**
 * The key of each section item of the search config modal's list (MultiCaseLambda2, kind 26):
 * kind 9 keys a section group by its id.
 */
class SectionKeyLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        9 -> (item as SearchConfigGroupState).id
        else -> item as Any
    }
}
