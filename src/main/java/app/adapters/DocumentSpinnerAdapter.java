/*
 * Fills a Spinner with document types. The closed view and each drop-down row both come from one
 * helper, which inflates the given row layout and writes the item's document type name into its
 * text view.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalrorel.digitrac.R;

import java.util.List;

import models.DocumentType;

public class DocumentSpinnerAdapter extends ArrayAdapter {
    LayoutInflater inflater;
    Context context;
    List<DocumentType> items;
    int resource;

    public DocumentSpinnerAdapter(Context context, int resource, List items) {
        super(context, resource, 0, items);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resource = resource;
        this.items = items;
    }

    private View createRow(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View view = inflater.inflate(resource, parent, false);
        TextView docName = (TextView) view.findViewById(R.id.txt_row_doc);
        // The raw list is read as DocumentType entries here, so every item must be of that type.
        docName.setText(items.get(position).getDocType());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return createRow(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createRow(position, convertView, parent);
    }

}
