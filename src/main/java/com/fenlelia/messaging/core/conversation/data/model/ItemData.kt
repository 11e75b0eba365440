/*
 * Holds nullable item details for a conversation, built either from a ConversationModel or from a
 * Parcel. extractFromConversationModel copies each field from its getter. writeToParcel writes the
 * fields in a fixed order that Creator reads back in that same order, so adding or reordering a
 * field means changing both. The custom-parameter map is written as a presence flag, then a count,
 * then key-value pairs.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.database.model.ConversationModel

import java.util.LinkedHashMap

data class ItemData(
    override val id: String? = null,
    override val name: String? = null,
    override val image: String? = null,
    override val price: String? = null,
    override val type: String? = null,
    override val integrationNames: List<String>? = null,
    override val categoryIds: List<String>? = null,
    override val ownerId: String? = null,
    override val ownerType: String? = null,
    override val customParameters: Map<String, String>? = null
): ItemDataUi, Parcelable {
    companion object {
        /**
         * Each field maps one-to-one to a ConversationModel getter, and no value is checked or
         * defaulted here.
         */
        fun extractFromConversationModel(conversationModel: ConversationModel): ItemData {
            return ItemData(
                id = conversationModel.getItemId(),
                name = conversationModel.getItemName(),
                image = conversationModel.getItemImage(),
                price = conversationModel.getItemPrice(),
                type = conversationModel.getItemType(),
                integrationNames = conversationModel.getItemIntegrationList(),
                categoryIds = conversationModel.getItemCategoryIds(),
                ownerId = conversationModel.getItemOwnerId(),
                ownerType = conversationModel.getItemOwnerType(),
                customParameters = conversationModel.getItemCustomParameters()
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ItemData> = Creator()
    }

    class Creator : Parcelable.Creator<ItemData> {
        override fun createFromParcel(parcel: Parcel): ItemData {
            return ItemData(
                id = parcel.readString(),
                name = parcel.readString(),
                image = parcel.readString(),
                price = parcel.readString(),
                type = parcel.readString(),
                integrationNames = parcel.createStringArrayList(),
                categoryIds = parcel.createStringArrayList(),
                ownerId = parcel.readString(),
                ownerType = parcel.readString(),
                customParameters = parcel.readInt().takeIf { 0 != it }?.let {
                    // The count follows the presence flag. For example, {a=1, b=2} arrives as 1,
                    // 2, "a", "1", "b", "2", and LinkedHashMap keeps that order.
                    val size = parcel.readInt()
                    // Entries are read as written, without rejecting null keys or values
                    @Suppress("UNCHECKED_CAST")
                    (LinkedHashMap<String?, String?>(size).also { map ->
                        repeat(size) {
                            map[parcel.readString()] = parcel.readString()
                        }
                    } as Map<String, String>)
                }
            )
        }

        override fun newArray(size: Int): Array<ItemData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(price)
        parcel.writeString(type)
        // writeStringList keeps a null list null, which matches createStringArrayList on the read
        // side.
        parcel.writeStringList(integrationNames)
        parcel.writeStringList(categoryIds)
        parcel.writeString(ownerId)
        parcel.writeString(ownerType)

        // A null map writes only 0. An empty map writes 1 then 0, so it comes back as an empty map
        // rather than null.
        customParameters.let { dict ->
            if(null == dict){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(dict.count())
                dict.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }
    }
}
