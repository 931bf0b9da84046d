/*
 * Single-method callback. The implementer receives the image data and its extension together.
 */
package app.callback;

/**
 * Receives the cancelled-cheque image (base64) and its file extension once the bank lookup task has
 * fetched them.
 */
public interface ImageCallback {
    void onImageReceived(String image, String extension);
}
