/*
 * List adapter for MainActivity's topic names; it uses the single-line row layout passed in by the
 * caller.
 */
package app.ui.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prisanor.physics.MainActivity;

public class TopicAdapter extends ArrayAdapter<String> {

    public TopicAdapter(MainActivity activity, Context context, int resource, String[] array) {
        super(context, resource, array);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the row and fills android.R.id.text1 with the string,
        // so rows look like those of a plain ArrayAdapter.
        View view = super.getView(position, convertView, parent);
        TextView textv = (TextView) view.findViewById(android.R.id.text1);

        return view;
    }
}
