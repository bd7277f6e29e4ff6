package com.seltaria.mydailyschedule;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.todo.NewTaskTimeClickListener;
import app.todo.TodoDatabase;

public class new_task extends AppCompatActivity {

    public TextView new_task_time;
    public EditText new_task_in_ttl, new_task_in_des;

    public int hour;
    public int minute;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task);

        // Toolbar color
        ActionBar actionBar = getSupportActionBar();
        ColorDrawable cd = new ColorDrawable(getResources().getColor(R.color.actionbar));
        actionBar.setBackgroundDrawable(cd);

        new_task_time = (TextView) findViewById(R.id.new_task_time);
        new_task_time.setOnClickListener(new NewTaskTimeClickListener(this));

        new_task_in_ttl = (EditText) findViewById(R.id.new_task_ttl);
        new_task_in_des = (EditText) findViewById(R.id.new_task_des);
        new_task_time = (TextView) findViewById(R.id.new_task_time);


    }

    // Actionbar(saveBtn) menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_2, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Actionbar(saveBtn) option selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Read before the switch so a blank title can be caught; trimming means a title of only
        // spaces counts as blank.
        String new_task_edittxt = new_task_in_ttl.getText().toString().trim();

        switch (item.getItemId()){
            case R.id.save1://save the new task to the database
                // matches("") is true only for an empty string, so this accepts any title with at
                // least one visible character.
                if(!new_task_edittxt.matches("")) {
                    TodoDatabase db_helper = new TodoDatabase(new_task.this);

                    ContentValues cv = new ContentValues();

                    String ttd_title = new_task_in_ttl.getText().toString().trim();
                    String ttd_desc = new_task_in_des.getText().toString().trim();
                    String ttd_time = new_task_time.getText().toString().trim();
                    SQLiteDatabase db = db_helper.getWritableDatabase();

                    cv.put("title", ttd_title);
                    cv.put("desc1", ttd_desc);
                    cv.put("time", ttd_time);
                    // Every new task starts unchecked, with its check state stored as the text
                    // false.
                    cv.put("ck_state", "false");

                    db.insert("todo", null, cv);
                    db_helper.close();

                    // MainActivity loads the table in onCreate, so a newly created instance lists
                    // the inserted row; this activity is not finished here.
                    Intent intent = new Intent(new_task.this, MainActivity.class);
                    startActivity(intent);

                }else
                    Toast.makeText(new_task.this, "Enter task title", Toast.LENGTH_SHORT).show();

                // Returns true in both branches, so the save item counts as handled even when the
                // toast is shown.
                return true;

            default: return super.onOptionsItemSelected(item);//pass on to other handers
        }
    }

}
