/*
 * Shows a 12-hour time picker preset to the new_task activity's stored hour and minute; the picked
 * time goes to TimeSetListener.
 */
package app.todo;

import android.app.TimePickerDialog;
import android.view.View;

import com.seltaria.mydailyschedule.new_task;

public final class NewTaskTimeClickListener
  implements View.OnClickListener
{
  public final new_task activity;


  public NewTaskTimeClickListener(new_task newTask) {
    this.activity = newTask;
  }


  @Override
  public final void onClick(View view)
  {
    TimePickerDialog timePickerDialog =  new TimePickerDialog(activity, new TimeSetListener(activity), 12, 0, false);
    // Replaces the 12:00 given to the constructor.
    timePickerDialog.updateTime(activity.hour, activity.minute);
    timePickerDialog.show();
  }
}
