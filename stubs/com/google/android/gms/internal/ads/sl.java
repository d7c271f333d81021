// Stand-in for the ads SDK's event target, under the name the code uses: it keeps what is posted.
package com.google.android.gms.internal.ads;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class sl {
    public final List<Pair<String, Pair[]>> posted = new CopyOnWriteArrayList<>();

    public void post(String action, Pair[] pairs) {
        posted.add(Pair.create(action, pairs));
    }
}
