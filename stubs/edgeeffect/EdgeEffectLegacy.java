// Stand-in for AndroidX's EdgeEffectCompat before API 31: the EdgeEffect's own pull.
package edgeeffect;

import android.widget.EdgeEffect;

public final class EdgeEffectLegacy {
    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
