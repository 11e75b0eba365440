/*
 * Extends List with update methods that each return an ImmutableList2 result, plus builder() for
 * an ImmutableListBuilder; remove takes a CollectionPredicate.
 */
package unnamed

interface ImmutableList2<E> : List<E> {
    fun add(index: Int, element: E): ImmutableList2<E>

    fun add(element: E): ImmutableList2<E>

    fun addAll(elements: Collection<E>): ImmutableList2<E>

    fun builder(): ImmutableListBuilder<E>

    fun removeAt(index: Int): ImmutableList2<E>

    fun remove(predicate: CollectionPredicate): ImmutableList2<E>

    fun set(index: Int, element: E): ImmutableList2<E>
}
