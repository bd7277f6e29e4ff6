/*
 * Click listener that starts the new_task activity from the main activity without finishing it.
 */
package app.todo;

import android.content.Intent;
import android.view.View;

import com.seltaria.mydailyschedule.MainActivity;
import com.seltaria.mydailyschedule.new_task;

public final class NewTaskClickListener
  implements View.OnClickListener
{

   public final MainActivity activity;

  public NewTaskClickListener(MainActivity hostActivity)
  {
    activity=hostActivity;

  }

  @Override
  public final void onClick(View view)
  {
    Intent intent =new Intent(activity,new_task.class);
    activity.startActivity(intent);

  }
}
