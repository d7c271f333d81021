// Stand-in for AndroidX's EdgeEffectCompat from API 31: the EdgeEffect's own calls.
package edgeeffect;

import android.widget.EdgeEffect;

public final class EdgeEffectApi31 {
    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // AndroidX catches failures here, falling back to onPull and 0.
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
