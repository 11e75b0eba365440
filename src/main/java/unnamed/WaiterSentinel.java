/*
 * A named constant that fills several callback roles at once. describe and toString expose the
 * label. accept sends the label over a Phenotype service binder. rejectRead throws with the label
 * as its message, and bind writes nothing.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Parcel;

import com.google.gson.JsonIOException;

public final class WaiterSentinel implements ServiceRequest, ItemDescriber, Disposable2 {
    public static final WaiterSentinel FLAT = new WaiterSentinel("FLAT", 0);
    /**
     * Both constants use kind 0, so their toString returns just the label.
     */
    public static final WaiterSentinel HALF_OPENED = new WaiterSentinel("HALF_OPENED", 0);
    /**
     * Read only by toString: 0 gives the bare label, 3 takes the bracket branch, and any other
     * value falls back to Object.toString.
     */
    public final int kind;
    public final String label;

    public WaiterSentinel(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public String describe() {
        return this.label;
    }

    @Override
    public void accept(Object param, Object param2) throws DeadObjectException {
        // The first parameter must be a PhenotypeServiceClient and the second a
        // TaskCompletionSource, or the casts throw ClassCastException.
        TaskCompletionSource completionSource = (TaskCompletionSource) param2;
        GmsServiceClient client = (PhenotypeServiceClient) param;
        int apiVersion = PhenotypeClientInfo.apiVersion;
        // The stub holds the completion source and goes out as the parcel's binder, so the
        // service's reply can reach the pending task.
        PhenotypeCallbackStub callback = new PhenotypeCallbackStub(completionSource);
        BinderProxyBase service = (PhenotypeServiceProxy) client.getService();
        // The binder is written before the label, so the receiving side must read them in that
        // order. The parcel is then sent with transaction code 5.
        Parcel parcel = service.obtainData();
        ParcelHelper.writeBinder(parcel, callback);
        parcel.writeString(this.label);
        service.transact(parcel, 5);
    }

    @Override
    public void bind(BinaryWriter out) {
    }

    @Override
    public Object rejectRead() {
        // Any read through this object fails, with the label as the JsonIOException message.
        throw new JsonIOException(this.label);
    }

    @Override
    public String toString() {
        int kind = this.kind;
        String label = this.label;
        switch (kind) {
            case 0:
                return label;
            case 3:
                // The builder starts with "<", and then IdGenerator2.appendWrapped gets the label
                // and '>'.
                StringBuilder stringBuilder = new StringBuilder("<");
                return IdGenerator2.appendWrapped(stringBuilder, label, '>');
            default:
                return super.toString();
        }
    }
}
