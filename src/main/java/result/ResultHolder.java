/*
 * Exposes a single untyped result through getResult.
 */
package result;

public interface ResultHolder {
    Object getResult();
}
