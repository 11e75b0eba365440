/*
 * Reacts to a checked-state change on a compound button in one of seven ways, chosen by kind,
 * after casting target to the type that branch needs. Two branches recolour a form label, and one
 * of them also fills or clears a price field. Others forward the state to a form field model, keep
 * a chip group's selection in step, undo a pressed toggle and run an action, or pass the event to
 * a list item. The default branch stores a notification channel's state, logs it and reports a
 * click. The kind and target given to the constructor must match, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.CompoundButton;
import android.widget.TextView;

import at.syrodor.aza.bapAza.AzaContactScreen;
import at.syrodor.aza.bapAza.BapAzaFormScreen;
import at.syrodor.aza.immoaza.view.MarkupView$UpdateCallerSource;
import at.syrodor.models.profile.useralert.dtos.UserAlertOptions;
import at.syrodor.models.profile.useralert.entities.UserAlertChannelEntity;
import at.syrodor.models.profile.useralert.entities.UserAlertEntity;
import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.personalization.views.PersonalizationListItem;
import at.syrodor.search_views.FilterBubblesView;
import at.syrodor.tracking.piano.WhPianoImpl;
import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen;
import at.syrodor.whlog.LogCategory;

import com.google.android.material.chip.Chip;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class CheckedChangeHandler2 implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public CheckedChangeHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Any kind other than 0 to 5 falls to the default branch, which expects a
        // ChannelSwitchState target.
        switch (this.kind) {
            case 0:
                AzaContactScreen azaContactScreen = (AzaContactScreen) this.target;
                KProperty[] contactProperties = AzaContactScreen.viewProperties;
                // The getClass call only forces a NullPointerException when compoundButton is
                // null.
                compoundButton.getClass();
                KProperty[] contactViewProperties = AzaContactScreen.viewProperties;
                ViewInflater viewInflater = azaContactScreen.phoneVisibilityInfo;
                // The label at property index 13 comes from findViewFor and may be null, in which
                // case no colour is set. Checked and unchecked states use different theme colour
                // attributes.
                if (isChecked) {
                    TextView checkedLabel = (TextView) viewInflater.findViewFor(azaContactScreen, contactViewProperties[13]);
                    if (checkedLabel != null) {
                        checkedLabel.setTextColor(DimensionUtils.resolveThemeColor(azaContactScreen, 2130968902));
                    }
                    return;
                } else {
                    TextView uncheckedLabel = (TextView) viewInflater.findViewFor(azaContactScreen, contactViewProperties[13]);
                    if (uncheckedLabel != null) {
                        uncheckedLabel.setTextColor(DimensionUtils.resolveThemeColor(azaContactScreen, 2130969286));
                    }
                    return;
                }
            case 1:
                BapAzaFormScreen bapAzaFormScreen = (BapAzaFormScreen) this.target;
                KProperty[] formProperties = BapAzaFormScreen.viewProperties3;
                compoundButton.getClass();
                KProperty[] formViewProperties = BapAzaFormScreen.viewProperties3;
                ViewInflater viewInflater2 = bapAzaFormScreen.giveAwaySwitchLabel;
                // Here the label comes from inflateViewFor and is cast and recoloured without a
                // null check.
                if (isChecked) {
                    ((TextView) viewInflater2.inflateViewFor(bapAzaFormScreen, formViewProperties[6])).setTextColor(DimensionUtils.resolveThemeColor(bapAzaFormScreen, 2130968902));
                } else {
                    ((TextView) viewInflater2.inflateViewFor(bapAzaFormScreen, formViewProperties[6])).setTextColor(DimensionUtils.resolveThemeColor(bapAzaFormScreen, 2130969286));
                }
                // Checking fills the price with the give-away text and disables the price field.
                // Unchecking clears it to an empty string and enables it again. For example,
                // isChecked true leads to setPriceEnabled(false).
                if (isChecked) {
                    bapAzaFormScreen.getPriceEdit2().setText(bapAzaFormScreen.getGiveAwayText2());
                } else {
                    bapAzaFormScreen.getPriceEdit2().setText("");
                }
                bapAzaFormScreen.setPriceEnabled(!isChecked);
                return;
            case 2:
                FormFieldView formFieldView = (FormFieldView) this.target;
                compoundButton.getClass();
                // The view model's checkbox is updated before the relay gets INSIDE, so relay
                // listeners see the new value.
                formFieldView.viewModel.checkBox.setChecked(isChecked);
                formFieldView.getViewUpdateRelay().accept(MarkupView$UpdateCallerSource.INSIDE);
                return;
            case 3:
                Chip chip = (Chip) this.target;
                Rect rect = Chip.x;
                DelegateHolder delegateHolder = chip.j;
                // When the chip holds a delegate, its target is used as a DatabaseConfiguration.
                // check or uncheck (which also receives selectionRequired) returns whether the
                // selection changed, and only then does onCheckedStateChanged run.
                if (delegateHolder != null) {
                    DatabaseConfiguration databaseConfiguration = (DatabaseConfiguration) ((DismissCallbackHolder) delegateHolder).target;
                    if (isChecked ? databaseConfiguration.check(chip) : databaseConfiguration.uncheck(chip, databaseConfiguration.selectionRequired)) {
                        databaseConfiguration.onCheckedStateChanged();
                    }
                }
                // The chip's own listener gets the same button and state only after the group has
                // been updated.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            case 4:
                Function0 action = (Function0) this.target;
                int defaultIndex = FilterBubblesView.DEFAULT_INDEX;
                compoundButton.getClass();
                // Only changes made while the button is pressed are handled. The button is set
                // back to its previous state and the action runs instead.
                if (compoundButton.isPressed()) {
                    compoundButton.setChecked(!isChecked);
                    action.invoke();
                    return;
                }
                return;
            case 5:
                PersonalizationListItem.onPreferenceToggled((PersonalizationListItem) this.target, compoundButton, isChecked);
                return;
            default:
                ChannelSwitchState channelSwitchState = (ChannelSwitchState) this.target;
                compoundButton.getClass();
                ScreenHolder screenHolder = channelSwitchState.listener;
                // With no listener nothing happens. The stored state is read back from the stored
                // switch view, defaulting to false when that view is absent, rather than taken
                // from isChecked.
                if (screenHolder != null) {
                    UserAlertChannelEntity channel = channelSwitchState.channel;
                    String id = channel != null ? channel.getId() : null;
                    CompoundButton compoundButton2 = channelSwitchState.switchView;
                    boolean switchChecked = compoundButton2 != null ? compoundButton2.isChecked() : false;
                    UserAlertDetailScreen userAlertDetailScreen = (UserAlertDetailScreen) screenHolder;
                    // Without a channel id, the map update, the log entry and the tracking are all
                    // skipped.
                    if (id != null) {
                        HashMap channelStateMap2 = userAlertDetailScreen.getChannelStateMap2();
                        if (channelStateMap2 != null) {
                            // Replaces any earlier entry for the same channel id.
                            Boolean bool = (Boolean) channelStateMap2.put(id, Boolean.valueOf(switchChecked));
                        }
                        LogCategory logCategory = LogCategory.USER_ACTION;
                        Object[] args = new Object[0];
                        logCategory.getClass();
                        AppLogger.instance.log(logCategory, userAlertDetailScreen, "changed notification channel " + id + " to " + switchChecked, Arrays.copyOf(args, 0));
                        AlertHolder screenModel5 = userAlertDetailScreen.getScreenModel5();
                        UserAlertEntity alert = screenModel5 != null ? screenModel5.getAlert() : null;
                        Number verticalId = alert != null ? alert.getVerticalId() : null;
                        // The vertical id comes from the loaded alert, else from userAlertOptions.
                        // If neither has one, no click is tracked.
                        if (verticalId == null) {
                            UserAlertOptions userAlertOptions = userAlertDetailScreen.userAlertOptions;
                            verticalId = userAlertOptions != null ? userAlertOptions.getVerticalId() : null;
                        }
                        if (verticalId != null) {
                            int intValue = verticalId.intValue();
                            BaseTrackableSegmentLooseTracker baseTrackableSegmentLooseTracker = userAlertDetailScreen.getTracker();
                            baseTrackableSegmentLooseTracker.getClass();
                            TrackingHolder2 trackingHolder2 = baseTrackableSegmentLooseTracker.pianoTracker;
                            List list = PianoPropertyLists.saveClickProperties;
                            WhPianoProperty whPianoProperty = new WhPianoProperty("click", "ActivateSwitchEdit");
                            WhPianoProperty whPianoProperty2 = new WhPianoProperty("click_chapter1", "SearchAgent");
                            // Channel ids email and push become Mail and Push. Any other id is
                            // sent unchanged.
                            if (id.equals("email")) {
                                id = "Mail";
                            } else if (id.equals("push")) {
                                id = "Push";
                            }
                            WhPianoProperty whPianoProperty3 = new WhPianoProperty("click_chapter2", id);
                            WhPianoImpl whPianoImpl = (WhPianoImpl) trackingHolder2;
                            // The vertical id maps 1 to Job&Karriere, 2 to Immobilien, 3 to
                            // Auto&Motor and anything else to Marktplatz. For example, verticalId
                            // 2 with id push sends click_chapter2 Push and site_level2 Immobilien.
                            whPianoImpl.trackClick(com.uber.rxdogtag.r.N(new WhPianoProperty[]{whPianoProperty, whPianoProperty2, whPianoProperty3, new WhPianoProperty("site_level2", intValue != 1 ? intValue != 2 ? intValue != 3 ? "Marktplatz" : "Auto&Motor" : "Immobilien" : "Job&Karriere")}));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
