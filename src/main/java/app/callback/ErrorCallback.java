/*
 * Declares a single callback that receives an error message string.
 */
package app.callback;

public interface ErrorCallback {

    void onError(String message);

}
