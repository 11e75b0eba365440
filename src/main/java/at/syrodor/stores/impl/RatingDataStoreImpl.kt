package at.syrodor.stores.impl

import android.content.Context
import android.text.format.DateUtils
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getBoolean
import at.syrodor.convenience.datastore.getInt
import at.syrodor.convenience.datastore.getLong
import at.syrodor.convenience.datastore.writeBooleanIgnoringErrors
import at.syrodor.convenience.datastore.writeInt
import at.syrodor.convenience.datastore.writeLong
import at.syrodor.convenience.platform.appstore.AppStoreUtils
import at.syrodor.stores.AzaDataStore
import java.util.Date

class RatingDataStoreImpl(private val context: Context, private val defaultDataStore: DataStore<Preferences>, private val encryptedDataStore: DataStore<Preferences>) :
    AzaDataStore {
    override suspend fun setRatingConsumed() {
        defaultDataStore.writeBooleanIgnoringErrors("ratingConsumed", true)
    }

    override suspend fun notifyAppStart() {
        // Counts days with a start, not starts. The default of 0 is the epoch, which is never
        // today, so the first start counts.
        if (DateUtils.isToday(defaultDataStore.getLong("lastAppStartDate", 0L))) return
        defaultDataStore.writeInt("numberOfAppStarts", defaultDataStore.getInt("numberOfAppStarts", 0) + 1)
        defaultDataStore.writeLong("lastAppStartDate", Date().time)
    }

    override suspend fun notifyAdCreated() {
        val createdOld = getNumAdsCreated()
        defaultDataStore.writeInt("numAdsCreated", createdOld + 1)
    }

    override suspend fun showInMyAds(): Boolean { //1. Wenn es schon 3x angezeigt wurde, nicht anzeigen [✓]
        if (false) return true // forced display, always off
        if (!commonRatingViewCheck()) return false       //2. Beim 1., 6., 11., ... erstellten Inserat wird angezeigt [✓]
        val countShownInMyAds = defaultDataStore.getInt("countShownInMyAds", 0)
        if (countShownInMyAds >= 3) return false
        val createdCount = getNumAdsCreated()
        // Only the 1st, 6th, 11th, ... created ad passes: (1-1)%5 = 0 and (6-1)%5 = 0. With 0 ads,
        // (0-1)%5 is -1 in Kotlin, so it fails.
        if ((createdCount - 1) % 5 != 0) return false
        val createdCountLastShown = getLastShownMyAdsCount()
        // getNumAdsCreated is read again here rather than reusing createdCount.
        return createdCountLastShown < getNumAdsCreated()
    }

    override suspend fun showInSearchList(): Boolean {
        /*
            1. Wenn es schon bewertet wurde => nicht anzeigen                                                          [✓]
            2. Wenn in den letzten 60Min schon angezeigt wurde => nicht anzeigen                                        [✓]
            3. Wenn die App an weniger als 10 Tagen gestartet wurde => nicht anzeigen                                   [✓]
            4. Solange man innerhalb der ersten 5mal nicht bewertet hat, kommt man in der Liste auf die Bewertung      [✓]
            5. Ansonsten, nicht anzeigen                                                                                [✓]
         */
        if (false) return true // forced display, always off
        if (!commonRatingViewCheck()) return false
        if (!checkRateLimitation()) return false
        if (defaultDataStore.getInt("numberOfAppStarts", 0) < 10) return false
        val shownInListCount = defaultDataStore.getInt("shownInList", 0)
        // This allows six displays, while the stored count is 0 through 5.
        return shownInListCount <= 5
    }

    override suspend fun notifyShownInList() {
        defaultDataStore.writeInt("shownInList", defaultDataStore.getInt("shownInList", 0) + 1)
        // This timestamp feeds checkRateLimitation, so the list prompt waits an hour before it can
        // show again.
        defaultDataStore.writeLong("lastRatingShownTimeStamp", Date().time)
    }

    override suspend fun notifyShownInMyAds() {
        defaultDataStore.writeInt("countShownInMyAds", defaultDataStore.getInt("countShownInMyAds", 0) + 1)
    }

    suspend fun checkRateLimitation(): Boolean {
        val lastRatingShownTimeStamp = defaultDataStore.getLong("lastRatingShownTimeStamp", 0)
        // One hour is 3,600,000 ms. A missing timestamp (0) always passes.
        return lastRatingShownTimeStamp < Date().time - (1000 * 60 * 60) // 60Min
    }

    suspend fun commonRatingViewCheck(): Boolean {
        // Once setRatingConsumed has run, neither showInMyAds nor showInSearchList returns true.
        if (defaultDataStore.getBoolean("ratingConsumed", false)) return false
        if (!AppStoreUtils.isPlayStoreInstalled(context)) return false
        return true
    }

    /**
     * With no stored value this returns 0, so the check in showInMyAds
     * (last shown < created) passes once an ad has been created.
     */
    suspend fun getLastShownMyAdsCount(): Int = defaultDataStore.getInt("lastShownMyAdsCount", 0)

    suspend fun getNumAdsCreated(): Int = defaultDataStore.getInt("numAdsCreated", 0)


}
