/*
 * Stores the picked time on the new_task activity and shows it in new_task_time as 12-hour text.
 */
package app.todo;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.seltaria.mydailyschedule.new_task;

import java.util.Calendar;

public final class TimeSetListener
  implements TimePickerDialog.OnTimeSetListener
{
  public final new_task activity;

  public TimeSetListener(new_task newTask)
  {
    this.activity = newTask;
  }

  @Override
  public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute)
  {
    this.activity.hour = hourOfDay;
    this.activity.minute = minute;
   Calendar datetime = Calendar.getInstance();
    // The date fields do not reach the format; for example hour 14, minute 5 is shown as "02:05
    // PM".
    datetime.set(0, 0, 0, this.activity.hour, this.activity.minute);
    this.activity.new_task_time.setText(DateFormat.format("hh:mm aa", datetime)); // set time to textview
  }
}
