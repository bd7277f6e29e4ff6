package com.seltaria.mydailyschedule;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import app.todo.ClearDataClickListener;
import app.todo.InsertTodoClickListener;
import app.todo.InterstitialAdCallback;
import app.todo.NewTaskClickListener;
import app.todo.TodoAdapter;
import app.todo.TodoDatabase;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    // UI Elements
    public AdView adView;
    /**
     * Vertical list of tasks; its swipe helper, adapter and layout manager are attached at the end
     * of onCreate.
     */
    public RecyclerView RES1;
    /**
     * Shown only while there are no tasks: hidden after rows load, shown again when the last row
     * is swiped away.
     */
    public ImageView imageView5;
    public TextView textView8;

    // Task data columns
    public ArrayList<String> id, title, des, upTime, ckState;
    /**
     * Built from the five lists; onSwiped removes entries from those lists and then notifies it of
     * the change.
     */
    public TodoAdapter TA;

    // Database helper
    public TodoDatabase db_helper;

    /**
     * Builds the screen, loads all stored tasks, then wires the swipe helper, the button and the
     * adapter, in that order.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);//layout file


        // Toolbar color
        ActionBar actionBar = getSupportActionBar();
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.actionbar));
        actionBar.setBackgroundDrawable(cd);

        // AdMob initialization
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // AdMob Ad Units
        adView = (AdView) findViewById(R.id.adView);

        // AdMob ad request
        AdRequest.Builder builder = new AdRequest.Builder();
        // The same request object is passed to the ad listener below as well as used for this
        // load.
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);

        // AdMob ad listener
        adView.setAdListener(new InterstitialAdCallback(this, adRequest));

        imageView5 = (ImageView)findViewById(R.id.imageView5);
        textView8 = (TextView)findViewById(R.id.textView8);
        RES1 = findViewById(R.id.RES1);

        //floating action component connection
        FloatingActionButton new_part_fab = findViewById(R.id.floatingActionButton);

        // Database helper
        db_helper = new TodoDatabase(this);

        // Task data columns
        id = new ArrayList<>();
        title = new ArrayList<>();
        des = new ArrayList<>();
        upTime = new ArrayList<>();
        ckState = new ArrayList<>();

        // Reads the whole table once here; later changes reach the list only through onSwiped or a
        // new onCreate.
        SQLiteDatabase db = db_helper.getReadableDatabase();

        Cursor cursor = null;
        if(db != null)
            cursor = db.rawQuery("SELECT * FROM todo ", null);

        // Load all stored tasks
        if(cursor.getCount() == 0){
            // If user's todo data base is empty,
            // display the logo on the screen instead of list of tasks
            imageView5.setVisibility(View.VISIBLE);
            textView8.setVisibility(View.VISIBLE);
        }else{
            // Columns are read by index 0 to 4 into id, title, des, upTime and ckState, one entry
            // per row in each list, keeping the lists the same length.
            while (cursor.moveToNext()){
                id.add(cursor.getString(0));
                title.add(cursor.getString(1));
                des.add(cursor.getString(2));
                upTime.add(cursor.getString(3));
                ckState.add(cursor.getString(4));
            }
            imageView5.setVisibility(View.INVISIBLE);
            textView8.setVisibility(View.INVISIBLE);
        }
        // The cursor is closed once the lists hold copies of its strings.
        cursor.close();

        // swipeCallback is set when the activity object is constructed, so it already exists here.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(RES1);

        new_part_fab.setOnClickListener(new NewTaskClickListener(this));

        // Attach the adapter with the task data to the list
        TA = new TodoAdapter(this, id, title, des, upTime, ckState);
        RES1.setAdapter(TA);
        RES1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Field initializer runs before onCreate, so the callback is ready when it is attached to the
     * list.
     */
    public ItemTouchHelper.SimpleCallback swipeCallback = new TodoListHolder();

    /**
     * Removes a swiped task from the list and the table, and offers to put it back.
     */
    public class TodoListHolder extends ItemTouchHelper.SimpleCallback {
        public final MainActivity activity = MainActivity.this;

        public TodoListHolder() {
            // Drag flags of 0 turn off reordering; a swipe to either side deletes the task.
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // Moving is not supported, so no move is ever reported as done.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            // Each list gives up the entry at the same position, keeping all five aligned; the
            // removed values are kept for the undo action.
            String taskId = id.remove(position);
            String taskTitle = title.remove(position);
            String taskDes = des.remove(position);
            String taskTime = upTime.remove(position);
            String taskCkState = ckState.remove(position);
            // Example: with five tasks and position 1 swiped, the lists shrink to four, row 1 is
            // removed and the next call rebinds 4 - 1 = 3 rows.
            TA.notifyItemRemoved(position);
            // Rows below are bound again, so that a tap edits the row at its new position
            TA.notifyItemRangeChanged(position, id.size() - position);
            // Deletes by the task's id rather than its position, so only the swiped row leaves the
            // table.
            db_helper.getWritableDatabase().delete("todo", "id=?", new String[]{taskId});
            // Shows the empty-state logo again once the last task has gone.
            if (id.isEmpty()) {
                imageView5.setVisibility(View.VISIBLE);
                textView8.setVisibility(View.VISIBLE);
            }
            // Here this is the callback, not the activity; note the listener receives time before
            // description, unlike the list order.
            Snackbar.make(RES1, "Task deleted", Snackbar.LENGTH_LONG)
                    .setAction("UNDO", new InsertTodoClickListener(this, position, taskId,
                            taskTitle, taskTime, taskDes, taskCkState))
                    .show();
        }

    }

    // Create additional options on actionbar(menu)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Set rules for objects added to options menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        AlertDialog.Builder alertDB;
        switch (item.getItemId()){
            // Clearing all tasks happens only on OK; CANCEL has no listener, so it just closes the
            // dialog.
            case R.id.menu1_item1:
                alertDB = new AlertDialog.Builder(this);
                alertDB.setTitle("Clear List")
                        .setMessage("Delete all task?")
                        .setPositiveButton("OK", new ClearDataClickListener(this))
                        .setNegativeButton("CANCEL", null);
                AlertDialog alert = alertDB.create();
                alert.show();

                return true;

            // Any other item goes to the default handling.
            default: return super.onOptionsItemSelected(item);//pass on to other handers
        }
    }

}//end of MainActivity
