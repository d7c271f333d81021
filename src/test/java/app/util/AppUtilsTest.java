/*
 * Exercises AppUtils, a set of static helpers for logging, tracing, tooltips, edge effects, ad
 * request codes, Crashlytics events, StrictMode and Firebase components, on Robolectric. Many
 * helpers branch on Build.VERSION.SDK_INT, so tests overwrite that static field with setSdk, and
 * restoreSdk puts it back after each test. AppUtils also keeps static caches (logcatEnabledCache,
 * isTagEnabledMethod, appContext), which tests clear first so that an earlier test's answer is not
 * reused. Process-wide singletons such as the Crashlytics core, the ads flags, the ads executor
 * and the crash reporter keep state across tests. Assertions therefore compare against values read
 * at the start, or look only at the newest entries.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.StrictMode;
import android.os.Trace;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EdgeEffect;

import ads.AdRequestInfo;
import ads.MediationInfo;
import ads.SdkConfig;
import com.google.android.gms.internal.ads.C7;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.Rq;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.sl;
import components.Component;
import crashlytics.CrashlyticsCore;
import io.flutter.plugins.firebase.crashlytics.FlutterError;
import registry.ComponentImpl;
import reporting.CrashlyticsHolder;
import tooltip.LegacyTooltip;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * The Robolectric application. The package-manager changes below are made to its package info.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * SDK_INT is a static field that setSdk overwrites. Without this reset, a test that lowers it
     * would leave every later test in the run on the older-version branches.
     */
    @After
    public void restoreSdk() {
        setSdk(35);
    }

    /**
     * ReflectionHelpers writes the static final field directly. Only the value that code reads
     * changes, not the Android classes Robolectric has loaded.
     */
    private static void setSdk(int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void performanceConsoleLink() {
        // The console link places the project id, then android: followed by the app id, into a
        // fixed path.
        assertEquals("https://console.firebase.google.com/project/p1/performance/app/android:a1",
                AppUtils.buildPerformanceConsoleUrl("p1", "a1"));
    }

    @Test
    public void transportLogging() {
        // Tags get the TRuntime. prefix. At 35 the 25-character result is kept whole, but at 25 it
        // is cut to 23 characters (9 for the prefix, 14 from the name), the limit older Android
        // releases put on log tags.
        assertEquals("TRuntime.SixteenCharsLong", AppUtils.getLogTag("SixteenCharsLong"));
        setSdk(25);
        assertEquals("TRuntime.SixteenCharsLo", AppUtils.getLogTag("SixteenCharsLong"));
        setSdk(35);
        // Makes the prefixed tag loggable at DEBUG, so a loggability check inside logDebug lets
        // the message through.
        ShadowLog.setLoggable("TRuntime.Uploader", Log.DEBUG);
        // The arguments are formatted into the message, so "sent %s" with 3 is logged as "sent 3".
        AppUtils.logDebug("Uploader", "sent %s", 3);
        AppUtils.logError("Uploader", "failed", new IllegalStateException());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TRuntime.Uploader");
        assertEquals("sent 3", logs.get(0).msg);
        assertEquals("failed", logs.get(1).msg);
    }

    @Test
    public void perfLogcatFlag() throws Exception {
        // Clears the static cache so the metadata lookup runs again.
        AppUtils.logcatEnabledCache = null;
        assertFalse(AppUtils.isPerfLogcatEnabled(context));
        // With no metadata the answer is false and the cache stays null, so a missing entry is
        // looked up afresh on each call.
        assertNull(AppUtils.logcatEnabledCache);
        assertTrue(ShadowLog.getLogsForTag("FirebasePerformance").get(0).msg.startsWith("No perf logcat meta data found"));
        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_performance_logcat_enabled", true);
        // Puts the flag into the application's metadata through the shadow package manager.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        assertTrue(AppUtils.isPerfLogcatEnabled(context));
        metaData.putBoolean("firebase_performance_logcat_enabled", false);
        // The answer is still true after the same Bundle is changed to false. Once the flag has
        // been found, the cached value is returned and the metadata is not read again.
        assertTrue(AppUtils.isPerfLogcatEnabled(context));
    }

    @Test
    public void traceTag() {
        // At the default level the helper must agree with Trace.isEnabled.
        assertEquals(Trace.isEnabled(), AppUtils.isTraceTagEnabled());
        setSdk(28);
        // At 28 the check goes through reflection. Clearing the cached Method and calling again
        // shows that the Method is looked up and stored.
        AppUtils.isTagEnabledMethod = null;
        AppUtils.isTraceTagEnabled();
        assertNotNull(AppUtils.isTagEnabledMethod);

        IllegalStateException runtime = new IllegalStateException();
        // A runtime cause inside an InvocationTargetException is rethrown as that same object.
        assertSame(runtime, assertThrows(IllegalStateException.class,
                () -> AppUtils.handleReflectionException("m", new InvocationTargetException(runtime))));
        Exception checked = new Exception();
        // A checked cause is wrapped in a RuntimeException whose cause is that exception.
        assertSame(checked, assertThrows(RuntimeException.class,
                () -> AppUtils.handleReflectionException("m", new InvocationTargetException(checked))).getCause());
        // Any other reflection failure, here NoSuchMethodException, must return normally.
        AppUtils.handleReflectionException("m", new NoSuchMethodException());
    }

    @Test
    public void instantApp() {
        // appContext caches the application context of the last check, so clearing it forces a
        // fresh answer.
        AppUtils.appContext = null;
        assertFalse(AppUtils.isInstantApp(context));
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.privateFlags |= 1 << 7;
        // The answer is still false although the flag bit is now set: the same application context
        // is passed, so the earlier answer is expected to be reused.
        assertFalse(AppUtils.isInstantApp(context));
        // A wrapper that is its own application context differs from the cached one. The check
        // therefore runs again and now sees the flag.
        Context other = new ContextWrapper(context) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        assertTrue(AppUtils.isInstantApp(other));
        setSdk(25);
        AppUtils.appContext = null;
        // At 25 the answer is false even with the flag set.
        assertFalse(AppUtils.isInstantApp(context));
    }

    @Test
    public void webViewProviderFactory() throws Exception {
        // Only checks that at level 27 some factory is returned, not which one.
        setSdk(27);
        assertNotNull(AppUtils.loadWebViewProviderFactory());
    }

    @Test
    public void interleave() {
        // Characters alternate, starting with the first string, so ace and bd give abcde. The
        // first string may be the same length as the second or one character longer.
        assertEquals("abcde", AppUtils.interleaveStrings("ace", "bd"));
        assertEquals("abcd", AppUtils.interleaveStrings("ac", "bd"));
        // Any other length difference is rejected: the first string longer by two, or the second
        // string longer.
        assertThrows(IllegalArgumentException.class, () -> AppUtils.interleaveStrings("abc", "d"));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.interleaveStrings("a", "bc"));
    }

    @Test
    public void tooltip() {
        View view = new View(context);
        // At 35 the View's own tooltip text is set.
        AppUtils.setTooltipText(view, "hint");
        assertEquals("hint", view.getTooltipText());

        // At 25 the helper falls back to LegacyTooltip. The anchor is made the activity's content
        // view so that it is attached to a window.
        setSdk(25);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        AppUtils.setTooltipText(anchor, "legacy hint");
        // The fallback shows the tooltip on long press. The anchor becomes long-clickable, and a
        // long click opens the popup with the text.
        assertTrue(anchor.isLongClickable());
        anchor.performLongClick();
        assertEquals("legacy hint", LegacyTooltip.active.text);
        assertTrue(LegacyTooltip.active.popup.isShowing());
        // Empty text removes the tooltip: the active one is cleared and long-click is turned off
        // again.
        AppUtils.setTooltipText(anchor, "");
        assertNull(LegacyTooltip.active);
        assertFalse(anchor.isLongClickable());
    }

    @Test
    public void edgeEffect() {
        // Robolectric turns edge effects off, so from API 31 the EdgeEffect's own answer is 0.
        EdgeEffect edge = new EdgeEffect(context);
        assertEquals(0f, AppUtils.onEdgePull(edge, 0.25f, 0.5f), 0f);
        assertEquals(0f, AppUtils.getEdgeEffectDistance(edge), 0f);
        setSdk(30);
        // At 30 onEdgePull returns the first float passed in, 0.4, while the distance is still 0.
        assertEquals(0.4f, AppUtils.onEdgePull(edge, 0.4f, 0.5f), 0f);
        assertEquals(0f, AppUtils.getEdgeEffectDistance(edge), 0f);
    }

    @Test
    public void truncate() {
        assertEquals("short", AppUtils.truncateString("short"));
        // Strings over the limit are cut to 127 characters; shorter ones come back unchanged.
        assertEquals("x".repeat(127), AppUtils.truncateString("x".repeat(200)));
    }

    @Test
    public void fatalFlutterErrors() throws Exception {
        // The core is a process-wide singleton shared with other tests. Counts are therefore taken
        // relative to before, and only the last two fatal events are compared.
        CrashlyticsCore core = CrashlyticsHolder.getInstance().core;
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        int before = core.counters.recordedEvents.get();
        FlutterError first = new FlutterError("first");
        FlutterError second = new FlutterError("second");
        AppUtils.logCrashlyticsEvents(first);
        // Waits for an empty task on the common worker so the recording queued by the call above
        // has run before the next call and before the checks. This relies on that worker running
        // tasks in order.
        core.workers.commonWorker.submit(() -> { }).get();
        AppUtils.logCrashlyticsEvents(second);
        core.workers.commonWorker.submit(() -> { }).get();
        assertEquals(List.of(first, second), core.fatalEvents.subList(core.fatalEvents.size() - 2, core.fatalEvents.size()));
        assertEquals(before + 2, core.counters.recordedEvents.get());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals("Recorded on-demand fatal events: " + (before + 1), logs.get(logs.size() - 2).msg);
    }

    @Test
    public void smallChecks() {
        // The name given becomes the exception's whole message.
        assertEquals("value", assertThrows(NullPointerException.class, () -> AppUtils.checkNotNull(null, "value")).getMessage());
        AppUtils.checkNotNull("x", "value");
        // Values outside int range saturate at Integer.MAX_VALUE or Integer.MIN_VALUE instead of
        // wrapping; values inside the range pass through unchanged.
        assertEquals(Integer.MAX_VALUE, AppUtils.clampToInt(3_000_000_000L));
        assertEquals(Integer.MIN_VALUE, AppUtils.clampToInt(-3_000_000_000L));
        assertEquals(-5, AppUtils.clampToInt(-5));
        assertEquals(2, AppUtils.findMatchingValue(1));
        assertEquals(1, AppUtils.findMatchingValue(5));
        assertTrue(AppUtils.objectsEqual(null, null));
        assertFalse(AppUtils.objectsEqual(null, "a"));
        // Equality uses equals, not identity, and two nulls count as equal.
        assertTrue(AppUtils.objectsEqual("a", new String("a")));
    }

    @Test
    public void adRequestKinds() {
        Bundle outer = new Bundle();
        // With no query_info_type anywhere, the result is 2.
        assertEquals(2, AppUtils.getRequesterTypeFromBundle(outer));
        outer.putString("query_info_type", "requester_type_3");
        // The outer bundle's own value, requester_type_3, gives 5.
        assertEquals(5, AppUtils.getRequesterTypeFromBundle(outer));
        Bundle adapter = new Bundle();
        adapter.putString("query_info_type", "requester_type_0");
        // Once a bundle exists under the AdMob adapter key, its value wins. requester_type_0 gives
        // 1, and an unknown value gives 2 even though the outer bundle still holds
        // requester_type_3.
        outer.putBundle("com.google.ads.mediation.admob.AdMobAdapter", adapter);
        assertEquals(1, AppUtils.getRequesterTypeFromBundle(outer));
        adapter.putString("query_info_type", "other");
        assertEquals(2, AppUtils.getRequesterTypeFromBundle(outer));

        // The requester_type_ prefix is stripped, the empty string becomes unspecified, and any
        // other text is kept as it is.
        assertEquals("4", AppUtils.normalizeRequesterType("requester_type_4"));
        assertEquals("unspecified", AppUtils.normalizeRequesterType(""));
        assertEquals("other", AppUtils.normalizeRequesterType("other"));

        AdRequestInfo request = new AdRequestInfo();
        // A null request and a request without extras both give unspecified. Otherwise
        // query_info_type is read from the extras.
        assertEquals("unspecified", AppUtils.getQueryInfoType(null));
        assertEquals("unspecified", AppUtils.getQueryInfoType(request));
        request.extras = adapter;
        assertEquals("other", AppUtils.getQueryInfoType(request));

        Rq rq = new Rq();
        rq.d = request;
        // Traced through the fields: no tag and no mediation give 1, a tag alone gives 4, a tag
        // with mediation gives 5, mediation alone gives 3, and setting r gives 2 even with
        // mediation present.
        assertEquals(1, AppUtils.getAdRequestType(rq));
        request.requestTag = "tag";
        assertEquals(4, AppUtils.getAdRequestType(rq));
        request.mediationInfo = new MediationInfo();
        assertEquals(5, AppUtils.getAdRequestType(rq));
        request.requestTag = null;
        assertEquals(3, AppUtils.getAdRequestType(rq));
        rq.r = true;
        assertEquals(2, AppUtils.getAdRequestType(rq));
    }

    @Test
    public void adEventPosting() throws Exception {
        sl target = new sl();
        Pair<String, String> pair = Pair.create("k", "v");
        // With flag A6 at its default of false, nothing is queued.
        AppUtils.postIfEnabled(target, "off", pair);
        // SdkConfig is a process-wide singleton, so the flag is put back in finally to keep later
        // tests unaffected.
        SdkConfig.instance.flags.set(C7.A6, true);
        try {
            AppUtils.postIfEnabled(target, "on", pair);
        } finally {
            SdkConfig.instance.flags.set(C7.A6, false);
        }
        // The ads executor has a single thread, so a latch task queued after the post runs only
        // once the post has happened.
        CountDownLatch drained = new CountDownLatch(1);
        Kd.a.execute(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        assertEquals(1, target.posted.size());
        assertEquals("on", target.posted.get(0).first);
        // The pair arrives as the first element of the posted array, and it is the same object
        // that was passed in.
        assertSame(pair, target.posted.get(0).second[0]);
    }

    @Test
    public void laxStrictMode() {
        // This policy detects disk reads, so the helper's relaxed policy can be told apart from it
        // by its text.
        StrictMode.ThreadPolicy strict = new StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build();
        StrictMode.setThreadPolicy(strict);
        String[] during = new String[1];
        assertEquals("read", AppUtils.runWithLaxStrictMode(context, () -> {
            during[0] = StrictMode.getThreadPolicy().toString();
            return "read";
        }));
        // Inside the action the thread policy differs from the strict one; after the helper
        // returns, the strict policy is back in place.
        assertNotEquals(strict.toString(), during[0]);
        assertEquals(strict.toString(), StrictMode.getThreadPolicy().toString());

        IllegalStateException failure = new IllegalStateException();
        // A throwing action gives null instead of propagating the exception. The exception is
        // reported through bc.c(context) under StrictModeUtil.runWithLaxStrictMode.
        assertNull(AppUtils.runWithLaxStrictMode(context, () -> {
            throw failure;
        }));
        List<Pair<String, Throwable>> reports = bc.c(context).reports;
        assertEquals(Pair.create("StrictModeUtil.runWithLaxStrictMode", (Throwable) failure), reports.get(reports.size() - 1));
    }

    @Test
    public void nullableParcelable() {
        Parcel parcel = Parcel.obtain();
        // In this layout an int 0 stands for null, and an int 1 is followed by the Bundle's own
        // parcel data. Reading twice in turn therefore gives null and then the Bundle.
        parcel.writeInt(0);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertNull(AppUtils.readNullableParcelable(parcel, Bundle.CREATOR));
        assertEquals("v", ((Bundle) AppUtils.readNullableParcelable(parcel, Bundle.CREATOR)).getString("k"));
        parcel.recycle();
    }

    @Test
    public void libraryVersionComponents() {
        Component set = AppUtils.buildComponent("name", "1.0");
        // buildComponent gives a type 1 component whose factory ignores its container, so passing
        // null is enough.
        assertEquals(1, set.type);
        ComponentImpl value = (ComponentImpl) set.factory.create(null);
        assertEquals("name", value.name);
        assertEquals("1.0", value.value);

        Component named = AppUtils.buildNamedComponent("lib", c -> c.getPackageName() + "-2.0");
        // buildNamedComponent declares Context as a required dependency. Its factory takes the
        // Context from the container and builds the value with the given function, here the
        // package name plus -2.0.
        assertEquals(Context.class, named.dependencies.get(0).anInterface);
        ComponentImpl made = (ComponentImpl) named.factory.create(type -> type == Context.class ? context : null);
        assertEquals("lib", made.name);
        assertEquals(context.getPackageName() + "-2.0", made.value);
    }

    @Test
    public void emojiSet() {
        // Every entry of the set must be an int array.
        for (Object entry : AppUtils.getEmojiConsistencySet()) {
            assertTrue(entry instanceof int[]);
        }
    }
}
