/*
 * Declares a Gson TypeToken whose captured type argument is DmpParameters.
 */
package at.syrodor.whmessaging.tracking;

import at.syrodor.models.search.entities.DmpParameters;

import com.google.gson.reflect.TypeToken;

public final class DmpParametersTypeToken extends TypeToken<DmpParameters> {
}
