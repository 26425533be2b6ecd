/*
 * Shows one image page for each entry of the given resource array in a ViewPager, and opens a
 * template screen when a page is tapped. The array's length sets the page count. instantiateItem
 * inflates and attaches each page, and destroyItem detaches it. The pager uses the page view
 * itself as its key object.
 */
package com.rallerel.weeklyplanner.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.rallerel.weeklyplanner.R;
import com.rallerel.weeklyplanner.view.ui.newflow.Template1Activity;
import com.rallerel.weeklyplanner.view.ui.newflow.Template2Activity;
import com.rallerel.weeklyplanner.view.ui.newflow.Template3Activity;

public class UltraPagerAdapter extends PagerAdapter {
    public final Context context;
    public final int[] imageResources;

    public UltraPagerAdapter(Context context, int[] imageResources) {
        this.context = context;
        this.imageResources = imageResources;
    }

    @Override
    public int getCount() {
        return imageResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_image_layout, container, false);

        ImageView imageView = itemView.findViewById(R.id.slider_image);
        imageView.setImageResource(imageResources[position]);

        // Only positions 0, 1 and 2 start an activity, one template each; a tap on any later page
        // does nothing.
        itemView.setOnClickListener(v -> {
            // Handle click based on position
            if (position == 0) {
                context.startActivity(new Intent(context, Template1Activity.class));
            } else if (position == 1) {
                context.startActivity(new Intent(context, Template2Activity.class));
            } else if (position == 2) {
                context.startActivity(new Intent(context, Template3Activity.class));
            }
        });

        // The page must be added to the container here, because the pager does not attach it;
        // destroyItem removes the same view.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
