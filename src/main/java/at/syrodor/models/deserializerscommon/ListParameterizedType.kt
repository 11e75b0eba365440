package at.syrodor.models.deserializerscommon

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type ArrayList<elementType>, under which a list deserializer is registered with Gson.
 */
class ListParameterizedType(private val elementType: Class<*>) : ParameterizedType {
    override fun getRawType(): Type = ArrayList::class.java

    override fun getActualTypeArguments(): Array<Type> = arrayOf(elementType)

    override fun getOwnerType(): Type? = null
}
