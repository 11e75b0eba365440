package at.syrodor.models.exclude

import java.lang.reflect.Field

import unnamed.dc4
import unnamed.jd4

/**
 * Exclusion strategy that skips all fields
 * that are marked with the [Exclude] annotation.
 */
class ExcludeAnnotationExcludeStrategy : jd4 {

    /**
     * Returns true to skip a field; the cast assumes b holds a Field, so any other type throws.
     */
    override fun a(attributes: dc4) =
        (attributes.b as Field).getAnnotation(Exclude::class.java) != null

    /**
     * No class is skipped here, only annotated fields.
     */
    override fun b(clazz: Class<*>) {}

}
