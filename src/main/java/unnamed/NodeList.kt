/*
 * A mutable list of transformers that is itself a transformer: each item runs in list order, and
 * each one's output feeds the next.
 */
package unnamed

import java.util.ArrayList

class NodeList(val items: ArrayList<ListTransformer>) : ListTransformer, MutableList<ListTransformer> by items {
    /**
     * An empty list returns the input unchanged.
     */
    override fun transformItems(input: List<Any?>): List<Any?> {
        var temp = input
        items.forEach {
            temp = it.transformItems(temp)
        }
        return temp
    }
}
