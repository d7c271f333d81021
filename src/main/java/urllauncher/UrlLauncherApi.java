/*
 * URL launching calls reached through UrlLauncherApiHandler; all but closeWebView answer with a
 * Boolean.
 */
package urllauncher;

import java.util.Map;

/**
 * The URL launcher plugin's host side.
 */
public interface UrlLauncherApi {
    Boolean canLaunchUrl(String url);

    Boolean launchUrl(String url, Map headers);

    Boolean openUrlInApp(String url, Boolean allowCustomTab, Map options);

    Boolean supportsCustomTabs();

    void closeWebView();
}
