/*
 * Binds two parallel arrays, titles and asset file names, to grid cells. getView inflates
 * grid_cell only when no recycled view is passed in, then sets the title and asks Picasso to load
 * the picture into that cell.
 */
package com.norvirel.yogasane;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * The Surya Namaskar grid: one cell per title, with the picture of the same index from the "surya"
 * assets folder.
 */
public class CustomGridAgapter extends BaseAdapter {
    private final Context context;
    private final String[] name;
    private final String[] img;

    public CustomGridAgapter(Context context, String[] name, String[] img) {
        this.context = context;
        this.name = name;
        this.img = img;
    }

    @Override
    public int getCount() {
        // The count follows name only, so img needs at least as many entries, or getView throws
        // ArrayIndexOutOfBoundsException for the extra positions.
        return name.length;
    }

    @Override
    public Object getItem(int position) {
        return name[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, which is what a grid click listener receives.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.grid_cell, parent, false);
        }
        ((TextView) view.findViewById(R.id.cell_name)).setText(name[position]);
        // The path is plain concatenation, so each img entry is relative to the surya assets
        // folder. Picasso loads asynchronously, and a new into() on a reused ImageView replaces
        // that view's earlier request, so a recycled cell does not end up with an older cell's
        // picture.
        Picasso.with(context).load("file:///android_asset/surya/" + img[position])
                .into((ImageView) view.findViewById(R.id.cell_img));
        return view;
    }
}
