// Stand-in for CameraX's PreviewView (androidx.camera.view), which the registry doesn't serve: a plain
// view that gives a surface provider (no camera frames arrive) and a metering point factory that
// normalizes a touch position by the view's size.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public final class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> {
        };
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory() {
            @Override
            protected float[] convertPoint(float x, float y) {
                float width = getWidth() > 0 ? getWidth() : 1f;
                float height = getHeight() > 0 ? getHeight() : 1f;
                return new float[] {x / width, y / height};
            }
        };
    }
}
