/*
 * Binds rows of a chat Cursor into list item views: newView inflates a row and tags it with a
 * fresh ChatViewHolder, and bindView reads the MESSAGE, TIME and DATE columns of the cursor's
 * current row into that holder's text views. The holder field is overwritten on every newView and
 * bindView call, so it refers only to the last row handled. lastDate is updated only when the row
 * at position 0 is bound.
 */
package app.chat;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.zalrorel.digitrac.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ChatCursorAdapter extends CursorAdapter {
    Context context;
    Cursor cursor;
    ChatViewHolder holder;
    boolean autoRequery;


    String lastDate = "";


    public ChatCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        this.context = context;
        this.cursor = cursor;
        this.autoRequery = autoRequery;

    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // Relies on the tag set in newView; the three views are looked up again on every bind.
        holder = (ChatViewHolder) view.getTag();
        holder.dateView = (TextView) view.findViewById(R.id.text_date);
        holder.timeView = (TextView) view.findViewById(R.id.tv_lttime);
        holder.messageView = (TextView) view.findViewById(R.id.leftText);
        // getColumnIndexOrThrow throws if a column is missing, so the cursor must expose all three
        // columns.
        String message = cursor.getString(cursor.getColumnIndexOrThrow("MESSAGE"));
        String time = cursor.getString(cursor.getColumnIndexOrThrow("TIME"));
        String date = cursor.getString(cursor.getColumnIndexOrThrow("DATE"));

        holder.messageView.setText(message);
        // The time view shows a fixed string resource; the TIME column appears in the date view
        // instead, joined to DATE by a comma and space.
        holder.timeView.setText(R.string.view_details);
        holder.dateView.setText(date + ", " + time);

        holder.dateView.setVisibility(View.VISIBLE);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Log.e("Cursor", cursor.getPosition() + "");
        // set date
        if (cursor.getPosition() <= 0) {
            lastDate = date;
            holder.dateView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.single_chat_layout, parent, false);
        holder = new ChatViewHolder();
        view.setTag(holder);

        return view;
    }


    private class ChatViewHolder {
        TextView dateView, timeView, messageView;
    }
}
