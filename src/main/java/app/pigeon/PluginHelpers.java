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

import Q0.i_2;

import result.ResultHolder;

import V4.h;

import android.os.Parcel;

import i3.B_2;

public abstract class PluginHelpers {
    /**
     * Codes 3, 4 and 6 are UNMETERED, NOT_ROAMING and TEMPORARILY_UNMETERED in networkTypeName.
     * Every other value, including out-of-range ones, gives false.
     */
    public static final boolean isUnmeteredType(int type) {
        return type == 3 || type == 4 || type == 6;
    }

    /**
     * Each step down is a factor of 1024: unit 1 is 2^40 bytes, 2 is 2^30, 3 is 2^20, 4 is 2^10
     * and 5 is one byte. For example, 5 of unit 3 is 5,242,880 bytes, and a count above 2^23
     * (8,388,608) of unit 1 overflows a long.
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
            default:
                // Throwing null raises a NullPointerException, so any unit outside 1 to 5 fails
                // here.
                throw null;
        }
    }

    /**
     * Codes 1 to 5 shift down by one to 0 to 4, but 6 (CANCELLED in workStateName) maps to 99, not
     * 5.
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
            default:
                // As in storageUnitBytes, throwing null raises a NullPointerException for any code
                // outside 1 to 6.
                throw null;
        }
    }

    /**
     * This takes over the parcel: the binder is read first and then the parcel is recycled, so
     * callers must not use the parcel after this returns.
     */
    public static ServiceInterface readInterface(Parcel parcel) {
        ServiceInterface readStrongBinder = ServiceStubs.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return readStrongBinder;
    }

    /**
     * validate runs before activate, and the same config object the provider returned is handed
     * back.
     */
    public static SessionConfig prepareSession(SessionProvider sessionProvider) {
        SessionConfig sessionConfigS = sessionProvider.getSessionConfig();
        sessionConfigS.validate();
        sessionConfigS.activate();
        return sessionConfigS;
    }

    /**
     * Arguments come in as value, prefix, suffix but are joined as prefix, value, suffix: (5,
     * "id=", ";") gives "id=5;". A null prefix throws NullPointerException from the StringBuilder
     * constructor, while a null suffix is appended as the text "null".
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * As in concatWithInt, a null first string throws, and any later null is appended as the text
     * "null".
     */
    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concat4(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * This returns the builder rather than a string so the caller can keep appending, as
     * checkNotNullParameter does with the parameter name.
     */
    public static StringBuilder concat5Builder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void checkNotNullParameter(int param1, String paramName) {
        int i = 0;
        // Only a zero param1 throws. Any other value returns at once without reading the stack.
        if (param1 == 0) {
            // Skip past the frames of class h to find the calling method.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = h.class.getName();
            // This loop stops on the first frame of h. The next loop steps past the whole run of h
            // frames, so i ends on the frame that called into h.
            while (!stackTrace[i].getClassName().equals(name)) {
                i++;
            }
            while (stackTrace[i].getClassName().equals(name)) {
                i++;
            }
            StackTraceElement e = stackTrace[i];
            // With class Foo, method bar and paramName "url", the message ends "method Foo.bar,
            // parameter url".
            String message = concat5Builder("Parameter specified as non-null is null: method ", e.getClassName(), ".", e.getMethodName(), ", parameter ").append(paramName).toString();
            NullPointerException npe = new NullPointerException(message);
            h.f(npe, h.class.getName());
            throw npe;
        }
    }

    /**
     * The owner is fetched and released before dispose() is called on the dispatcher.
     */
    public static void disposeResources(WorkDispatcher dispatcher) {
        dispatcher.getOwner().release();
        dispatcher.dispose();
    }

    /**
     * These codes are the same inputs toWorkIndex accepts. An unknown code gives the string
     * "null", not a null reference.
     */
    public static String workStateName(int v) {
        switch (v) {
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
     * The result is sent on channel1 before channel2 is closed. If send throws, the close is not
     * reached.
     */
    public static void handleResult(ResultHolder suite, ReplyChannel channel1, ReplyChannel channel2) {
        channel1.send(suite.getResult());
        ApiHelper.close(channel2);
    }

    /**
     * As in workStateName, an unknown code yields the string "null", not a null reference.
     */
    public static String networkTypeName(int v) {
        switch (v) {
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
    public static void setUpUrlLauncherApi(s4.f binaryMessenger, final UrlLauncherApi urlLauncherHost) {
        // Pigeon routes each call by this exact channel name, so it must match the Dart side
        // character for character.
        String str = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl";
        i_2 basicMessageChannel = new i_2(binaryMessenger, str, UrlLauncherCodec.INSTANCE, null, 27);
        if (urlLauncherHost != null) {
            // Handler numbers 0 to 4 follow the channel order here, and each number must stay
            // paired with its channel name.
            basicMessageChannel.f(new UrlLauncherApiHandler(0, urlLauncherHost));
        } else {
            basicMessageChannel.f(null);
        }
        String str2 = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl";
        i_2 basicMessageChannel2 = new i_2(binaryMessenger, str2, UrlLauncherCodec.INSTANCE, null, 27);
        if (urlLauncherHost != null) {
            basicMessageChannel2.f(new UrlLauncherApiHandler(1, urlLauncherHost));
        } else {
            basicMessageChannel2.f(null);
        }
        String str3 = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.openUrlInApp";
        i_2 basicMessageChannel3 = new i_2(binaryMessenger, str3, UrlLauncherCodec.INSTANCE, null, 27);
        if (urlLauncherHost != null) {
            basicMessageChannel3.f(new UrlLauncherApiHandler(2, urlLauncherHost));
        } else {
            basicMessageChannel3.f(null);
        }
        String str4 = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.supportsCustomTabs";
        i_2 basicMessageChannel4 = new i_2(binaryMessenger, str4, UrlLauncherCodec.INSTANCE, null, 27);
        if (urlLauncherHost != null) {
            basicMessageChannel4.f(new UrlLauncherApiHandler(3, urlLauncherHost));
        } else {
            basicMessageChannel4.f(null);
        }
        String str5 = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.closeWebView";
        i_2 basicMessageChannel5 = new i_2(binaryMessenger, str5, UrlLauncherCodec.INSTANCE, null, 27);
        if (urlLauncherHost != null) {
            basicMessageChannel5.f(new UrlLauncherApiHandler(4, urlLauncherHost));
        } else {
            basicMessageChannel5.f(null);
        }
    }

    // Registers a handler on each channel, or clears it when no callback is given.
    public static void setUpInAppPurchaseApi(s4.f binaryMessenger, final InAppPurchaseApi purchaseCallback) {
        String str = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.isReady";
        i_2 basicMessageChannel = new i_2(binaryMessenger, str, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel.f(new InAppPurchaseApiHandler(purchaseCallback, 0));
        } else {
            basicMessageChannel.f(null);
        }
        String str2 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.startConnection";
        i_2 basicMessageChannel2 = new i_2(binaryMessenger, str2, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            // The second argument picks the handler and does not follow channel order: isReady is
            // 0, startConnection to acknowledgePurchase are 9 to 13, and consumeAsync onward are 1
            // to 8. Each number must stay with its own channel name.
            basicMessageChannel2.f(new InAppPurchaseApiHandler(purchaseCallback, 9));
        } else {
            basicMessageChannel2.f(null);
        }
        String str3 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.endConnection";
        i_2 basicMessageChannel3 = new i_2(binaryMessenger, str3, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel3.f(new InAppPurchaseApiHandler(purchaseCallback, 10));
        } else {
            basicMessageChannel3.f(null);
        }
        String str4 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.getBillingConfigAsync";
        i_2 basicMessageChannel4 = new i_2(binaryMessenger, str4, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel4.f(new InAppPurchaseApiHandler(purchaseCallback, 11));
        } else {
            basicMessageChannel4.f(null);
        }
        String str5 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.launchBillingFlow";
        i_2 basicMessageChannel5 = new i_2(binaryMessenger, str5, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel5.f(new InAppPurchaseApiHandler(purchaseCallback, 12));
        } else {
            basicMessageChannel5.f(null);
        }
        String str6 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.acknowledgePurchase";
        i_2 basicMessageChannel6 = new i_2(binaryMessenger, str6, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel6.f(new InAppPurchaseApiHandler(purchaseCallback, 13));
        } else {
            basicMessageChannel6.f(null);
        }
        String str7 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.consumeAsync";
        i_2 basicMessageChannel7 = new i_2(binaryMessenger, str7, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel7.f(new InAppPurchaseApiHandler(purchaseCallback, 1));
        } else {
            basicMessageChannel7.f(null);
        }
        String str8 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.queryPurchasesAsync";
        i_2 basicMessageChannel8 = new i_2(binaryMessenger, str8, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel8.f(new InAppPurchaseApiHandler(purchaseCallback, 2));
        } else {
            basicMessageChannel8.f(null);
        }
        String str9 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.queryPurchaseHistoryAsync";
        i_2 basicMessageChannel9 = new i_2(binaryMessenger, str9, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel9.f(new InAppPurchaseApiHandler(purchaseCallback, 3));
        } else {
            basicMessageChannel9.f(null);
        }
        String str10 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.queryProductDetailsAsync";
        i_2 basicMessageChannel10 = new i_2(binaryMessenger, str10, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel10.f(new InAppPurchaseApiHandler(purchaseCallback, 4));
        } else {
            basicMessageChannel10.f(null);
        }
        String str11 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.isFeatureSupported";
        i_2 basicMessageChannel11 = new i_2(binaryMessenger, str11, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel11.f(new InAppPurchaseApiHandler(purchaseCallback, 5));
        } else {
            basicMessageChannel11.f(null);
        }
        String str12 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.isAlternativeBillingOnlyAvailableAsync";
        i_2 basicMessageChannel12 = new i_2(binaryMessenger, str12, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel12.f(new InAppPurchaseApiHandler(purchaseCallback, 6));
        } else {
            basicMessageChannel12.f(null);
        }
        String str13 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.showAlternativeBillingOnlyInformationDialog";
        i_2 basicMessageChannel13 = new i_2(binaryMessenger, str13, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel13.f(new InAppPurchaseApiHandler(purchaseCallback, 7));
        } else {
            basicMessageChannel13.f(null);
        }
        String str14 = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.createAlternativeBillingOnlyReportingDetailsAsync";
        i_2 basicMessageChannel14 = new i_2(binaryMessenger, str14, InAppPurchaseCodec.INSTANCE, null, 27);
        if (purchaseCallback != null) {
            basicMessageChannel14.f(new InAppPurchaseApiHandler(purchaseCallback, 8));
        } else {
            basicMessageChannel14.f(null);
        }
    }

    // Registers a handler on each channel, or clears it when no host is given.
    public static void setUpSharedPreferencesApi(s4.f binaryMessenger, final SharedPreferencesApi sharedPreferencesHost) {
        String str = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove";
        // Each channel asks the messenger for its own codec via e(), whereas the URL launcher and
        // purchase channels pass null in this slot.
        B_2 codec1 = binaryMessenger.e();
        i_2 basicMessageChannel = new i_2(binaryMessenger, str, SharedPreferencesCodec.INSTANCE, codec1, 27);
        if (sharedPreferencesHost != null) {
            // Handler numbers 0 to 8 follow the channel order here, and each must stay paired with
            // its channel name.
            basicMessageChannel.f(new SharedPreferencesApiHandler(sharedPreferencesHost, 0));
        } else {
            basicMessageChannel.f(null);
        }
        String str2 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool";
        B_2 codec2 = binaryMessenger.e();
        i_2 basicMessageChannel2 = new i_2(binaryMessenger, str2, SharedPreferencesCodec.INSTANCE, codec2, 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel2.f(new SharedPreferencesApiHandler(sharedPreferencesHost, 1));
        } else {
            basicMessageChannel2.f(null);
        }
        String str3 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString";
        B_2 codec3 = binaryMessenger.e();
        i_2 basicMessageChannel3 = new i_2(binaryMessenger, str3, SharedPreferencesCodec.INSTANCE, codec3, 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel3.f(new SharedPreferencesApiHandler(sharedPreferencesHost, 2));
        } else {
            basicMessageChannel3.f(null);
        }
        String str4 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt";
        B_2 codec4 = binaryMessenger.e();
        i_2 basicMessageChannel4 = new i_2(binaryMessenger, str4, SharedPreferencesCodec.INSTANCE, codec4, 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel4.f(new SharedPreferencesApiHandler(sharedPreferencesHost, 3));
        } else {
            basicMessageChannel4.f(null);
        }
        String str5 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble";
        B_2 codec5 = binaryMessenger.e();
        i_2 basicMessageChannel5 = new i_2(binaryMessenger, str5, SharedPreferencesCodec.INSTANCE, codec5, 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel5.f(new SharedPreferencesApiHandler(sharedPreferencesHost, 4));
        } else {
            basicMessageChannel5.f(null);
        }
        String str6 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setEncodedStringList";
        B_2 codec6 = binaryMessenger.e();
        i_2 basicMessageChannel6 = new i_2(binaryMessenger, str6, SharedPreferencesCodec.INSTANCE, codec6, 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel6.f(new SharedPreferencesApiHandler(sharedPreferencesHost, 5));
        } else {
            basicMessageChannel6.f(null);
        }
        String str7 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDeprecatedStringList";
        B_2 codec7 = binaryMessenger.e();
        i_2 basicMessageChannel7 = new i_2(binaryMessenger, str7, SharedPreferencesCodec.INSTANCE, codec7, 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel7.f(new SharedPreferencesApiHandler(sharedPreferencesHost, 6));
        } else {
            basicMessageChannel7.f(null);
        }
        String str8 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear";
        B_2 codec8 = binaryMessenger.e();
        i_2 basicMessageChannel8 = new i_2(binaryMessenger, str8, SharedPreferencesCodec.INSTANCE, codec8, 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel8.f(new SharedPreferencesApiHandler(sharedPreferencesHost, 7));
        } else {
            basicMessageChannel8.f(null);
        }
        String str9 = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll";
        B_2 codec9 = binaryMessenger.e();
        i_2 basicMessageChannel9 = new i_2(binaryMessenger, str9, SharedPreferencesCodec.INSTANCE, codec9, 27);
        if (sharedPreferencesHost != null) {
            basicMessageChannel9.f(new SharedPreferencesApiHandler(sharedPreferencesHost, 8));
        } else {
            basicMessageChannel9.f(null);
        }
    }
}
