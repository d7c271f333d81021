/*
 * Abstract host for every WebView and asset manager call; WebViewApiHandler and
 * AssetManagerApiHandler each hold one and call a single method per channel number. Identifiers
 * arrive boxed as Long, and whatever a method returns is sent back as the only element of the
 * reply list.
 */
package webview;

import ads.CodecProvider;

import java.util.List;
import java.util.Map;

/**
 * The WebView plugin's host side, one method a WebView or asset manager channel. WebViews,
 * clients, listeners and settings are named by their instance identifiers.
 */
public abstract class WebViewApi {
    /**
     * Public and mutable, null until assigned. The test shows that once it is set and
     * AppUtils.setUpWebView runs again, incoming WebView messages are decoded by the codec it
     * provides.
     */
    public CodecProvider codecProvider;

    /**
     * Takes the identifier of the object being created rather than an existing WebView's.
     */
    public abstract void pigeon_defaultConstructor(Long identifier);

    public abstract void setDownloadListener(Long webView, Long listener);

    public abstract void settings(Long webView, Long settings);

    public abstract void setWebChromeClient(Long webView, Long client);

    public abstract void setBackgroundColor(Long webView, Long color);

    public abstract void destroy(Long webView);

    public abstract void loadData(Long webView, String data, String mimeType, String encoding);

    public abstract void loadDataWithBaseUrl(Long webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    public abstract void loadUrl(Long webView, String url, Map headers);

    /**
     * The request body arrives as a byte array; the handler casts the decoded argument to byte[].
     */
    public abstract void postUrl(Long webView, String url, byte[] data);

    public abstract String getUrl(Long webView);

    public abstract void goForward(Long webView);

    public abstract Boolean canGoBack(Long webView);

    public abstract Boolean canGoForward(Long webView);

    public abstract void goBack(Long webView);

    public abstract void reload(Long webView);

    public abstract void clearCache(Long webView, Boolean includeDiskFiles);

    public abstract String evaluateJavascript(Long webView, String script);

    public abstract String getTitle(Long webView);

    /**
     * The only WebView method without a WebView identifier: its flag is the first argument.
     */
    public abstract void setWebContentsDebuggingEnabled(Boolean enabled);

    public abstract void setWebViewClient(Long webView, Long client);

    public abstract void addJavaScriptChannel(Long webView, Long channel);

    public abstract void removeJavaScriptChannel(Long webView, String name);

    /**
     * Asset manager methods; each takes the asset manager's identifier first.
     */
    public abstract void instance(Long identifier);

    public abstract List list(Long assetManager, String path);

    public abstract String getAssetFilePathByName(Long assetManager, String name);
}
