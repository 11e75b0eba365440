/*
 * Index picks the check: 0 error, 1 empty, others true if value differs from source, errored or
 * loading.
 */
package unnamed

class StateCheckLambda(val state: ComposeState<*, *, *, *, *>, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> state.hasError()
        1 -> state.isEmpty
        else -> (state.valueState.value != state.source.current() || state.hasError() || state.loadingState.value as Boolean)
    }
}
