/*
 * Gson TypeToken subclass that carries the ChannelBrandingAspectRatio type for deserialization.
 */
package at.syrodor.search_list

import at.syrodor.models.advertising.appnexus.ChannelBrandingAspectRatio
import com.google.gson.reflect.TypeToken

class ChannelBrandingAspectRatioTypeToken : TypeToken<ChannelBrandingAspectRatio>()
