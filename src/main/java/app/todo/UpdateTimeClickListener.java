/*
 * Shows a 12-hour time picker on the update activity, preset to its stored hour and minute, and
 * hands the picked time to UpdateTimeSetListener.
 */
package app.todo;

import android.app.TimePickerDialog;
import android.view.View;

import com.seltaria.mydailyschedule.update;

public final class UpdateTimeClickListener
  implements View.OnClickListener
{
  public UpdateTimeClickListener(update update)
  {
    this.activity = update;

  }

  public final update activity;
  @Override
  public final void onClick(View paramView)
  {
    TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new UpdateTimeSetListener(activity), 12, 0, false);
    // Replaces the 12:00 passed to the constructor.
    timePickerDialog.updateTime(activity.hour, activity.minute);
    timePickerDialog.show();
  }
}
