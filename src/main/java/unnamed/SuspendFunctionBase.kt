/*
 * Abstract ValueSource that holds legacyLogic; subclasses supply getValue plus suspending fetch,
 * update and execute.
 */
package unnamed

abstract class SuspendFunctionBase(val legacyLogic: Any): ValueSource {
    abstract override fun getValue(): Any?

    abstract suspend fun fetch(): Any?

    abstract suspend fun update(newData: Any?): Any?

    abstract suspend fun execute(userRequest: Any?): Any?
}
