/*
 * Blends two curves and also reacts to active-state changes. valueAt evaluates both curves at the
 * same time and density, then passes both results and the fraction to DebugClickCounter.lerp. When
 * the state becomes active it starts PeriodicTask; when it becomes inactive it stops it.
 */
package unnamed;

import android.os.Handler;

public final class LerpCurve implements ValueCurve, ActiveStateListener {

    public static LerpCurve instance;

    public Object from;

    public Object to;

    public float fraction;

    @Override
    public float valueAt(long j, DensityConverter densityConverter) {
        return DebugClickCounter.lerp(((ValueCurve) this.from).valueAt(j, densityConverter), ((ValueCurve) this.to).valueAt(j, densityConverter), this.fraction);
    }

    public LerpCurve(ValueCurve from, ValueCurve to, float f) {
        this.from = from;
        this.to = to;
        this.fraction = f;
    }

    /**
     * Creates the shared instance on first call, with both curves null and fraction 0, and returns
     * that same instance afterwards.
     */
    public static LerpCurve getInstance() {
        LerpCurve lerpCurve = instance;
        if (lerpCurve == null) {
            new SimpleObjectPool(12);
            new ArrayObjectPool(12);
            lerpCurve = new LerpCurve();
            lerpCurve.fraction = 0.0f;
            instance = lerpCurve;
        }
        return lerpCurve;
    }

    @Override
    public void onActiveChanged(boolean z) {
        if (z) {
            PeriodicTask.instance.getClass();
            PeriodicTask.start();
            return;
        }
        PeriodicTask.instance.getClass();
        Handler handler = PeriodicTask.handler;
        // Setting handler to null after removing the runnable makes a repeated inactive call skip
        // this block.
        if (handler != null) {
            handler.removeCallbacks(PeriodicTask.runnable);
            PeriodicTask.handler = null;
        }
    }

    public LerpCurve() {
    }
}
