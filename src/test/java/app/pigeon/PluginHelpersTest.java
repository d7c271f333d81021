/*
 * Checks PluginHelpers from the outside: fixed number-to-value tables, string joins, reading a
 * binder back out of a Parcel, and the order in which the session, dispose and reply helpers call
 * into the objects they are given. The order tests give each anonymous collaborator a short entry
 * to write into the shared calls list, then compare the whole list, so an extra or reordered call
 * fails them. Robolectric supplies the Android classes the binder and manager tests need, such as
 * Parcel, Binder and a real Activity.
 */
package app.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Binder;
import android.os.Parcel;

import app.util.AppUtils;
import app.util.InstanceHolder;
import management.ApplicationManager;
import reply.ReplyChannel;
import session.SessionConfig;
import session.WorkDispatcher;
import session.WorkOwner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginHelpersTest {
    /**
     * Records collaborator calls in the order they happen. JUnit makes a new test instance for
     * each method, so every test starts with this list empty.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void workCodes() {
        assertTrue(PluginHelpers.isUnmeteredType(6));
        assertFalse(PluginHelpers.isUnmeteredType(5));
        // toWorkIndex is not a plain offset: 5 gives 4 but 6 gives 99. 7 has no entry and throws
        // NullPointerException instead of returning a default.
        assertEquals(4, PluginHelpers.toWorkIndex(5));
        assertEquals(99, PluginHelpers.toWorkIndex(6));
        assertThrows(NullPointerException.class, () -> PluginHelpers.toWorkIndex(7));
        // The name lookups treat a missing entry differently from toWorkIndex: 7 for work states
        // and 0 for network types come back as the text null rather than throwing.
        assertEquals("CANCELLED", PluginHelpers.workStateName(6));
        assertEquals("null", PluginHelpers.workStateName(7));
        assertEquals("TEMPORARILY_UNMETERED", PluginHelpers.networkTypeName(6));
        assertEquals("null", PluginHelpers.networkTypeName(0));
    }

    @Test
    public void storageUnits() {
        // storageUnitBytes(3) must be 1048576 (2^20), since 5 times it is 5242880. 1 gives 2^40, 5
        // gives a single byte, and 6 has no entry and throws.
        assertEquals(5242880L, 5 * PluginHelpers.storageUnitBytes(3));
        assertEquals(1L << 40, PluginHelpers.storageUnitBytes(1));
        assertEquals(1L, PluginHelpers.storageUnitBytes(5));
        assertThrows(NullPointerException.class, () -> PluginHelpers.storageUnitBytes(6));
    }

    @Test
    public void textJoins() {
        // The number comes first and is placed between the two strings, so 5, id= and ; give
        // id=5;.
        assertEquals("id=5;", PluginHelpers.concatWithInt(5, "id=", ";"));
        // A null in the last place is joined as the text null, but a null in the first place
        // throws, so the first argument must not be null.
        assertEquals("abnull", PluginHelpers.concat3("a", "b", null));
        assertThrows(NullPointerException.class, () -> PluginHelpers.concat3(null, "b", "c"));
        assertEquals("abcd", PluginHelpers.concat4("a", "b", "c", "d"));
        assertEquals("abcde", PluginHelpers.concat5("a", "b", "c", "d", "e"));
        // concat5Builder leaves the builder open, so a caller can keep appending after the five
        // parts.
        assertEquals("abcdef", PluginHelpers.concat5Builder("a", "b", "c", "d", "e").append("f").toString());
    }

    @Test
    public void binderFromParcel() {
        Binder binder = new Binder();
        // The binder is written as a strong binder and the position is rewound to 0 before
        // reading. readInterface must then hand back an interface whose asBinder is that same
        // object.
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        assertSame(binder, PluginHelpers.readInterface(parcel).asBinder());
    }

    @Test
    public void sessionIsValidatedThenActivated() {
        SessionConfig config = new SessionConfig() {
            public void validate() {
                calls.add("validate");
            }

            public void activate() {
                calls.add("activate");
            }
        };
        // prepareSession takes a supplier, calls validate before activate on the config it
        // returns, and returns that same config.
        assertSame(config, PluginHelpers.prepareSession(() -> config));
        assertEquals(List.of("validate", "activate"), calls);
    }

    @Test
    public void nullParameterNamesTheCaller() {
        // Passing null must fail with a message naming AppUtils.setUpWebView and its parameter
        // binaryMessenger. The top frame must belong to AppUtils, so the checking helper's own
        // frames are dropped from the trace.
        NullPointerException e = assertThrows(NullPointerException.class, () -> AppUtils.setUpWebView(null, null));
        assertEquals("Parameter specified as non-null is null: method app.util.AppUtils.setUpWebView, parameter binaryMessenger", e.getMessage());
        assertEquals("app.util.AppUtils", e.getStackTrace()[0].getClassName());
    }

    @Test
    public void disposeReleasesOwnerFirst() {
        // The owner's release must run before the dispatcher's dispose.
        WorkOwner owner = () -> calls.add("release");
        PluginHelpers.disposeResources(new WorkDispatcher() {
            public WorkOwner getOwner() {
                return owner;
            }

            public void dispose() {
                calls.add("dispose");
            }
        });
        assertEquals(List.of("release", "dispose"), calls);
    }

    @Test
    public void resultIsSentBeforeTheOtherChannelCloses() {
        // The supplier's value is sent on the first channel, and then the second channel is
        // closed. No close on the first channel and no send on the second are expected.
        PluginHelpers.handleResult(() -> "done", recorder("first"), recorder("second"));
        assertEquals(List.of("first send done", "second close"), calls);
    }

    @Test
    public void oneManagerAProcess() {
        // The holder keeps one manager for the whole process, so it is cleared first to make sure
        // this test is the one that creates it.
        InstanceHolder.INSTANCE.manager = null;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ApplicationManager manager = InstanceHolder.getManager(activity);
        // The manager keeps the application context, not the Activity passed in, and a second call
        // returns the same instance.
        assertSame(activity.getApplicationContext(), manager.context);
        assertSame(manager, InstanceHolder.getManager(activity));
    }

    /**
     * Builds a channel that records each send as "name send value" and each close as "name close"
     * into calls.
     */
    private ReplyChannel recorder(String name) {
        return new ReplyChannel() {
            public void send(Object value) {
                calls.add(name + " send " + value);
            }

            public void close() {
                calls.add(name + " close");
            }
        };
    }
}
