// Stand-in for the ads SDK's ad request parameters.
package ads;

import android.os.Bundle;

public class AdRequestInfo {
    public Bundle extras;
    public MediationInfo mediationInfo;
    public String requestTag;
}
