/*
 * Rebuilds many unrelated Parcelable types from a Parcel, picking the type by the integer given to
 * the constructor, so that one Creator class serves all of them. createFromParcel and newArray
 * both switch on that same number. Types 0 and 1 use a tagged layout: after an object header come
 * fields, each led by an int whose low 16 bits give the field id, and these are read until the end
 * position the header yields. writeServiceRequest writes this layout for type 1. Every other type
 * is read by position, so its values must arrive in exactly the order they were written.
 */
package unnamed

import android.accounts.Account
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray

import at.syrodor.ad_detail.contact.VirtualPhoneSuccess
import at.syrodor.deeplink_entrypoints.AZAEntry
import at.syrodor.deeplink_entrypoints.AdjustEntry
import at.syrodor.deeplinking.stackmodifier.AdDetailModifier
import at.syrodor.deeplinking.stackmodifier.AzaCreateModifier
import at.syrodor.deeplinking.stackmodifier.AzaModifier
import at.syrodor.deeplinking.stackmodifier.AzaModifierLegacy
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.immo.markup.MarkupWrapper
import at.syrodor.models_new.common.tagging.AdjustTaggingDataModelEventType
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity.StackConfigurator
import at.syrodor.multistackscreenflow.backstack.BackStackManager
import at.syrodor.network_usecases.useralert.AlertCountNotFetchedException

import com.google.android.gms.common.api.Scope

import java.util.LinkedHashMap
import java.util.UUID

/**
 * type is fixed when the object is built and picks the branch in both createFromParcel and
 * newArray. Any value without its own branch falls to the last one.
 */
class TypedParcelableCreator2(@JvmField val type: Int) : Parcelable.Creator<Any> {

    companion object {
        /**
         * The instance for type 0, which builds OptionalSettings.
         */
        @JvmField
        val OPTIONAL_SETTINGS_CREATOR = TypedParcelableCreator2(0)

        /**
         * Writes a ServiceRequest in the tagged layout that type 1 reads. It opens a header,
         * writes fields with ids 1 to 8 and 10 to 15, then closes the header using the start
         * position returned when it was opened.
         */
        @JvmStatic
        fun writeServiceRequest(request: ServiceRequest, parcel: Parcel, flags: Int) {
            val headerStart = ParcelWriter.beginObjectHeader(parcel, 20293)
            ParcelWriter.writeInt(parcel, 1, request.version)
            ParcelWriter.writeInt(parcel, 2, request.serviceId)
            ParcelWriter.writeInt(parcel, 3, request.clientLibraryVersion)
            ParcelWriter.writeString(parcel, 4, request.callingPackage)
            ParcelWriter.writeIBinder(parcel, 5, request.accountAccessorBinder)
            ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags)
            ParcelWriter.writeBundle(parcel, 7, request.extraArgs)
            ParcelWriter.writeParcelable(parcel, 8, request.account, flags)
            // No field with id 9 is written. The ids jump from 8 to 10, and the reader for type 1
            // uses the same ids.
            ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags)
            ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags)
            ParcelWriter.writeBoolean(parcel, 12, request.connectionInfoSupported)
            ParcelWriter.writeInt(parcel, 13, request.apiFeaturesVersion)
            ParcelWriter.writeBoolean(parcel, 14, request.telemetryRequested)
            ParcelWriter.writeString(parcel, 15, request.getAttributionTag())
            ParcelWriter.finishObjectHeader(parcel, headerStart)
        }
    }

    /**
     * Each branch must read exactly what the matching writer wrote, in the same order. Reading one
     * value too many or too few shifts every later read from the same parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> {
                var secondary: SecondarySettings? = null
                var flag = false
                // Saved so the parcel can be rewound if the first int is not the marker.
                val dataPosition = parcel.dataPosition()
                // Data written with the magic header is read field by field; otherwise the empty instance is used
                if (parcel.readInt() == -204102970) {
                    val end = ParcelReader.validateObjectHeader(parcel)
                    var primary: PrimarySettings? = null
                    while (parcel.dataPosition() < end) {
                        val header = parcel.readInt()
                        // Fields may arrive in any order. Each header int is dispatched on its low
                        // 16 bits, which Int.toChar keeps, and any id not listed is skipped
                        // instead of failing the read.
                        when (header.toChar()) {
                            '\u0001' -> primary = ParcelReader.createParcelable(parcel, header, PrimarySettings.CREATOR) as PrimarySettings?
                            '\u0002' -> flag = ParcelReader.readBoolean(parcel, header)
                            '\u0003' -> secondary = ParcelReader.createParcelable(parcel, header, SecondarySettings.CREATOR) as SecondarySettings?
                            else -> ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end)
                    // A field missing from the parcel keeps its starting value: null for both
                    // settings and false for the flag.
                    OptionalSettings(primary, flag, secondary)
                } else {
                    // Rewinds over the int just read, so a parcel without the marker is left at
                    // the position it had before.
                    parcel.setDataPosition(dataPosition)
                    OptionalSettings.getEmptyInstance()
                }
            }
            1 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                // Every field starts at a default, so a field id missing from the parcel keeps
                // that default. For example, with no field 6, scopes stays DEFAULT_SCOPES, and
                // with no field 7, extraArgs is a new empty Bundle.
                var scopes: Array<Scope>? = ServiceRequest.DEFAULT_SCOPES
                var extraArgs: Bundle? = Bundle()
                var defaultFeatures: Array<ApiFeature>? = ServiceRequest.DEFAULT_FEATURES
                var version = 0
                var serviceId = 0
                var clientLibraryVersion = 0
                var connectionInfoSupported = false
                var apiFeaturesVersion = 0
                var telemetryRequested = false
                // Starts from defaultFeatures, which at this point still holds DEFAULT_FEATURES.
                // Field 11 later replaces it without regard to field 10.
                var apiFeatures: Array<ApiFeature>? = defaultFeatures
                var callingPackage: String? = null
                var accountAccessorBinder: IBinder? = null
                var account: Account? = null
                var attributionTag: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The ids match writeServiceRequest. Id 9 and any other unlisted id go to
                    // skipUnknownField.
                    when (header.toChar()) {
                        '\u0001' -> version = ParcelReader.readInt(parcel, header)
                        '\u0002' -> serviceId = ParcelReader.readInt(parcel, header)
                        '\u0003' -> clientLibraryVersion = ParcelReader.readInt(parcel, header)
                        '\u0004' -> callingPackage = ParcelReader.createString(parcel, header)
                        '\u0005' -> accountAccessorBinder = ParcelReader.readIBinder(parcel, header)
                        '\u0006' -> scopes = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR) as Array<Scope>?
                        '\u0007' -> extraArgs = ParcelReader.createBundle(parcel, header)
                        '\u0008' -> account = ParcelReader.createParcelable(parcel, header, Account.CREATOR) as Account?
                        '\u000a' -> defaultFeatures = ParcelReader.createTypedArray(parcel, header, ApiFeature.CREATOR) as Array<ApiFeature>?
                        '\u000b' -> apiFeatures = ParcelReader.createTypedArray(parcel, header, ApiFeature.CREATOR) as Array<ApiFeature>?
                        '\u000c' -> connectionInfoSupported = ParcelReader.readBoolean(parcel, header)
                        '\u000d' -> apiFeaturesVersion = ParcelReader.readInt(parcel, header)
                        '\u000e' -> telemetryRequested = ParcelReader.readBoolean(parcel, header)
                        '\u000f' -> attributionTag = ParcelReader.createString(parcel, header)
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                ServiceRequest(version, serviceId, clientLibraryVersion, callingPackage, accountAccessorBinder, scopes, extraArgs, account, defaultFeatures, apiFeatures, connectionInfoSupported, apiFeaturesVersion, telemetryRequested, attributionTag)
            }
            // Read by position as a string, an int and a string, in the order the constructor
            // takes them.
            2 -> {
                val entryType = parcel.readString()
                val adId = parcel.readInt()
                val source = parcel.readString()
                AZAEntry(entryType, adId, source)
            }
            // Types 3, 4 and 14 hand the parcel to the target's own constructor, which does the
            // reading.
            3 -> ParcelableEntry(parcel, null)
            4 -> ParcelableEntryList(parcel)
            5 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                AdDetailModifier(first, second)
            }
            6 -> {
                // Types 6, 7, 8, 17 and 18 read and discard one int before returning a shared
                // object, so the read position ends up after that int.
                parcel.readInt()
                EmptyAdDetailParcel
            }
            7 -> {
                parcel.readInt()
                EmptyAdDetailItem
            }
            8 -> {
                parcel.readInt()
                VirtualPhoneSuccess
            }
            9 -> {
                // An int of 0 marks null. Any other value means a VirtualPhoneSuccess follows, and
                // its CREATOR reads it.
                val virtualPhoneSuccess = if (parcel.readInt() == 0) null else VirtualPhoneSuccess.CREATOR.createFromParcel(parcel)
                FilterHolder(virtualPhoneSuccess)
            }
            10 -> {
                val value = parcel.readString()
                AdjustEntry(value)
            }
            // Arguments are read left to right: an enum name, a string, a presence int with an
            // optional double, and a string. A null name throws NullPointerException, and a name
            // that matches no constant makes valueOf throw IllegalArgumentException.
            11 -> AdjustTaggingDataModel(AdjustTaggingDataModelEventType.valueOf(parcel.readString()!!), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readString())
            12 -> {
                val s8 = parcel.readString()
                val s9 = parcel.readString()
                val s10 = parcel.readString()
                val s11 = parcel.readString()
                val s12 = parcel.readString()
                // Both optional Ints are a presence int, with 0 meaning null, followed by the
                // value. The next line tests the same flag with its condition inverted.
                val integer0: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val integer1: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
                // Booleans are stored as ints, and any non-zero value means true.
                val flag = parcel.readInt() != 0
                val lastValue = parcel.readInt()
                AdvertScreenModel(s8, s9, s10, s11, s12, integer0, integer1, flag, lastValue)
            }
            13 -> {
                val timestamp = parcel.readLong()
                // cause is read by Java serialization and cast, and a null stays null.
                val cause = parcel.readSerializable() as Throwable?
                AlertCountNotFetchedException(timestamp, cause)
            }
            14 -> ResultParcel(parcel)
            15 -> {
                val uuid = parcel.readSerializable() as UUID?
                val value = parcel.readString()
                Identifier(uuid, value)
            }
            16 -> {
                val uuid = parcel.readSerializable() as UUID?
                val name = parcel.readString()
                val size = parcel.readLong()
                val first = parcel.readString()
                val second = parcel.readString()
                // The class loader of AttachmentFileInfo is used to load the FileUploadState
                // class.
                val state = parcel.readParcelable<FileUploadState>(AttachmentFileInfo::class.java.classLoader)
                AttachmentFileInfo(uuid, name, size, first, second, state)
            }
            17 -> {
                parcel.readInt()
                InitialState
            }
            18 -> {
                parcel.readInt()
                UploadingState
            }
            19 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val uri = parcel.readParcelable<Uri>(AttachmentRequestData::class.java.classLoader)
                val uuid = parcel.readSerializable() as UUID?
                AttachmentRequestData(first, second, third, uri, uuid)
            }
            20 -> {
                val uuid = parcel.readSerializable() as UUID?
                val identifier = Identifier.CREATOR.createFromParcel(parcel)
                AttachmentResponseData(uuid, identifier)
            }
            21 -> {
                val v9 = parcel.readInt()
                val v10 = parcel.readInt()
                val flag = parcel.readInt() != 0
                // A map prefixed by its count, followed by a key string and a value string for
                // each entry. A count of 0 gives an empty map, and a negative count makes the
                // LinkedHashMap constructor throw. A repeated key keeps its last value, so the map
                // can hold fewer entries than the count.
                val size = parcel.readInt()
                val linkedHashMap = LinkedHashMap<String?, String?>(size)
                for (index in 0 until size) {
                    // The key is read before the value because Kotlin evaluates arguments left to
                    // right.
                    linkedHashMap.put(parcel.readString(), parcel.readString())
                }
                ImageTrackingData(v9, v10, flag, linkedHashMap)
            }
            22 -> {
                val value = parcel.readInt()
                AzaCreateModifier(value)
            }
            23 -> {
                val v13 = parcel.readInt()
                val v14 = parcel.readInt()
                val flag = parcel.readInt() != 0
                val size = parcel.readInt()
                // Same map layout as type 21, with the same handling of zero, negative and
                // duplicate counts.
                val linkedHashMap = LinkedHashMap<String?, String?>(size)
                for (index in 0 until size) {
                    linkedHashMap.put(parcel.readString(), parcel.readString())
                }
                ImageEditTaggingData(v13, v14, flag, linkedHashMap)
            }
            24 -> {
                val value = parcel.readString()
                val number = parcel.readInt()
                GetLocationRequestData(value, number)
            }
            25 -> {
                // A null bundle also leaves the action null.
                val bundle = parcel.readBundle()
                var onTapAction: OnTapAction? = null
                if (bundle != null) {
                    // a bundle that cannot be decoded leaves the action null
                    onTapAction = runCatching {
                        val parser = ModifierParser.DEFAULT
                        // Looks up the OnTapAction serializer in the parser's module and decodes
                        // the bundle with it. runCatching catches any exception this throws.
                        StateSerializer.decode(SerializerLookup.serializer(parser.module, OnTapAction::class) as StateDecoder, bundle, parser)
                    }.getOrNull() as OnTapAction?
                }
                AzaModifier(onTapAction)
            }
            26 -> {
                val data = parcel.readSerializable() as AzaData?
                val wrapper = parcel.readSerializable() as MarkupWrapper?
                val first = parcel.readInt() != 0
                val second = parcel.readInt() != 0
                val third = parcel.readInt() != 0
                AzaModifierLegacy(data, wrapper, first, second, third)
            }
            27 -> {
                val stackConfigurator = parcel.readSerializable() as StackConfigurator?
                val v17 = parcel.readInt()
                // Entries prefixed by their count, each being an int key followed by a
                // ScreenStateStack. For example, a count of 2 reads key, stack, key, stack. The
                // count also sets the SparseArray's starting capacity, and a repeated key replaces
                // the earlier stack.
                var remaining = parcel.readInt()
                val sparseArray = SparseArray<ScreenStateStack>(remaining)
                while (remaining != 0) {
                    sparseArray.put(parcel.readInt(), ScreenStateStack.CREATOR.createFromParcel(parcel))
                    remaining--
                }
                // Read after all the stacks, so it comes last in this object's data.
                val navigationState = parcel.readParcelable<NavigationState>(BackStackManager::class.java.classLoader)
                BackStackManager(stackConfigurator, v17, sparseArray, navigationState)
            }
            // Type 28 and every type number not listed, negatives included, hand the whole parcel
            // to these constructors.
            28 -> androidx.fragment.app.b(parcel)
            else -> androidx.fragment.app.c(parcel)
        }
    }

    /**
     * Returns an all-null array of the element type that createFromParcel gives for the same type.
     * The cast to Array<Any?> passes at runtime because JVM object arrays are covariant.
     */
    override fun newArray(size: Int): Array<Any?> {
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            0 -> arrayOfNulls<OptionalSettings>(size)
            1 -> arrayOfNulls<ServiceRequest>(size)
            2 -> arrayOfNulls<AZAEntry>(size)
            3 -> arrayOfNulls<ParcelableEntry>(size)
            4 -> arrayOfNulls<ParcelableEntryList>(size)
            5 -> arrayOfNulls<AdDetailModifier>(size)
            6 -> arrayOfNulls<EmptyAdDetailParcel>(size)
            7 -> arrayOfNulls<EmptyAdDetailItem>(size)
            8 -> arrayOfNulls<VirtualPhoneSuccess>(size)
            9 -> arrayOfNulls<FilterHolder>(size)
            10 -> arrayOfNulls<AdjustEntry>(size)
            11 -> arrayOfNulls<AdjustTaggingDataModel>(size)
            12 -> arrayOfNulls<AdvertScreenModel>(size)
            13 -> arrayOfNulls<AlertCountNotFetchedException>(size)
            14 -> arrayOfNulls<ResultParcel>(size)
            15 -> arrayOfNulls<Identifier>(size)
            16 -> arrayOfNulls<AttachmentFileInfo>(size)
            17 -> arrayOfNulls<InitialState>(size)
            18 -> arrayOfNulls<UploadingState>(size)
            19 -> arrayOfNulls<AttachmentRequestData>(size)
            20 -> arrayOfNulls<AttachmentResponseData>(size)
            21 -> arrayOfNulls<ImageTrackingData>(size)
            22 -> arrayOfNulls<AzaCreateModifier>(size)
            23 -> arrayOfNulls<ImageEditTaggingData>(size)
            24 -> arrayOfNulls<GetLocationRequestData>(size)
            25 -> arrayOfNulls<AzaModifier>(size)
            26 -> arrayOfNulls<AzaModifierLegacy>(size)
            27 -> arrayOfNulls<BackStackManager>(size)
            28 -> arrayOfNulls<androidx.fragment.app.b>(size)
            else -> arrayOfNulls<androidx.fragment.app.c>(size)
        } as Array<Any?>
    }
}
