/*
 * Single-method callback that hands a String result to its implementer.
 */
package callback;

public interface ResultCallback {
    void onResult(String result);
}
