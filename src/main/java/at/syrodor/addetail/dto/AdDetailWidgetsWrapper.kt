/*
 * Carries the data for an ad detail screen (widget list, identifiers, tracking maps and several
 * optional nested objects) across Android Parcel boundaries. writeToParcel and
 * WrapperCreator.createFromParcel form one hand-written format: fields go in constructor order,
 * and each nullable field that Parcel cannot mark as null by itself is preceded by an int flag, 1
 * for present and 0 for null. The reader must consume exactly the same sequence, so adding,
 * removing or reordering a field in one method but not the other shifts every later read. CREATOR
 * is the entry point Android uses to rebuild the object.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.addetail.model.ContactOption
import at.syrodor.addetail.model.ContactSuggestions
import at.syrodor.model.common.ContextLink
import at.syrodor.tracking.TaggingData

class AdDetailWidgetsWrapper(
    val widgets: List<AdDetailWidget>?,
    val verticalId: Int?,
    val taggingData: TaggingData?,
    val advertisingParameters: HashMap<String, Array<String>>?,
    val dmpParameters: HashMap<String, Any>?,
    val adId: String?,
    val phoneNo: String?,
    val contextLinks: List<ContextLink>?,
    val upsellingInfo: UpSellingInfo?,
    var folderAdDTO: FolderAdDTO?,
    val status: Status?,
    val messagingInfo: MessagingInfo?,
    val contactOption: ContactOption?,
    val contactSuggestions: ContactSuggestions?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a list of two widgets writes 1, then 2, then two parcelables, while a null
        // list writes only 0, so the reader never tries to read a size.
        if (widgets != null) {
            parcel.writeInt(1)
            parcel.writeInt(widgets.size)
            for (widget in widgets) {
                // writeParcelable also records each widget's concrete class name, which lets the
                // reader rebuild mixed widget types from one list typed by the interface.
                parcel.writeParcelable(widget, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (verticalId != null) {
            parcel.writeInt(1)
            parcel.writeInt(verticalId)
        } else {
            parcel.writeInt(0)
        }
        // writeSerializable accepts null, so taggingData needs no presence flag.
        parcel.writeSerializable(taggingData)
        if (advertisingParameters != null) {
            parcel.writeInt(1)
            parcel.writeInt(advertisingParameters.size)
            for (entry in advertisingParameters.entries) {
                parcel.writeString(entry.key)
                // Each entry is a key followed by its string array, in the HashMap's iteration
                // order; the reader puts them into a new map, so that order does not matter.
                parcel.writeStringArray(entry.value)
            }
        } else {
            parcel.writeInt(0)
        }
        // dmpParameters holds values of type Any, so Parcel's own map format (which writes null as
        // well) carries them and reads them back in the same format.
        parcel.writeMap(dmpParameters)
        // writeString stores null natively, so adId and phoneNo need no flag.
        parcel.writeString(adId)
        parcel.writeString(phoneNo)
        if (contextLinks != null) {
            parcel.writeInt(1)
            parcel.writeInt(contextLinks.size)
            for (entry in contextLinks) {
                // Context links go through Java serialization one at a time rather than as
                // Parcelables.
                parcel.writeSerializable(entry)
            }
        } else {
            parcel.writeInt(0)
        }
        if (upsellingInfo != null) {
            parcel.writeInt(1)
            // Nested objects are written by their own writeToParcel with no class name, so the
            // reader must use the CREATOR of exactly that type.
            upsellingInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (folderAdDTO != null) {
            parcel.writeInt(1)
            // folderAdDTO is a var, so Kotlin cannot smart-cast it after the null check, and the
            // safe call is needed to compile.
            folderAdDTO?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (status != null) {
            parcel.writeInt(1)
            status.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (messagingInfo != null) {
            parcel.writeInt(1)
            messagingInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (contactOption != null) {
            parcel.writeInt(1)
            contactOption.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (contactSuggestions != null) {
            parcel.writeInt(1)
            contactSuggestions.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a flag int of 0 means null, and no
     * value follows it.
     */
    class WrapperCreator : Parcelable.Creator<AdDetailWidgetsWrapper> {
        override fun createFromParcel(parcel: Parcel): AdDetailWidgetsWrapper {
            val widgets: ArrayList<AdDetailWidget>?
            if (parcel.readInt() != 0) {
                val widgetsSize: Int = parcel.readInt()
                widgets = ArrayList<AdDetailWidget>(widgetsSize)
                repeat(widgetsSize) {
                    // readParcelable resolves the stored class name with this class loader, and
                    // the non-null assertion throws if an entry comes back null.
                    widgets.add(parcel.readParcelable<AdDetailWidget>(AdDetailWidgetsWrapper::class.java.classLoader)!!)
                }
            } else {
                widgets = null
            }
            val verticalId: Int?
            if (parcel.readInt() != 0) {
                verticalId = parcel.readInt()
            } else {
                verticalId = null
            }
            val taggingData: TaggingData? = parcel.readSerializable() as TaggingData?
            val taggingParameters: HashMap<String, Array<String>>?
            if (parcel.readInt() != 0) {
                val taggingParametersSize: Int = parcel.readInt()
                taggingParameters = HashMap(taggingParametersSize)
                repeat(taggingParametersSize) {
                    // Keys and arrays are asserted non-null, as they were written; this map is
                    // passed positionally into the advertisingParameters slot.
                    taggingParameters[parcel.readString()!!] = parcel.createStringArray()!!
                }
            } else {
                taggingParameters = null
            }
            // readHashMap pairs with the writeMap call and gives null for a null map.
            val dmpParameters = parcel.readHashMap(AdDetailWidgetsWrapper::class.java.classLoader) as HashMap<String, Any>?
            val adId = parcel.readString()
            val phoneNo = parcel.readString()
            val contextLinks: ArrayList<ContextLink>?
            if (parcel.readInt() != 0) {
                val contextLinksSize: Int = parcel.readInt()
                contextLinks = ArrayList<ContextLink>(contextLinksSize)
                repeat(contextLinksSize) {
                    // The cast is non-null, which matches a list whose elements are typed non-null
                    // ContextLink.
                    contextLinks.add(parcel.readSerializable() as ContextLink)
                }
            } else {
                contextLinks = null
            }
            val upsellingInfo: UpSellingInfo?
            if (parcel.readInt() != 0) {
                upsellingInfo = UpSellingInfo.CREATOR.createFromParcel(parcel)
            } else {
                upsellingInfo = null
            }
            val folderAdDTO: FolderAdDTO?
            if (parcel.readInt() != 0) {
                folderAdDTO = FolderAdDTO.CREATOR.createFromParcel(parcel)
            } else {
                folderAdDTO = null
            }
            val status: Status?
            if (parcel.readInt() != 0) {
                status = Status.CREATOR.createFromParcel(parcel)
            } else {
                status = null
            }
            val messagingInfo: MessagingInfo?
            if (parcel.readInt() != 0) {
                messagingInfo = MessagingInfo.CREATOR.createFromParcel(parcel)
            } else {
                messagingInfo = null
            }
            val contactOption: ContactOption?
            if (parcel.readInt() != 0) {
                contactOption = ContactOption.CREATOR.createFromParcel(parcel)
            } else {
                contactOption = null
            }
            val contactSuggestions: ContactSuggestions?
            if (parcel.readInt() != 0) {
                contactSuggestions = ContactSuggestions.CREATOR.createFromParcel(parcel)
            } else {
                contactSuggestions = null
            }
            return AdDetailWidgetsWrapper(
                widgets,
                verticalId,
                taggingData,
                taggingParameters,
                dmpParameters,
                adId,
                phoneNo,
                contextLinks,
                upsellingInfo,
                folderAdDTO,
                status,
                messagingInfo,
                contactOption,
                contactSuggestions
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AdDetailWidgetsWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailWidgetsWrapper> =
            WrapperCreator()
    }
}
