/*
 * Handles a push intent for a Braze-based context, chosen by type. Type 0 reads the intent's cid
 * extra, logs it, turns a non-blank cid into an event, and then hands the intent to the shared
 * AdvertDetailLog. Any other type hands the intent over directly. Checked exceptions are rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Intent;

import com.braze.support.BrazeLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class PushIntentAction implements Function0 {
    public final int type;
    public final Intent intent;
    public final ActionContext context;

    public PushIntentAction(Intent intent, ActionContext actionContext, int i) {
        this.type = i;
        this.intent = intent;
        this.context = actionContext;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.type) {
                case 0:
                    Unit unit = Unit.INSTANCE;
                    Intent intent = this.intent;
                    AdvertDetailLog advertDetailLog = ActionContext.detailLog;
                    String stringExtra = intent.getStringExtra("cid");
                    ActionContext actionContext = this.context;
                    boolean blank = true;
                    // A null cid, or one for which l.Z is true, is logged through
                    // MessageSupplier(1) and sends no event, but the intent is still handled
                    // below.
                    if (stringExtra != null && !kotlin.text.l.Z(stringExtra)) {
                        blank = false;
                    }
                    if (blank) {
                        LogUtil.logForObject(actionContext, BrazeLogger.Priority.I, null, false, new MessageSupplier(1), 6);
                    } else {
                        LogUtil.logForObject(actionContext, BrazeLogger.Priority.I, null, false, new LogMessageSupplier4(stringExtra, 12), 6);
                        int ignoredFlag = bo.app.vd.j;
                        JSONObject jsonObject = new JSONObject();
                        // The event carries only the cid, so cid abc gives {"cid":"abc"}.
                        jsonObject.put("cid", stringExtra);
                        bo.app.d9 ignoredType = bo.app.e9.b_4;
                        bo.app.vd event = new bo.app.vd(jsonObject);
                        // While the log is deferred, the event is queued for the app context and
                        // invoke returns at once.
                        if (advertDetailLog.isDeferred()) {
                            // the intent is not handled in this case
                            AdvertDetailLog.queueFor(actionContext.appContext).add(event);
                            return unit;
                        }
                        ((bo.app.cj) actionContext.getCore()).u.a(event);
                    }
                    advertDetailLog.handleIntent(intent, ((bo.app.cj) actionContext.getCore()).u);
                    return unit;
                default:
                    Unit result = Unit.INSTANCE;
                    Intent pushIntent = this.intent;
                    ActionContext owner = this.context;
                    AdvertDetailLog detailLog = ActionContext.detailLog;
                    detailLog.handleIntent(pushIntent, ((bo.app.cj) owner.getCore()).u);
                    return result;
            }
        } catch (Throwable thrown) {
            // JSONObject.put can throw the checked JSONException; sneakyThrow lets it escape a
            // Function0 without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable as it is through an unchecked generic cast; it never returns, and the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
