package com.drarotra.broadcast.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarotra.broadcast.utils.ImageLoaderUtil;

import java.util.List;

/**
 * Pager over a fixed list of ImageViews; once setUris has been called, page i shows the network
 * image at URI i (loaded through ImageLoaderUtil when the page is created).
 */
public class NetImgViewPagerAdapter extends PagerAdapter {
    private List<ImageView> views;
    private List<String> uris;

    public NetImgViewPagerAdapter(List<ImageView> views) {
        this.views = views;
    }

    public void setUris(List<String> uris) {
        this.uris = uris;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = views.get(position);
        // A view can still sit in the pager when it is instantiated again before destroyItem.
        // addView throws for a view that has a parent, so it is detached first.
        if (image.getParent() != null) {
            ((ViewGroup) image.getParent()).removeView(image);
        }
        // setUris affects only pages created afterwards. Pages past the URI list keep whatever
        // image they had.
        if (uris != null && position < uris.size()) {
            ImageLoaderUtil.displayImage(uris.get(position), image);
        }
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
