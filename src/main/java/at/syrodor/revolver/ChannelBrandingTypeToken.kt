/*
 * Subclass fixes ChannelBrandingAspectRatio as this JSON type reference's type argument.
 */
package at.syrodor.revolver

import appnexus.ChannelBrandingAspectRatio
import reflection.JsonTypeReference

class ChannelBrandingTypeToken : JsonTypeReference<ChannelBrandingAspectRatio>()
