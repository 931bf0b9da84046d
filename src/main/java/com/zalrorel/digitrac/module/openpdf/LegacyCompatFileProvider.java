/*
 * Extends the support library's FileProvider so that each query result is returned wrapped in a
 * LegacyCursor, while the parent class still resolves the URI and the file.
 */
package com.zalrorel.digitrac.module.openpdf;

import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import cursor.LegacyCursor;

public class LegacyCompatFileProvider extends FileProvider {
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
        return new LegacyCursor(cursor);
    }
}
