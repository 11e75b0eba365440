package at.syrodor

/** Marker for the states that a screen shows, beside the [Question]s put to the user. */
interface UI
