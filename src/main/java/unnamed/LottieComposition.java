/*
 * Container for parsed animation data: frame range and rate, bounds, layers, images, fonts,
 * characters, markers and a set of warnings. Fields are public and have no setters. getDurationMs
 * derives the length from the frame range. getImages rescales image assets whenever the screen's
 * dp scale changes, and toString describes each entry of layerList.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
    public final PhoneVerificationNavigator navigator = new PhoneVerificationNavigator();
    public final HashSet warnings = new HashSet();
    public int cacheSize = 0;
    public HashMap images;
    public Rect bounds;
    public SparseArrayMap layerMap;
    public ArrayList layers;
    public float frameRate;
    public float startFrame;
    public float endFrame;
    public HashMap fonts;
    public float scale;
    public HashMap characters;
    public ArrayList layerList;
    public MarkerCollection markers;
    public boolean performanceTrackingEnabled;

    public final void addWarning(String str) {
        // warnings is a HashSet, so a repeated warning is stored only once.
        KeyRegistry.addEntry(str);
        this.warnings.add(str);
    }

    public final float getDurationMs() {
        // Example: startFrame 0, endFrame 60 and frameRate 30 give 2 s, so 2000. The long cast
        // drops any fraction of a millisecond before the value is returned as a float.
        return (long) ((endFrame - startFrame) / frameRate * 1000.0f);
    }

    public final Map getImages() {
        float c = ScaleUtils.dpScale();
        // The map is rebuilt only when the current dp scale differs from the stored one. scale is
        // then updated, so a later call at the same density returns the map unchanged.
        if (c != this.scale) {
            for (Map.Entry entry : (Set<Map.Entry>) this.images.entrySet()) {
                HashMap hashMap = this.images;
                String str = (String) entry.getKey();
                ImageAsset asset = (ImageAsset) entry.getValue();
                // The factor is the old scale over the new one. Example: stored 2.0 and current
                // 3.0 give about 0.667, so a 300 by 300 asset becomes 200 by 200, and the int
                // casts truncate.
                float f = this.scale / c;
                int width = (int) (asset.width * f);
                int height = (int) (asset.height * f);
                ImageAsset scaledAsset = new ImageAsset(width, height, asset.id, asset.fileName, asset.dirName);
                Bitmap bitmap = asset.bitmap;
                if (bitmap != null) {
                    // The bitmap is scaled with filtering. Assets without a loaded bitmap only get
                    // new dimensions.
                    scaledAsset.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                // Replacing the value of an existing key while iterating entrySet is not a
                // structural change, so HashMap allows it here.
                hashMap.put(str, scaledAsset);
            }
        }
        this.scale = c;
        return this.images;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (LayerModel layer : (ArrayList<LayerModel>) this.layerList) {
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}
