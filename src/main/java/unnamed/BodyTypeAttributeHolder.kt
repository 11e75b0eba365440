package unnamed

import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal  class   BodyTypeAttributeHolder
{
    companion object
    {
        public  val bodyTypeKey: AttributeKey<TypeInfo>

        init
        {
            // The Kotlin type stays null when it cannot be resolved
            val kotlinType: KType? = try { typeOf<TypeInfo>() } catch (e: Throwable) { null }
            bodyTypeKey = AttributeKey("BodyTypeAttributeKey", TypeInfo(TypeInfo::class, false, kotlinType))
        }
    }
}
