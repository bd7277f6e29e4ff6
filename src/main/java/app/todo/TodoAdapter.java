package app.todo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaria.mydailyschedule.R;

import java.util.ArrayList;

public class TodoAdapter extends RecyclerView.Adapter
{
  /**
   * The lists are held by reference from the constructor, so changes by callers show up after a
   * notify call.
   */
  public ArrayList checkStates;

  public Context context;

  public ArrayList descriptions;

  public ArrayList ids;

  public ArrayList times;

  public ArrayList titles;

  public TodoAdapter(Context context, ArrayList ids, ArrayList titles, ArrayList descriptions, ArrayList times, ArrayList checkStates) {
    this.context = context;
    this.ids = ids;
    this.titles = titles;
    this.descriptions = descriptions;
    this.times = times;
    this.checkStates = checkStates;
  }



  public class TodoViewHolder extends RecyclerView.ViewHolder {
    // Enclosing adapter, read by the check box listener
    public final TodoAdapter adapter = TodoAdapter.this;

    public CheckBox checkBox;

    public ConstraintLayout layout;

    public TextView timeView;

    public TextView titleView;

    public TodoViewHolder(View view) {
      super(view);
      this.titleView = (TextView) view.findViewById(R.id.textView4);
      this.timeView = (TextView) view.findViewById(R.id.textView7);
      this.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
      this.layout = (ConstraintLayout) view.findViewById(R.id.mainlayout);
    }
  }


  @Override
  public int getItemCount() {
    // Only ids is counted; the other lists need at least as many entries or get() throws while
    // binding.
    return ids.size();
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    TodoViewHolder todoViewHolder = (TodoViewHolder) holder;
    todoViewHolder.titleView.setText((String.valueOf(titles.get(i))));
    todoViewHolder.timeView.setText(String.valueOf(times.get(i)));
    // Any text other than "true", ignoring case, gives unchecked; a null entry becomes "null" and
    // so false.
    todoViewHolder.checkBox.setChecked(Boolean.parseBoolean(String.valueOf(checkStates.get(i))));


    // A new listener is made per bind with the current i, so a recycled view edits the row it now
    // shows.
    todoViewHolder.layout.setOnClickListener(new EditTodoClickListener(this, i));


    ((TodoViewHolder) holder).checkBox.setOnClickListener(new CheckChangeListener((TodoViewHolder) holder));

  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // attachToRoot is false because RecyclerView adds the view to its parent itself.
    View res_view = LayoutInflater.from(this.context).inflate(R.layout.res_demo, viewGroup, false);
    return new TodoViewHolder(res_view);
  }
}
