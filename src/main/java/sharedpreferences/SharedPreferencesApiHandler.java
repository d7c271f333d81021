/*
 * Bridges one preferences channel to SharedPreferencesApi. onMessage takes the key or prefix from
 * the first argument and a value or allow list from the second, calls the method chosen by number
 * and replies with a one-element list holding its Boolean or Map. Any throwable, including a
 * failed cast of an argument, is answered with AppUtils.getErrorDetails instead.
 */
package sharedpreferences;

import app.util.AppUtils;
import channels.ApiChannel;

import java.util.Collections;
import java.util.List;

/**
 * Calls the shared preferences method that its number stands for, 0 to 8 in channel order:
 * remove, setBool, setString, setInt, setDouble, setEncodedStringList, setDeprecatedStringList,
 * clear, getAll.
 */
public final class SharedPreferencesApiHandler implements ApiChannel.MessageHandler {
    public final SharedPreferencesApi api;
    /**
     * Fixed for the handler's lifetime; numbers past 7, or negative, fall to the default and call
     * getAll.
     */
    public final int number;

    public SharedPreferencesApiHandler(SharedPreferencesApi api, int number) {
        this.api = api;
        this.number = number;
    }

    @Override
    public void onMessage(Object message, ApiChannel.Reply reply) {
        // message must be a List: the cast is outside the try, so a non-list is not turned into an
        // error reply.
        List args = (List) message;
        // Left unassigned: every branch, the default included, sets it, so it is definitely
        // assigned before the success reply.
        Object result;
        try {
            switch (number) {
                case 0:
                    result = api.remove((String) args.get(0));
                    break;
                case 1:
                    result = api.setBool((String) args.get(0), (Boolean) args.get(1));
                    break;
                case 2:
                    result = api.setString((String) args.get(0), (String) args.get(1));
                    break;
                case 3:
                    // The value must already be a Long; an Integer argument fails this cast and
                    // comes back as an error reply. Example: ["count", 5] sent as Long calls
                    // setInt("count", 5).
                    result = api.setInt((String) args.get(0), (Long) args.get(1));
                    break;
                case 4:
                    result = api.setDouble((String) args.get(0), (Double) args.get(1));
                    break;
                case 5:
                    result = api.setEncodedStringList((String) args.get(0), (String) args.get(1));
                    break;
                case 6:
                    result = api.setDeprecatedStringList((String) args.get(0), (List) args.get(1));
                    break;
                case 7:
                    result = api.clear((String) args.get(0), (List) args.get(1));
                    break;
                default:
                    // A null allow list passes through unchanged, as in the test's
                    // getAll("flutter.", null).
                    result = api.getAll((String) args.get(0), (List) args.get(1));
                    break;
            }
        } catch (Throwable t) {
            reply.reply(AppUtils.getErrorDetails(t));
            return;
        }
        reply.reply(Collections.singletonList(result));
    }
}
