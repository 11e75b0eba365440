/*
 * Ad name, optional ids and optional sizes attached to a match. areAllAdIdsNull returns true only
 * when appnexusId, googleId and prebidId all pass isNull().
 */
package at.syrodor.store.matcher.model

import com.oblera.domain.messaging.utils.isNull
import app.core.advertising.targeting.model.AppNexusId
import java.io.Serializable

data class AdvertisingAttributes(
    val name: String?,
    val appnexusId: AppNexusId?,
    val googleId: AppNexusId?,
    val prebidId: AppNexusId?,
    val sizes: AttributeSizes?
) : Serializable {

    fun areAllAdIdsNull(): Boolean {
        return appnexusId.isNull() &&
                googleId.isNull() &&
                prebidId.isNull()
    }
}
