/*
 * Serves files like FileProvider but rewrites every query result so it always carries the
 * MediaStore DATA column. The parent's cursor is copied row by row into a MatrixCursor whose
 * columns are the original ones, plus DATA appended when it is absent.
 */
package com.selravik.kompis.base.util;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.util.Arrays;

public class CustomFileProvider extends FileProvider {

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
        String[] columnNames = cursor.getColumnNames();
        String[] columnNamesWithData = columnNamesWithData(columnNames);

        MatrixCursor newCursor
                = new MatrixCursor(columnNamesWithData, cursor.getCount());

        // Rewinds to before the first row so the loop below visits every row, starting from the
        // first.
        cursor.moveToPosition(-1);

        while (cursor.moveToNext()) {

            MatrixCursor.RowBuilder row = newCursor.newRow();

            for (int i = 0; i < columnNames.length; i++) {
                // Copies only the original columns, each read as a string; no value is added for
                // an appended DATA column, so that cell stays empty.
                row.add(cursor.getString(i));
            }
        }

        return newCursor;
    }

    private String[] columnNamesWithData(String[] columnNames) {
        for (String columnName : columnNames) {
            if (MediaStore.MediaColumns.DATA.equals(columnName)) {
                // DATA is already present, so the names are returned unchanged and no duplicate
                // column is added.
                return columnNames;
            }
        }

        String[] columnNamesWithData
                = Arrays.copyOf(columnNames, columnNames.length + 1);
        columnNamesWithData[columnNames.length] = MediaStore.MediaColumns.DATA;
        return columnNamesWithData;
    }
}
