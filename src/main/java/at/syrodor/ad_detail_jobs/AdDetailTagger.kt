package at.syrodor.ad_detail_jobs

/**
 * The jobs ad detail screen's tagger, registered in taggerModule over the trackers that AdDetailTracker
 * takes: JobApplyTracker, which the screen's apply and share actions (JobsAdvertDetailAction) report through.
 */
typealias AdDetailTagger = unnamed.JobApplyTracker
