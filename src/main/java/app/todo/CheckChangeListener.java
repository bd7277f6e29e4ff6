package app.todo;

import android.view.View;

public final class CheckChangeListener implements View.OnClickListener
{
  public CheckChangeListener(TodoAdapter.TodoViewHolder todoViewHolder)
  {
    viewHolder=todoViewHolder;
  }

  public final TodoAdapter.TodoViewHolder viewHolder;
  @Override
  public final void onClick(View view)
  {
    // isChecked already holds the new value, so the stored text is "true" or "false";
    // onBindViewHolder later parses it back with Boolean.parseBoolean.
    if (viewHolder.checkBox.isChecked())
    {
      TodoDatabase mydb = new TodoDatabase(viewHolder.adapter.context);
      mydb.updateCheckState(String.valueOf(viewHolder.adapter.ids.get(viewHolder.getAdapterPosition())), "true");
      mydb.close();
    }
    else
    {
      TodoDatabase mydb = new TodoDatabase(viewHolder.adapter.context);
      mydb.updateCheckState(String.valueOf(viewHolder.adapter.ids.get(viewHolder.getAdapterPosition())), "false");
      mydb.close();
    }
  }
}
