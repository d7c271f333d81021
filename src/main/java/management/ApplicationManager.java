/*
 * Holds an Android Context, set once at construction, and nothing else.
 */
package management;

import android.content.Context;

public final class ApplicationManager {
    public final Context context;

    public ApplicationManager(Context context) {
        this.context = context;
    }
}
