package common

/**
 * Something that holds work or state that its owner releases when it is done with it.
 */
interface Clearable {
    fun clear()
}
