/*
 * Collects static helpers for a plugin layer. Small lookups turn integer codes for work states,
 * network types and storage units into names, indices or byte counts. String builders and a
 * null-parameter check raise a NullPointerException that names the calling method. Short lifecycle
 * steps cover parcels, sessions, dispatchers and reply channels. The three setUp methods wire one
 * message channel per named operation on a BinaryMessenger, each bound to a handler built from the
 * host object and an integer that selects the operation, or cleared when the host is null. No
 * state is kept between calls.
 */
package app.pigeon;

import binder.ServiceInterface;
import binder.ServiceStubs;

import inapppurchase.InAppPurchaseApi;
import inapppurchase.InAppPurchaseApiHandler;
import inapppurchase.InAppPurchaseCodec;

import sharedpreferences.SharedPreferencesApi;
import sharedpreferences.SharedPreferencesApiHandler;
import sharedpreferences.SharedPreferencesCodec;

import urllauncher.UrlLauncherApi;
import urllauncher.UrlLauncherApiHandler;
import urllauncher.UrlLauncherCodec;

import session.WorkDispatcher;
import session.SessionConfig;
import session.SessionProvider;

import reply.ReplyChannel;

import api.ApiHelper;

import result.ResultHolder;

import checks.ExceptionHelper;

import android.os.Parcel;

import channels.ApiChannel;

import messaging.BinaryMessenger;

/**
 * Abstract and holding only static members, so it is used through the class name and never
 * instantiated.
 */
public abstract class PluginHelpers {
    /**
     * Returns true for codes 3, 4 and 6, which networkTypeName renders as UNMETERED, NOT_ROAMING
     * and TEMPORARILY_UNMETERED; every other code, including 1 and 2, gives false.
     */
    public static final boolean isUnmeteredType(int type) {
        return type == 3 || type == 4 || type == 6;
    }

    /**
     * Maps a unit code to its size in bytes as powers of 1024, largest first: 1 gives 1024^4 =
     * 1099511627776, 2 gives 1024^3, 3 gives 1024^2, 4 gives 1024 and 5 gives one byte. The long
     * return keeps code 1 from overflowing an int. For example, 3 units of code 3 is 3 × 1048576 =
     * 3145728 bytes.
     */
    public static long storageUnitBytes(int unit) {
        switch (unit) {
            case 1:
                return 1099511627776L;
            case 2:
                return 1073741824L;
            case 3:
                return 1048576L;
            case 4:
                return 1024L;
            case 5:
                return 1L;
            // Any code outside 1 to 5 ends in a NullPointerException, because throwing a null
            // reference raises one.
            default:
                throw null;
        }
    }

    /**
     * Turns the 1-based state codes that workStateName names into a 0-based index, from ENQUEUED
     * (1) to 0 through BLOCKED (5) to 4. CANCELLED (6) jumps to 99 rather than 5, so the result is
     * not a dense index over all six states.
     */
    public static int toWorkIndex(int state) {
        switch (state) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 99;
            // As in storageUnitBytes, an unknown code raises a NullPointerException instead of
            // returning a value.
            default:
                throw null;
        }
    }

    /**
     * Reads a binder from the parcel's current position and wraps it through
     * ServiceStubs.asInterface. The read has to come before recycle, since a recycled parcel goes
     * back to the platform pool. The caller gives up the parcel here and must not touch it after
     * this call.
     */
    public static ServiceInterface readInterface(Parcel parcel) {
        ServiceInterface serviceInterface = ServiceStubs.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return serviceInterface;
    }

    /**
     * Fetches the provider's session config, then validates and activates it in that order. If
     * validate throws, activate is never reached. The same config object is returned after both
     * calls.
     */
    public static SessionConfig prepareSession(SessionProvider sessionProvider) {
        SessionConfig sessionConfig = sessionProvider.getSessionConfig();
        sessionConfig.validate();
        sessionConfig.activate();
        return sessionConfig;
    }

    /**
     * Places the number between the two strings even though it is the first argument: (7, "item ",
     * "s") gives "item 7s".
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * Joins the strings in argument order. A null after the first argument appears as the text
     * "null", while a null first argument fails in the StringBuilder constructor.
     */
    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Same joining rules as concat3, with one more string appended.
     */
    public static String concat4(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /**
     * Same joining rules as concat3, over five strings.
     */
    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Returns the builder rather than a string so a caller can keep appending, as
     * checkNotNullParameter does with the parameter name.
     */
    public static StringBuilder concat5Builder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Does nothing for any nonzero flag. When the flag is 0, it throws a NullPointerException
     * whose message names the class and method found on the stack, followed by paramName.
     */
    public static void checkNotNullParameter(int param1, String paramName) {
        int i = 0;
        if (param1 == 0) {
            // Skip past the frames of ExceptionHelper to find the calling method.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = ExceptionHelper.class.getName();
            // This loop stops on the first frame of ExceptionHelper. The next loop steps past the
            // whole run of its frames, so i ends on the frame that called into ExceptionHelper.
            while (!stackTrace[i].getClassName().equals(name)) {
                i++;
            }
            while (stackTrace[i].getClassName().equals(name)) {
                i++;
            }
            // For frames such as [..., ExceptionHelper.a, ExceptionHelper.b, Foo.bar, ...], i
            // lands on Foo.bar and the message ends "method Foo.bar, parameter " plus paramName.
            StackTraceElement e = stackTrace[i];
            String message = concat5Builder("Parameter specified as non-null is null: method ", e.getClassName(), ".", e.getMethodName(), ", parameter ").append(paramName).toString();
            NullPointerException npe = new NullPointerException(message);
            // The exception and the ExceptionHelper class name go to sanitizeStackTrace before the
            // throw, so whatever that call changes is in place before any catch block sees the
            // exception.
            ExceptionHelper.sanitizeStackTrace(npe, ExceptionHelper.class.getName());
            throw npe;
        }
    }

    /**
     * Releases the dispatcher's owner first and disposes the dispatcher second. getOwner is
     * therefore read while the dispatcher has not yet been disposed.
     */
    public static void disposeResources(WorkDispatcher dispatcher) {
        dispatcher.getOwner().release();
        dispatcher.dispose();
    }

    /**
     * Names the same 1-to-6 state codes that toWorkIndex accepts. Unlike that method, an unknown
     * code does not throw; it yields the text "null", not a null reference.
     */
    public static String workStateName(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    /**
     * Sends the holder's result on the first channel, then hands the second channel to
     * ApiHelper.close. The send comes first, so the result goes out before close runs on the
     * second channel.
     */
    public static void handleResult(ResultHolder holder, ReplyChannel channel1, ReplyChannel channel2) {
        channel1.send(holder.getResult());
        ApiHelper.close(channel2);
    }

    /**
     * Turns a network constraint code into its name; codes 3, 4 and 6 here are the ones
     * isUnmeteredType accepts. An unknown code returns the text "null" rather than throwing.
     */
    public static String networkTypeName(int type) {
        switch (type) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    // Registers a handler on each channel, or clears it when no host is given.
    public static void setUpUrlLauncherApi(BinaryMessenger binaryMessenger, final UrlLauncherApi urlLauncherHost) {
        // Each operation gets its own channel named after it. The codec, the null task-queue slot
        // and the trailing 27 are the same for all five channels.
        String channelName = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl";
        ApiChannel basicMessageChannel = new ApiChannel(binaryMessenger, channelName, UrlLauncherCodec.INSTANCE, null, 27);
        if (urlLauncherHost != null) {
            // The first constructor argument selects which host operation the handler runs, from 0
            // for canLaunchUrl up to 4 for closeWebView. Here the index comes before the host, the
            // reverse of the purchase and preferences handlers.
            basicMessageChannel.setMessageHandler(new UrlLauncherApiHandler(0, urlLauncherHost));
        } else {
            // A null host reaches this branch on every channel, so calling setUp with null removes
            // all five handlers.
            basicMessageChannel.setMessageHandler(null);
        }
        String channelName2 = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl";
        ApiChannel basicMessageChannel2 = new ApiChannel(binaryMessenger, channelName2, UrlLauncherCodec.INSTANCE, null, 27);
        if (urlLauncherHost != null) {
            basicMessageChannel2.setMessageHandler(new UrlLauncherApiHandler(1, urlLauncherHost));
        } else {
            basicMessageChannel2.setMessageHandler(null);
        }
        String channelName3 = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.openUrlInApp";
        ApiChannel basicMessageChannel3 = new ApiChannel(binaryMessenger, channelName3, UrlLauncherCodec.INSTANCE, null, 27);
        if (urlLauncherHost != null) {
            basicMessageChannel3.setMessageHandler(new UrlLauncherApiHandler(2, urlLauncherHost));
        } else {
            basicMessageChannel3.setMessageHandler(null);
        }
        String channelName4 = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.supportsCustomTabs";
        ApiChannel basicMessageChannel4 = new ApiChannel(binaryMessenger, channelName4, UrlLauncherCodec.INSTANCE, null, 27);
        if (urlLauncherHost != null) {
            basicMessageChannel4.setMessageHandler(new UrlLauncherApiHandler(3, urlLauncherHost));
        } else {
            basicMessageChannel4.setMessageHandler(null);
        }
        String channelName5 = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.closeWebView";
        ApiChannel basicMessageChannel5 = new ApiChannel(binaryMessenger, channelName5, UrlLauncherCodec.INSTANCE, null, 27);
        if (urlLauncherHost != null) {
            basicMessageChannel5.setMessageHandler(new UrlLauncherApiHandler(4, urlLauncherHost));
        } else {
            basicMessageChannel5.setMessageHandler(null);
        }
    }

    // Registers a handler on each channel, or clears it when no callback is given.
    public static void setUpInAppPurchaseApi(BinaryMessenger binaryMessenger, final InAppPurchaseApi purchaseCallback) {
        // The operation numbers below do not follow channel order. isReady takes 0, the
        // connection, billing-config, billing-flow and acknowledge calls take 9 to 13, and
        // consumeAsync through createAlternativeBillingOnlyReportingDetailsAsync take 1 to 8. A
        // new operation needs an unused number that matches the handler's own dispatch, not the
        // next position.
        String channelName = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.isReady";
        ApiChannel basicMessageChannel = new ApiChannel(binaryMessenger, channelName, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            // Here the host comes first and the operation number second.
            basicMessageChannel.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 0));
        } else {
            basicMessageChannel.setMessageHandler(null);
        }
        String channelName2 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.startConnection";
        ApiChannel basicMessageChannel2 = new ApiChannel(binaryMessenger, channelName2, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel2.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 9));
        } else {
            basicMessageChannel2.setMessageHandler(null);
        }
        String channelName3 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.endConnection";
        ApiChannel basicMessageChannel3 = new ApiChannel(binaryMessenger, channelName3, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel3.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 10));
        } else {
            basicMessageChannel3.setMessageHandler(null);
        }
        String channelName4 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.getBillingConfigAsync";
        ApiChannel basicMessageChannel4 = new ApiChannel(binaryMessenger, channelName4, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel4.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 11));
        } else {
            basicMessageChannel4.setMessageHandler(null);
        }
        String channelName5 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.launchBillingFlow";
        ApiChannel basicMessageChannel5 = new ApiChannel(binaryMessenger, channelName5, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel5.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 12));
        } else {
            basicMessageChannel5.setMessageHandler(null);
        }
        String channelName6 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.acknowledgePurchase";
        ApiChannel basicMessageChannel6 = new ApiChannel(binaryMessenger, channelName6, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel6.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 13));
        } else {
            basicMessageChannel6.setMessageHandler(null);
        }
        String channelName7 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.consumeAsync";
        ApiChannel basicMessageChannel7 = new ApiChannel(binaryMessenger, channelName7, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            // Numbering drops back to 1 here. Across the fourteen channels, each number from 0 to
            // 13 is used exactly once.
            basicMessageChannel7.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 1));
        } else {
            basicMessageChannel7.setMessageHandler(null);
        }
        String channelName8 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.queryPurchasesAsync";
        ApiChannel basicMessageChannel8 = new ApiChannel(binaryMessenger, channelName8, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel8.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 2));
        } else {
            basicMessageChannel8.setMessageHandler(null);
        }
        String channelName9 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.queryPurchaseHistoryAsync";
        ApiChannel basicMessageChannel9 = new ApiChannel(binaryMessenger, channelName9, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel9.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 3));
        } else {
            basicMessageChannel9.setMessageHandler(null);
        }
        String channelName10 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.queryProductDetailsAsync";
        ApiChannel basicMessageChannel10 = new ApiChannel(binaryMessenger, channelName10, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel10.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 4));
        } else {
            basicMessageChannel10.setMessageHandler(null);
        }
        String channelName11 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.isFeatureSupported";
        ApiChannel basicMessageChannel11 = new ApiChannel(binaryMessenger, channelName11, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel11.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 5));
        } else {
            basicMessageChannel11.setMessageHandler(null);
        }
        String channelName12 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.isAlternativeBillingOnlyAvailableAsync";
        ApiChannel basicMessageChannel12 = new ApiChannel(binaryMessenger, channelName12, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel12.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 6));
        } else {
            basicMessageChannel12.setMessageHandler(null);
        }
        String channelName13 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.showAlternativeBillingOnlyInformationDialog";
        ApiChannel basicMessageChannel13 = new ApiChannel(binaryMessenger, channelName13, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel13.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 7));
        } else {
            basicMessageChannel13.setMessageHandler(null);
        }
        String channelName14 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.createAlternativeBillingOnlyReportingDetailsAsync";
        ApiChannel basicMessageChannel14 = new ApiChannel(binaryMessenger, channelName14, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            // 8 is the highest number used by the second run, which begins at consumeAsync.
            basicMessageChannel14.setMessageHandler(new InAppPurchaseApiHandler(purchaseCallback, 8));
        } else {
            basicMessageChannel14.setMessageHandler(null);
        }
    }

    // Registers a handler on each channel, or clears it when no host is given.
    public static void setUpSharedPreferencesApi(BinaryMessenger binaryMessenger, final SharedPreferencesApi sharedPreferencesHost) {
        String channelName = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove";
        // Each channel asks the messenger for its own background task queue, whereas the URL
        // launcher and purchase channels pass null in this slot.
        ApiChannel basicMessageChannel = new ApiChannel(binaryMessenger, channelName, SharedPreferencesCodec.INSTANCE, binaryMessenger.makeBackgroundTaskQueue(), 27);
        if (sharedPreferencesHost != null) {
            // Operation numbers 0 to 8 follow channel order here, from remove to getAll, with the
            // host before the number as in the purchase handlers.
            basicMessageChannel.setMessageHandler(new SharedPreferencesApiHandler(sharedPreferencesHost, 0));
        } else {
            basicMessageChannel.setMessageHandler(null);
        }
        String channelName2 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool";
        // Every channel repeats the call for a new task queue, so nine queues are requested when
        // all nine channels are set up.
        ApiChannel basicMessageChannel2 = new ApiChannel(binaryMessenger, channelName2, SharedPreferencesCodec.INSTANCE, binaryMessenger.makeBackgroundTaskQueue(), 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel2.setMessageHandler(new SharedPreferencesApiHandler(sharedPreferencesHost, 1));
        } else {
            basicMessageChannel2.setMessageHandler(null);
        }
        String channelName3 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString";
        ApiChannel basicMessageChannel3 = new ApiChannel(binaryMessenger, channelName3, SharedPreferencesCodec.INSTANCE, binaryMessenger.makeBackgroundTaskQueue(), 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel3.setMessageHandler(new SharedPreferencesApiHandler(sharedPreferencesHost, 2));
        } else {
            basicMessageChannel3.setMessageHandler(null);
        }
        String channelName4 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt";
        ApiChannel basicMessageChannel4 = new ApiChannel(binaryMessenger, channelName4, SharedPreferencesCodec.INSTANCE, binaryMessenger.makeBackgroundTaskQueue(), 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel4.setMessageHandler(new SharedPreferencesApiHandler(sharedPreferencesHost, 3));
        } else {
            basicMessageChannel4.setMessageHandler(null);
        }
        String channelName5 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble";
        ApiChannel basicMessageChannel5 = new ApiChannel(binaryMessenger, channelName5, SharedPreferencesCodec.INSTANCE, binaryMessenger.makeBackgroundTaskQueue(), 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel5.setMessageHandler(new SharedPreferencesApiHandler(sharedPreferencesHost, 4));
        } else {
            basicMessageChannel5.setMessageHandler(null);
        }
        String channelName6 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setEncodedStringList";
        ApiChannel basicMessageChannel6 = new ApiChannel(binaryMessenger, channelName6, SharedPreferencesCodec.INSTANCE, binaryMessenger.makeBackgroundTaskQueue(), 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel6.setMessageHandler(new SharedPreferencesApiHandler(sharedPreferencesHost, 5));
        } else {
            basicMessageChannel6.setMessageHandler(null);
        }
        String channelName7 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDeprecatedStringList";
        ApiChannel basicMessageChannel7 = new ApiChannel(binaryMessenger, channelName7, SharedPreferencesCodec.INSTANCE, binaryMessenger.makeBackgroundTaskQueue(), 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel7.setMessageHandler(new SharedPreferencesApiHandler(sharedPreferencesHost, 6));
        } else {
            basicMessageChannel7.setMessageHandler(null);
        }
        String channelName8 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear";
        ApiChannel basicMessageChannel8 = new ApiChannel(binaryMessenger, channelName8, SharedPreferencesCodec.INSTANCE, binaryMessenger.makeBackgroundTaskQueue(), 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel8.setMessageHandler(new SharedPreferencesApiHandler(sharedPreferencesHost, 7));
        } else {
            basicMessageChannel8.setMessageHandler(null);
        }
        String channelName9 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll";
        ApiChannel basicMessageChannel9 = new ApiChannel(binaryMessenger, channelName9, SharedPreferencesCodec.INSTANCE, binaryMessenger.makeBackgroundTaskQueue(), 27);
        if (sharedPreferencesHost != null) {
            // getAll takes the last number, 8; a new operation added after it would take 9.
            basicMessageChannel9.setMessageHandler(new SharedPreferencesApiHandler(sharedPreferencesHost, 8));
        } else {
            basicMessageChannel9.setMessageHandler(null);
        }
    }
}
