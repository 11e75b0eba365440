/*
 * Builds a log message only when invoke is called, using one stored string and an integer that
 * chooses among twenty-nine branches. Each branch passes the string to a message builder. Some
 * builders are static members of the Braze push, notification and in-app message classes. Others
 * take a fixed English phrase together with the string. Creating the object does no work, so the
 * message text is produced only if a logger actually asks for it.
 */
package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeLogMessageSupplier3 implements Function0 {
	/**
	 * Values 0 to 28 select a listed case. Any other value, including a negative one, falls
	 * through to the last-name message in the default branch.
	 */
	public final int kind;
	/**
	 * The single input handed to every branch. Depending on the case it is a uri, an attribute
	 * key, a subscription group, an email address, a country, a language or a name.
	 */
	public final String value;

	public BrazeLogMessageSupplier3(String value, int kind) {
		this.kind = kind;
		this.value = value;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// The case set is fixed, so adding a message means adding a new number here and passing
		// that number at each place where an instance is created.
		switch (this.kind) {
			case 0:
				return BrazeFirebaseMessagingService.Companion.g(this.value);
			case 1:
				return BrazeFirebaseMessagingService.Companion.b(this.value);
			case 2:
				return bo.app.h1.a("SDK is in offline mode, not downloading remote bitmap with uri: ", this.value);
			case 3:
				return BrazeInAppMessageManager.D(this.value);
			case 4:
				return BrazeNotificationActionUtils.k(this.value);
			case 5:
				return BrazeNotificationActionUtils.h(this.value);
			case 6:
				return ((BrazeNotificationStyleFactory.Companion) null).q(this.value);
			case 7:
				return BrazeNotificationUtils.m(this.value);
			case 8:
				return BrazeNotificationUtils.S(this.value);
			case 9:
				return BrazeNotificationUtils.A(this.value);
			case 10:
				return BrazeNotificationUtils.h(this.value);
			case 11:
				return BrazeNotificationUtils.l0(this.value);
			case 12:
				return BrazeNotificationUtils.o0(this.value);
			case 13:
				return BrazeNotificationUtils.p(this.value);
			case 14:
				return BrazeNotificationUtils.s(this.value);
			case 15:
				return bo.app.y0.a("Value type is not supported. Cannot add property ", this.value, '.');
			case 16:
				return BrazePushReceiver.Companion.o(this.value);
			case 17:
				return BrazePushReceiver.Companion.r(this.value);
			case 18:
				return BrazePushReceiver.Companion.g(this.value);
			case 19:
				return bo.app.y0.a("Failed to set custom string attribute ", this.value, '.');
			case 20:
				return bo.app.h1.a("Failed to remove user from subscription group ", this.value);
			case 21:
				return bo.app.a1.a("Failed to set custom attribute array with key: '", this.value, "'.");
			case 22:
				return bo.app.h1.a("Email address is not valid: ", this.value);
			case 23:
				return bo.app.h1.a("Failed to set email to: ", this.value);
			case 24:
				return bo.app.a1.a("Failed to remove custom attribute with key '", this.value, "'.");
			case 25:
				return bo.app.h1.a("Failed to add user to subscription group ", this.value);
			case 26:
				return bo.app.h1.a("Failed to set country to: ", this.value);
			case 27:
				return bo.app.h1.a("Failed to set first name to: ", this.value);
			case 28:
				return bo.app.h1.a("Failed to set language to: ", this.value);
			default:
				return bo.app.h1.a("Failed to set last name to: ", this.value);
		}
	}
}
