/*
 * Rebuilds parcelled objects of many unrelated classes through one Parcelable.Creator whose type
 * field, fixed at construction, picks the class to build. Types 0 to 7 read plain values in a
 * fixed positional order, so the writer's order must match exactly, and type 8 hands the whole
 * parcel to a constructor. Types 9 to 28, and any other value, read a tagged layout instead.
 * ParcelFieldReader.validateObjectHeader yields the end offset, each field starts with an int
 * header whose low 16 bits name the field, unknown ids go to skipUnknownField, and ensureAtEnd
 * closes the object. newArray follows the same type-to-class mapping, so both switches must change
 * together.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import at.syrodor.deeplink_entrypoints.VerticalEntry;
import at.syrodor.deeplink_entrypoints.WebExternal;
import at.syrodor.deeplink_entrypoints.WebInternal;
import at.syrodor.deeplinking.stackmodifier.WebModifier;
import at.syrodor.models_new.tracking.segment.WhSegmentClickIdVendor;
import at.syrodor.screenmodels.verification.OtpChannel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

/**
 * One instance is needed per target class; the same object serves both createFromParcel and
 * newArray, so a single type value covers reading and array allocation alike.
 */
public final class PhoneNumberChangeArgumentsCreator implements Parcelable.Creator {
    /**
     * Selects the class built: 0 to 28 map to specific classes, and every other value, negative
     * ones included, falls to the FlagSet branch in both methods.
     */
    public final int type;

    /**
     * Any int is accepted with no range check, so an unmapped value quietly yields FlagSet objects
     * rather than an error.
     */
    public PhoneNumberChangeArgumentsCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // getClass() only forces a NullPointerException on a null parcel before any read;
                // the same idiom opens cases 1 to 7.
                parcel.getClass();
                // The channel travels as its enum name; valueOf throws IllegalArgumentException
                // for a name not in OtpChannel and NullPointerException if the string read is
                // null. The second string follows it, so these two reads must stay in this order.
                String channelName = parcel.readString();
                return new PhoneNumberChangeArguments(OtpChannel.valueOf(channelName), parcel.readString());
            }
            case 1:
                parcel.getClass();
                // The int is read and discarded only to advance past it; without this read the
                // position would stay four bytes short and misalign whatever the caller reads
                // next. Every parcel of this type yields the same shared DefaultInstance4.
                parcel.readInt();
                return DefaultInstance4.INSTANCE;
            case 2:
                parcel.getClass();
                // A single int is the whole payload for this type.
                return new VerticalEntry(parcel.readInt());
            case 3: {
                parcel.getClass();
                // The boolean travels as an int: any nonzero value, such as 1 or -1, becomes true,
                // and only 0 is false.
                String url = parcel.readString();
                return new WebExternal(url, parcel.readInt() != 0);
            }
            case 4: {
                parcel.getClass();
                // Two strings in a row; the first read becomes the first constructor argument.
                String url = parcel.readString();
                return new WebInternal(url, parcel.readString());
            }
            case 5: {
                parcel.getClass();
                // The nested WebInternal is read with WebModifier's class loader so its class can
                // be resolved; whatever readParcelable returns is cast and passed to the
                // constructor as is.
                ClassLoader classLoader = WebModifier.class.getClassLoader();
                return new WebModifier((WebInternal) parcel.readParcelable(classLoader));
            }
            case 6: {
                parcel.getClass();
                // Three strings come first, then three ints each turned into a boolean by the
                // nonzero rule; the six values reach the constructor in exactly the order read.
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                boolean firstFlag = parcel.readInt() != 0;
                int secondFlagValue = parcel.readInt();
                boolean secondFlag = false;
                if (secondFlagValue != 0) {
                    secondFlag = true;
                }
                return new WebViewScreenModel(firstString, secondString, thirdString, firstFlag, secondFlag, parcel.readInt() != 0);
            }
            case 7: {
                parcel.getClass();
                String vendorName = parcel.readString();
                // As in case 0, valueOf rejects a name not in WhSegmentClickIdVendor; the click id
                // string and a long follow, in that order.
                WhSegmentClickIdVendor vendor = WhSegmentClickIdVendor.valueOf(vendorName);
                String clickId = parcel.readString();
                return new WhSegmentVendorClickIdModel(vendor, clickId, parcel.readLong());
            }
            case 8:
                // The whole parcel goes to LicenseRequest's own constructor, which does its own
                // reads; no null check or positioning is done here for this type.
                return new LicenseRequest(parcel);
            case 9: {
                // From here on each type uses the tagged layout: validateObjectHeader returns the
                // absolute end offset of this object, and the loop runs while the position is
                // below it.
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                // Fields may arrive in any order and any may be missing; a missing field keeps the
                // default set above, and a repeated id overwrites the earlier value because the
                // last read wins.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id;
                    // for example a header of 0x00040002 gives id 2, while the full header is
                    // still handed to each ParcelFieldReader call.
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            // An id this type does not know is passed to skipUnknownField instead
                            // of failing here, so parcels with extra fields do not stop the loop.
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            field2 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                // ensureAtEnd receives the same end offset once the loop stops, making it the last
                // check before the object is built.
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new AppUid(field1, field2);
            }
            case 10: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int field1 = 0;
                Account account = null;
                int field3 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            // Nested Parcelables go through createParcelable with the target
                            // CREATOR, which reads the nested object in place before the loop
                            // moves to the next header.
                            account = (Account) ParcelFieldReader.createParcelable(parcel, header, Account.CREATOR);
                        } else if (fieldId == 3) {
                            field3 = ParcelFieldReader.readInt(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            googleSignInAccount = (GoogleSignInAccount) ParcelFieldReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        // Id 1 is an int; it stays 0 when absent.
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Ids 1 to 4 map in order to the four constructor arguments; an absent id leaves 0
                // or null.
                return new AccountRequest(field1, account, field3, googleSignInAccount);
            }
            case 11: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId == 3) {
                                connectionResult = (ConnectionResult) ParcelFieldReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            } else if (fieldId == 4) {
                                field4 = ParcelFieldReader.readBoolean(parcel, header);
                            } else if (fieldId != 5) {
                                ParcelFieldReader.skipUnknownField(parcel, header);
                            } else {
                                field5 = ParcelFieldReader.readBoolean(parcel, header);
                            }
                        } else {
                            // Id 2 carries a binder reference, read through readIBinder rather
                            // than createParcelable.
                            binder = ParcelFieldReader.readIBinder(parcel, header);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order: id 1, the binder from id 2, the ConnectionResult from
                // id 3, then the booleans from ids 4 and 5, each false when absent.
                return new ServiceResponse(field1, binder, connectionResult, field4, field5);
            }
            case 12: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int field1 = 0;
                ArrayList events = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            // The TrackingEvent2 list is built with that class's CREATOR; it stays
                            // null, not empty, when id 2 is absent.
                            events = ParcelFieldReader.createTypedList(parcel, header, TrackingEvent2.CREATOR);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The int from id 1 goes first and the list second.
                return new ItemListParcel(field1, events);
            }
            case 13: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelFieldReader.skipUnknownField(parcel, header);
                            } else {
                                // The Intent from id 3 is decoded with the platform's
                                // Intent.CREATOR and stays null when absent.
                                intent = (Intent) ParcelFieldReader.createParcelable(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            field2 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, 3.
                return new IntentResult(field1, field2, intent);
            }
            case 14: {
                // This type has no branch for id 1, so an id-1 field, if present, goes through the
                // default arm and is skipped.
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                long field8 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) ParcelFieldReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            // Id 8 is the only long here; every other scalar id is a string.
                            field8 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 10:
                            // Id 10 is a typed list of Scope, null when absent.
                            scopes = ParcelFieldReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 12:
                            field12 = ParcelFieldReader.readString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Argument order follows ids 2 to 12, except that the long from id 8 sits seventh,
                // between id 7 and id 9.
                return new GoogleSignInAccount(field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 15: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                long field3 = 0;
                int field1 = 0;
                String field2 = null;
                int field4 = 0;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            field2 = ParcelFieldReader.readString(parcel, header);
                        } else if (fieldId == 3) {
                            // Id 3 is read as a long, ids 1 and 4 as ints and id 5 as a boolean.
                            field3 = ParcelFieldReader.readLong(parcel, header);
                        } else if (fieldId != 4) {
                            if (fieldId != 5) {
                                ParcelFieldReader.skipUnknownField(parcel, header);
                            } else {
                                field5 = ParcelFieldReader.readBoolean(parcel, header);
                            }
                        } else {
                            field4 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 5.
                return new TimedEntry2(field1, field2, field3, field4, field5);
            }
            case 16: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int field3 = 0;
                int field1 = 0;
                // field4 starts at 1 rather than 0, so a parcel without id 4 yields 1 for that
                // argument.
                int field4 = 1;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            field2 = ParcelFieldReader.readString(parcel, header);
                        } else if (fieldId == 3) {
                            field3 = ParcelFieldReader.readInt(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            field4 = ParcelFieldReader.readInt(parcel, header);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 4.
                return new ParcelableRecord(field1, field2, field3, field4);
            }
            case 17: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String field2 = null;
                ArrayList<String> strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            field2 = ParcelFieldReader.readString(parcel, header);
                        }
                    } else {
                        // The string list is read by hand: readSize gives the field's byte length,
                        // and a size of 0 means null was written.
                        int size = ParcelFieldReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            strings = null;
                        } else {
                            strings = parcel.createStringArrayList();
                            // The position is forced to the start offset plus the size, so the
                            // next header is read from the field's declared end whatever
                            // createStringArrayList consumed; for example, starting at 100 with
                            // size 24, reading resumes at 124.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The list from id 1 goes first and the id-2 string second.
                return new AuthResultResponse(strings, field2);
            }
            case 18: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                AccountRequest accountRequest = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            // Id 2 holds a whole nested AccountRequest, decoded by its own CREATOR
                            // before this loop continues.
                            accountRequest = (AccountRequest) ParcelFieldReader.createParcelable(parcel, header, AccountRequest.CREATOR);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The int from id 1 goes first, then the nested AccountRequest or null.
                return new ParcelableResult(field1, accountRequest);
            }
            case 19: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                ArrayList records = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // Id 1 is the only field read; the list of ParcelableRecord stays null
                        // when absent.
                        records = ParcelFieldReader.createTypedList(parcel, header, ParcelableRecord.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ParcelableValueList(records);
            }
            case 20: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int field1 = 0;
                ServiceResponse serviceResponse = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            // Id 2 is a nested ConnectionResult and id 3 a nested ServiceResponse,
                            // each decoded by its own CREATOR.
                            connectionResult = (ConnectionResult) ParcelFieldReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        } else if (fieldId != 3) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            serviceResponse = (ServiceResponse) ParcelFieldReader.createParcelable(parcel, header, ServiceResponse.CREATOR);
                        }
                    } else {
                        field1 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order: the int from id 1, the ConnectionResult from id 2,
                // then the ServiceResponse from id 3.
                return new ResponseHolder(field1, connectionResult, serviceResponse);
            }
            case 21: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                // field9 defaults to -1 while the other ints default to 0, so an absent id 9 gives
                // -1.
                int field9 = -1;
                long field4 = 0;
                long field5 = 0;
                int field3 = 0;
                String field6 = null;
                String field7 = null;
                int field2 = 0;
                int field1 = 0;
                int field8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // All nine arguments follow id order 1 to 9.
                return new TrackingEvent2(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 22: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                String field4 = null;
                // Boxed Integer so that an absent or null-written id 5 can stay null.
                Integer field5 = null;
                Bundle bundle = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) ParcelFieldReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readString(parcel, header);
                            break;
                        case 5:
                            // A size of 0 marks null; otherwise checkSize is given the field size
                            // and 4, the byte width of an int, before the raw readInt.
                            int size = ParcelFieldReader.readSize(parcel, header);
                            if (size == 0) {
                                field5 = null;
                                break;
                            } else {
                                ParcelFieldReader.checkSize(parcel, size, 4);
                                field5 = Integer.valueOf(parcel.readInt());
                                break;
                            }
                        case 6:
                            // Id 6 is read as a Bundle through readBundle.
                            bundle = ParcelFieldReader.readBundle(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 6, with the boxed Integer from id 5 possibly
                // null.
                return new ConnectionResult(field1, field2, pendingIntent, field4, field5, bundle);
            }
            case 23: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // Id 1 is the only field read; the Intent stays null when absent.
                        intent = (Intent) ParcelFieldReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new IntentHolder(intent);
            }
            case 24: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                // Only ids 4 and 6 are read; field4 defaults to 1000 when id 4 is absent, and
                // every other id is skipped.
                int field4 = 1000;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 4) {
                        if (fieldId != 6) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            field6 = ParcelFieldReader.readBoolean(parcel, header);
                        }
                    } else {
                        field4 = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The int from id 4 and the boolean from id 6 are passed in that order.
                return new LocationAvailability(field4, field6);
            }
            case 25: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                // The WorkSource starts as a new empty instance rather than null, so a parcel
                // without id 16 still passes a WorkSource object to LocationRequest.
                WorkSource workSource = new WorkSource();
                CallbackInfo callbackInfo = null;
                // Defaults used when an id is absent: 3600000 and 600000 for ids 2 and 3, -1 for
                // id 11, Integer.MAX_VALUE for id 6, Long.MAX_VALUE for ids 5 and 10, and 102 for
                // id 1.
                long field2 = 3600000;
                long field3 = 600000;
                long field11 = -1;
                boolean field15 = false;
                int field12 = 0;
                int field13 = 0;
                long field8 = 0;
                int field6 = Integer.MAX_VALUE;
                long field10 = Long.MAX_VALUE;
                long field5 = Long.MAX_VALUE;
                int field1 = 102;
                float field7 = 0.0f;
                boolean field9 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 4 and 14 have no branch and fall to skipUnknownField; the escaped char
                    // cases are ids 8, 9, 10, 12 and 13.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 7:
                            // The float has no reader helper: checkAtLeastSize is called with the
                            // header and 4, the byte width of a float, and readFloat then reads it
                            // directly.
                            ParcelFieldReader.checkAtLeastSize(parcel, header, 4);
                            field7 = parcel.readFloat();
                            break;
                        case '\b':
                            field8 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\t':
                            field9 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            field10 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\f':
                            field12 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\r':
                            field13 = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            // Id 16 replaces the default WorkSource with the decoded one.
                            workSource = (WorkSource) ParcelFieldReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            callbackInfo = (CallbackInfo) ParcelFieldReader.createParcelable(parcel, header, CallbackInfo.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Constructor order differs from id order: id 8 is passed fourth, ahead of ids 5,
                // 10 and 6, and id 7's float follows id 6. Swapping two locals of the same type
                // here would still compile but shift values into the wrong fields.
                return new LocationRequest(field1, field2, field3, field8, field5, field10, field6, field7, field9, field11, field12, field13, field15, workSource, callbackInfo);
            }
            case 26: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                ArrayList requests = null;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            field2 = ParcelFieldReader.readBoolean(parcel, header);
                        } else if (fieldId != 3) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            field3 = ParcelFieldReader.readBoolean(parcel, header);
                        }
                    } else {
                        // Id 1 is a typed list of LocationRequest, null when absent.
                        requests = ParcelFieldReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The list goes first, then the booleans from ids 2 and 3.
                return new LocationRequestBatch(requests, field2, field3);
            }
            case 27: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                long field1 = 0;
                int field2 = 0;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            field2 = ParcelFieldReader.readInt(parcel, header);
                        } else if (fieldId != 3) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            field3 = ParcelFieldReader.readLong(parcel, header);
                        }
                    } else {
                        // Ids 1 and 3 are longs and id 2 an int, passed in id order.
                        field1 = ParcelFieldReader.readLong(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new TimestampedParcelable(field1, field2, field3);
            }
            case 28: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                FlagSet flagSet = null;
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            // Id 2 is a nested FlagSet decoded by its own CREATOR.
                            flagSet = (FlagSet) ParcelFieldReader.createParcelable(parcel, header, FlagSet.CREATOR);
                        }
                    } else {
                        status = (Status) ParcelFieldReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The Status from id 1 is passed first and the FlagSet from id 2 second; either is
                // null when its id is absent.
                return new StatusResult(status, flagSet);
            }
            default: {
                // Any type other than 0 to 28 lands here and builds a FlagSet from six boolean
                // ids, each false when absent.
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The six booleans go to the constructor in id order 1 to 6.
                return new FlagSet(field1, field2, field3, field4, field5, field6);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new PhoneNumberChangeArguments[i];
            case 1:
                return new DefaultInstance4[i];
            case 2:
                return new VerticalEntry[i];
            case 3:
                return new WebExternal[i];
            case 4:
                return new WebInternal[i];
            case 5:
                return new WebModifier[i];
            case 6:
                return new WebViewScreenModel[i];
            case 7:
                return new WhSegmentVendorClickIdModel[i];
            case 8:
                return new LicenseRequest[i];
            case 9:
                return new AppUid[i];
            case 10:
                return new AccountRequest[i];
            case 11:
                return new ServiceResponse[i];
            case 12:
                return new ItemListParcel[i];
            case 13:
                return new IntentResult[i];
            case 14:
                return new GoogleSignInAccount[i];
            case 15:
                return new TimedEntry2[i];
            case 16:
                return new ParcelableRecord[i];
            case 17:
                return new AuthResultResponse[i];
            case 18:
                return new ParcelableResult[i];
            case 19:
                return new ParcelableValueList[i];
            case 20:
                return new ResponseHolder[i];
            case 21:
                return new TrackingEvent2[i];
            case 22:
                return new ConnectionResult[i];
            case 23:
                return new IntentHolder[i];
            case 24:
                return new LocationAvailability[i];
            case 25:
                return new LocationRequest[i];
            case 26:
                return new LocationRequestBatch[i];
            case 27:
                return new TimestampedParcelable[i];
            case 28:
                return new StatusResult[i];
            default:
                // Matches the default branch of createFromParcel, so any unmapped type gets a
                // FlagSet array.
                return new FlagSet[i];
        }
    }
}
