package app.todo;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TodoDatabase extends SQLiteOpenHelper {

    public TodoDatabase(Context context) {
        super(context, "database1.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("  CREATE TABLE  todo ( id INTEGER PRIMARY KEY AUTOINCREMENT , title TEXT,desc1 TEXT,time TEXT,ck_state TEXT);");

    }

    @Override
    public void onUpgrade(SQLiteDatabase new_version, int oldVersion, int newVersion) {
        new_version.execSQL(" DROP TABLE IF EXISTS todo");
    }

    /**
     * Updates ck_state only for the row whose id matches; an unmatched id changes nothing. The
     * database stays open until the caller calls close().
     */
    public void updateCheckState(String id, String state) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ck_state", state);
        db.update("todo", values, "id=?", new String[]{id});
    }

}
