/*
 * Declares an empty final class; it has no fields or methods.
 */
package at.syrodor.models.feed.jobs;

public final class JobRecommendationsAdvertEntityKt {
}
