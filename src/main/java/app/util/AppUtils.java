/*
 * Static helpers shared across the app, grouped by concern: tag-based logging, platform-version
 * branches (tracing, tooltips, overscroll edge effects, WebView provider loading, emoji data),
 * conversion of throwables into three-element error lists, requester-type and ad-request
 * classification, dependency component construction, and wiring of Flutter pigeon message channels
 * to WebView handlers. Several methods cache lookups in the static fields so that later calls skip
 * reflection or package-manager queries. Only isInstantApp takes a lock, on AppUtils.class, which
 * guards its two fields. The channel setup methods install handlers when given an api and clear
 * the same channels when given null.
 */
package app.util;

import tasks.CrashlyticsTask;

import support.ChannelError;
import support.ComponentCallback;
import support.ComponentFactoryAdapter;

import builders.ComponentBuilder;
import builders.ExecutorTask;

import webview.AssetManagerApiHandler;
import webview.ComponentInstantiator;
import webview.WebViewMessageCodec;
import webview.WebViewApi;
import webview.WebViewApiHandler;

import checks.ExceptionHelper;

import ads.AdRequestInfo;
import ads.CodecProvider;
import ads.MediationInfo;
import ads.SdkConfig;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.EdgeEffect;

import logging.CrashLogger;

import components.Component;
import components.Dependency;

import com.google.android.gms.internal.ads.C7;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.Rq;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.sl;

import crashlytics.CounterHolder;

import io.flutter.plugins.firebase.crashlytics.FlutterError;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

import tooltip.LegacyTooltip;
import tooltip.TooltipCompat;

import channels.ApiChannel;

import edgeeffect.EdgeEffectApi31;
import edgeeffect.EdgeEffectLegacy;

import messaging.BinaryMessenger;
import messaging.MessageCodec;

import tracing.RuntimeInfo;

import registry.ComponentImpl;

import exceptions.BridgeException;

import perf.PerfLogger;

import platform.SdkInfo;

import reporting.CrashlyticsHolder;

import crashlytics.CrashlyticsCore;

import app.pigeon.PluginHelpers;

public abstract class AppUtils {
    public static Method emojiConsistencyMethod;
    /**
     * Cached instant-app answer, valid only while appContext holds the application context it was
     * computed for; both are read and written under the AppUtils.class lock.
     */
    public static Boolean isInstantAppCache;
    /**
     * Resolved on the first pre-Q call to isTraceTagEnabled, together with traceTagApp; while it
     * is null, the next call tries the reflective lookup again.
     */
    public static Method isTagEnabledMethod;
    /**
     * Stays null until isPerfLogcatEnabled reads the manifest meta-data successfully, so a failed
     * read is retried on the next call.
     */
    public static Boolean logcatEnabledCache;
    public static long traceTagApp;
    public static Method webViewFactoryMethod;
    public static Context appContext;
    public static Context lastAppContext;

    /**
     * Passes the fixed console prefix and path segment, with the two ids, to PluginHelpers.concat4
     * to build the performance page address for that project and Android app.
     */
    public static String buildPerformanceConsoleUrl(String projectId, String appId) {
        return PluginHelpers.concat4("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", appId);
    }

    /**
     * Always returns three entries. A BridgeException gives [code, message, null]. Any other
     * throwable gives its toString, its simple class name, and a string holding the cause and the
     * full stack trace.
     */
    public static ArrayList getErrorDetails(Throwable throwable) {
        ArrayList list = new ArrayList(3);
        if (throwable instanceof BridgeException) {
            BridgeException bridgeException = (BridgeException) throwable;
            list.add(bridgeException.code);
            list.add(bridgeException.getMessage());
            list.add(null);
        } else {
            list.add(throwable.toString());
            list.add(throwable.getClass().getSimpleName());
            list.add("Cause: " + throwable.getCause() + ", Stacktrace: " + Log.getStackTraceString(throwable));
        }
        return list;
    }

    /**
     * Callers pass only the short suffix; getLogTag adds the shared prefix, and the loggable check
     * runs against that full tag.
     */
    public static void logError(String tag, String message, Exception origin) {
        String tag2 = getLogTag(tag);
        // Nothing is logged unless the derived tag is enabled at the error level.
        if (Log.isLoggable(tag2, Log.ERROR)) {
            Log.e(tag2, message, origin);
        }
    }

    /**
     * String.format runs only after the loggable check passes, so a disabled tag costs no
     * formatting.
     */
    public static void logDebug(String tag, String format, Object arg) {
        String tag2 = getLogTag(tag);
        if (Log.isLoggable(tag2, Log.DEBUG)) {
            Log.d(tag2, String.format(format, arg));
        }
    }

    // Before API 26 log tags are limited to 23 characters.
    public static String getLogTag(String tag) {
        String tag2;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag2 = "TRuntime.".concat(tag);
            int length = tag2.length();
            // "TRuntime." is 9 characters, so any suffix longer than 14 is cut. For example, an
            // 18-character suffix makes a 27-character tag, and only its first 23 characters are
            // kept.
            if (length > 23) {
                tag2 = tag2.substring(0, 23);
            }
        } else {
            // From API 26 the full tag is kept whatever its length.
            tag2 = "TRuntime.".concat(tag);
        }
        return tag2;
    }

    /**
     * Returns false when the meta-data key is absent. A successful read is cached for the life of
     * the process.
     */
    public static boolean isPerfLogcatEnabled(Context context) {
        Boolean cached = logcatEnabledCache;
        if (cached != null) {
            return cached;
        } else {
            try {
                // If the app has no meta-data bundle, metaData is null and the NullPointerException
                // is caught below.
                Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                // The assignment stores the value in the cache and returns it in a single step.
                return logcatEnabledCache = metaData.getBoolean("firebase_performance_logcat_enabled", false);
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                PerfLogger.getInstance().log("No perf logcat meta data found " + e.getMessage());
            }
            // The failure path writes nothing to the cache, so each later call queries the package
            // manager and logs again.
            return false;
        }
    }

    /**
     * An InvocationTargetException means the reflected method itself threw. Its cause is rethrown
     * as is if unchecked, otherwise wrapped, so the failure reaches the caller. Lookup or access
     * failures are only logged at verbose level, and the caller continues with its default value.
     */
    public static void handleReflectionException(String methodName, Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", e);
    }

    public static boolean isTraceTagEnabled() {
        boolean enabled = false;
        // On Q and later the check goes through RuntimeInfo; older releases reach the hidden Trace
        // members by reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return RuntimeInfo.isEnabled();
        } else {
            try {
                // traceTagApp is set before the method is looked up. If getMethod fails, the
                // method field stays null and both lookups run again on the next call.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                    isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                }
                // Stays false when a lookup fails. An exception thrown inside isTagEnabled is
                // rethrown by handleReflectionException rather than swallowed.
                enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
            } catch (Exception e) {
                handleReflectionException("isTagEnabled", e);
            }
            return enabled;
        }
    }

    // The result is cached per application context.
    public static boolean isInstantApp(Context context) {
        synchronized (AppUtils.class) {
            Context applicationContext = context.getApplicationContext();
            // Contexts are compared by identity, so a different application context object forces
            // the check to run again.
            if (appContext == null || isInstantAppCache == null || appContext != applicationContext) {
                // Cleared first, so a throw during the check leaves a null cache. The next call
                // then recomputes, because the cache-null condition holds.
                isInstantAppCache = null;
                if (SdkInfo.isAtLeastO()) {
                    isInstantAppCache = applicationContext.getPackageManager().isInstantApp();
                } else {
                    try {
                        // Before O, the app is treated as instant only if this class can be loaded
                        // through the caller's class loader.
                        context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                        isInstantAppCache = Boolean.TRUE;
                    } catch (ClassNotFoundException unused) {
                        isInstantAppCache = Boolean.FALSE;
                    }
                }
                appContext = applicationContext;
            }
            return isInstantAppCache;
        }
    }

    /**
     * Finds the class loader of the installed WebView provider, then calls a static factory on the
     * provider's support-library glue class and casts the result to an InvocationHandler.
     */
    public static InvocationHandler loadWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader webViewClassLoader;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            webViewClassLoader = WebView.getWebViewClassLoader();
        } else {
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory");
                declaredMethod.setAccessible(true);
                // The class loader of the factory object's class is the provider's loader on
                // releases without the public getter.
                webViewClassLoader = declaredMethod.invoke(null).getClass().getClassLoader();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Reflection failures on this pre-P path become unchecked. Failures in the final
                // lookup and invoke reach the caller as the declared checked exceptions.
                throw new RuntimeException(e);
            }
        }
        // Passing false to Class.forName loads the class without running its static initializer
        // until the invoke call needs it.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader).getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleaveStrings(String first, String second) {
        int length = first.length() - second.length();
        // The length check guarantees every character of the second string is consumed; "ace" and
        // "bd" give "abcde".
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            sb.append(first.charAt(i));
            // With equal lengths every pair is appended, so "ab" and "cd" give "acbd". The guard
            // skips only the last pairing when the first string is one longer.
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * From O the platform tooltip support does the work. Older releases go through the
     * LegacyTooltip pending and active instances.
     */
    public static void setTooltipText(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TooltipCompat.setTooltipText(view, charSequence);
        } else {
            LegacyTooltip pendingTooltip = LegacyTooltip.pending;
            // A pending tooltip anchored to this same view is cancelled first, so replaced or
            // cleared text is never shown late.
            if (pendingTooltip != null && pendingTooltip.anchorView == view) {
                LegacyTooltip.setPending(null);
            }
            // Null or empty text hides this view's active tooltip and removes the long-click and
            // hover listeners, which takes the tooltip off the view.
            if (TextUtils.isEmpty(charSequence)) {
                LegacyTooltip activeTooltip = LegacyTooltip.active;
                if (activeTooltip != null && activeTooltip.anchorView == view) {
                    activeTooltip.hide();
                }
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
                return;
            }
            // Non-empty text creates a new LegacyTooltip for the view; this method keeps no
            // reference to it.
            new LegacyTooltip(view, charSequence);
        }
    }

    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        // Releases before S have no stretch distance to report, so they get 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static float onEdgePull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On S and later this returns the distance the effect actually consumed.
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        // The older pull call reports nothing back, so the whole deltaDistance is returned as
        // consumed.
        EdgeEffectLegacy.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    public static String truncateString(String str) {
        // Keeps at most 127 characters; a 200-character string becomes its first 127.
        if (str.length() <= 127) {
            return str;
        }
        return str.subSequence(0, 127).toString();
    }

    /**
     * Same three-slot layout as getErrorDetails, except a ChannelError supplies its own details
     * object in the third slot instead of null.
     */
    public static ArrayList getCrashErrorDetails(Throwable throwable) {
        ArrayList arrayList = new ArrayList(3);
        if (throwable instanceof ChannelError) {
            ChannelError channelError = (ChannelError) throwable;
            arrayList.add(channelError.code);
            arrayList.add(channelError.getMessage());
            arrayList.add(channelError.details);
        } else {
            arrayList.add(throwable.toString());
            arrayList.add(throwable.getClass().getSimpleName());
            arrayList.add("Cause: " + throwable.getCause() + ", Stacktrace: " + Log.getStackTraceString(throwable));
        }
        return arrayList;
    }

    /**
     * Logs the recorded and dropped on-demand fatal counts, read at call time, at debug level when
     * enabled. It then queues a CrashlyticsTask carrying the error on the common worker and
     * returns without waiting for it.
     */
    public static void logCrashlyticsEvents(FlutterError flutterError) {
        CrashlyticsCore crashlyticsCore = CrashlyticsHolder.getInstance().core;
        CounterHolder counterHolder = crashlyticsCore.counters;
        String recordedMessage = "Recorded on-demand fatal events: " + counterHolder.recordedEvents.get();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", recordedMessage, null);
        }
        String droppedMessage = "Dropped on-demand fatal events: " + counterHolder.droppedEvents.get();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", droppedMessage, null);
        }
        crashlyticsCore.workers.commonWorker.submit(new CrashlyticsTask(crashlyticsCore, 12, flutterError));
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Saturates instead of wrapping: 3,000,000,000 becomes 2,147,483,647, -3,000,000,000 becomes
     * -2,147,483,648, and in-range values are cast unchanged.
     */
    public static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    // Maps a zero-based ordinal to its value in {1, 2, 3}, defaulting to 1.
    public static int findMatchingValue(int value) {
        int[] array = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int a = array[i];
            if (a == 0) {
                throw null;
            }
            // Matches when the entry minus one equals the input: 0 gives 1, 1 gives 2, 2 gives 3.
            // Any other input, such as 5 or -1, falls through to 1.
            if (a - 1 == value) {
                return a;
            }
        }
        return 1;
    }

    public static int getRequesterTypeFromBundle(Bundle bundle) {
        // If a nested bundle is stored under the adapter key, it is read instead of the outer
        // bundle.
        Bundle adapterBundle = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (adapterBundle != null) {
            bundle = adapterBundle;
        }
        String queryInfoType = bundle.getString("query_info_type");
        if (TextUtils.isEmpty(queryInfoType)) {
            return 2;
        }
        // "requester_type_N" maps to N + 2 for N from 1 to 8, so "requester_type_3" gives 5.
        // "requester_type_0" gives 1, which avoids 2, the value shared by missing, empty and
        // unknown types.
        switch (queryInfoType) {
            case "requester_type_0":
                return 1;
            case "requester_type_1":
                return 3;
            case "requester_type_2":
                return 4;
            case "requester_type_3":
                return 5;
            case "requester_type_4":
                return 6;
            case "requester_type_5":
                return 7;
            case "requester_type_6":
                return 8;
            case "requester_type_7":
                return 9;
            case "requester_type_8":
                return 10;
            default:
                return 2;
        }
    }

    /**
     * Runs the callable with disk reads and writes allowed on the calling thread only. The
     * original thread policy is restored in finally, whether the callable returns or throws.
     */
    public static Object runWithLaxStrictMode(Context context, Callable callable) {
        try {
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            CrashLogger.logException("Unexpected exception.", th);
            bc.c(context).a("StrictModeUtil.runWithLaxStrictMode", th);
            return null;
        }
    }

    /**
     * String counterpart of getRequesterTypeFromBundle: "requester_type_N" becomes "N", null or
     * empty becomes "unspecified", and unrecognized values are returned unchanged.
     */
    public static String normalizeRequesterType(String requesterType) {
        if (TextUtils.isEmpty(requesterType)) {
            return "unspecified";
        }
        switch (requesterType) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
            default:
                return requesterType;
        }
    }

    public static String getQueryInfoType(AdRequestInfo params) {
        BaseBundle bundle;
        // Returns "unspecified" only when params or its extras are null. Extras without the key
        // yield null from getString, which normalizeRequesterType also maps to "unspecified".
        if (params == null || (bundle = params.extras) == null) {
            return "unspecified";
        }
        return bundle.getString("query_info_type");
    }

    public static void postIfEnabled(sl target, String action, Pair... pairs) {
        // When the flag read from SdkConfig is false, nothing is queued. Otherwise the task runs
        // later on the Kd.a executor, not on the caller's thread.
        if ((Boolean) SdkConfig.instance.flags.a(C7.A6)) {
            Kd.a.execute(new ExecutorTask(target, action, pairs, 25));
        }
    }

    public static int getAdRequestType(Rq rq) {
        // When rq.r is set the result is 2, whatever the request holds.
        if (rq.r) {
            return 2;
        }
        AdRequestInfo adRequestInfo = rq.d;
        MediationInfo mediationInfo = adRequestInfo.mediationInfo;
        String requestTag = adRequestInfo.requestTag;
        // Otherwise the result depends on which of mediationInfo and requestTag are set: neither
        // gives 1, both give 5, only mediationInfo gives 3, only requestTag gives 4.
        if (mediationInfo == null && requestTag == null) {
            return 1;
        }
        if (mediationInfo != null && requestTag != null) {
            return 5;
        }
        if (mediationInfo != null) {
            return 3;
        }
        return 4;
    }

    /**
     * Reads an int presence marker first. Nonzero means an object follows and the creator reads
     * it; zero means null, and nothing more is read. The writer must have written the matching
     * marker, or later reads fall out of step.
     */
    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Builds a type-1 component with no dependencies, whose factory wraps the already created
     * ComponentImpl.
     */
    public static Component buildComponent(String name, String value) {
        ComponentImpl impl = new ComponentImpl(name, value);
        ComponentBuilder builder = Component.builder(ComponentImpl.class);
        builder.type = 1;
        builder.factory = new ComponentCallback(impl, 24);
        return builder.build();
    }

    public static ChannelError createChannelError(String channelName) {
        // The error code is "channel-error" and the details are an empty string; the channel name
        // appears only inside the message.
        return new ChannelError("channel-error", PluginHelpers.concat3("Unable to establish connection on channel: ", channelName, "."), "");
    }

    /**
     * Null-safe equality: two nulls are equal, null against non-null is unequal, and otherwise
     * a.equals(b) decides.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Unlike buildComponent, this declares a required Context dependency and hands the name and
     * instantiator to a factory adapter instead of a prebuilt instance.
     */
    public static Component buildNamedComponent(String name, ComponentInstantiator instantiator) {
        ComponentBuilder builder = Component.builder(ComponentImpl.class);
        builder.type = 1;
        builder.add(Dependency.required(Context.class));
        builder.factory = new ComponentFactoryAdapter(name, 5, instantiator);
        return builder.build();
    }

    // Returns the platform emoji set, or an empty set if unavailable or not made of int[] entries.
    public static Set getEmojiConsistencySet() {
        try {
            // Looked up by name, so releases without this class fall into the catch and get an
            // empty set.
            Class<?> cls = Class.forName("android.text.EmojiConsistency");
            Object result = cls.getMethod("getEmojiConsistencySet").invoke(null);
            if (result == null) {
                return Collections.emptySet();
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            // Every element is checked; a single entry that is not an int[] discards the whole
            // set.
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            // Catching Throwable also covers a missing method, an exception inside the call, and a
            // result that is not a Set.
            return Collections.emptySet();
        }
    }

    /**
     * Installs asset-manager handlers on three named channels, or clears them when api is null.
     * The codec comes from the api's provider when one is set, otherwise a new WebViewMessageCodec
     * is used.
     */
    public static void setUpFlutterAssetManager(BinaryMessenger messenger, WebViewApi api) {
        ExceptionHelper.checkNotNullParameter(messenger, "binaryMessenger");
        CodecProvider provider;
        MessageCodec codec = (api == null || (provider = api.codecProvider) == null) ? new WebViewMessageCodec() : provider.getCodec();
        ApiChannel channel = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.instance", codec, null, 27);
        if (api != null) {
            // Each channel gets a distinct integer passed to its handler together with the api;
            // keep each channel name paired with its integer when editing.
            channel.setMessageHandler(new AssetManagerApiHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }
        ApiChannel channel2 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.list", codec, null, 27);
        if (api != null) {
            channel2.setMessageHandler(new AssetManagerApiHandler(api, 1));
        } else {
            channel2.setMessageHandler(null);
        }
        ApiChannel channel3 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.getAssetFilePathByName", codec, null, 27);
        if (api != null) {
            channel3.setMessageHandler(new AssetManagerApiHandler(api, 2));
        } else {
            channel3.setMessageHandler(null);
        }
    }

    /**
     * Same pattern for 23 WebView channels: a handler for each when api is non-null, null handlers
     * otherwise. The integers 0 to 22 are each used once.
     */
    public static void setUpWebView(BinaryMessenger messenger, WebViewApi api) {
        ExceptionHelper.checkNotNullParameter(messenger, "binaryMessenger");
        CodecProvider provider;
        MessageCodec codec = (api == null || (provider = api.codecProvider) == null) ? new WebViewMessageCodec() : provider.getCodec();
        // The integers do not follow channel order. For example, goForward takes 11 while
        // canGoBack and canGoForward take 12 and 13, so check each pairing individually.
        ApiChannel channel = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_defaultConstructor", codec, null, 27);
        if (api != null) {
            channel.setMessageHandler(new WebViewApiHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }
        ApiChannel channel2 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.settings", codec, null, 27);
        if (api != null) {
            channel2.setMessageHandler(new WebViewApiHandler(api, 2));
        } else {
            channel2.setMessageHandler(null);
        }
        ApiChannel channel3 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.loadData", codec, null, 27);
        if (api != null) {
            channel3.setMessageHandler(new WebViewApiHandler(api, 6));
        } else {
            channel3.setMessageHandler(null);
        }
        ApiChannel channel4 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.loadDataWithBaseUrl", codec, null, 27);
        if (api != null) {
            channel4.setMessageHandler(new WebViewApiHandler(api, 7));
        } else {
            channel4.setMessageHandler(null);
        }
        ApiChannel channel5 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.loadUrl", codec, null, 27);
        if (api != null) {
            channel5.setMessageHandler(new WebViewApiHandler(api, 8));
        } else {
            channel5.setMessageHandler(null);
        }
        ApiChannel channel6 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.postUrl", codec, null, 27);
        if (api != null) {
            channel6.setMessageHandler(new WebViewApiHandler(api, 9));
        } else {
            channel6.setMessageHandler(null);
        }
        ApiChannel channel7 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.getUrl", codec, null, 27);
        if (api != null) {
            channel7.setMessageHandler(new WebViewApiHandler(api, 10));
        } else {
            channel7.setMessageHandler(null);
        }
        ApiChannel channel8 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.canGoBack", codec, null, 27);
        if (api != null) {
            channel8.setMessageHandler(new WebViewApiHandler(api, 12));
        } else {
            channel8.setMessageHandler(null);
        }
        ApiChannel channel9 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.canGoForward", codec, null, 27);
        if (api != null) {
            channel9.setMessageHandler(new WebViewApiHandler(api, 13));
        } else {
            channel9.setMessageHandler(null);
        }
        ApiChannel channel10 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.goBack", codec, null, 27);
        if (api != null) {
            channel10.setMessageHandler(new WebViewApiHandler(api, 14));
        } else {
            channel10.setMessageHandler(null);
        }
        ApiChannel channel11 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.goForward", codec, null, 27);
        if (api != null) {
            channel11.setMessageHandler(new WebViewApiHandler(api, 11));
        } else {
            channel11.setMessageHandler(null);
        }
        ApiChannel channel12 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.reload", codec, null, 27);
        if (api != null) {
            channel12.setMessageHandler(new WebViewApiHandler(api, 15));
        } else {
            channel12.setMessageHandler(null);
        }
        ApiChannel channel13 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.clearCache", codec, null, 27);
        if (api != null) {
            channel13.setMessageHandler(new WebViewApiHandler(api, 16));
        } else {
            channel13.setMessageHandler(null);
        }
        ApiChannel channel14 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.evaluateJavascript", codec, null, 27);
        if (api != null) {
            channel14.setMessageHandler(new WebViewApiHandler(api, 17));
        } else {
            channel14.setMessageHandler(null);
        }
        ApiChannel channel15 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.getTitle", codec, null, 27);
        if (api != null) {
            channel15.setMessageHandler(new WebViewApiHandler(api, 18));
        } else {
            channel15.setMessageHandler(null);
        }
        ApiChannel channel16 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setWebContentsDebuggingEnabled", codec, null, 27);
        if (api != null) {
            channel16.setMessageHandler(new WebViewApiHandler(api, 19));
        } else {
            channel16.setMessageHandler(null);
        }
        ApiChannel channel17 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setWebViewClient", codec, null, 27);
        if (api != null) {
            channel17.setMessageHandler(new WebViewApiHandler(api, 20));
        } else {
            channel17.setMessageHandler(null);
        }
        ApiChannel channel18 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.addJavaScriptChannel", codec, null, 27);
        if (api != null) {
            channel18.setMessageHandler(new WebViewApiHandler(api, 21));
        } else {
            channel18.setMessageHandler(null);
        }
        ApiChannel channel19 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.removeJavaScriptChannel", codec, null, 27);
        if (api != null) {
            channel19.setMessageHandler(new WebViewApiHandler(api, 22));
        } else {
            channel19.setMessageHandler(null);
        }
        // This channel and the three after it take 1, 3, 4 and 5, the values skipped earlier in
        // the sequence.
        ApiChannel channel20 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setDownloadListener", codec, null, 27);
        if (api != null) {
            channel20.setMessageHandler(new WebViewApiHandler(api, 1));
        } else {
            channel20.setMessageHandler(null);
        }
        ApiChannel channel21 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setWebChromeClient", codec, null, 27);
        if (api != null) {
            channel21.setMessageHandler(new WebViewApiHandler(api, 3));
        } else {
            channel21.setMessageHandler(null);
        }
        ApiChannel channel22 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setBackgroundColor", codec, null, 27);
        if (api != null) {
            channel22.setMessageHandler(new WebViewApiHandler(api, 4));
        } else {
            channel22.setMessageHandler(null);
        }
        // destroy is the last channel registered; with a null api this clears its handler like all
        // the others.
        ApiChannel channel23 = new ApiChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.destroy", codec, null, 27);
        if (api != null) {
            channel23.setMessageHandler(new WebViewApiHandler(api, 5));
        } else {
            channel23.setMessageHandler(null);
        }
    }
}
