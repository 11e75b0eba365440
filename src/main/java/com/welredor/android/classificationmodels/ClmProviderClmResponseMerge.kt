package com.welredor.android.classificationmodels

/** Combines both cohort lists into one list without duplicates */
internal fun mergeCohorts(cohorts: List<String>, contextualCohorts: List<String>) =
    (cohorts + contextualCohorts).toSet().toList()
