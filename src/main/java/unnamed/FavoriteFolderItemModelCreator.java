/*
 * One Parcelable.Creator serves many types: the classId given at construction picks cases 0
 * through 28, and any other value falls to the default. createFromParcel reads fields in exactly
 * the order and form the matching type wrote them, so a change on either side must be mirrored.
 * newArray returns an array of the type that the same classId creates, so the two switches must
 * stay aligned. Marker types read and discard one int and return a shared INSTANCE. Locals
 * declared before the switch serve several cases as flag holders, loop counters and null
 * placeholders.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.deeplink_entrypoints.EntryPoint;
import at.syrodor.deeplinking.stackmodifier.EnterContactFormModifier;
import at.syrodor.deeplinking.stackmodifier.FavoriteAdsModifier;
import at.syrodor.favorites.screens.favoriteads.base.FavoritesAction;
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper;
import at.syrodor.models.addetail.viewmodel.PictureSlider;
import at.syrodor.models.profile.favorites.entities.AdvertFoldersEntity;
import at.syrodor.models.sellerprofile.SellerFollower;
import at.syrodor.models_new.common.widget.ImageSizeModelType;
import at.syrodor.models_new.filter.ImageStyleModelType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

public final class FavoriteFolderItemModelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read on every call; values outside 0 to 28 select
     * HierarchicalMultiSelectFilterOption in both methods.
     */
    public final int classId;

    public FavoriteFolderItemModelCreator(int i) {
        this.classId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // i starts at 1 and is set to 0 when a boolean flag reads 0, so i != 0 rebuilds the flag.
        // i10 is the element counter for the list and map loops and starts at 0; only one case
        // runs per call, so it is never shared between loops.
        int i = 1;
        int i10 = 0;
        // num stays null unless case 3 reads a present Integer; case 6 uses it as its null
        // alternative.
        Integer num = null;
        MultiSelectFilterState filterState = null;
        switch (this.classId) {
            case 0:
                return new EnterContactFormModifier(parcel.readString(), parcel.readString());
            case 1:
                return EntryPoint.valueOf(parcel.readString());
            case 2:
                // The trailing int is a boolean: any non-zero value gives true.
                return new FavoriteAdItem((UUID) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 3:
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                ArrayList list;
                // A leading 0 means the list was written as null; otherwise a count follows, then
                // that many elements.
                if (parcel.readInt() == 0) {
                    list = null;
                } else {
                    int count = parcel.readInt();
                    ArrayList arrayList = new ArrayList(count);
                    // each call reads one element into the list and returns the next index
                    while (i10 != count) {
                        i10 = ParcelLists.readInto(ParcelableItem.CREATOR, parcel, arrayList, i10, 1);
                    }
                    list = arrayList;
                }
                boolean z10 = parcel.readInt() != 0;
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                // The optional Integer is a presence flag followed by the value only when the flag
                // is non-zero; for example, ints 1 then 42 give 42, while a single 0 gives null.
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                }
                return new ErrorMessageModel(readString, readString2, list, z10, readString3, readString4, readString5, readString6, num, parcel.readString());
            case 4:
                // Flag 0 clears i, so the modifier gets false; any other value keeps i at 1 and
                // gives true.
                if (parcel.readInt() == 0) {
                    i = 0;
                }
                return new FavoriteAdsModifier(i != 0);
            case 5:
                // The int is read only to move the parcel position past it; the singleton is
                // returned whatever its value.
                parcel.readInt();
                return ForwardToFolderSelectionScreen.INSTANCE;
            case 6:
                // Java evaluates arguments left to right, so the order is: a string, an optional
                // Long (flag then value), an optional Integer (flag then value, else num, which is
                // null here), a string, then three boolean ints.
                return new FavoriteFolderItemModel(parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : num, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 7:
                // Unlike case 3, no null flag comes before this list; the count is read directly.
                int folderCount = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(folderCount);
                while (i10 != folderCount) {
                    i10 = ParcelLists.readInto(FavoriteFolderItemModel.CREATOR, parcel, arrayList2, i10, 1);
                }
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                if (parcel.readInt() == 0) {
                    i = 0;
                }
                // The final flag reuses i the same way as case 4: 0 gives false, any other value
                // gives true.
                return new FolderList(arrayList2, readString7, readString8, i != 0);
            case 8:
                parcel.readInt();
                return EmptyParcelableModel1.INSTANCE;
            case 9:
                parcel.readInt();
                return EmptyParcelableModel2.INSTANCE;
            case 10:
                return new FavoriteFolderActionArgs(parcel.readString(), parcel.readString());
            case 11:
                parcel.readInt();
                return FavoriteAdsSingleton.INSTANCE;
            case 12:
                // The action is stored by enum name; a name that matches no constant makes valueOf
                // throw IllegalArgumentException.
                return new FavoriteFolderItemArgs(parcel.readLong(), parcel.readString(), FavoritesAction.valueOf(parcel.readString()));
            case 13:
                parcel.readInt();
                return ParcelableMarker.INSTANCE;
            case 14:
                // The nested entity is read with readParcelable, using the class loader of the
                // type being built.
                return new FavoritesGetAllListsResponse((AdvertFoldersEntity) parcel.readParcelable(FavoritesGetAllListsResponse.class.getClassLoader()));
            case 15:
                parcel.readInt();
                return EmptyParcelableMarker2.INSTANCE;
            case 16:
                parcel.readInt();
                return EmptyParcelableArgs.INSTANCE;
            case 17:
                // Both enums are read by name, and the image is read inline through
                // ImageModel.CREATOR with no null flag, whereas case 18 reads its image through
                // readParcelable.
                return new FilterOptionImageModel(ImageStyleModelType.valueOf(parcel.readString()), ImageSizeModelType.valueOf(parcel.readString()), ImageModel.CREATOR.createFromParcel(parcel));
            case 18:
                // Only the first three arguments come from the parcel; the two nulls, 24 and the
                // final null are fixed constructor arguments.
                return new FilterTopBannerState(parcel.readString(), parcel.readString(), (ImageModel) parcel.readParcelable(FilterTopBannerState.class.getClassLoader()), null, null, 24, null);
            case 19:
                return new SellerFollowerModel((SellerFollower) parcel.readParcelable(SellerFollowerModel.class.getClassLoader()));
            case 20:
                parcel.readInt();
                return EmptyParcelableMarker.INSTANCE;
            case 21:
                parcel.readInt();
                return EmptyParcelableModel3.INSTANCE;
            case 22:
                int readInt = parcel.readInt();
                // Each pass reads a key string, then a value string; LinkedHashMap keeps the
                // written order, and a repeated key keeps only its last value.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                while (i10 != readInt) {
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                    i10++;
                }
                return new FormElementValuesDto(linkedHashMap);
            case 23:
                // This type and androidx.fragment.app.f0 read their own fields through a
                // constructor that takes the Parcel.
                return new ParcelableBundleModel(parcel);
            case 24:
                return new androidx.fragment.app.f0(parcel);
            case 25:
                // Reads an int, a serializable slider and a parcelable wrapper, in that order.
                return new PictureSliderState(parcel.readInt(), (PictureSlider) parcel.readSerializable(), (AdDetailWidgetsWrapper) parcel.readParcelable(PictureSliderState.class.getClassLoader()));
            case 26:
                parcel.readInt();
                return EmptyParcelableModel4.INSTANCE;
            case 27:
                parcel.readInt();
                return LoadingState.INSTANCE;
            case 28:
                String readString9 = parcel.readString();
                int optionCount = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(optionCount);
                // The option count comes right after the group's string, with no null flag; each
                // element is built by this same creator's default case.
                while (i10 != optionCount) {
                    i10 = ParcelLists.readInto(HierarchicalMultiSelectFilterOption.CREATOR, parcel, arrayList3, i10, 1);
                }
                return new OptionGroupItem(readString9, arrayList3);
            default:
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                boolean z11 = parcel.readInt() != 0;
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                // The nested filter state is read only when its flag int is non-zero; otherwise
                // filterState stays null.
                if (parcel.readInt() != 0) {
                    filterState = MultiSelectFilterState.CREATOR.createFromParcel(parcel);
                }
                return new HierarchicalMultiSelectFilterOption(readString10, readString11, z11, readString12, readString13, filterState);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each case returns an array, of length i, of the type createFromParcel builds for the
        // same classId.
        switch (this.classId) {
            case 0:
                return new EnterContactFormModifier[i];
            case 1:
                return new EntryPoint[i];
            case 2:
                return new FavoriteAdItem[i];
            case 3:
                return new ErrorMessageModel[i];
            case 4:
                return new FavoriteAdsModifier[i];
            case 5:
                return new ForwardToFolderSelectionScreen[i];
            case 6:
                return new FavoriteFolderItemModel[i];
            case 7:
                return new FolderList[i];
            case 8:
                return new EmptyParcelableModel1[i];
            case 9:
                return new EmptyParcelableModel2[i];
            case 10:
                return new FavoriteFolderActionArgs[i];
            case 11:
                return new FavoriteAdsSingleton[i];
            case 12:
                return new FavoriteFolderItemArgs[i];
            case 13:
                return new ParcelableMarker[i];
            case 14:
                return new FavoritesGetAllListsResponse[i];
            case 15:
                return new EmptyParcelableMarker2[i];
            case 16:
                return new EmptyParcelableArgs[i];
            case 17:
                return new FilterOptionImageModel[i];
            case 18:
                return new FilterTopBannerState[i];
            case 19:
                return new SellerFollowerModel[i];
            case 20:
                return new EmptyParcelableMarker[i];
            case 21:
                return new EmptyParcelableModel3[i];
            case 22:
                return new FormElementValuesDto[i];
            case 23:
                return new ParcelableBundleModel[i];
            case 24:
                return new androidx.fragment.app.f0[i];
            case 25:
                return new PictureSliderState[i];
            case 26:
                return new EmptyParcelableModel4[i];
            case 27:
                return new LoadingState[i];
            case 28:
                return new OptionGroupItem[i];
            default:
                return new HierarchicalMultiSelectFilterOption[i];
        }
    }
}
