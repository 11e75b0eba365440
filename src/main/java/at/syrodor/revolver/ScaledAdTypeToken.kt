/*
 * Subclass fixes ScaledAd as this JSON type reference's type argument.
 */
package at.syrodor.revolver

import at.syrodor.models.advertising.ScaledAd
import reflection.JsonTypeReference

class ScaledAdTypeToken : JsonTypeReference<ScaledAd>()
