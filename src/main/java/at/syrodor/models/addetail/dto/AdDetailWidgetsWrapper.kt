/*
 * Holds the parsed widget list of an ad detail page together with its ids, tagging, advertising,
 * contact and messaging data, and moves it all through an Android Parcel by hand. writeToParcel
 * and createFromParcel must handle the fields in the same order and with the same encoding, since
 * the parcel holds no field names. For example, widgets of size 2 and verticalId 5 start the
 * parcel as 1, 2, widget, widget, 1, 5. Any field that is added or reordered has to change in both
 * methods together.
 */
package at.syrodor.models.addetail.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.addetail.dto.Status
import at.syrodor.models.addetail.model.ContactOption
import at.syrodor.models.addetail.model.ContactSuggestions
import at.syrodor.model.common.ContextLink
import at.syrodor.models.search.entities.AdvertisingParameters
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.tagging.TaggingData

class AdDetailWidgetsWrapper(
    val widgets: List<AdDetailWidget>?,
    val verticalId: Int?,
    val adTypeId: Int?,
    val taggingData: TaggingData?,
    val advertisingParameters: AdvertisingParameters?,
    val dmpParameters: DmpParameters?,
    val adId: String?,
    val phoneNo: String?,
    val contextLinks: List<ContextLink>?,
    val upsellingInfo: UpSellingInfo?,
    var folderAdDTO: FolderAdDTO?,
    val status: Status?,
    val messagingInfo: MessagingInfo?,
    val contactOption: ContactOption?,
    val contactSuggestions: ContactSuggestions?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag, lists additionally by their size
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Widgets go through writeParcelable, which also records each element's class name so the
        // reader can rebuild the concrete type; the cast throws if a widget does not implement
        // Parcelable.
        if (widgets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(widgets.size)
            for (widget in widgets) {
                parcel.writeParcelable(widget as Parcelable, flags)
            }
        }
        if (verticalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(verticalId)
        }
        if (adTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adTypeId)
        }
        // writeSerializable encodes null itself, so no presence flag is written and the reader
        // casts the result straight back.
        parcel.writeSerializable(taggingData)
        if (advertisingParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline without a class name, so the reader must call
            // the matching creator directly after the flag.
            advertisingParameters.writeToParcel(parcel, flags)
        }
        if (dmpParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dmpParameters.writeToParcel(parcel, flags)
        }
        // writeString stores null on its own, which is why these two strings have no flag.
        parcel.writeString(adId)
        parcel.writeString(phoneNo)
        if (contextLinks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contextLinks.size)
            for (contextLink in contextLinks) {
                parcel.writeParcelable(contextLink as Parcelable, flags)
            }
        }
        if (upsellingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upsellingInfo.writeToParcel(parcel, flags)
        }
        // folderAdDTO is a var, so it is copied to a local before the null check to allow the
        // smart cast to a non-null value.
        val folderAdDTO = this.folderAdDTO
        if (folderAdDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            folderAdDTO.writeToParcel(parcel, flags)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        if (messagingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            messagingInfo.writeToParcel(parcel, flags)
        }
        if (contactOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contactOption.writeToParcel(parcel, flags)
        }
        if (contactSuggestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contactSuggestions.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdDetailWidgetsWrapper> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AdDetailWidgetsWrapper {

            // Each read mirrors the write step at the same position; reading one field out of
            // order shifts every later field.
            val widgets = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Parcelable?>(size)
                for (index in 0 until size) {
                    // The class loader of this class is passed so the class names stored by
                    // writeParcelable can be resolved to the widget classes.
                    list.add(parcel.readParcelable(AdDetailWidgetsWrapper::class.java.classLoader))
                }
                list
            }

            val verticalId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val adTypeId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val taggingData = parcel.readSerializable() as TaggingData?

            val advertisingParameters: AdvertisingParameters? = if (parcel.readInt() == 0) {
                null
            } else {
                // parcelableCreator from kotlinx.parcelize looks up the CREATOR of the type,
                // matching the inline writeToParcel call on the write side.
                parcelableCreator<AdvertisingParameters>().createFromParcel(parcel)
            }

            val dmpParameters: DmpParameters? = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<DmpParameters>().createFromParcel(parcel)
            }

            val adId = parcel.readString()
            val phoneNo = parcel.readString()

            val listContextLink = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Parcelable?>(size)
                for (index in 0 until size) {
                    list.add(parcel.readParcelable(AdDetailWidgetsWrapper::class.java.classLoader))
                }
                list
            }

            val upsellingInfo = if (parcel.readInt() == 0) {
                null
            } else {
                UpSellingInfo.CREATOR.createFromParcel(parcel)
            }

            val folderAdDTO = if (parcel.readInt() == 0) {
                null
            } else {
                FolderAdDTO.CREATOR.createFromParcel(parcel)
            }

            val status = if (parcel.readInt() == 0) {
                null
            } else {
                Status.CREATOR.createFromParcel(parcel)
            }

            val messagingInfo = if (parcel.readInt() == 0) {
                null
            } else {
                MessagingInfo.CREATOR.createFromParcel(parcel)
            }
            val contactOption = if (parcel.readInt() == 0) {
                null
            } else {
                ContactOption.CREATOR.createFromParcel(parcel)
            }
            val contactSuggestions = if (parcel.readInt() == 0) {
                null
            } else {
                ContactSuggestions.CREATOR.createFromParcel(parcel)
            }

            // These casts are unchecked, so the element types are not verified here; a wrong
            // element would only fail later when it is used.
            return AdDetailWidgetsWrapper(
                widgets = widgets as List<AdDetailWidget>?,
                verticalId = verticalId,
                adTypeId = adTypeId,
                taggingData = taggingData,
                advertisingParameters = advertisingParameters,
                dmpParameters = dmpParameters,
                adId = adId,
                phoneNo = phoneNo,
                contextLinks = listContextLink as List<ContextLink>?,
                upsellingInfo = upsellingInfo,
                folderAdDTO = folderAdDTO,
                status = status,
                messagingInfo = messagingInfo,
                contactOption = contactOption,
                contactSuggestions = contactSuggestions
            )
        }

        override fun newArray(size: Int): Array<AdDetailWidgetsWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
