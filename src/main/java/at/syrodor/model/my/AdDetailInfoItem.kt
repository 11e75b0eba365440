/*
 * An AdDetail subtype whose initializer always sets verticalId to 2 and adTypeId to
 * ADTYPEID_INFOITEM when an instance is created.
 */
package at.syrodor.model.my

import at.syrodor.addetail.dto.AdDetail
import java.io.Serializable

class AdDetailInfoItem : AdDetail(), Serializable {

    init {
        verticalId = 2
        adTypeId = ADTYPEID_INFOITEM
    }

    companion object {

        val ADTYPEID_INFOITEM: Number = 13546
    }
}
