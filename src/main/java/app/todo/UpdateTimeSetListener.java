/*
 * Saves the picked time to the update activity's hour and minute fields and shows it in
 * upd_task_time as 12-hour text.
 */
package app.todo;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.seltaria.mydailyschedule.update;

import java.util.Calendar;

public class UpdateTimeSetListener
  implements TimePickerDialog.OnTimeSetListener
{
  public UpdateTimeSetListener(update activity) {
    this.activity = activity;
  }

  public final update activity;

  @Override
  public void onTimeSet(TimePicker timePicker, int hourofDay, int minute)
  {
    this.activity.hour = hourofDay;
    this.activity.minute = minute;
    Calendar datetime = Calendar.getInstance();
    // The date fields do not reach the format; for example hour 9, minute 30 is shown as "09:30
    // AM".
    datetime.set(0, 0, 0, this.activity.hour, this.activity.minute);
    CharSequence strDate = DateFormat.format("hh:mm aa", datetime);
    this.activity.upd_task_time.setText(strDate);
  }
}
