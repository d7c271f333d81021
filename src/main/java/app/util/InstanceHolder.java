/*
 * Keeps one ApplicationManager for the process, created on the first request and returned to every
 * later caller.
 */
package app.util;

import management.ApplicationManager;

import android.content.Context;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
    public ApplicationManager manager = null;

    public static ApplicationManager getManager(Context context) {
        InstanceHolder holder = INSTANCE;
        ApplicationManager manager;
        synchronized (holder) {
            // Later calls ignore their context argument and get the first manager.
            if (holder.manager == null) {
                Context applicationContext = context.getApplicationContext();
                // A null application context falls back to the passed context.
                if (applicationContext != null) {
                    context = context.getApplicationContext();
                }
                holder.manager = new ApplicationManager(context);
            }
            manager = holder.manager;
        }
        return manager;
    }
}
