/*
 * Builds a black ViewPager in code. Its adapter creates one ImageView per url when the pager asks
 * for that page and removes it when the pager lets it go, and Glide loads each picture into its
 * view. The pager opens at index, and after the content is set the window is stretched to full
 * size.
 */
package org.dalnoren.rd.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.dalnoren.rd.R;

/**
 * 查看大图: full-screen pictures loaded from the urls, one per page, starting at index. A tap closes
 * it.
 */
public class PhotoShowDialog extends Dialog {
    private Context context;
    private List<String> urls;
    private int index;

    public PhotoShowDialog(Context context, List<String> urls, int index) {
        // The dialog style from resources sets the window's look, and the content is added later
        // in onCreate.
        super(context, R.style.dialog);
        this.context = context;
        this.urls = urls;
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = new ViewPager(context);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows urls, so an empty list shows only the black background.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // only its own view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                // Every page closes the whole dialog when tapped.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                // Glide loads the picture asynchronously, so the view is added and shown before
                // the picture arrives.
                Glide.with(context).load(urls.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view lets the pager drop pages far from the current one.
                container.removeView((View) object);
            }
        });
        // This runs after setAdapter so the index is checked against the real page count, and
        // ViewPager clamps an index past the end to the last page.
        viewPager.setCurrentItem(index);
        setContentView(viewPager);
        setCanceledOnTouchOutside(true);
        // Set after setContentView so the window fills the screen instead of wrapping the pager.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
