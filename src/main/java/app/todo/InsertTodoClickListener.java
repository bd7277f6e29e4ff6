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
        MainActivity.TodoListHolder todoListHolder = this.host;
        int position2 = this.position;
        String id2 = this.id;
        String title2 = this.title;
        String time2 = this.time;
        String description2 = this.description;
        String checkState2 = this.checkState;
        MainActivity activity = todoListHolder.activity;
        // The five lists are parallel, so each must get the item at the same position. Position
        // must be between 0 and size, or add throws.
        activity.id.add(position2, id2);
        activity.title.add(position2, title2);
        activity.upTime.add(position2, time2);
        activity.des.add(position2, description2);
        activity.ckState.add(position2, checkState2);
        activity.TA.notifyItemRangeInserted(position2, 1);
        activity.TA.notifyItemRangeChanged(position2, activity.id.size() - position2);
        TodoDatabase mydb = new TodoDatabase(activity);
        SQLiteDatabase sqLiteDatabase = mydb.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The id is written explicitly, so the row keeps its old key. If that id already exists,
        // insert returns -1 instead of throwing.
        values.put("id", id2);
        values.put("title", title2);
        values.put("desc1", description2);
        values.put("time", time2);
        values.put("ck_state", checkState2);
        sqLiteDatabase.insert("todo", null, values);
        mydb.close();
        // The list now has at least one item, so the empty placeholder is hidden.
        activity.imageView5.setVisibility(View.INVISIBLE);
        activity.textView8.setVisibility(View.INVISIBLE);

    }
}
