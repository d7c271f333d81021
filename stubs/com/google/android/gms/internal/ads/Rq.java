// Stand-in for the ads SDK's request configuration, under the name the code uses.
package com.google.android.gms.internal.ads;

import ads.AdRequestInfo;

public class Rq {
    public boolean r;
    public AdRequestInfo d;
}
