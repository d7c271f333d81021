/*
 * Single-method interface; ComponentFactoryAdapter calls it with the container's Context.
 */
package webview;

import android.content.Context;

/**
 * Gives a library's version string from the app's Context.
 */
public interface ComponentInstantiator {
    String getVersion(Context context);
}
