/*
 * Declares two top-level string constants holding prefix names for job alerts.
 */
@file:JvmName("UserAlertIdPrefixEntityKt")

package at.syrodor.models.profile.useralert.entities

const val PREFIX_NAME_JOBS_COMPANY_USER_ALERT = "jobs_company_search_agent"
const val PREFIX_NAME_JOBS_USER_ALERT = "jobs_search_agent"
