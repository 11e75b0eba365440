/*
 * Internal suspend extension whose initial load only delegates to load(), so it must be called
 * from a coroutine.
 */
package at.syrodor.job_application_new.application

internal suspend fun JobApplicationViewModel.loadInitial() {
    load()
}
