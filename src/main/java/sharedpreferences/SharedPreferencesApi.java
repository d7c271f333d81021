/*
 * Preference reads and writes reached through SharedPreferencesApiHandler; integers travel as
 * Long, and clear and getAll take a key prefix plus an allow list that may arrive as null.
 */
package sharedpreferences;

import java.util.List;
import java.util.Map;

/**
 * The shared preferences plugin's host side.
 */
public interface SharedPreferencesApi {
    Boolean remove(String key);

    Boolean setBool(String key, Boolean value);

    Boolean setString(String key, String value);

    Boolean setInt(String key, Long value);

    Boolean setDouble(String key, Double value);

    Boolean setEncodedStringList(String key, String value);

    Boolean setDeprecatedStringList(String key, List value);

    Boolean clear(String prefix, List allowList);

    Map getAll(String prefix, List allowList);
}
