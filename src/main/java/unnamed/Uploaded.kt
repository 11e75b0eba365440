/*
 * A ColorFactory subtype that holds only a backend uuid and prints it.
 */
package unnamed

data class Uploaded internal constructor(val backendUuid: String) : ColorFactory() {
    override fun toString(): String {
        return "Uploaded(backendUuid=" + backendUuid + ")"
    }
}
