/*
 * Another invokable click handler that forwards every invocation to the given StartAzaSelection's
 * openSelection.
 */
package at.syrodor.my.myads

class AzaSelectionClick3(
    private val startAzaSelection: StartAzaSelection
) : () -> Unit {
    override fun invoke() {
        openSelection()
    }

    fun openSelection() = startAzaSelection.openSelection()
}
