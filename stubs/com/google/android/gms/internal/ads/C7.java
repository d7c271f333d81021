// Stand-in for the ads SDK's flag list, under the name the code uses.
package com.google.android.gms.internal.ads;

public final class C7 {
    // Posting events; off by default.
    public static final x7 A6 = new x7(Boolean.FALSE);
}
