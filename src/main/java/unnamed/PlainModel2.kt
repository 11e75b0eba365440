/*
 * Holds an optional label and its PlainModel options; equality and copy come from the data class.
 */
package unnamed

import java.util.ArrayList

public data class PlainModel2(
    public val label: String?,
    public val options: List<PlainModel>,
) {

    override fun toString(): String = "PlainModel(label=$label, options=$options)"
}
