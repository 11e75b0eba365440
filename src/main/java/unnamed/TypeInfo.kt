/*
 * Describes a type by its KClass, a nullability flag and an optional full KType. The init block
 * rejects a nullable KType paired with isMarkedNullable false. equals requires equal flags and
 * then compares KTypes, using the KClass only when both KTypes are null. hashCode likewise prefers
 * the KType hash, so equal values hash alike.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

public class TypeInfo public constructor(
  public val type: KClass<*>,
  public val isMarkedNullable: Boolean,
  public val kotlinTypeOrNull: KType?,
) {
  init {
    if (!isMarkedNullable && kotlinTypeOrNull?.isMarkedNullable == true) {
      error("TypeInfo for nullable kotlinType $kotlinTypeOrNull must have isNullable set to true")
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TypeInfo) {
      return false
    }

    if (isMarkedNullable != other.isMarkedNullable) {
      return false
    }

    val kotlinType = kotlinTypeOrNull
    val otherKotlinType = other.kotlinTypeOrNull
    if (kotlinType == null && otherKotlinType == null) {
      return type == other.type
    }

    // If only one side has a KType, this is false even when the classes match.
    return kotlinType == otherKotlinType
  }

  public override fun hashCode(): Int {
    var result = kotlinTypeOrNull?.hashCode() ?: type.hashCode()
    result = 31 * result + isMarkedNullable.hashCode()
    return result
  }

  public override fun toString(): String {
    return "TypeInfo(${kotlinTypeOrNull ?: type})"
  }
}
