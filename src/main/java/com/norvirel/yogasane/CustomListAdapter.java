/*
 * ArrayAdapter holds the names and answers getCount and getItem. getView reuses or inflates
 * list_row, then fills it with the name and a drawable resource id taken from a parallel array.
 */
package com.norvirel.yogasane;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The postures list: one row per name, beside the picture of the same index.
 */
public class CustomListAdapter extends ArrayAdapter<String> {
    /**
     * Drawable resource ids, indexed like the name list; a shorter array throws for the rows past
     * its end.
     */
    private final int[] img;

    public CustomListAdapter(Activity context, ArrayList<String> nameList, int[] img) {
        super(context, R.layout.list_row, nameList);
        this.img = img;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // attachToRoot is false because the ListView adds the returned row itself.
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_row, parent, false);
        }
        ((TextView) view.findViewById(R.id.row_name)).setText(getItem(position));
        ((ImageView) view.findViewById(R.id.row_img)).setImageResource(img[position]);
        return view;
    }
}
