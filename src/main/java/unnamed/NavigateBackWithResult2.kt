/*
 * An event from the filter screen that returns a FilterContainerModel; its toString leaves the
 * trailing 2 off the class name.
 */
package unnamed

data class NavigateBackWithResult2(
    val result: FilterContainerModel
) : FilterScreenEvent {
    override fun toString(): String = "NavigateBackWithResult(result=$result)"
}
