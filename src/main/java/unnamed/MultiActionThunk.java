/*
 * A single Function0 that runs one of 22 small actions chosen by kind, casting its three stored
 * arguments to the types that action needs. The actions cover navigating to screens, dispatching
 * UI actions, building log messages and cache keys, finding views, and forwarding to helpers in
 * bo.app and to SharedPrefsReader. Any kind not matched by cases 0 to 20 falls to the default
 * branch, so a kind paired with the wrong arguments fails with ClassCastException at the casts.
 * Side-effect-only kinds return Unit; the others return their computed value.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen;
import at.syrodor.aza.bapAza.widget.BapWidgetView;
import at.syrodor.multistackscreenflow.BackStackStrategy;
import at.syrodor.search_list_new.SearchHostScreen;
import at.syrodor.search_list_new.SearchHostViewModel;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel$Action$KeywordSearchBarResetClick;
import at.syrodor.widgets.ui.renderer.WidgetActionMapper;
import at.syrodor.widgets.ui.renderer.WidgetUiAction;

import com.welredor.android.state.PersistedState;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

import org.json.JSONObject;

public final class MultiActionThunk implements Function0 {
    /**
     * first, second and third mean different things for each kind; each case casts them itself.
     */
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public MultiActionThunk(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Used only as the loop counter in kind 12.
        int index = 0;
        // Stays null unless a case assigns it; kind 6 uses it as a plain null in its badge check.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch(kind) {
            case 0: {
                // Puts a location search source, built from the view model's location state and
                // the modal's filter, together with the submitter into one array through
                // BitmapTransformUtils.fromArray.
                return BitmapTransformUtils.fromArray(new Object[]{new LocationSearchSource(((SearchHostViewModel)first).locationState, ((RadiusLocationSearchModalArguments)second).filter, null), (LocationSubmitter)third});
            }

            case 1: {
                ((Function1)first).invoke(((ReasonEntity)second).getShouldShowBanner());
                ((Function1)third).invoke(((ReasonEntity)second));
                // The banner flag goes to the first callback before the reason itself goes to the
                // second.
                return unit;
            }

            case 2: {
                BackStackStrategy strategy = (BackStackStrategy)first;
                ScreenNavigator navigator = (ScreenNavigator)second;
                JobsAdvertDetailModel model = (JobsAdvertDetailModel)third;
                // A null strategy falls back to PUT, as it does in kind 3.
                strategy = strategy == null ? BackStackStrategy.PUT : strategy;
                JobsAdvertDetailScreen.constants.getClass();
                // A null navigator throws NullPointerException here, before the bundle is built.
                navigator.getClass();
                strategy.getClass();
                Bundle bundle = new Bundle();
                // Stores a fresh model carrying only the title, link and id under a fixed key.
                bundle.putParcelable("BUNDLE_JOBS_ADVERT_DETAIL_SCREEN_MODEL", new JobsAdvertDetailModel(model.getAdDetailTitle(), model.getAdDetailLink(), model.getAdDetailId()));
                // The navigator must also be a BaseActivity, otherwise this cast throws
                // ClassCastException.
                FragmentActivity activity = (BaseActivity)navigator;
                // When in-app opening is not possible, a leave-app dialog built from an
                // HTML-formatted resource string is shown instead of navigating.
                if(UiHelpers.canOpenInApp(activity)) {
                    BaseScreen screen = new JobsAdvertDetailScreen(navigator);
                    screen.setArguments(bundle);
                    ScreenNavigator.goToScreenWithDefaults(navigator, screen, strategy, false, 0, false, 124);
                }
                else {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    Spanned message = Html.fromHtml(ViewUtils5.getStringWithArgs(activity, 2131952435), 63);
                    message.getClass();
                    UiHelpers.showLeaveAppDialog(fragmentManager, message);
                }

                return unit;
            }

            case 3: {
                ScreenNavigator navigator = (ScreenNavigator)first;
                BackStackStrategy strategy = (BackStackStrategy)second;
                SearchHostRoutes.SearchList arguments = (SearchHostRoutes.SearchList)third;
                Bundle bundle = new Bundle();
                // The search list arguments are stored unchanged under SEARCH_HOST_ARGUMENTS_KEY.
                bundle.putParcelable("SEARCH_HOST_ARGUMENTS_KEY", arguments);
                BaseScreen screen = new SearchHostScreen(navigator);
                screen.setArguments(bundle);
                ScreenNavigator.goToScreenWithDefaults(navigator, screen, strategy == null ? BackStackStrategy.PUT : strategy, false, 0, false, 124);
                return unit;
            }

            case 4: {
                ((Function1)first).invoke(new SearchListViewModel$Action$KeywordSearchBarResetClick(((KeywordSearchBarState)second).keyword, ((SimpleActionModel)third).payload));
                // The reset action carries the search bar's current keyword and the action model's
                // payload.
                return unit;
            }

            case 5: {
                String source = (String)first;
                SegmentEventProcessor processor = (SegmentEventProcessor)second;
                Set newSegments = (Set)third;
                // Builds a log line only and leaves the segments unchanged; for example, source
                // "restore" with 3 old and 5 new segments gives
                // "SegmentEventProcessor::setSegmentState(restore) - old size: 3, new size: 5".
                StringBuilder builder = new StringBuilder();
                builder.append("SegmentEventProcessor::setSegmentState(");
                builder.append(source);
                builder.append(") - old size: ");
                builder.append(processor.segments.size());
                builder.append(", new size: ");
                builder.append(newSegments.size());
                return builder.toString();
            }

            case 6: {
                SliderWidgetState state = (SliderWidgetState)first;
                Function1 dispatch = (Function1)second;
                ShowAllSliderItemState item = (ShowAllSliderItemState)third;
                BackgroundColorProvider header = state.header;
                SmallHeaderWidgetState headerState;
                // Only a SmallHeaderWidgetState header is checked for a counter badge; any other
                // header counts as having none.
                if(header instanceof SmallHeaderWidgetState) {
                    headerState = (SmallHeaderWidgetState)header;
                }
                else {
                    headerState = null;
                }

                // result is still null here, so the removal is dispatched only when the header
                // exists and has a badge, and always before navigation.
                if((headerState != null ? headerState.counterBadge : result) != null) {
                    dispatch.invoke(new WidgetUiAction.RemoveBadgeCounter(headerState.id));
                }
                // Navigation is dispatched in every case.
                dispatch.invoke(WidgetActionMapper.toNavigationAction(item.navigationAction));
                return unit;
            }

            case 7: {
                // Updates the store with a state built from the consent state and the persisted
                // state's c field, and returns what update returns.
                return ((StateStore)third).update(new EngineState(((ConsentState2)first), ((PersistedState)second).c));
            }

            case 8: {
                androidx.camera.camera2.adapter.e adapter = (androidx.camera.camera2.adapter.e)first;
                RequestFactory factory = (RequestFactory)second;
                RequestListener listener = (RequestListener)third;
                TemplateSelection selection;
                // A template selection is used only when the feature state reports enabled;
                // otherwise none is passed.
                if(((FeatureState)adapter.e.getValue()).isEnabled()) {
                    selection = (TemplateSelection)adapter.f.getValue();
                }
                else {
                    selection = null;
                }

                int templateType;
                // templateType is 1 for a selection of type 1, and 0 for type 0 or when there is
                // no selection; any other value is passed on unchanged.
                if(selection != null) {
                    templateType = selection.templateType;
                    if(templateType == 1) {
                        templateType = 1;
                    }
                    else if(templateType != 0) {
                        if(templateType == 0 || templateType == 1) {
                            ThrowHelper.failNoBranch("kotlin.Unit");
                            return result;
                        }
                    }
                    else {
                        templateType = 0;
                    }
                }
                else {
                    templateType = 0;
                }

                // The adapter's two maps are read afresh on each call; false and null are passed
                // as fixed arguments.
                result = factory.create(templateType, selection, false, listener, null, ((Map)adapter.c.getValue()), ((Map)adapter.d.getValue()));
                return result;
            }

            case 9: {
                ViewInflater binding = (ViewInflater)second;
                KCallable property = (KProperty)third;
                int viewId = binding.viewId;
                // A missing view throws IllegalStateException naming the id and property, for
                // example "View ID <42> for <title> not found.".
                View view = ViewLookup.findView(viewId, first);
                if(view == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("View ID <");
                    builder.append(viewId);
                    builder.append("> for <");
                    builder.append(property.getName());
                    builder.append("> not found.");
                    throw new IllegalStateException(builder.toString());
                }

                return view;
            }

            case 10: {
                View widget = (BapWidgetView)first;
                TagBinding binding = (TagBinding)second;
                KCallable property = (KProperty)third;
                String tag = (String)binding.tag;
                // Looks the view up by tag inside the widget; a miss goes to ThrowHelper.fail with
                // a message naming the tag and the property.
                View found = widget.findViewWithTag(tag);
                if(found != null) {
                    result = found;
                }
                else {
                    StringBuilder builder = new StringBuilder();
                    builder.append("View Tag <");
                    builder.append(tag);
                    builder.append("> for <");
                    builder.append(property.getName());
                    builder.append("> not found.");
                    ThrowHelper.fail(builder.toString());
                }

                return result;
            }

            case 11: {
                View view = (ComposeHostView)first;
                AttachListener listener = (AttachListener)second;
                DisposeOperation operation = (DisposeOperation)third;
                // Detaches the attach-state listener from the view and removes the dispose
                // operation from the view's listener holder.
                view.removeOnAttachStateChangeListener(listener);
                ComposeNodeUtils.listenerHolder(view).listeners.remove(operation);
                return unit;
            }

            case 12: {
                Object[] parts = {(ParsedLink)first, (Map)second, (JSONObject)third};
                String tag = LinkKeys.TAG;
                // The key is the hex form of the product of the three hash codes, where a zero
                // hash code counts as one. It overflows silently.
                long hash = 1L;
                for(; index < 3; index++) {
                    // A null part throws NullPointerException here.
                    long partHash = (long)parts[index].hashCode();
                    hash *= partHash == 0L ? 1L : partHash;
                }

                // For example, hash codes 2, 0 and 3 give 6 and the key "6"; a negative product
                // gives a 16-digit two's-complement hex string.
                String key = Long.toHexString(hash);
                key.getClass();
                return key;
            }

            case 13: {
                // Forwards the context and two strings to SharedPrefsReader.read and returns its
                // result.
                return SharedPrefsReader.read(((Context)first), ((String)second), ((String)third));
            }

            case 14: {
                // Kinds 14 and 15 both call bo.app.g3.a and differ only in the type of the second
                // argument.
                return bo.app.g3.a(((bo.app.g3)first), ((bo.app.z4)second), ((String)third));
            }

            case 15: {
                return bo.app.g3.a(((bo.app.g3)first), ((EventData)second), ((String)third));
            }

            case 16: {
                return bo.app.p.a(((bo.app.hd)first), ((ResultCallback3)second), third);
            }

            case 17: {
                // Returns what bo.app.u.a gives for the list, the ArrayList and the set.
                return bo.app.u.a(((List)first), ((ArrayList)second), ((Set)third));
            }

            case 18: {
                // Kinds 18 and 19 call two overloads of bo.app.u7.a, one taking an exception and
                // the other an HTTP connection.
                return bo.app.u7.a(((Exception)first), ((Function1)second), ((bo.app.x7)third));
            }

            case 19: {
                return bo.app.u7.a(((Function1)first), ((HttpURLConnection)second), ((bo.app.x7)third));
            }

            case 20: {
                // Kind 20 and the default both call bo.app.x.a with a map and a Long, differing in
                // whether the first argument is a CacheConfig or a String.
                return bo.app.x.a(((CacheConfig)first), ((Map)second), ((Long)third));
            }

            default: {
                // Every kind above 20, and any negative kind, lands here.
                return bo.app.x.a(((String)first), ((Map)second), ((Long)third));
            }
        }
    }
}
