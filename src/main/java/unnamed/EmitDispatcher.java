/*
 * Acts as one collector for many unrelated flows. The variant chosen at construction picks a
 * branch in emit, and both the emitted value and the stored target are cast to the types that
 * branch expects. Variants 0 to 25 have their own branches, and any other number falls to the last
 * one. Branches that call suspending code return COROUTINE_SUSPENDED when that call suspends, so
 * the caller suspends too; every other path returns Unit. Pairing a variant with a target of
 * another type ends in a ClassCastException.
 */
package unnamed;

import at.syrodor.whlog.WhLogger;

import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import at.syrodor.ad_detail_new.entries.host.AdDetailHostFragment;
import at.syrodor.aza_new.AdInsertionHostFragment;
import at.syrodor.chat.base.backend.websocket.core.WebSocketClient$State;
import at.syrodor.chat.data.UserPresenceManager;
import at.syrodor.deeplink_entrypoints.EntryPoint;
import at.syrodor.filter.screens.subnavigators.filterarea.FilterAreaNavigatorScreen;
import at.syrodor.network_usecasemodels.base.BaseUseCaseModel;
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel;
import at.syrodor.search_list_new.SearchHostFragment;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel;
import at.syrodor.tracking.welredor.WhWelredorImpl;
import at.syrodor.tracking.segment.SegmentEndpointConfig;
import at.syrodor.tracking.segment.WhSegmentImpl;
import at.syrodor.user_data_verification.VerificationHostFragment;
import at.syrodor.user_profile.profile.ProfileScreen;
import at.syrodor.useralerts.screen.list.UserAlertListScreen;
import at.syrodor.whlog.LogCategory;

import com.google.firebase.sessions.SharedSessionRepositoryImpl$NotificationType;
import com.welredor.android.EventProperties;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmitDispatcher implements ValueCollector {
	public final int variant;
	public final Object target;

	public EmitDispatcher(Object obj, int variant) {
		this.variant = variant;
		this.target = obj;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		Unit unit = Unit.INSTANCE;
		switch (this.variant) {
			case 0:
				// Variants 0, 1, 15 and 23 share this logging shape, each with a different host
				// fragment as the log source. The emitted list goes through
				// kotlin.collections.u.X0, then through ConcatHelper.concatWithString with the
				// text "Navigating to ".
				WhLogger.INSTANCE.log(LogCategory.NAVIGATION, (AdDetailHostFragment) this.target, ConcatHelper.concatWithString(kotlin.collections.u.X0((List) obj), "Navigating to "), new Object[0]);
				return unit;
			case 1:
				WhLogger.INSTANCE.log(LogCategory.NAVIGATION, (AdInsertionHostFragment) this.target, ConcatHelper.concatWithString(kotlin.collections.u.X0((List) obj), "Navigating to "), new Object[0]);
				return unit;
			case 2:
				((UpdateTrigger) this.target).trigger();
				return unit;
			case 3:
				// Only true resets the use case model; false is ignored.
				if (((Boolean) obj).booleanValue()) {
					((BaseUseCaseModel) this.target).onReset();
				}
				return unit;
			case 4: {
				Configuration2 configuration2 = (Configuration2) obj;
				androidx.compose.animation.core.a animatable = (androidx.compose.animation.core.a) this.target;
				float value = configuration2.value;
				// The emitted value passes through DEFAULT_SHADOW.convert before being boxed and
				// handed to the target's g call.
				float converted = ShadowDefaults.DEFAULT_SHADOW.convert(value);
				Object result = animatable.g(new Float(converted), continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
			}
			case 5: {
				CameraEvent cameraEvent = (CameraEvent) obj;
				androidx.camera.camera2.pipe.compat.i cameraSource = (androidx.camera.camera2.pipe.compat.i) this.target;
				// Availability events go to flow f; suspension from emit is propagated.
				if (cameraEvent instanceof CameraAvailable) {
					Object emitted = cameraSource.f.emit(cameraEvent, continuation);
					CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
					return emitted == coroutineSingletons ? emitted : unit;
				}
				if (cameraEvent instanceof CameraUnavailable) {
					Object emitted = cameraSource.f.emit(cameraEvent, continuation);
					CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
					return emitted == coroutineSingletons ? emitted : unit;
				}
				// Priority changes are reduced to a Unit signal on flow h, and this branch also
				// propagates suspension.
				if (cameraEvent instanceof CameraPrioritiesChanged) {
					Object emitted = cameraSource.h.emit(unit, continuation);
					return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : unit;
				}
				// Any other camera event is dropped and Unit is returned.
				return unit;
			}
			case 6: {
				InputMethodSession session = (InputMethodSession) ((InputSessionHolder) this.target).session;
				// Forwards each emitted CursorAnchorInfo to the session's InputMethodManager for
				// the session's view.
				session.inputMethodManager().updateCursorAnchorInfo((View) session.view, (CursorAnchorInfo) obj);
				return unit;
			}
			case 7: {
				// The target is invoked as a suspending lambda with the FavoriteState; its own
				// result is replaced by Unit unless it is the suspension marker.
				Object result = ((Function2) this.target).invoke((FavoriteState) obj, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
			}
			case 8:
				if (((Boolean) obj).booleanValue()) {
					kotlin.reflect.v[] properties = FilterAreaNavigatorScreen.properties;
					FilterAreaNavigatorScreen filterAreaNavigatorScreen = (FilterAreaNavigatorScreen) this.target;
					// populateItems runs before updateView; on false neither runs.
					filterAreaNavigatorScreen.populateItems();
					filterAreaNavigatorScreen.updateView();
				}
				return unit;
			case 9:
				((androidx.compose.ui.platform.e) this.target).c.setFloatValue(((Number) obj).floatValue());
				return unit;
			case 10:
				((ExtendedMarkerSource) this.target).accept((Unit) obj);
				return unit;
			case 11:
				if (((Boolean) obj).booleanValue()) {
					kotlin.reflect.v[] delegatedProperties = ProfileScreen.delegatedProperties;
					ProfileScreen profileScreen = (ProfileScreen) this.target;
					// On true all five profile bindings are rerun in this order; false does
					// nothing.
					profileScreen.bindContextLinkButton();
					profileScreen.bindJobsMyAdverts();
					profileScreen.bindUserFilterButton();
					profileScreen.bindMyTransactionsButton();
					profileScreen.bindWebsiteLinks();
				}
				return unit;
			case 12:
				((io.reactivex.p) this.target).onNext(obj);
				return unit;
			case 13:
				((com.welredor.android.b) this.target).m = (EventProperties) obj;
				return unit;
			case 14:
				// Only UiStateHolder2 values trigger the Function0; every other Observable is
				// ignored.
				if (((Observable) obj) instanceof UiStateHolder2) {
					((Function0) this.target).invoke();
				}
				return unit;
			case 15:
				WhLogger.INSTANCE.log(LogCategory.NAVIGATION, (SearchHostFragment) this.target, ConcatHelper.concatWithString(kotlin.collections.u.X0((List) obj), "Navigating to "), new Object[0]);
				return unit;
			case 16: {
				Observable observable = (Observable) obj;
				SpacingSpec spacingSpec = (SpacingSpec) this.target;
				// Keeps a running count: LongValueHolder2 or DragEnd adds 1, while UiStateHolder2,
				// DelegatingWrapper3 or FocusLost subtracts 1. A DragEnd followed by a FocusLost
				// leaves the value where it started. Other types leave it alone, and the value is
				// not clamped.
				if ((observable instanceof LongValueHolder2) || (observable instanceof DragEnd)) {
					spacingSpec.setIntValue(spacingSpec.getIntValue() + 1);
				} else if ((observable instanceof UiStateHolder2) || (observable instanceof DelegatingWrapper3) || (observable instanceof FocusLost)) {
					spacingSpec.setIntValue(spacingSpec.getIntValue() - 1);
				}
				return unit;
			}
			case 17: {
				SessionSnapshot sessionSnapshot = (SessionSnapshot) obj;
				com.google.firebase.sessions.d sessions = (com.google.firebase.sessions.d) this.target;
				// The snapshot is stored in h before anything else. When j is true it is set to
				// false before b is called, so b runs only on emissions that find j true. The e
				// call then gets the snapshot's session id with NotificationType.GENERAL.
				sessions.h = sessionSnapshot;
				if (sessions.j) {
					sessions.j = false;
					sessions.b();
				}
				Object result = sessions.e(sessionSnapshot.details.sessionId, SharedSessionRepositoryImpl$NotificationType.GENERAL, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : result;
			}
			case 18:
				((Boolean) obj).booleanValue();
				((SimpleNetworkUseCaseModel) this.target).loginStateChanged = true;
				return unit;
			case 19: {
				Integer num = (Integer) obj;
				kotlinx.coroutines.flow.g0 stateFlow = ((TenantProfileStateHolder) ((TenantProfileViewModel) this.target).stateHolder).state;
				Object value;
				TenantProfileScreenState updated;
				// Retry until the state is replaced without a concurrent change in between.
				do {
					value = stateFlow.getValue();
					TenantProfileScreenState tenantProfileScreenState = (TenantProfileScreenState) value;
					// Only positive counts are kept: 3 stays 3, while 0, a negative number or null
					// becomes null.
					updated = TenantProfileScreenState.copy$default(
							tenantProfileScreenState,
							null,
							num != null && num.intValue() > 0 ? num : null,
							1
					);
				} while (!stateFlow.k(value, updated));
				return unit;
			}
			case 20:
				((androidx.compose.foundation.text.input.internal.i) this.target).M.setValue(Boolean.FALSE);
				return unit;
			case 21: {
				EntryPointRef entryPointRef = (EntryPointRef) obj;
				// A null reference or any other entry point leaves the adapter alone.
				if (entryPointRef != null && entryPointRef.entryPoint == EntryPoint.USER_ALERT_LIST) {
					((UserAlertListScreen) this.target).adapter.notifyDataSetChanged();
				}
				return unit;
			}
			case 22: {
				Pair pair = (Pair) obj;
				WebSocketClient$State previousState = (WebSocketClient$State) pair.component1();
				WebSocketClient$State currentState = (WebSocketClient$State) pair.component2();
				WebSocketClient$State connected = WebSocketClient$State.CONNECTED;
				// Presence is reset only on the step from CONNECTED to another state; CONNECTED to
				// CONNECTED, or a change between other states, does nothing.
				if (previousState == connected && currentState != connected) {
					((UserPresenceManager) this.target).resetAll();
				}
				return unit;
			}
			case 23:
				WhLogger.INSTANCE.log(LogCategory.NAVIGATION, (VerificationHostFragment) this.target, ConcatHelper.concatWithString(kotlin.collections.u.X0((List) obj), "Navigating to "), new Object[0]);
				return unit;
			case 24: {
				CameraStatus status = (CameraStatus) obj;
				CameraStateRelay relay = (CameraStateRelay) this.target;
				// Holding relay.lock makes storing currentDevice and publishing one step with
				// respect to other code that takes the same lock.
				synchronized (relay.lock) {
					if (status instanceof CameraOpened) {
						// An opened device is wrapped once, and the same wrapper is both stored
						// and published in a new CameraOpened; other statuses are published as
						// they are.
						CameraDeviceWrapper wrapper = new CameraDeviceWrapper((CameraDeviceHolder) ((CameraOpened) status).value);
						relay.currentDevice = wrapper;
						relay.publish(new CameraOpened(wrapper));
					} else {
						relay.publish(status);
					}
				}
				return unit;
			}
			case 25:
				if (((Boolean) obj).booleanValue()) {
					// Only true sets the user identity; if the call suspends, its marker is
					// returned.
					Object result = WhWelredorImpl.setUserIdentity((WhWelredorImpl) this.target, continuation);
					return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
				}
				return unit;
			default: {
				((Boolean) obj).booleanValue();
				WhSegmentImpl whSegmentImpl = (WhSegmentImpl) this.target;
				whSegmentImpl.getClass();
				SegmentEndpointConfig segmentEndpointConfig = SegmentEndpointConfig.PROD;
				// Nothing happens when the endpoint is already PROD; otherwise analytics is reset
				// and rebuilt for PROD.
				if (whSegmentImpl.endpointConfig != segmentEndpointConfig) {
					whSegmentImpl.resetAnalytics();
					com.segment.analytics.kotlin.core.b analytics = null;
					try {
						analytics = whSegmentImpl.createAnalytics(segmentEndpointConfig);
					} catch (Exception exception) {
						ErrorLogger.INSTANCE.report(exception);
					}
					whSegmentImpl.analytics = analytics;
				}
				return unit;
			}
		}
	}
}
