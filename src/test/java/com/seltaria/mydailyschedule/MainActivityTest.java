package com.seltaria.mydailyschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.gms.ads.LoadAdError;

import app.todo.TodoDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rows are written through a fresh helper, bypassing the app's own screens. The check state
     * goes in as the text "true" or "false", the form the list and table() read back.
     */
    private static void store(String title, String description, String time, String checkState) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("desc1", description);
        values.put("time", time);
        values.put("ck_state", checkState);
        new TodoDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .insert("todo", null, values);
    }

    /** The todo table, a row a line: id, title, description, time, check state. */
    private static List<String> table() {
        List<String> rows = new ArrayList<>();
        Cursor cursor = new TodoDatabase(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT * FROM todo", null);
        while (cursor.moveToNext()) {
            // Columns are read by position, so the order follows the table's definition. A null
            // column would print as "null"; store writes "" for no description, which prints as
            // nothing between the pipes.
            rows.add(cursor.getString(0) + "|" + cursor.getString(1) + "|" + cursor.getString(2)
                    + "|" + cursor.getString(3) + "|" + cursor.getString(4));
        }
        cursor.close();
        return rows;
    }

    /** What the list shows, a row a line: title, time, check state; "(empty)" with the logo. */
    private static List<String> screen(MainActivity activity) {
        // RecyclerView has no children until pending layout and adapter work on the main looper
        // has run, so the looper is idled before reading rows.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        // getChildCount covers only attached, laid-out rows, which is why the tests keep their
        // lists short.
        for (int i = 0; i < activity.RES1.getChildCount(); i++) {
            View row = activity.RES1.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.textView4)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.textView7)).getText() + "|"
                    + ((CheckBox) row.findViewById(R.id.checkBox)).isChecked());
        }
        // "(empty)" is added only when both the logo and its caption are visible, so a half-shown
        // empty state doesn't count.
        if (activity.imageView5.getVisibility() == View.VISIBLE
                && activity.textView8.getVisibility() == View.VISIBLE) {
            rows.add("(empty)");
        }
        return rows;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns. If nothing was started, it is null
        // and the next line fails with a NullPointerException rather than an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume on a new instance built from the captured intent, so
        // extras reach the screen as they would on a device.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void pickTime(TextView timeField, int hour, int minute) {
        timeField.performClick();
        // The click on the time field must have opened a TimePickerDialog; it is taken as the
        // latest dialog shown.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is given in 24-hour form. For example, 14 with 5 is expected to show as "02:05
        // PM".
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Saving with a blank title shows the toast and leaves the screen open. */
    private static void assertBlankTitleRefused(Activity screen, TextView titleField, String blank) {
        titleField.setText(blank);
        shadowOf(screen).clickMenuItem(R.id.save1);
        // The toast text is the only sign of refusal; the null check below confirms no screen was
        // started.
        assertEquals("Enter task title", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void listsTheStoredTasks() {
        store("Buy milk", "", "08:15 AM", "false");
        store("Call mum", "", "06:00 PM", "true");

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals(Arrays.asList("Buy milk|08:15 AM|false", "Call mum|06:00 PM|true"), screen(activity));
    }

    @Test
    public void addsATask() {
        MainActivity list = Robolectric.setupActivity(MainActivity.class);
        list.findViewById(R.id.floatingActionButton).performClick();
        new_task screen = next(list, new_task.class);

        pickTime(screen.new_task_time, 14, 5);
        assertEquals("02:05 PM", screen.new_task_time.getText().toString());

        assertBlankTitleRefused(screen, screen.new_task_in_ttl, "   ");
        assertEquals(0, table().size());

        screen.new_task_in_ttl.setText("Buy milk");
        screen.new_task_in_des.setText("two litres");
        shadowOf(screen).clickMenuItem(R.id.save1);

        // A new task gets id 1 and starts unchecked, stored as "false".
        assertEquals(Arrays.asList("1|Buy milk|two litres|02:05 PM|false"), table());
        assertEquals(Arrays.asList("Buy milk|02:05 PM|false"), screen(next(screen, MainActivity.class)));
    }

    @Test
    public void editsATask() {
        store("Buy milk", "", "08:15 AM", "false");
        store("Call mum", "weekly", "06:00 PM", "true");
        MainActivity list = Robolectric.setupActivity(MainActivity.class);
        // The rows are laid out first; otherwise getChildAt(1) below would return null.
        screen(list);
        list.RES1.getChildAt(1).performClick();
        update screen = next(list, update.class);
        assertEquals("Call mum", screen.upd_task_ttl.getText().toString());
        assertEquals("weekly", screen.upd_task_des.getText().toString());
        assertEquals("06:00 PM", screen.upd_task_time.getText().toString());

        assertBlankTitleRefused(screen, screen.upd_task_ttl, "");

        screen.upd_task_ttl.setText("Call dad");
        pickTime(screen.upd_task_time, 9, 30);
        shadowOf(screen).clickMenuItem(R.id.save1);

        // Only the title and time change. The id, description, check state and the other row all
        // stay as they were.
        assertEquals(Arrays.asList("1|Buy milk||08:15 AM|false", "2|Call dad|weekly|09:30 AM|true"), table());
        assertEquals(Arrays.asList("Buy milk|08:15 AM|false", "Call dad|09:30 AM|true"),
                screen(next(screen, MainActivity.class)));
    }

    @Test
    public void marksATaskDone() {
        store("Buy milk", "", "08:15 AM", "false");
        store("Call mum", "", "06:00 PM", "false");
        MainActivity list = Robolectric.setupActivity(MainActivity.class);
        screen(list);
        CheckBox checkBox = list.RES1.getChildAt(1).findViewById(R.id.checkBox);

        // Each click writes the new state at once, as the fresh activity reading the database
        // shows; the second click writes "false" back.
        checkBox.performClick();
        assertEquals("2|Call mum||06:00 PM|true", table().get(1));
        assertEquals("Call mum|06:00 PM|true", screen(Robolectric.setupActivity(MainActivity.class)).get(1));

        checkBox.performClick();
        assertEquals(Arrays.asList("1|Buy milk||08:15 AM|false", "2|Call mum||06:00 PM|false"), table());
    }

    @Test
    public void clearsTheList() {
        store("Buy milk", "", "08:15 AM", "false");
        store("Call mum", "", "06:00 PM", "true");
        MainActivity list = Robolectric.setupActivity(MainActivity.class);

        shadowOf(list).clickMenuItem(R.id.menu1_item1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Clear List", shadowOf(dialog).getTitle().toString());
        // Cancel keeps both rows and starts nothing. Confirm, below, empties the table and
        // restarts MainActivity, which then shows only the logo.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, table().size());
        assertNull(shadowOf(list).getNextStartedActivity());

        shadowOf(list).clickMenuItem(R.id.menu1_item1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, table().size());
        assertEquals(Arrays.asList("(empty)"), screen(next(list, MainActivity.class)));

        // The new row gets id 1, so ids start over once the cleared table is empty.
        store("Walk the dog", "", "07:00 AM", "false");
        assertEquals(Arrays.asList("1|Walk the dog||07:00 AM|false"), table());
    }

    private static void swipe(MainActivity list, int position) {
        // onSwiped is called directly instead of simulating a drag. The view holder exists only
        // after the rows are laid out, which is why the tests call screen first.
        list.swipeCallback.onSwiped(list.RES1.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void undo(MainActivity list) {
        // The snackbar's action button is looked up by the Material id within the activity's view
        // tree.
        list.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
    }

    @Test
    public void deletesATaskBySwipeAndUndoesIt() {
        store("Buy milk", "two litres", "08:15 AM", "true");
        store("Call mum", "", "06:00 PM", "false");
        MainActivity list = Robolectric.setupActivity(MainActivity.class);
        screen(list);

        swipe(list, 0);
        assertEquals(Arrays.asList("Call mum|06:00 PM|false"), screen(list));
        // The swiped row leaves the database at once, not when the snackbar closes.
        assertEquals(Arrays.asList("2|Call mum||06:00 PM|false"), table());
        list.RES1.getChildAt(0).performClick();
        // After the removal, position 0 must map to the remaining task, so clicks follow the
        // shifted list.
        assertEquals("Call mum", shadowOf(list).getNextStartedActivity().getStringExtra("title"));

        undo(list);
        assertEquals(Arrays.asList("Buy milk|08:15 AM|true", "Call mum|06:00 PM|false"), screen(list));
        // Undo puts the row back at its old position under its old id "1". The table keeps its
        // description, so the full row is restored.
        assertEquals(Arrays.asList("1", "2"), list.id);
        list.RES1.getChildAt(1).performClick();
        assertEquals("Call mum", shadowOf(list).getNextStartedActivity().getStringExtra("title"));
        assertEquals(Arrays.asList("1|Buy milk|two litres|08:15 AM|true", "2|Call mum||06:00 PM|false"), table());
    }

    @Test
    public void swipingTheLastTaskShowsTheLogoUntilUndone() {
        store("Buy milk", "", "08:15 AM", "false");
        MainActivity list = Robolectric.setupActivity(MainActivity.class);
        screen(list);

        swipe(list, 0);
        // Removing the last row brings back the logo and caption; undo hides them again.
        assertEquals(Arrays.asList("(empty)"), screen(list));
        assertEquals(0, table().size());

        undo(list);
        assertEquals(Arrays.asList("Buy milk|08:15 AM|false"), screen(list));
    }

    /** The requests that reached the ad stand-in, as it logs them. */
    private static List<String> adRequests() {
        List<String> requests = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            // Only loadAd lines are kept, so the "initialize" line MobileAds writes under the same
            // tag is ignored.
            if (item.msg.startsWith("loadAd")) requests.add(item.msg);
        }
        return requests;
    }

    @Test
    public void asksForAnAdAgainAfterAFailedLoad() {
        MainActivity list = Robolectric.setupActivity(MainActivity.class);
        List<String> requests = adRequests();
        // Setting up the activity must request exactly one ad.
        assertEquals(1, requests.size());

        // Calling the listener the activity registered plays a failed load. The error's values are
        // never read back.
        list.adView.getAdListener().onAdFailedToLoad(new LoadAdError(3, "No fill", "com.google.android.gms.ads"));

        // The logged text ends with the request's default toString, which carries its identity
        // hash. Expecting two equal entries therefore in effect expects the retry to send the same
        // request object again.
        assertEquals(Arrays.asList(requests.get(0), requests.get(0)), adRequests());
    }
}
