// Stand-in for AndroidX's tooltip handler before API 26: a long click, or a hover that lasts,
// shows the text in a small popup by the view.
package tooltip;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class LegacyTooltip implements View.OnLongClickListener, View.OnHoverListener {
    public static LegacyTooltip pending;
    public static LegacyTooltip active;

    public final View anchorView;
    public final CharSequence text;
    public PopupWindow popup;
    private final Runnable showRunnable = this::show;

    public LegacyTooltip(View view, CharSequence text) {
        this.anchorView = view;
        this.text = text;
        view.setOnLongClickListener(this);
        view.setOnHoverListener(this);
    }

    // The pending tooltip shows after the long-press timeout unless another replaces it first.
    public static void setPending(LegacyTooltip tooltip) {
        if (pending != null) {
            pending.anchorView.removeCallbacks(pending.showRunnable);
        }
        pending = tooltip;
        if (tooltip != null) {
            tooltip.anchorView.postDelayed(tooltip.showRunnable, ViewConfiguration.getLongPressTimeout());
        }
    }

    public void show() {
        if (active != null) {
            active.hide();
        }
        TextView label = new TextView(anchorView.getContext());
        label.setText(text);
        popup = new PopupWindow(label, -2, -2);
        // It stays until hover exit or another tooltip; AndroidX's handler also hides it after a
        // timeout.
        popup.showAsDropDown(anchorView);
        active = this;
    }

    public void hide() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
        if (active == this) {
            active = null;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        show();
        return true;
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE && active != this) {
            // Each move re-posts the delay; AndroidX ignores moves within the hover slop.
            setPending(this);
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            if (pending == this) {
                setPending(null);
            }
            hide();
        }
        return false;
    }
}
