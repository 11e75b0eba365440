package at.syrodor.models.sellerprofile

import com.google.gson.a
import com.google.gson.reflect.TypeToken
import unnamed.PulseJsonDeserializationContext
import unnamed.PulseJsonDeserializer
import unnamed.PulseJsonElement
import java.lang.reflect.Type

class OrganisationalServicesDeserializer : PulseJsonDeserializer<OrganisationalServices?> {
    private val gson: a = a()
    override fun deserialize(
        json: PulseJsonElement,
        typeOfT: Type,
        context: PulseJsonDeserializationContext
    ): OrganisationalServices {
        // The first parse gives the object shell; the services map is then parsed again from the
        // whole element with an explicit generic type.
        val parsed = gson.b<OrganisationalServices>(json, OrganisationalServices::class.java)
        // The TypeToken keeps the nested generic types, so the map values are built as
        // OrganisationalService lists.
        parsed.services = gson.a(
            json,
            TypeToken.get(object : TypeToken<HashMap<String?, List<OrganisationalService?>?>?>() {}.getType())
        ) as HashMap<String?, List<OrganisationalService?>?>
        return parsed
    }
}
