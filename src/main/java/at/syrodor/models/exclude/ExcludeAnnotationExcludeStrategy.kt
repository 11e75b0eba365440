package at.syrodor.models.exclude

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Exclusion strategy that skips all fields
 * that are marked with the [Exclude] annotation.
 */
class ExcludeAnnotationExcludeStrategy : ExclusionStrategy {

    /**
     * Returns true to skip a field.
     */
    override fun shouldSkipField(attributes: FieldAttributes) =
        attributes.getAnnotation(Exclude::class.java) != null

    /**
     * No class is skipped here, only annotated fields.
     */
    override fun shouldSkipClass(clazz: Class<*>) = false

}
