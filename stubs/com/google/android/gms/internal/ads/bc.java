// Stand-in for the ads SDK's crash reporter, under the name the code uses: it keeps the reports.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class bc {
    private static final bc INSTANCE = new bc();

    public final List<Pair<String, Throwable>> reports = new CopyOnWriteArrayList<>();

    public static bc c(Context context) {
        return INSTANCE;
    }

    public void a(String where, Throwable throwable) {
        reports.add(Pair.create(where, throwable));
    }
}
