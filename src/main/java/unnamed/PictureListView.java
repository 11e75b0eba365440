/*
 * Picture strip for an upload screen: a RecyclerView shows one PictureListItem per picture, then
 * an AddNewPictureItem, through a ConcatAdapter of pictureAdapter and addItemAdapter. pictures and
 * pictureAdapter's items stay in the same order, so every removal or swap is applied to both at
 * the same index. Clicks from both adapters arrive in onItemClicked and become requests on
 * callback, which is cast to ImageUploadAzaScreen; while callback is null, add and edit clicks do
 * nothing. Removed remote pictures collect in deletedRemotePictures, and
 * updateEmptyState$ui_release refreshes visibility after each change.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.aza.ImageUploadAzaScreen;
import at.syrodor.aza.widget.picturelist.AddNewPictureItem;
import at.syrodor.aza.widget.picturelist.PictureListItem;
import at.syrodor.models.aza.Picture;
import at.syrodor.models.common.AdvertImage;
import at.syrodor.pictureeditor.edit.EditPictureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class PictureListView extends FrameLayout implements WhListItemClickListener, IntPairListener {
    public static final int STABILITY = 0;
    /**
     * May stay null; every use checks for null before calling the screen.
     */
    public CallbackType callback;
    public final ListItemAdapter addItemAdapter;
    public AdvertImage.ImageType imageType;
    public final ListItemAdapter pictureAdapter;
    /**
     * Kept in the same order as pictureAdapter's items; setImages replaces it.
     */
    public ArrayList pictures;
    /**
     * Remote pictures the user removed, each already marked with setToDelete(true).
     */
    public ArrayList deletedRemotePictures;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public PictureListView(Context context) {
        super(context, null, 0);
        context.getClass();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0, false);
        this.addItemAdapter = new ListItemAdapter(null, null, null, 7);
        this.pictureAdapter = new ListItemAdapter(null, null, null, 7);
        // pictureAdapter comes first, so with n pictures the add item sits at position n.
        ConcatAdapter concatAdapter = new ConcatAdapter(this.pictureAdapter, this.addItemAdapter);
        this.imageType = AdvertImage.ImageType.IMAGE;
        this.pictures = new ArrayList<>();
        this.deletedRemotePictures = new ArrayList();
        View.inflate(context, 2131558465, this);
        View viewById = findViewById(2131362202);
        viewById.getClass();
        RecyclerView recyclerView = (RecyclerView) viewById;
        this.recyclerView = recyclerView;
        View viewById2 = findViewById(2131361974);
        viewById2.getClass();
        this.emptyView = (TextView) viewById2;
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // getClass fails if the RecyclerView has no item animator; change animations are then
        // turned off, so range-changed notifications rebind items without one.
        itemAnimator.getClass();
        ((ItemAnimatorImpl) itemAnimator).supportsChangeAnimations = false;
        recyclerView.addItemDecoration(new SpacingItemDecoration2(ViewUtils5.getDimensionPixelSize2(this, 2131165313), ViewUtils5.getDimensionPixelSize2(this, 2131165317), 1));
        recyclerView.setAdapter(concatAdapter);
        this.addItemAdapter.clickListener = this;
        this.pictureAdapter.clickListener = this;
        // The touch callback receives this view; requireNonNull fails if getContext returns null.
        ItemTouchCallback itemTouchCallback = new ItemTouchCallback(this, Objects.requireNonNull(getContext()));
        new ItemTouchHelperAttacher(itemTouchCallback).attachTo(recyclerView);
    }

    private final int getImageTypeOrdinal() {
        return this.imageType.ordinal();
    }

    public final CallbackType getCallback() {
        return this.callback;
    }

    public final ArrayList<Picture> getDeletedRemotePicturesList() {
        return this.deletedRemotePictures;
    }

    public final AdvertImage.ImageType getImageType() {
        return this.imageType;
    }

    public final ArrayList<Picture> getPictures() {
        return this.pictures;
    }

    // request codes are the base code followed by the image type ordinal
    public final int getRequestCodeEditSinglePicture() {
        // For an image type with ordinal 1 the string is "100021", parsed to 100021; an ordinal of
        // 10 or more adds a digit.
        return Integer.parseInt("10002" + getImageTypeOrdinal());
    }

    public final int getRequestCodeOpenDocument() {
        // Same scheme with base 10003, used for the document picker.
        return Integer.parseInt("10003" + getImageTypeOrdinal());
    }

    public final int getRequestCodeOpenPictureEditor() {
        // Same scheme with base 10001, used when the camera is launched.
        return Integer.parseInt("10001" + getImageTypeOrdinal());
    }

    @Override
    public final void onRangeChanged(int from, int to) {
        ListItemAdapter listItemAdapter = this.pictureAdapter;
        // A negative end index notifies nothing; otherwise the inclusive span is refreshed
        // whichever index is larger, so from 5 to 2 refreshes 4 items starting at 2.
        if (to >= 0) {
            if (to < from) {
                listItemAdapter.notifyItemRangeChanged(to, (from - to) + 1);
            } else {
                listItemAdapter.notifyItemRangeChanged(from, (to - from) + 1);
            }
        }
    }

    @Override
    public final void onRangeReset(int from, int to) {
        // The swap goes into both pictures and the adapter's item list, so both keep the same
        // order after a move.
        Collections.swap(this.pictures, from, to);
        this.pictureAdapter.notifyItemMoved(from, to);
        Collections.swap(this.pictureAdapter.getItems2(), from, to);
    }

    public final void setCallback(CallbackType callbackType) {
        this.callback = callbackType;
    }

    public final void setImages(ArrayList arrayList, ArrayList arrayList2, AdvertImage.ImageType imageType, boolean scrollToEnd) {
        imageType.getClass();
        this.imageType = imageType;
        ListItemAdapter listItemAdapter = this.addItemAdapter;
        // The add item is created only on the first call, with that call's image type.
        if (listItemAdapter.items.isEmpty()) {
            listItemAdapter.addItem(new AddNewPictureItem(imageType));
        }
        // Both lists are replaced with what CacheKeys.toArrayList returns for the arguments.
        this.pictures = CacheKeys.toArrayList(arrayList);
        this.deletedRemotePictures = CacheKeys.toArrayList(arrayList2);
        ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<Picture> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList3.add(new PictureListItem(it.next()));
        }
        ListItemAdapter listItemAdapter2 = this.pictureAdapter;
        // Every picture item is rebuilt from arrayList, so no earlier item survives the call.
        listItemAdapter2.clearItems();
        listItemAdapter2.setItems(arrayList3);
        if (scrollToEnd) {
            // Passes the picture count, which is the add item's position, to k0.
            this.recyclerView.k0(arrayList.size());
        }
        updateEmptyState$ui_release();
    }

    @Override
    public final void onItemClicked(WhListItem item, int viewId) {
        item.getClass();
        // The add item opens the document picker for FLOORPLAN and the camera for every other
        // image type, each with its own request code.
        if (item instanceof AddNewPictureItem) {
            AdvertImage.ImageType imageType = this.imageType;
            AdvertImage.ImageType imageType2 = AdvertImage.ImageType.FLOORPLAN;
            CallbackType callbackType = this.callback;
            if (imageType == imageType2) {
                if (callbackType != null) {
                    int requestCodeOpenDocument = getRequestCodeOpenDocument();
                    ((ImageUploadAzaScreen) callbackType).openDocumentPicker(requestCodeOpenDocument);
                    return;
                }
                return;
            } else if (callbackType != null) {
                // The camera request receives the current pictures list.
                ArrayList currentlyShownPictures = this.pictures;
                int requestCodeOpenPictureEditor = getRequestCodeOpenPictureEditor();
                ((ImageUploadAzaScreen) callbackType).launchCamera(requestCodeOpenPictureEditor, currentlyShownPictures);
                return;
            } else {
                return;
            }
        }
        if (item instanceof PictureListItem) {
            PictureListItem pictureListItem = (PictureListItem) item;
            // A picture click is routed by the clicked view id: one id edits the picture, another
            // removes it, and any other id is ignored.
            if (viewId == 2131363621) {
                CallbackType callbackType2 = this.callback;
                if (callbackType2 != null) {
                    Picture picture = pictureListItem.getPicture();
                    int requestCodeEditSinglePicture = getRequestCodeEditSinglePicture();
                    ImageUploadAzaScreen imageUploadAzaScreen = (ImageUploadAzaScreen) callbackType2;
                    picture.getClass();
                    // Tagging data is built from the screen's ad type id, product id, edit flag
                    // and category map.
                    ImageEditTaggingData imageEditTaggingData = new ImageEditTaggingData(imageUploadAzaScreen.getAdTypeId2(), imageUploadAzaScreen.getProductId2(), imageUploadAzaScreen.getImmoAzaScreenModel2().getAzaData().isEdit(), imageUploadAzaScreen.buildCategoryMap());
                    EditorNavigator editorNavigator = (EditorNavigator) imageUploadAzaScreen.editorNavigator.getValue();
                    ActivityContext2 hostCallbacks = imageUploadAzaScreen.hostCallbacks;
                    ((SearchNavigator) editorNavigator).getClass();
                    hostCallbacks.getClass();
                    int editPictureStability = EditPictureActivity.STABILITY;
                    // Starts the edit intent with the single-picture request code, then dismisses
                    // the screen's picture list tooltip.
                    UiHelpers.launchForResultFromActivity(requestCodeEditSinglePicture, hostCallbacks, BlockingRunner.createEditIntent(hostCallbacks, picture, imageEditTaggingData, true, true));
                    imageUploadAzaScreen.getPictureListTooltipManager().dismiss();
                    return;
                }
                return;
            } else if (viewId == 2131363614) {
                // The lookup is by equality; when the picture is not found, nothing is removed,
                // but the empty state is still refreshed.
                int indexOf = this.pictures.indexOf(pictureListItem.getPicture());
                if (indexOf != -1) {
                    this.pictures.remove(indexOf);
                    ListItemAdapter listItemAdapter = this.pictureAdapter;
                    listItemAdapter.removeItemAt(indexOf);
                    // Items after the removed one move down and are rebound: with 5 items and
                    // index 1 removed, 4 remain and positions 1 to 3 are refreshed.
                    listItemAdapter.notifyItemRangeChanged(indexOf, listItemAdapter.getItemCount() - indexOf);
                    // remote pictures are deleted on save, camera pictures right away
                    if (pictureListItem.getPicture().isRemote()) {
                        // Callers read the collected pictures through
                        // getDeletedRemotePicturesList; a picture that is neither remote nor from
                        // the camera is only taken out of the list.
                        pictureListItem.getPicture().setToDelete(true);
                        this.deletedRemotePictures.add(pictureListItem.getPicture());
                    } else if (pictureListItem.getPicture().isPictureFromCamera()) {
                        pictureListItem.getPicture().deleteLocalImage();
                    }
                }
                updateEmptyState$ui_release();
                return;
            } else {
                return;
            }
        }
    }

    public final void updateEmptyState$ui_release() {
        // Visibility depends on whether pictures is non-empty.
        ViewVisibility.setVisibilityOr(this, 8, !this.pictures.isEmpty());
        CallbackType callbackType = this.callback;
        if (callbackType != null) {
            ViewParent parent = getParent();
            // The parent is passed only when it is a PictureUploadSection, otherwise null,
            // together with whether the list is now empty.
            PictureUploadSection pictureUploadSection = parent instanceof PictureUploadSection ? (PictureUploadSection) parent : null;
            boolean isEmpty = this.pictures.isEmpty();
            ((ImageUploadAzaScreen) callbackType).setButtonsVisibility(pictureUploadSection, isEmpty);
        }
    }
}
