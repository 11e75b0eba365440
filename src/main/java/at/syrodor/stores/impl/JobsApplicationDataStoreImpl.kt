/*
 * Prefills a job application form from the values last saved to a preferences DataStore, with the
 * user's profile as fallback, and writes the form back after use. Restore and save share the same
 * six string keys, so a key renamed in one place must be renamed in the other, or saved values are
 * never read back.
 */
package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.convenience.datastore.editValuesDefault
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.models.jobs.application.JobsApplication
import unnamed.UserProfileRepository

class JobsApplicationDataStoreImpl(
    private val dataStore: DataStore<Preferences>,
    private val userDataHolder: UserProfileRepository,
) {
    /**
     * Builds a new JobsApplication tagged with the given advert id, then reads each field with its
     * own suspending DataStore call, one after another.
     */
    suspend fun restoreJobsApplicationFormData(adId: Int): JobsApplication =
        JobsApplication().apply {
            advertId = adId

            // The cast needs the injected repository to be a UserDetailsInfoStoreImpl; when
            // userData is null, every profile fallback below is null too.
            val userDetails = (userDataHolder as UserDetailsInfoStoreImpl).userData

            // Stored values win; the user's profile data is only the fallback
            sex = dataStore.getStringDefault(
                "PREF_LAST_JOBS_APPLICATION_SEX_KEY",
                userDetails?.gender
            )
            // The academic title has no profile counterpart, so its fallback is a constant.
            academicTitle = dataStore.getStringDefault(
                "PREF_LAST_JOBS_APPLICATION_ACADEMIC_TITLE_KEY",
                ""
            )
            firstname = dataStore.getStringDefault(
                "PREF_LAST_JOBS_APPLICATION_FIRST_NAME_KEY",
                userDetails?.firstName
            )
            lastname = dataStore.getStringDefault(
                "PREF_LAST_JOBS_APPLICATION_LAST_NAME_KEY",
                userDetails?.lastName
            )
            emailAddress = dataStore.getStringDefault(
                "PREF_LAST_JOBS_APPLICATION_EMAIL_KEY",
                userDetails?.emailAddress
            )
            phone = dataStore.getStringDefault(
                "PREF_LAST_JOBS_APPLICATION_PHONE_KEY",
                userDetails?.telephone
            )
        }

    /**
     * Null fields are skipped, not removed, so an older stored value survives. For example, saving
     * with a null phone keeps the phone saved before, and restore returns that phone. All writes
     * go through one edit call.
     */
    suspend fun saveJobsApplicationFormData(jobsApplication: JobsApplication) {
        dataStore.editValuesDefault { preferences ->
            jobsApplication.sex?.let { preferences[stringPreferencesKey("PREF_LAST_JOBS_APPLICATION_SEX_KEY")] = it }
            jobsApplication.academicTitle?.let { preferences[stringPreferencesKey("PREF_LAST_JOBS_APPLICATION_ACADEMIC_TITLE_KEY")] = it }
            jobsApplication.firstname?.let { preferences[stringPreferencesKey("PREF_LAST_JOBS_APPLICATION_FIRST_NAME_KEY")] = it }
            jobsApplication.lastname?.let { preferences[stringPreferencesKey("PREF_LAST_JOBS_APPLICATION_LAST_NAME_KEY")] = it }
            jobsApplication.emailAddress?.let { preferences[stringPreferencesKey("PREF_LAST_JOBS_APPLICATION_EMAIL_KEY")] = it }
            jobsApplication.phone?.let { preferences[stringPreferencesKey("PREF_LAST_JOBS_APPLICATION_PHONE_KEY")] = it }
        }
    }
}
