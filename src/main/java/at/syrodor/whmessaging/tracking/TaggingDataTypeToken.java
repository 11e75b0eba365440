/*
 * Declares a Gson TypeToken whose captured type argument is TaggingData.
 */
package at.syrodor.whmessaging.tracking;

import at.syrodor.models.tagging.TaggingData;

import com.google.gson.reflect.TypeToken;

public final class TaggingDataTypeToken extends TypeToken<TaggingData> {
}
