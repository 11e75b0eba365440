package at.syrodor.trust

import android.content.Context
import com.fenlelia.trust.common.core.repository.DataLoader
import com.fenlelia.trust.profile.core.UserProfile

/** Builds the trust SDK's loader of a user's public profile. */
interface ProfileDataLoader {
    suspend fun createProfileDataLoader(
        context: Context, userId: String?, isItemDeliverable: Boolean
    ): DataLoader<String, UserProfile>
}
