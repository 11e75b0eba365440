/*
 * Builds OrganisationalServices from JSON with a plain Gson instance. It maps the object first,
 * then parses the same JSON element again as a typed map and stores that in services.
 */
package at.syrodor.models.sellerprofile

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class OrganisationalServicesDeserializer : JsonDeserializer<OrganisationalServices?> {
    private val gson: Gson = Gson()
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): OrganisationalServices {
        val parsed = gson.fromJson(json, OrganisationalServices::class.java)
        // The explicit TypeToken type lets Gson build OrganisationalService values for the list
        // items instead of untyped maps.
        parsed.services = gson.fromJson(
            json,
            TypeToken.get(object : TypeToken<HashMap<String?, List<OrganisationalService?>?>?>() {}.getType())
        ) as HashMap<String?, List<OrganisationalService?>?>
        return parsed
    }
}
