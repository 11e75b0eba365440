package at.syrodor.job_application_new.application

import unnamed.ScreenAction

/** Retry uploading the CV. */
data object OnCvRetryUpload : ScreenAction
