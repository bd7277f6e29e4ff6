/*
 * Edits an existing task. onCreate fills the title, description and time views from intent extras,
 * including the task's id, and sends time-field clicks to a listener given this activity. Choosing
 * save writes the three fields back to the row with that id, unless the title is blank, then
 * starts MainActivity so the list can be read again.
 */
package com.seltaria.mydailyschedule;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.todo.TodoDatabase;
import app.todo.UpdateTimeClickListener;

public class update extends AppCompatActivity {

    // UI Elements
    public TextView upd_task_ttl, upd_task_des, upd_task_time;

    // Task data received from the intent
    public String id, title, time, description;

    public int hour;
    public int minute;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // Toolbar color
        ActionBar actionBar = getSupportActionBar();
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.actionbar));
        actionBar.setBackgroundDrawable(cd);

        // Connecting edittext's task title, description and time
        upd_task_ttl = (TextView) findViewById(R.id.upd_task_ttl);
        upd_task_des = (TextView)findViewById(R.id.upd_task_des);
        upd_task_time = (TextView) findViewById(R.id.upd_task_time);


        getIntent().hasExtra("id");
        getIntent().hasExtra("title");
        getIntent().hasExtra("time");
        getIntent().hasExtra("description");

        // Task data sent by TodoAdapter
        id = getIntent().getStringExtra("id");
        // getStringExtra returns null for a missing extra; id is the only key the save step uses
        // to find the row.
        title = getIntent().getStringExtra("title");
        time = getIntent().getStringExtra("time");
        description = getIntent().getStringExtra("description");


        // Setting up UI elements
        upd_task_ttl.setText(title);
        upd_task_des.setText(description);
        upd_task_time.setText(time);

        // The listener gets the whole activity, so it can reach the time view and the hour and
        // minute fields.
        upd_task_time.setOnClickListener(new UpdateTimeClickListener(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_2, menu);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Trimmed before checking, so a title of only spaces is rejected just like an empty one.
        String upd_task_edittxt = upd_task_ttl.getText().toString().trim();

        switch (item.getItemId()){
            case R.id.save1://save the changes to database
                // matches("") succeeds only on an empty string, so any remaining character allows
                // the save.
                if(!upd_task_edittxt.matches("")) {
                    TodoDatabase db_helper = new TodoDatabase(update.this);

                    ContentValues cv = new ContentValues();

                    String ttd_edit_title = upd_task_ttl.getText().toString().trim();
                    String ttd_desc = upd_task_des.getText().toString().trim();
                    String ttd_time = upd_task_time.getText().toString().trim();
                    SQLiteDatabase db = db_helper.getWritableDatabase();


                    // Only title, description and time are written, so the row's stored check
                    // state is left as it was.
                    cv.put("title", ttd_edit_title);
                    cv.put("desc1", ttd_desc);
                    cv.put("time", ttd_time);

                    // Matches on the id from the intent, so only that row changes; if no row has
                    // that id, update affects nothing and no error is shown.
                    db.update("todo", cv, "id=?", new String[]{id});
                    db_helper.close();

                    // MainActivity reads the table in onCreate, so a newly created instance shows
                    // the edited values.
                    Intent i = new Intent(update.this, MainActivity.class);
                    startActivity(i);

                }else
                    Toast.makeText(update.this, "Enter task title", Toast.LENGTH_SHORT).show();


                // Returns true in both branches, marking the save item handled even when the title
                // was rejected.
                return true;

            default: return super.onOptionsItemSelected(item);//pass on to other handers
        }
    }
}
