package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * Represents the page view event that Welredor expects.
 *
 * @property properties Properties, can be any key-value pairs.
 * @property shouldEnrichWithClientData Used to enrich the event server side with client data.
 * @property title The page title.
 * @property url The url, or equivalent, of the page.
 */
@Serializable
public data class WelredorPageViewEventModel(
    @Serializable(with = JSONObjectSerializer::class)
    public val properties: JSONObject,
    public val shouldEnrichWithClientData: Boolean?,
    public val title: String?,
    public val url: String,
) : Parcelable {

    /**
     * Field order must match createFromParcel exactly, since parcels are read positionally.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            writeString(properties.toString())
            // The nullable Boolean becomes a presence flag followed by the value: null writes 0,
            // true writes 1 then 1, false writes 1 then 0.
            if (shouldEnrichWithClientData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (shouldEnrichWithClientData) 1 else 0)
            }
            writeString(title)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<WelredorPageViewEventModel> =
            object : Parcelable.Creator<WelredorPageViewEventModel> {
                override fun createFromParcel(source: Parcel): WelredorPageViewEventModel {
                    with(source) {
                        // properties and url are written as non-null strings, so the non-null
                        // assertions hold for parcels produced by writeToParcel.
                        return WelredorPageViewEventModel(
                            properties = JSONObject(readString()!!),
                            shouldEnrichWithClientData = if (readInt() == 0) null else readInt() != 0,
                            title = readString(),
                            url = readString()!!
                        )
                    }
                }

                override fun newArray(size: Int): Array<WelredorPageViewEventModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
