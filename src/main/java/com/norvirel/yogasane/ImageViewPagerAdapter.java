/*
 * Pager adapter that builds one page per name, each showing the name as a title and an image that
 * Picasso loads from the surya assets folder. The page count comes from the name array, so the
 * image array must be at least as long; the two arrays are matched by index.
 */
package com.norvirel.yogasane;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

public class ImageViewPagerAdapter extends PagerAdapter {
    Context context;

    LayoutInflater inflator;
    String[] image;
    String[] name;
    /**
     * Both fields are overwritten on each instantiateItem call, so they hold only the views of the
     * most recently built page.
     */
    ImageView img;
    TextView txt_surya_title;


    public ImageViewPagerAdapter(Context context, String[] image, String[] name) {
        this.context = context;
        this.name = name;
        this.image = image;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return name.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The page is inflated without attaching so it can be added to the container explicitly
        // below and returned as its own key.
        final View container_obj = inflator.inflate(R.layout.activity_image_viewpager, container, false);

        img = container_obj.findViewById(R.id.single_imgView);
        txt_surya_title = container_obj.findViewById(R.id.txt_surya_title);

        txt_surya_title.setText(name[position]);

        Picasso.with(context).load("file:///android_asset/surya/" + image[position]).into(img);


        container.addView(container_obj);
        return container_obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }
}
