package app.todo;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.seltaria.mydailyschedule.MainActivity;

public final class ClearDataClickListener
        implements DialogInterface.OnClickListener {
    public ClearDataClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SQLiteDatabase db = new TodoDatabase(activity).getWritableDatabase();
        db.delete("SQLITE_SEQUENCE", "NAME=?", new String[]{"todo"});
        db.delete("todo", null, null);
        activity.id.clear();
        activity.title.clear();
        activity.des.clear();
        activity.upTime.clear();
        activity.ckState.clear();
        // The adapter is not notified of the cleared lists; a fresh MainActivity is started
        // instead, and this one is finished so that back does not return to its stale rows.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
