/*
 * Groups a stream id, a deferrable surface and a graph; toString shows the id through
 * StreamId.streamLabel.
 */
package unnamed

data class ConfiguredOutput(
    val streamId: Int,
    val deferrableSurface: DeferrableSurface,
    val graph: Graph
) {
    override fun toString(): String {
        return "ConfiguredOutput(streamId=${StreamId.streamLabel(streamId)}, deferrableSurface=$deferrableSurface, graph=$graph)"
    }
}
