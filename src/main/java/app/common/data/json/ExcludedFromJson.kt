package app.common.data.json

/**
 * Marks a field that is kept out of the JSON form of its class.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class ExcludedFromJson
