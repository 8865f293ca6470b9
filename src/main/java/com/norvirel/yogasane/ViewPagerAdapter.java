/*
 * Supplies ViewPager pages, one per Data entry, each showing a pose's title, image and text
 * sections. instantiateItem inflates the description layout, fills it from dataArrayList at the
 * given position, adds it to the container and returns the view itself as the page key.
 * isViewFromObject and destroyItem rely on that same view object. getCount is the list size, so
 * the list sets how many pages exist.
 */
package com.norvirel.yogasane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import databases.DatabaseAccess;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflator;
    ArrayList<Data> dataArrayList;

    public ViewPagerAdapter(Context context, ArrayList<Data> dataArrayList) {
        this.context = context;
        this.dataArrayList=dataArrayList;
    }

    /**
     * These view fields are overwritten by every instantiateItem call, so they only ever point at
     * the page built most recently, not at the one on screen.
     */
    TextView txt_desc, txt_name,txt_kruti,txt_laabh,txt_savadh,txt_kruti_heading,txt_laabh_heading,txt_savadh_heading;
    ImageView img;
    String image_name;
    DatabaseAccess db;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflator.inflate(R.layout.activity_description, container, false);

        txt_desc = itemView.findViewById(R.id.txt_desc);
        txt_name = itemView.findViewById(R.id.txt_name);
        txt_kruti = itemView.findViewById(R.id.txt_kruti);
        txt_kruti_heading = itemView.findViewById(R.id.txt_kruti_heading);
        txt_laabh = itemView.findViewById(R.id.txt_laabh);
        txt_laabh_heading = itemView.findViewById(R.id.txt_laabh_heading);
        txt_savadh = itemView.findViewById(R.id.txt_savadh);
        txt_savadh_heading = itemView.findViewById(R.id.txt_savadh_heading);
        img = itemView.findViewById(R.id.img);

        // The position comes from the pager and stays below getCount, so it indexes dataArrayList
        // directly.
        Data data=dataArrayList.get(position);

        // The literal "not available" marks a missing description, and that case hides the view
        // instead of showing the text. data.desc must not be null, because equals is called on it.
        if (data.desc.equals("not available")){
            txt_desc.setVisibility(View.GONE);
        }
        else{
            txt_desc.setVisibility(View.VISIBLE);
            txt_desc.setText(data.desc);
        }

        // A missing caution text hides both the body and its heading, so no heading is left over
        // without content.
        if (data.savadh.equals("not available")){
            txt_savadh.setVisibility(View.GONE);
            txt_savadh_heading.setVisibility(View.GONE);
        }
        else{
            txt_savadh.setText(data.savadh);
        }

        txt_name.setText(data.title);
        txt_kruti.setText(data.kruti);
        txt_laabh.setText(data.laabh);
        image_name=data.img;

        // Resolves the drawable id from the name stored in data.img within this app's package, so
        // the image name must match a drawable resource name exactly.
        int res = context.getResources().getIdentifier(image_name,"drawable", context.getPackageName());
        Bitmap bmp= BitmapFactory.decodeResource(context.getResources(), res);
        img.setImageBitmap(bmp);

        // The pager expects instantiateItem to attach the page itself. Without this, the returned
        // view would never appear.
        container.addView(itemView);

        // The inflated view doubles as the key object that isViewFromObject and destroyItem
        // receive back.
        return itemView;
    }
    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
    @Override
    public int getCount() {
        return dataArrayList.size();

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the page view itself, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes exactly the view that instantiateItem added and returned for this page.
        container.removeView((View) object);
    }

}
