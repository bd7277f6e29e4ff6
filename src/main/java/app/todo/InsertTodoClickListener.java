package app.todo;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.seltaria.mydailyschedule.MainActivity;

public final class InsertTodoClickListener implements View.OnClickListener {
    public final String checkState;

    public final String description;

    public final String id;

    public final MainActivity.TodoListHolder host;

    public final int position;

    public final String time;

    public final String title;

    public InsertTodoClickListener(MainActivity.TodoListHolder host, int position, String id, String title, String time, String description, String checkState) {
        this.host = host;
        this.position = position;
        this.id = id;
        this.title = title;
        this.time = time;
        this.description = description;
        this.checkState = checkState;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = host.activity;
        // Each list gets the same index, so entries for one row stay aligned by position.
        activity.id.add(position, id);
        activity.title.add(position, title);
        activity.upTime.add(position, time);
        activity.des.add(position, description);
        activity.ckState.add(position, checkState);
        activity.TA.notifyItemRangeInserted(position, 1);
        // Every row from position to the end shifted by one and is rebound; with 5 items after
        // inserting at 2, the range is 5 - 2 = 3, covering positions 2, 3 and 4.
        activity.TA.notifyItemRangeChanged(position, activity.id.size() - position);
        TodoDatabase mydb = new TodoDatabase(activity);
        SQLiteDatabase sqLiteDatabase = mydb.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The id is written explicitly, so the row keeps this key rather than taking a new
        // AUTOINCREMENT value.
        values.put("id", id);
        values.put("title", title);
        values.put("desc1", description);
        values.put("time", time);
        values.put("ck_state", checkState);
        sqLiteDatabase.insert("todo", null, values);
        mydb.close();
        // Both views are hidden once this row is in the list.
        activity.imageView5.setVisibility(View.INVISIBLE);
        activity.textView8.setVisibility(View.INVISIBLE);

    }
}
