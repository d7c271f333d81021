// Stand-in for the ads SDK's mediation info of a request.
package ads;

public class MediationInfo {
}
