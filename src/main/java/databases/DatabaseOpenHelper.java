/*
 * Opens Yoga.sqlite through SQLiteAssetHelper, which copies the bundled database from the app's
 * assets on first use, at schema version 1.
 */
package databases;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final int DATABASE_VERSION=1;
    private static final String DATABASE_NAME = "Yoga.sqlite";
    public DatabaseOpenHelper(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }
}
