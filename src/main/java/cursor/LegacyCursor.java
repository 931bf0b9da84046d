/*
 * Presents a wrapped cursor with up to two extra columns appended after its own. The constructor
 * builds the full name list once, and every override consults it: name lookups search it, and
 * value reads send indexes past the wrapped count to null instead of to the wrapped cursor.
 */
package cursor;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps a FileProvider query result so that older apps find the _data and mime_type columns they
 * look for. Columns the wrapped cursor lacks are added at the end and read as null.
 */
public class LegacyCursor extends CursorWrapper {

    private final String[] columnNames;
    private final int wrappedCount;

    public LegacyCursor(Cursor cursor) {
        super(cursor);
        // Copied into a mutable list because Arrays.asList has a fixed size and the adds below
        // would throw.
        List<String> names = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        // Recorded before any add, so indexes at or above this count are exactly the appended
        // ones; for example, 4 wrapped columns plus both extras make indexes 4 and 5 the added
        // ones.
        wrappedCount = names.size();
        if (cursor.getColumnIndex(MediaStore.MediaColumns.DATA) < 0) {
            names.add(MediaStore.MediaColumns.DATA);
        }
        if (cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE) < 0) {
            names.add(MediaStore.MediaColumns.MIME_TYPE);
        }
        columnNames = names.toArray(new String[0]);
    }

    private boolean isAdded(int columnIndex) {
        return columnIndex >= wrappedCount;
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public String[] getColumnNames() {
        return columnNames.clone();
    }

    /**
     * Case-insensitive linear scan over the combined names, returning the first match or -1.
     */
    @Override
    public int getColumnIndex(String columnName) {
        for (int i = 0; i < columnNames.length; i++) {
            if (columnNames[i].equalsIgnoreCase(columnName)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        int index = getColumnIndex(columnName);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + columnName + "' does not exist");
        }
        return index;
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columnNames[columnIndex];
    }

    @Override
    public String getString(int columnIndex) {
        return isAdded(columnIndex) ? null : super.getString(columnIndex);
    }

    @Override
    public boolean isNull(int columnIndex) {
        return isAdded(columnIndex) || super.isNull(columnIndex);
    }

    @Override
    public int getType(int columnIndex) {
        return isAdded(columnIndex) ? Cursor.FIELD_TYPE_NULL : super.getType(columnIndex);
    }
}
