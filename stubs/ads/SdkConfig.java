// Stand-in for the ads SDK's configuration: one a process, holding its flags.
package ads;

public final class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();

    public final SdkFlags flags = new SdkFlags();
}
