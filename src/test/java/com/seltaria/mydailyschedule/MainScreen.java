// The start: Robolectric hosts the app here. This runs MainActivity as the launcher starts it and
// prints what its main screen shows. It is no test: the README's start command runs it alone.
package com.seltaria.mydailyschedule;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreen {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("== " + activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.RES1;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.textView4)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.textView7)).getText() + "  ["
                    + (((CheckBox) row.findViewById(R.id.checkBox)).isChecked() ? "x" : " ") + "]");
        }
        if (activity.imageView5.getVisibility() == View.VISIBLE) {
            System.out.println("(logo) " + activity.textView8.getText());
        }
    }
}
