/*
 * Serves image requests whose URI points into the app's bundled assets: canHandleRequest accepts
 * file URIs whose first path segment is android_asset, and load cuts off the fixed URI prefix and
 * opens that asset as an Okio source tagged as loaded from disk.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import fd.Okio;
import fd.Source;

import java.io.IOException;

import static com.squareup.picasso.Picasso.LoadedFrom.DISK;

class AttendanceApi extends RequestHandler {
  // Length of the "file:///android_asset/" prefix
  private static final int ASSET_PREFIX_LENGTH = 22;

  /**
   * Guards the one-time lookup of the asset manager in load, so concurrent loads fetch it only
   * once.
   */
  private final Object lock = new Object();
  private final Context context;

  /**
   * Left null until the first load call needs it.
   */
  private AssetManager assetManager;

  AttendanceApi(Context context) {
    this.context = context;
  }

  static String getAssetPath(Request request) {
    return request.uri.toString().substring(ASSET_PREFIX_LENGTH);
  }

  @Override public boolean canHandleRequest(Request data) {
    final Uri uri = data.uri;
    return ("file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0)));
  }

  @Override public Result load(Request request, int networkPolicy) throws IOException {
    if (assetManager == null) {
      synchronized (lock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }

    // An asset that cannot be opened makes AssetManager.open throw IOException, which load passes
    // on to its caller.
    Source source = Okio.source(assetManager.open(getAssetPath(request)));
    return new Result(source, DISK);
  }
}
