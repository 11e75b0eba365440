package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;

public final class ParcelCreator6 implements Parcelable.Creator {
    public final int type;

    public ParcelCreator6(final int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        SparseArray sparseArray = null;
        ArrayList<Integer> list = null;
        Bundle bundle = null;
        switch (this.type) {
            default: {
                int skipVariableParcels6 = ParcelFieldReader.readObjectHeader(parcel);
                long n = Long.MAX_VALUE;
                boolean b2 = false;
                CallbackInfo parcelableField9 = null;
                int n2 = 0;

                while (parcel.dataPosition() < skipVariableParcels6) {
                    final int n3 = parcel.readInt();
                    switch ((char) n3) {
                        case 1: {
                            n = ParcelFieldReader.readLongField(parcel, n3);
                            continue;
                        }
                        case 2: {
                            n2 = ParcelFieldReader.readIntField(parcel, n3);
                            continue;
                        }
                        case 3: {
                            b2 = ParcelFieldReader.readBooleanField(parcel, n3);
                            continue;
                        }
                        case 5: {
                            parcelableField9 = (CallbackInfo)ParcelFieldReader.readParcelableField(parcel, n3, CallbackInfo.CREATOR);
                            continue;
                        }
                        default: {
                            ParcelFieldReader.skipField(parcel, n3);
                            continue;
                        }
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels6);
                return new FilterSnapshot(n, n2, b2, parcelableField9);
            }
            case 0: {
                final int skipVariableParcels2 = ParcelFieldReader.readObjectHeader(parcel);
                ArrayList<SearchItemInfo> list2 = null;

                while (parcel.dataPosition() < skipVariableParcels2) {
                    final int n6 = parcel.readInt();
                    if ((char)n6 != '\u0002') {
                        ParcelFieldReader.skipField(parcel, n6);
                    }
                    else {
                        list2 = ParcelFieldReader.readTypedArrayListField(parcel, n6, SearchItemInfo.CREATOR);
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels2);
                return new SearchResultListResponse(list2);
            }
            case 1: {
                final int skipVariableParcels3 = ParcelFieldReader.readObjectHeader(parcel);
                int intField = 0;
                int n8 = 0;

                while (parcel.dataPosition() < skipVariableParcels3) {
                    final int n9 = parcel.readInt();
                    switch ((char)n9) {
                        default: {
                            ParcelFieldReader.skipField(parcel, n9);
                            continue;
                        }
                        case 1: {
                            intField = ParcelFieldReader.readIntField(parcel, n9);
                            continue;
                        }
                        case 2: {
                            n8 = ParcelFieldReader.readIntField(parcel, n9);
                            continue;
                        }
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels3);
                return new SearchPageInfo(intField, n8);
            }
            case 2: {
                final int skipVariableParcels4 = ParcelFieldReader.readObjectHeader(parcel);

                while (parcel.dataPosition() < skipVariableParcels4) {
                    final int n11 = parcel.readInt();
                    if ((char)n11 != '\u0001') {
                        ParcelFieldReader.skipField(parcel, n11);
                    }
                    else {
                        final Parcelable.Creator creator = SearchResultItemCreator.CREATOR;
                        final int fieldSize = ParcelFieldReader.readFieldSize(parcel, n11);
                        final int dataPosition = parcel.dataPosition();
                        if (fieldSize == 0) {
                            sparseArray = null;
                        }
                        else {
                            final int int1 = parcel.readInt();
                            sparseArray = new SparseArray<>();
                            for (int n15 = 0; n15 < int1; ++n15) {
                                final int int2 = parcel.readInt();
                                final Object searchResultItem = (parcel.readInt() != 0) ? creator.createFromParcel(parcel) : null;
                                sparseArray.append(int2, searchResultItem);
                            }
                            parcel.setDataPosition(dataPosition + fieldSize);
                        }
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels4);
                return new LimitsMapParcelable(sparseArray);
            }
            case 3: {
                final int skipVariableParcels5 = ParcelFieldReader.readObjectHeader(parcel);
                long longField = 0L;
                long longField2 = 0L;
                int intField2 = 0;
                byte[] byteArrayField = null;
                String stringField = null;
                String stringField2 = null;

                while (parcel.dataPosition() < skipVariableParcels5) {
                    final int n17 = parcel.readInt();
                    // the low 16 bits of the header are the field id
                    switch (n17 & 0x0000ffff) {
                        default: {
                            ParcelFieldReader.skipField(parcel, n17);
                            continue;
                        }
                        case 0x0001:
                            longField = ParcelFieldReader.readLongField(parcel, n17);
                            continue;
                        case 0x0002:
                            byteArrayField = ParcelFieldReader.readByteArrayField(parcel, n17);
                            continue;
                        case 0x0003:
                            stringField = ParcelFieldReader.readStringField(parcel, n17);
                            continue;
                        case 0x0004:
                            bundle = ParcelFieldReader.readBundleField(parcel, n17);
                            continue;
                        case 0x0005:
                            intField2 = ParcelFieldReader.readIntField(parcel, n17);
                            continue;
                        case 0x0006:
                            longField2 = ParcelFieldReader.readLongField(parcel, n17);
                            continue;
                        case 0x0007:
                            stringField2 = ParcelFieldReader.readStringField(parcel, n17);
                            continue;
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels5);
                return new EventData(longField, byteArrayField, stringField, bundle, intField2, longField2, stringField2);
            }

            case 4: {
                final int skipVariableParcels6 = ParcelFieldReader.readObjectHeader(parcel);

                while (parcel.dataPosition() < skipVariableParcels6) {
                    final int n11 = parcel.readInt();
                    if ((char)n11 != '\u0001') {
                        ParcelFieldReader.skipField(parcel, n11);
                    }
                    else {
                        final int fieldSize2 = ParcelFieldReader.readFieldSize(parcel, n11);
                        final int dataPosition3 = parcel.dataPosition();
                        if (fieldSize2 == 0) {
                            list = null;
                        }
                        else {
                            list = new ArrayList<>();
                            for (int int3 = parcel.readInt(), n12 = 0; n12 < int3; ++n12) {
                                final int int4 = parcel.readInt();
                                list.add(Integer.valueOf(int4));
                            }
                            parcel.setDataPosition(dataPosition3 + fieldSize2);
                        }
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels6);
                return new IntegerListHolder(list);
            }

            case 5: {
                final int skipVariableParcels7 = ParcelFieldReader.readObjectHeader(parcel);

                ArrayList<EventData> list14 = null;

                while (parcel.dataPosition() < skipVariableParcels7) {
                    final int n27 = parcel.readInt();
                    if ((char)n27 != '\u0001') {
                        ParcelFieldReader.skipField(parcel, n27);
                    }
                    else {
                        list14 = ParcelFieldReader.readTypedArrayListField(parcel, n27, EventData.CREATOR);
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels7);
                return new FilterItemListHolder(list14);
            }

            case 6: {
                final int skipVariableParcels8 = ParcelFieldReader.readObjectHeader(parcel);
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;

                long longField3 = 0L;
                int intField3 = 0;

                Long longFieldSafe = null;
                Float floatFieldSafe = null;
                Double doubleFieldSafe = null;

                while (parcel.dataPosition() < skipVariableParcels8) {
                    final int n29 = parcel.readInt();
                    switch ((char)n29) {
                        default: {
                            ParcelFieldReader.skipField(parcel, n29);
                            continue;
                        }
                        case '\u0001': {
                            intField3 = ParcelFieldReader.readIntField(parcel, n29);
                            continue;
                        }
                        case '\u0002': {
                            stringField4 = ParcelFieldReader.readStringField(parcel, n29);
                            continue;
                        }
                        case '\u0003': {
                            longField3 = ParcelFieldReader.readLongField(parcel, n29);
                            continue;
                        }
                        case '\u0004': {
                            final int fieldSize4 = ParcelFieldReader.readFieldSize(parcel, n29);
                            if (fieldSize4 == 0) {
                                longFieldSafe = null;
                                continue;
                            }
                            ParcelFieldReader.validateSize(parcel, fieldSize4, 8);
                            longFieldSafe = parcel.readLong();
                            continue;
                        }
                        case '\u0005': {
                            final int fieldSize5 = ParcelFieldReader.readFieldSize(parcel, n29);
                            if (fieldSize5 == 0) {
                                floatFieldSafe = null;
                                continue;
                            }
                            ParcelFieldReader.validateSize(parcel, fieldSize5, 4);
                            floatFieldSafe = parcel.readFloat();
                            continue;
                        }
                        case '\u0006': {
                            stringField5 = ParcelFieldReader.readStringField(parcel, n29);
                            continue;
                        }
                        case '\u0007': {
                            stringField6 = ParcelFieldReader.readStringField(parcel, n29);
                            continue;
                        }
                        case '\b': {
                            final int fieldSize6 = ParcelFieldReader.readFieldSize(parcel, n29);
                            if (fieldSize6 == 0) {
                                doubleFieldSafe = null;
                                continue;
                            }
                            ParcelFieldReader.validateSize(parcel, fieldSize6, 8);
                            doubleFieldSafe = parcel.readDouble();
                            continue;
                        }
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels8);
                return new PriceInfo(intField3, stringField4, longField3, longFieldSafe, floatFieldSafe, stringField5, stringField6, doubleFieldSafe);
            }

            case 7: {
                final int skipVariableParcels9 = ParcelFieldReader.readObjectHeader(parcel);
                String stringField7 = null;

                boolean booleanField = false;
                boolean booleanField2 = false;
                boolean booleanField3 = false;
                IBinder iBinder = null;
                boolean booleanField4 = false;
                boolean booleanField5 = false;

                while (parcel.dataPosition() < skipVariableParcels9) {
                    final int n34 = parcel.readInt();
                    switch ((char)n34) {
                        default: {
                            ParcelFieldReader.skipField(parcel, n34);
                            continue;
                        }
                        case '\u0001': {
                            stringField7 = ParcelFieldReader.readStringField(parcel, n34);
                            continue;
                        }
                        case '\u0002': {
                            booleanField3 = ParcelFieldReader.readBooleanField(parcel, n34);
                            continue;
                        }
                        case '\u0003': {
                            booleanField = ParcelFieldReader.readBooleanField(parcel, n34);
                            continue;
                        }
                        case '\u0004': {
                            iBinder = ParcelFieldReader.readBinderField(parcel, n34);
                            continue;
                        }
                        case '\u0005': {
                            booleanField2 = ParcelFieldReader.readBooleanField(parcel, n34);
                            continue;
                        }
                        case '\u0006': {
                            booleanField4 = ParcelFieldReader.readBooleanField(parcel, n34);
                            continue;
                        }
                        case '\b': {
                            booleanField5 = ParcelFieldReader.readBooleanField(parcel, n34);
                            continue;
                        }
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels9);
                return new ImageInfo(stringField7, booleanField3, booleanField, iBinder, booleanField2, booleanField4, booleanField5);
            }
            case 8: {
                final int skipVariableParcels10 = ParcelFieldReader.readObjectHeader(parcel);
                long longField4 = -1L;
                boolean booleanField6 = false;
                int intField4 = 0;
                int intField5 = 0;
                String stringField8 = null;

                while (parcel.dataPosition() < skipVariableParcels10) {
                    final int n37 = parcel.readInt();
                    switch ((char)n37) {
                        default: {
                            ParcelFieldReader.skipField(parcel, n37);
                            continue;
                        }
                        case '\u0003': {
                            intField4 = ParcelFieldReader.readIntField(parcel, n37);
                            continue;
                        }
                        case '\u0001': {
                            booleanField6 = ParcelFieldReader.readBooleanField(parcel, n37);
                            continue;
                        }
                        case '\u0005': {
                            longField4 = ParcelFieldReader.readLongField(parcel, n37);
                            continue;
                        }
                        case '\u0004': {
                            intField5 = ParcelFieldReader.readIntField(parcel, n37);
                            continue;
                        }
                        case '\u0002': {
                            stringField8 = ParcelFieldReader.readStringField(parcel, n37);
                            continue;
                        }
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels10);

                return new ResponseParcel(booleanField6, stringField8, intField4, intField5, longField4);
            }
            case 9: {
                final int skipVariableParcels11 = ParcelFieldReader.readObjectHeader(parcel);
                String stringField9 = null;
                boolean booleanField7 = false;
                boolean booleanField8 = false;
                IBinder iBinder2 = null;

                while (parcel.dataPosition() < skipVariableParcels11) {
                    final int n41 = parcel.readInt();
                    switch ((char)n41) {
                        default: {
                            ParcelFieldReader.skipField(parcel, n41);
                            continue;
                        }
                        case '\u0001': {
                            stringField9 = ParcelFieldReader.readStringField(parcel, n41);
                            continue;
                        }
                        case '\u0003': {
                            booleanField8 = ParcelFieldReader.readBooleanField(parcel, n41);
                            continue;
                        }
                        case '\u0002': {
                            iBinder2 = ParcelFieldReader.readBinderField(parcel, n41);
                            continue;
                        }
                        case '\u0004': {
                            booleanField7 = ParcelFieldReader.readBooleanField(parcel, n41);
                            continue;
                        }
                    }
                }


                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels11);
                return new SafeParcelableBinder(stringField9, iBinder2, booleanField8, booleanField7);
            }
            case 10: {
                int skipVariableParcels12 = ParcelFieldReader.readObjectHeader(parcel);

                String visibilityOnTop = "";
                String visibilityOnSearchPage = "";
                String motorizedRealty = "";
                String visibilityOnSearchPageFeedback = "";
                long totalPrice = 0L;
                long grippedPosVehicle = 0L;
                long adTreeUpdateDate = 0L;
                long wsn = 0L;
                long registrationDate = 0L;
                long longField5 = 0L;
                long longField6 = 0L;
                long longField7 = 0L;
                long longField8 = 0L;
                long longField9 = 0L;
                int aaWeight = 100;
                boolean isAxwayEnabled = true;
                boolean isPublicUser = true;
                boolean b11 = false;
                int unindexedMetaDataCount = 0;
                boolean subscriptionShopEnabled = false;
                boolean isSpamDetected = false;
                int intField6 = 0;
                int intField7 = 0;
                boolean booleanField9 = false;
                String pushAdUuid = null;
                String ixObjId = null;
                String status = null;
                String motosupplyAtv = null;
                String motosupplyMotorcycle = null;
                String motorizedMotocycle = null;
                Boolean dealerRating = null;
                ArrayList<String> stringArrayListCreate = null;
                String subItemClassCode = null;
                String salesforceBatchId = null;
                long salesforceModificationDate = -2147483648L;

                while (parcel.dataPosition() < skipVariableParcels12) {
                    final int n46 = parcel.readInt();
                    switch ((char)n46) {
                        default:
                            ParcelFieldReader.skipField(parcel, n46);
                            break;
                        case 2: {
                            pushAdUuid = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 3: {
                            ixObjId = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 4: {
                            status = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 5: {
                            motosupplyAtv = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 6: {
                            totalPrice = ParcelFieldReader.readLongField(parcel, n46);
                            break;
                        }
                        case 7: {
                            grippedPosVehicle = ParcelFieldReader.readLongField(parcel, n46);
                            break;
                        }
                        case 8: {
                            motosupplyMotorcycle = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 9: {
                            isAxwayEnabled = ParcelFieldReader.readBooleanField(parcel, n46);
                            break;
                        }
                        case 10: {
                            b11 = ParcelFieldReader.readBooleanField(parcel, n46);
                            break;
                        }
                        case 11: {
                            salesforceModificationDate = ParcelFieldReader.readLongField(parcel, n46);
                            break;
                        }
                        case 12: {
                            motorizedMotocycle = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 14: {
                            adTreeUpdateDate = ParcelFieldReader.readLongField(parcel, n46);
                            break;
                        }
                        case 15: {
                            unindexedMetaDataCount = ParcelFieldReader.readIntField(parcel, n46);
                            break;
                        }
                        case 16: {
                            isPublicUser = ParcelFieldReader.readBooleanField(parcel, n46);
                            break;
                        }
                        case 18: {
                            subscriptionShopEnabled = ParcelFieldReader.readBooleanField(parcel, n46);
                            break;
                        }
                        case 21: {
                            final int fieldSize7 = ParcelFieldReader.readFieldSize(parcel, n46);
                            if (fieldSize7 == 0) {
                                dealerRating = null;
                                break;
                            }

                            ParcelFieldReader.validateSize(parcel, fieldSize7, 4);
                            dealerRating = parcel.readInt() != 0;
                            break;
                        }
                        case 22: {
                            wsn = ParcelFieldReader.readLongField(parcel, n46);
                            break;
                        }
                        case 23: {
                            final int fieldSize8 = ParcelFieldReader.readFieldSize(parcel, n46);
                            final int dataPosition7 = parcel.dataPosition();
                            if (fieldSize8 == 0) {
                                stringArrayListCreate = null;
                                break;
                            }

                            stringArrayListCreate = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition7 + fieldSize8);
                            break;
                        }
                        case 25: {
                            visibilityOnTop = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 26: {
                            visibilityOnSearchPage = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 27: {
                            subItemClassCode = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 28: {
                            isSpamDetected = ParcelFieldReader.readBooleanField(parcel, n46);
                            break;
                        }
                        case 29: {
                            registrationDate = ParcelFieldReader.readLongField(parcel, n46);
                            break;
                        }
                        case 30: {
                            aaWeight = ParcelFieldReader.readIntField(parcel, n46);
                            break;
                        }
                        case 31: {
                            motorizedRealty = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 32: {
                            intField6 = ParcelFieldReader.readIntField(parcel, n46);
                            break;
                        }
                        case 34: {
                            longField5 = ParcelFieldReader.readLongField(parcel, n46);
                            break;
                        }
                        case 35: {
                            salesforceBatchId = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 36: {
                            visibilityOnSearchPageFeedback = ParcelFieldReader.readStringField(parcel, n46);
                            break;
                        }
                        case 37: {
                            longField6 = ParcelFieldReader.readLongField(parcel, n46);
                            break;
                        }
                        case 38: {
                            intField7 = ParcelFieldReader.readIntField(parcel, n46);
                            break;
                        }
                        case 39: {
                            longField7 = ParcelFieldReader.readLongField(parcel, n46);
                            break;
                        }
                        case 40: {
                            longField8 = ParcelFieldReader.readLongField(parcel, n46);
                            break;
                        }
                        case 41: {
                            booleanField9 = ParcelFieldReader.readBooleanField(parcel, n46);
                            break;
                        }
                        case 42: {
                            longField9 = ParcelFieldReader.readLongField(parcel, n46);
                            break;
                        }
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels12);

                return new ParcelableEntry2(pushAdUuid, ixObjId, status, motosupplyAtv, totalPrice, grippedPosVehicle, motosupplyMotorcycle, isAxwayEnabled, b11, salesforceModificationDate, motorizedMotocycle, adTreeUpdateDate, unindexedMetaDataCount, isPublicUser, subscriptionShopEnabled, dealerRating, wsn, stringArrayListCreate, visibilityOnTop, visibilityOnSearchPage, subItemClassCode, isSpamDetected, registrationDate, aaWeight, motorizedRealty, intField6, longField5, salesforceBatchId, visibilityOnSearchPageFeedback, longField6, intField7, longField7, longField8, booleanField9, longField9);
            }
            case 11: {
                int skipVariableParcels13 = ParcelFieldReader.readObjectHeader(parcel);

                String postCode = null;
                String area = null;
                String subclassCode = null;
                String city = null;
                String country = null;
                String areaId = null;

                int postcode = 0;

                while (parcel.dataPosition() < skipVariableParcels13) {
                    final int n47 = parcel.readInt();
                    switch ((char)n47) {
                        default: {
                            ParcelFieldReader.skipField(parcel, n47);
                            continue;
                        }
                        case '\u0005': {
                            subclassCode = ParcelFieldReader.readStringField(parcel, n47);
                            continue;
                        }
                        case '\u0001': {
                            city = ParcelFieldReader.readStringField(parcel, n47);
                            continue;
                        }
                        case '\u0004': {
                            country = ParcelFieldReader.readStringField(parcel, n47);
                            continue;
                        }
                        case '\u0003': {
                            postCode = ParcelFieldReader.readStringField(parcel, n47);
                            continue;
                        }
                        case '\u0002': {
                            area = ParcelFieldReader.readStringField(parcel, n47);
                            continue;
                        }
                        case '\u0006': {
                            postcode = ParcelFieldReader.readIntField(parcel, n47);
                            continue;
                        }
                        case '\u0007': {
                            areaId = ParcelFieldReader.readStringField(parcel, n47);
                            continue;
                        }
                    }
                }

                ParcelFieldReader.enforceFullyRead(parcel, skipVariableParcels13);
                return new AddressInfo(city, area, postCode, country, subclassCode, postcode, areaId);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.type) {
            default: {
                return new FilterSnapshot[n];
            }
            case 0: {
                return new SearchResultListResponse[n];
            }
            case 1: {
                return new SearchPageInfo[n];
            }
            case 2: {
                return new LimitsMapParcelable[n];
            }
            case 3: {
                return new EventData[n];
            }
            case 4: {
                return new IntegerListHolder[n];
            }
            case 5: {
                return new FilterItemListHolder[n];
            }
            case 6: {
                return new PriceInfo[n];
            }
            case 7: {
                return new ImageInfo[n];
            }
            case 8: {
                return new ResponseParcel[n];
            }
            case 9: {
                return new SafeParcelableBinder[n];
            }
            case 10: {
                return new ParcelableEntry2[n];
            }
            case 11: {
                return new AddressInfo[n];
            }
        }
    }
}
