package at.syrodor.models.exclude

/**
 * Marks a field as excluded.
 * An exclusion strategy such as [ExcludeAnnotationExcludeStrategy] is required for this marker to work.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Exclude
