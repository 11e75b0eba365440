package unnamed

/**
 * What the lessor overview screen is told to do.
 */
sealed interface LessorOverviewEvent {
    data object NavigateBack : LessorOverviewEvent
}
