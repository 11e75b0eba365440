package at.syrodor.jobs_application.applicationsuccess

import at.syrodor.tracking.piano.PianoTracker

/**
 * The jobs application success screen's tagger, registered in taggerModule over the Piano tracker.
 */
class ApplicationSuccessTagger(
    val pianoTracker: PianoTracker,
)
