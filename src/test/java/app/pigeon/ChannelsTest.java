/*
 * Exercises channel wiring end to end through an in-process EngineMessenger: each test registers a
 * host, sends standard-codec messages to named channels and checks the decoded reply together with
 * the order of host calls recorded in calls. Hosts are dynamic proxies or RecordingWebView, and
 * registering null must unregister, which shows as a null reply. errorReplies checks the error
 * lists AppUtils builds for each kind of throwable.
 */
package app.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.AppUtils;
import exceptions.BridgeException;
import messaging.EngineMessenger;
import messaging.MessageCodec;
import messaging.StandardMessageCodec;
import support.ChannelError;
import webview.WebViewApi;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * Channel name prefixes; call appends the method name, so each full name must match what the
     * set-up helpers register.
     */
    private static final String URL = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.";
    private static final String PURCHASE = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.";
    private static final String PREFS = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.";
    private static final String WEBVIEW = "dev.flutter.pigeon.webview_flutter_android.WebView.";
    private static final String ASSETS = "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.";

    /**
     * JUnit makes a new test object per test method, so handlers registered in one test never
     * reach another.
     */
    private final EngineMessenger messenger = new EngineMessenger();
    /**
     * Used in both directions: arguments go out as one encoded list and replies are decoded back
     * into lists.
     */
    private final MessageCodec codec = new StandardMessageCodec();
    /**
     * Shared by the proxy hosts and RecordingWebView; assertions compare its order, so methods
     * that do not record leave no entry.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void urlLauncherChannels() throws Exception {
        PluginHelpers.setUpUrlLauncherApi(messenger, host(urllauncher.UrlLauncherApi.class));
        // The proxy answers launchUrl with true, so the reply is [true]; the map argument reaches
        // the host unchanged.
        assertEquals(List.of(true), call(URL + "launchUrl", "https://a", Map.of("k", "v")));
        // closeWebView returns nothing, so the reply is a one-element list holding null.
        assertEquals(Arrays.asList((Object) null), call(URL + "closeWebView"));
        assertEquals(List.of("launchUrl[https://a, {k=v}]", "closeWebView[]"), calls);
        // The proxy throws BridgeException for supportsCustomTabs before recording, so calls is
        // unchanged and the reply is [code, message, null].
        assertEquals(Arrays.asList("no-tabs", "unsupported", null), call(URL + "supportsCustomTabs"));

        // Registering null removes the handlers, so the next message gets a null reply instead of
        // a list.
        PluginHelpers.setUpUrlLauncherApi(messenger, null);
        assertNull(call(URL + "canLaunchUrl", "https://a"));
    }

    @Test
    public void purchaseChannels() throws Exception {
        PluginHelpers.setUpInAppPurchaseApi(messenger, host(inapppurchase.InAppPurchaseApi.class));
        // Example: startConnection with 7 and 0 reaches the host as [7, 0] and replies with the
        // proxy's map {method=startConnection}.
        assertEquals(List.of(Map.of("method", "startConnection")), call(PURCHASE + "startConnection", 7L, 0L));
        assertEquals(List.of(Map.of("method", "consumeAsync")), call(PURCHASE + "consumeAsync", "token"));
        assertEquals(List.of(Map.of("method", "acknowledgePurchase")), call(PURCHASE + "acknowledgePurchase", "token"));
        assertEquals(List.of("startConnection[7, 0]", "consumeAsync[token]", "acknowledgePurchase[token]"), calls);
    }

    @Test
    public void sharedPreferencesChannels() throws Exception {
        PluginHelpers.setUpSharedPreferencesApi(messenger, host(sharedpreferences.SharedPreferencesApi.class));
        // The value is sent as a Long to match the handler's cast to Long.
        assertEquals(List.of(true), call(PREFS + "setInt", "count", 5L));
        // A null allow list survives encoding and reaches getAll as null.
        assertEquals(List.of(Map.of("method", "getAll")), call(PREFS + "getAll", "flutter.", null));
        assertEquals(List.of("setInt[count, 5]", "getAll[flutter., null]"), calls);
    }

    @Test
    public void webViewAndAssetManagerChannels() throws Exception {
        RecordingWebView api = new RecordingWebView();
        // The same RecordingWebView serves both the WebView and the asset manager channels.
        AppUtils.setUpWebView(messenger, api);
        AppUtils.setUpFlutterAssetManager(messenger, api);
        // goForward is void, so the reply is [null]; the recorded call is goForward[1].
        assertEquals(Arrays.asList((Object) null), call(WEBVIEW + "goForward", 1L));
        call(WEBVIEW + "goBack", 1L);
        call(WEBVIEW + "setDownloadListener", 1L, 2L);
        assertEquals(List.of("url of 1"), call(WEBVIEW + "getUrl", 1L));
        assertEquals(List.of("goForward[1]", "goBack[1]", "setDownloadListener[1, 2]", "getUrl[1]"), calls);
        // destroy throws ChannelError, and getCrashErrorDetails keeps its code, message and
        // details as the reply.
        assertEquals(Arrays.asList("gone", "destroyed", "no view"), call(WEBVIEW + "destroy", 1L));
        assertEquals(List.of(List.of("fonts")), call(ASSETS + "list", 3L, "fonts"));
        assertEquals(List.of("flutter_assets/a.png"), call(ASSETS + "getAssetFilePathByName", 3L, "a.png"));

        // Counts decodes done by the codec from codecProvider; setUpWebView runs again after it is
        // set so the new handlers pick it up.
        AtomicInteger decoded = new AtomicInteger();
        api.codecProvider = () -> new StandardMessageCodec() {
            @Override
            public Object decodeMessage(ByteBuffer message) {
                decoded.incrementAndGet();
                return super.decodeMessage(message);
            }
        };
        AppUtils.setUpWebView(messenger, api);
        call(WEBVIEW + "reload", 1L);
        // Exactly one decode: the provided codec decodes the reload message once, while the reply
        // is decoded by the test's own codec.
        assertEquals(1, decoded.get());

        // Unregistering both sets leaves WebView and asset manager messages answered with null.
        AppUtils.setUpWebView(messenger, null);
        AppUtils.setUpFlutterAssetManager(messenger, null);
        assertNull(call(WEBVIEW + "reload", 1L));
        assertNull(call(ASSETS + "list", 3L, "fonts"));
    }

    @Test
    public void errorReplies() {
        // getErrorDetails gives code, message and null details for a BridgeException.
        assertEquals(Arrays.asList("code", "message", null), AppUtils.getErrorDetails(new BridgeException("code", "message")));
        // getCrashErrorDetails also carries a ChannelError's details.
        assertEquals(List.of("code", "message", "details"), AppUtils.getCrashErrorDetails(new ChannelError("code", "message", "details")));
        IllegalStateException other = new IllegalStateException("bad");
        // Any other throwable gets the same three entries from both helpers: its toString, its
        // simple class name, and a string that begins with the cause and the stack trace.
        for (List<?> details : List.of(AppUtils.getErrorDetails(other), AppUtils.getCrashErrorDetails(other))) {
            assertEquals("java.lang.IllegalStateException: bad", details.get(0));
            assertEquals("IllegalStateException", details.get(1));
            assertTrue(((String) details.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: bad"));
        }
        // createChannelError names the channel in its message and uses an empty string for
        // details.
        ChannelError error = AppUtils.createChannelError("x");
        assertEquals("channel-error", error.code);
        assertEquals("Unable to establish connection on channel: x.", error.getMessage());
        assertEquals("", error.details);
    }

    /**
     * Sends the arguments as one encoded list, empty when none are given, and waits up to five
     * seconds for the decoded reply, so a handler that never replies fails the test with a timeout
     * instead of hanging.
     */
    private Object call(String channel, Object... args) throws Exception {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        messenger.send(channel, codec.encodeMessage(Arrays.asList(args)), r -> reply.complete(codec.decodeMessage(r)));
        return reply.get(5, TimeUnit.SECONDS);
    }

    // Records each call; Boolean methods answer true, Map methods the method's name, and
    // supportsCustomTabs throws.
    private <T> T host(Class<T> type) {
        // A dynamic proxy answering every interface method; args is null for no-argument methods,
        // which then record as name[].
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("supportsCustomTabs")) {
                throw new BridgeException("no-tabs", "unsupported");
            }
            calls.add(method.getName() + (args == null ? List.of() : Arrays.asList(args)));
            if (method.getReturnType() == Boolean.class) {
                return true;
            }
            // Void and other return types get null, which is why closeWebView replies [null].
            return method.getReturnType() == Map.class ? Map.of("method", method.getName()) : null;
        }));
    }

    /**
     * WebViewApi that records each call in the test's calls list; destroy throws ChannelError to
     * drive the crash-error reply, and the asset methods derive their answers from the arguments.
     */
    private class RecordingWebView extends WebViewApi {
        private void record(String name, Object... args) {
            calls.add(name + Arrays.asList(args));
        }

        public void pigeon_defaultConstructor(Long identifier) { record("pigeon_defaultConstructor", identifier); }
        public void setDownloadListener(Long webView, Long listener) { record("setDownloadListener", webView, listener); }
        public void settings(Long webView, Long settings) { record("settings", webView, settings); }
        public void setWebChromeClient(Long webView, Long client) { record("setWebChromeClient", webView, client); }
        public void setBackgroundColor(Long webView, Long color) { record("setBackgroundColor", webView, color); }
        public void destroy(Long webView) { throw new ChannelError("gone", "destroyed", "no view"); }
        public void loadData(Long webView, String data, String mimeType, String encoding) { record("loadData", webView, data); }
        public void loadDataWithBaseUrl(Long webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) { record("loadDataWithBaseUrl", webView, baseUrl); }
        public void loadUrl(Long webView, String url, Map headers) { record("loadUrl", webView, url); }
        public void postUrl(Long webView, String url, byte[] data) { record("postUrl", webView, url); }
        public String getUrl(Long webView) { record("getUrl", webView); return "url of " + webView; }
        public void goForward(Long webView) { record("goForward", webView); }
        /**
         * canGoBack, canGoForward, evaluateJavascript and getTitle answer without recording, so
         * they never show in calls.
         */
        public Boolean canGoBack(Long webView) { return true; }
        public Boolean canGoForward(Long webView) { return false; }
        public void goBack(Long webView) { record("goBack", webView); }
        public void reload(Long webView) { record("reload", webView); }
        public void clearCache(Long webView, Boolean includeDiskFiles) { record("clearCache", webView); }
        public String evaluateJavascript(Long webView, String script) { return script; }
        public String getTitle(Long webView) { return "title"; }
        public void setWebContentsDebuggingEnabled(Boolean enabled) { record("setWebContentsDebuggingEnabled", enabled); }
        public void setWebViewClient(Long webView, Long client) { record("setWebViewClient", webView, client); }
        public void addJavaScriptChannel(Long webView, Long channel) { record("addJavaScriptChannel", webView, channel); }
        public void removeJavaScriptChannel(Long webView, String name) { record("removeJavaScriptChannel", webView, name); }
        public void instance(Long identifier) { record("instance", identifier); }
        public List list(Long assetManager, String path) { return List.of(path); }
        public String getAssetFilePathByName(Long assetManager, String name) { return "flutter_assets/" + name; }
    }
}
