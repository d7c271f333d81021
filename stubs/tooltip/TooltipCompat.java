// Stand-in for AndroidX's TooltipCompat: from API 26 the view's own tooltip.
package tooltip;

import android.view.View;

public final class TooltipCompat {
    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
