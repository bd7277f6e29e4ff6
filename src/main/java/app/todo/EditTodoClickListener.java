/*
 * Opens the update activity for one row, passing its id, title, description and time as string
 * extras.
 */
package app.todo;

import android.content.Intent;
import android.view.View;

import com.seltaria.mydailyschedule.update;

public final class EditTodoClickListener
        implements View.OnClickListener {

    public final TodoAdapter adapter;

    /**
     * Index fixed at bind time; the extras are read from the adapter lists at this index when the
     * click happens, not when the listener is built.
     */
    public final int position;

    public EditTodoClickListener(TodoAdapter todoAdapter, int position) {
        adapter = todoAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, update.class);
        intent.putExtra("id", String.valueOf(adapter.ids.get(position)));
        intent.putExtra("title", String.valueOf(adapter.titles.get(position)));
        intent.putExtra("description", String.valueOf(adapter.descriptions.get(position)));
        intent.putExtra("time", String.valueOf(adapter.times.get(position)));
        adapter.context.startActivity(intent);
    }


}
