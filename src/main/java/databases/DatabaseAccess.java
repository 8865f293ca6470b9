/*
 * Reads rows of the yoga table through one shared instance of this class. open must run before
 * getData or getName, since both query the database field it sets, and close releases that
 * connection. getData maps the first six columns of each row, by position, into Data objects.
 * getName collects only the title column as strings.
 */
package databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norvirel.yogasane.Data;

import java.util.ArrayList;

public class DatabaseAccess {

    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static DatabaseAccess instance;

    private String TABLE_NAME="yoga";

    /**
     * Shared scratch fields: each row read by getData or getName overwrites them, so they keep the
     * last row's values after a query.
     */
    String title,img,kruti,laabh,savadh,desc;

    private DatabaseAccess(Context context)
    {
        this.openHelper=new DatabaseOpenHelper(context.getApplicationContext());
    }
    /**
     * One shared instance; only the first call's application context is used.
     */
    public static DatabaseAccess getInstance(Context context)
    {
        if(instance==null)
        {
            instance=new DatabaseAccess(context);
        }
        return instance;
    }

    public void open()
    {
        this.database=openHelper.getWritableDatabase();
    }
    public void close()
    {
        if(database!=null)
        {
            this.database.close();
        }
    }
    public ArrayList<Data> getData()
    {
        ArrayList<Data> list=new ArrayList<>();
        // SELECT * relies on the table's column order, since the values below are read by index 0
        // to 5.
        Cursor cursor=database.rawQuery("SELECT * FROM "+TABLE_NAME,null);
                // On an empty table the cursor is already after the last row, so the loop is
                // skipped and an empty list is returned.
                cursor.moveToFirst();
                while (!cursor.isAfterLast())
                {
                    title=cursor.getString(0);
                    img=cursor.getString(1);
                    kruti=cursor.getString(2);
                    laabh=cursor.getString(3);
                    savadh=cursor.getString(4);
                    desc=cursor.getString(5);
                    list.add(new Data(title,img,kruti,laabh,savadh,desc));
                    cursor.moveToNext();
                }
                cursor.close();
                return list;
    }

    public ArrayList<String> getName()
    {
        ArrayList<String> list=new ArrayList<>();
        Cursor cursor=database.rawQuery("SELECT title FROM "+TABLE_NAME,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            title=cursor.getString(0);
            list.add(String.valueOf(title));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
}
