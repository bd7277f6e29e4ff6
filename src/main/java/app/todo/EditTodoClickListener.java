package app.todo;

import android.content.Intent;
import android.view.View;

import com.seltaria.mydailyschedule.update;

/**
 * Opens the update screen for the row at the position captured at bind time.
 */
public final class EditTodoClickListener
        implements View.OnClickListener {

    public final TodoAdapter adapter;

    public final int position;

    public EditTodoClickListener(TodoAdapter todoAdapter, int position2) {
        adapter = todoAdapter;
        position = position2;
    }

    @Override
    public final void onClick(View view) {
        TodoAdapter todoAdapter = this.adapter;
        int position2 = this.position;

        Intent intent = new Intent(todoAdapter.context, update.class);
        // String.valueOf turns a null entry into the text "null". The check state is not passed.
        intent.putExtra("id", String.valueOf(todoAdapter.ids.get(position2)));
        intent.putExtra("title", String.valueOf(todoAdapter.titles.get(position2)));
        intent.putExtra("description", String.valueOf(todoAdapter.descriptions.get(position2)));
        intent.putExtra("time", String.valueOf(todoAdapter.times.get(position2)));
        todoAdapter.context.startActivity(intent);
    }


}
