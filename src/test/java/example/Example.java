/*
 * Runs a handful of helpers under Robolectric and prints the results instead of asserting them.
 * The last part registers a UrlLauncherApi implementation on an EngineMessenger through
 * setUpUrlLauncherApi. It then sends an encoded canLaunchUrl message on the same channel name and
 * waits up to five seconds for the decoded reply.
 */
package example;

import android.content.Context;

import app.pigeon.PluginHelpers;
import app.util.AppUtils;
import messaging.EngineMessenger;
import messaging.MessageCodec;
import messaging.StandardMessageCodec;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Calls a few of the helpers as an app would, and prints what comes back. Run it with
 * mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("work state 2: " + PluginHelpers.workStateName(2));
        System.out.println("bytes in 3 MB: " + 3 * PluginHelpers.storageUnitBytes(3));
        System.out.println("console: " + AppUtils.buildPerformanceConsoleUrl("demo", "1:23:android:45"));
        System.out.println("instant app: " + AppUtils.isInstantApp(context));

        // A Dart-side call to the URL launcher's canLaunchUrl, through the engine's messenger.
        EngineMessenger messenger = new EngineMessenger();
        // Only canLaunchUrl does any work: it accepts URLs starting with https:, so the call below
        // should answer true. The other methods return fixed values.
        PluginHelpers.setUpUrlLauncherApi(messenger, new urllauncher.UrlLauncherApi() {
            public Boolean canLaunchUrl(String url) {
                return url.startsWith("https:");
            }

            public Boolean launchUrl(String url, Map headers) {
                return false;
            }

            public Boolean openUrlInApp(String url, Boolean allowCustomTab, Map options) {
                return false;
            }

            public Boolean supportsCustomTabs() {
                return false;
            }

            public void closeWebView() {
            }
        });
        MessageCodec codec = new StandardMessageCodec();
        CompletableFuture<Object> reply = new CompletableFuture<>();
        // The arguments travel as a list encoded with the standard codec, and the reply bytes are
        // decoded with the same codec before they complete the future.
        messenger.send("dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl",
                codec.encodeMessage(List.of("https://example.org")), r -> reply.complete(codec.decodeMessage(r)));
        System.out.println("canLaunchUrl reply: " + reply.get(5, TimeUnit.SECONDS));
    }
}
