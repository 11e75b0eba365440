/*
 * A single condition that relates a variable to an id value. containsNull flags any field that is
 * null, which the deserializer uses to reject a match.
 */
package at.syrodor.store.matcher.model

import com.oblera.domain.messaging.utils.isNull
import app.core.advertising.targeting.model.AppNexusId
import java.io.Serializable

data class AdvertisingTerm(
    val relation: TermRelation,

    val variable: TermVariable,

    val value: AppNexusId
) : Serializable {

    fun containsNull() = relation.isNull() || variable.isNull() || value.isNull()

}
