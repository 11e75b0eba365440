/*
 * Drives the picture section of an ad form. It binds the pictures list to the picture list widget,
 * starts the camera on upload, and opens the editor or deletes a picture on item actions. It also
 * keeps the list, count text, empty-state text and upload button's parent in step with whether any
 * pictures exist. pictures and the adapter's items are changed at the same positions on every
 * reorder and delete, so the two stay index-aligned. A TooltipRunnable is posted one second after
 * construction. removeTooltip is called on upload, on edit and when the list becomes empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.aza.AzaFormScreen;
import at.syrodor.aza.widget.picturelist.AddNewPictureItem;
import at.syrodor.aza.widget.picturelist.AzaPictureList;
import at.syrodor.aza.widget.picturelist.PictureListItem;
import at.syrodor.aza.widget.picturelist.PictureListTooltipManager;
import at.syrodor.aza.widget.picturelist.TooltipRunnable;
import at.syrodor.camera.CameraActivity;
import at.syrodor.camera.CameraIntents;
import at.syrodor.widget.FormsButtonWithIcon;
import at.syrodor.tracking.piano.PianoTracker;
import at.syrodor.models.aza.Picture;
import at.syrodor.models.common.AdvertImage;
import at.syrodor.models.tracking.pulse.constants.AdInFormAction;
import at.syrodor.models.tracking.pulse.constants.AdInFormSection;
import at.syrodor.models.tracking.pulse.model.PulseAdInFormStatistic;
import at.syrodor.pictureeditor.edit.EditPictureActivity;
import at.syrodor.tracking.piano.WhPianoImpl;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TooltipController implements WhListItemClickListener, IntPairListener, PictureLoader {

    public final Activity activity;
    /**
     * Holds the same activity as activity and is returned by getContext. It is assigned as the
     * last step of the constructor.
     */
    public final Activity context;
    public final int categoryId;
    public final int adTypeId;
    public final boolean isNewAdvert;
    public final Long adId;
    public final Map params;
    public final PianoTracker tracker;
    public final SearchNavigator navigator;
    /**
     * This list is mutated in place by swaps and removals, and its order must match the adapter's
     * items.
     */
    public final ArrayList pictures;
    /**
     * Receives each remote picture the user deletes, after it is flagged with setToDelete(true).
     */
    public final ArrayList deletedPictures;
    public final AzaPictureList pictureList;
    public final View uploadButton;
    public final AdvertImage.ImageType imageType;
    /**
     * Each call to uploadPicture appends one UPLOAD statistic to this list.
     */
    public final ArrayList statistics;
    public final PictureListTooltipManager tooltipManager;
    public final AzaFormScreen formScreen;
    public final TextView emptyStateText;
    public final TextView pictureCountText;
    /**
     * These request codes differ per image type, so each picture section gets its own camera and
     * editor results.
     */
    public final int cameraRequestCode;
    public final int editRequestCode;

    public TooltipController(
        ActivityContext activityContext,
        int categoryId,
        int adTypeId,
        boolean isNewAdvert,
        Long adId,
        Map params,
        PianoTracker tracker,
        SearchNavigator navigator,
        ArrayList pictures,
        ArrayList deletedPictures,
        AzaPictureList pictureList,
        FormsButtonWithIcon uploadButton,
        AdvertImage.ImageType imageType,
        ArrayList statistics,
        PictureListTooltipManager tooltipManager,
        AzaFormScreen formScreen,
        TextView emptyStateText,
        TextView pictureCountText
    ) {
        // These getClass calls throw NullPointerException for the required arguments. adId,
        // params, imageType and formScreen may be null.
        activityContext.getClass();
        tracker.getClass();
        navigator.getClass();
        pictures.getClass();
        deletedPictures.getClass();
        pictureList.getClass();
        uploadButton.getClass();
        statistics.getClass();
        tooltipManager.getClass();
        emptyStateText.getClass();
        pictureCountText.getClass();
        this.activity = activityContext;
        this.categoryId = categoryId;
        this.adTypeId = adTypeId;
        this.isNewAdvert = isNewAdvert;
        this.adId = adId;
        this.params = params;
        this.tracker = tracker;
        this.navigator = navigator;
        this.pictures = pictures;
        this.deletedPictures = deletedPictures;
        this.pictureList = pictureList;
        this.uploadButton = uploadButton;
        this.imageType = imageType;
        this.statistics = statistics;
        this.tooltipManager = tooltipManager;
        this.formScreen = formScreen;
        this.emptyStateText = emptyStateText;
        this.pictureCountText = pictureCountText;
        // Request codes carry the image type ordinal as their last digits
        int ordinal = imageType != null ? imageType.ordinal() : 0;
        // Example: image type ordinal 2 gives camera code 100012 and edit code 100022. A null type
        // gives 100010 and 100020.
        this.cameraRequestCode = Integer.parseInt("10001" + ordinal);
        this.editRequestCode = Integer.parseInt("10002" + ordinal);
        // The controller hands itself to the widget as adapter host and touch helper, and only
        // then loads the initial pictures.
        pictureList.setWhAdapterHost(this);
        pictureList.setItemTouchHelper(this);
        pictureList.setPictures(pictures, false);
        uploadButton.setOnClickListener(view -> uploadPicture());
        // Sets the initial visibility of the views from the starting pictures.
        updateEmptyState();
        // The tooltip runnable is posted on the list view with a one-second delay.
        pictureList.postDelayed(new TooltipRunnable(this), 1000L);
        this.context = activityContext;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onRangeChanged(int fromPosition, int toPosition) {
        // A target position of -1 is ignored.
        if (toPosition == -1) {
            return;
        }
        ListItemAdapter adapter = pictureList.pictureHost;
        // Refreshes every row between the two positions inclusive, whichever comes first. For
        // example, moving from 5 to 2 refreshes 4 rows starting at 2.
        if (toPosition < fromPosition) {
            adapter.notifyItemRangeChanged(toPosition, (fromPosition - toPosition) + 1);
        } else {
            adapter.notifyItemRangeChanged(fromPosition, (toPosition - fromPosition) + 1);
        }
    }

    @Override
    public final void onRangeReset(int fromPosition, int toPosition) {
        // The same two positions are swapped in pictures and in the adapter's items, so both lists
        // stay aligned after a drag step.
        Collections.swap(pictures, fromPosition, toPosition);
        ListItemAdapter adapter = pictureList.pictureHost;
        adapter.notifyItemMoved(fromPosition, toPosition);
        Collections.swap(adapter.items, fromPosition, toPosition);
    }

    /**
     * The statistic is stamped with the current time.
     */
    public final void uploadPicture() {
        PulseAdInFormStatistic stats = new PulseAdInFormStatistic(
            AdInFormAction.UPLOAD,
            AdInFormSection.PICTURE.getSection(),
            Objects.requireNonNull(Instant.now())
        );
        this.statistics.add(stats);
        ImageTrackingData imageTrackingData = new ImageTrackingData(
            this.categoryId,
            this.adTypeId,
            this.isNewAdvert,
            this.params
        );
        ImageEditTaggingData imageEditTaggingData = new ImageEditTaggingData(
            this.categoryId,
            this.adTypeId,
            this.isNewAdvert,
            this.params
        );
        int i = CameraActivity.FLASH_MODE_OFF;
        // The camera receives the current pictures and the camera request code, so its result can
        // be told apart from other sections' results.
        CameraIntents.startCameraForResult(
            this.activity,
            this.pictures,
            imageTrackingData,
            imageEditTaggingData,
            false,
            false,
            this.cameraRequestCode,
            null,
            128
        );
        Number longId = this.adId;
        // A click is tracked only when the ad already has an id. The id is cast to int for the
        // tagging properties.
        if (longId != null) {
            long adIdValue = longId.longValue();
            List list = TaggingUtils.INSTANCE.getAddImageProperties((int) adIdValue, this.categoryId, this.params);
            // The tracker must be a WhPianoImpl, or this cast throws ClassCastException.
            WhPianoImpl whPianoImpl = (WhPianoImpl) this.tracker;
            whPianoImpl.trackClick(list);
        }
        tooltipManager.removeTooltip();
    }

    public final void updateEmptyState() {
        ArrayList pictures = this.pictures;
        // With pictures present, the list and count text are shown and the empty-state text is
        // hidden; with none, the reverse.
        boolean hasImages = !pictures.isEmpty();
        ViewVisibility.setVisibleOrGone(pictureList, hasImages);
        ViewParent parent = uploadButton.getParent();
        // The upload button's parent is only adjusted when it is a ViewGroup. A null or other
        // parent is skipped.
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            ViewVisibility.setVisibilityOr(viewGroup, 8, pictures.isEmpty());
        }
        ViewVisibility.setVisibleOrGone(emptyStateText, pictures.isEmpty());
        boolean hasImages2 = !pictures.isEmpty();
        ViewVisibility.setVisibleOrGone(pictureCountText, hasImages2);
        // An empty list also removes the tooltip.
        if (pictures.isEmpty()) {
            tooltipManager.removeTooltip();
        }
    }

    @Override
    public final void onItemClicked(WhListItem whListItem, int i) {
        // A null item throws NullPointerException. An AddNewPictureItem starts an upload. For a
        // PictureListItem, i selects the action, and any other value does nothing.
        whListItem.getClass();
        if (whListItem instanceof AddNewPictureItem) {
            uploadPicture();
            return;
        }
        if (whListItem instanceof PictureListItem) {
            PictureListItem pictureListItem = (PictureListItem) whListItem;
            // Edit action of a picture item
            if (i == 2131363621) {
                boolean isNewAdvert = this.isNewAdvert;
                Map adTags = this.params;
                int categoryId = this.categoryId;
                int adTypeId = this.adTypeId;
                ImageEditTaggingData imageTrackingData = new ImageEditTaggingData(
                    categoryId,
                    adTypeId,
                    isNewAdvert,
                    adTags
                );
                Picture picture = pictureListItem.getPicture();
                SearchNavigator searchNavigator = navigator;
                searchNavigator.getClass();
                picture.getClass();
                int i2 = EditPictureActivity.DEFAULT_FLAG;
                Activity activity = this.activity;
                // The intent carries the picture and the edit tagging data and is launched with
                // editRequestCode.
                Intent intent = NavigationUtils.createEditPictureIntent(
                    activity,
                    picture,
                    imageTrackingData,
                    true,
                    true
                );
                UiHelpers.launchForResultFromActivity(this.editRequestCode, activity, intent);
                tooltipManager.removeTooltip();
                return;
            }
            // Delete action of a picture item
            if (i == 2131363614) {
                Picture picture2 = pictureListItem.getPicture();
                ArrayList pictures = this.pictures;
                // indexOf matches by equals. If the picture is no longer in the list, nothing is
                // removed, but the empty state is still refreshed.
                int indexOf = pictures.indexOf(picture2);
                if (indexOf != -1) {
                    pictures.remove(indexOf);
                    ListItemAdapter adapter = pictureList.pictureHost;
                    // The row is removed at the same index in the adapter as in pictures. Every
                    // row from that index to the end is then refreshed because their positions
                    // shifted. For example, deleting index 1 of 4 refreshes 2 rows starting at 1.
                    adapter.removeItemAt(indexOf);
                    adapter.notifyItemRangeChanged(indexOf, adapter.getItemCount() - indexOf);
                    // A remote picture is flagged and kept in deletedPictures. A camera-taken
                    // local picture has its local image deleted. Any other picture is only dropped
                    // from the list.
                    if (pictureListItem.getPicture().isRemote()) {
                        pictureListItem.getPicture().setToDelete(true);
                        this.deletedPictures.add(pictureListItem.getPicture());
                    } else if (pictureListItem.getPicture().isPictureFromCamera()) {
                        pictureListItem.getPicture().deleteLocalImage();
                    }
                }
                updateEmptyState();
            }
        }
    }

}
