/*
 * Binds a URL string to the single ImageView of the imagedetail_distinct layout. setUrl stores the
 * string, sets a dirty bit and requests a rebind. executeBindings then passes the view and the
 * current URL to Utils.loadImg whenever the URL bit or the full-invalidation bit is set. The
 * constructor's invalidateAll makes that happen once even if no URL was ever set.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drarotra.broadcast.R;

public class ImagedetailDistinctBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are found through layout tags and none by id alone.
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    /**
     * Null until setUrl runs; the first binding pass still passes it on as null.
     */
    private String mUrl;
    private long mDirtyFlags = -1L;

    public ImagedetailDistinctBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and 0x1, set by setUrl, marks a URL change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 10 is accepted; a value that is not a String throws ClassCastException in
            // the cast.
            case 10 :
                setUrl((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 10 as setVariable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // 0x3 accepts either bit. After the constructor the flags are 2, and 2 & 3 = 2; after
        // setUrl they are 1, and 1 & 3 = 1. Either way loadImg runs, once per pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every qualifying pass, even when the URL is unchanged or null.
            com.drarotra.broadcast.utils.Utils.loadImg(this.mboundView1, url);
        }
    }
    public static ImagedetailDistinctBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImagedetailDistinctBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ImagedetailDistinctBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.imagedetail_distinct, root, attachToRoot, bindingComponent);
    }
    public static ImagedetailDistinctBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImagedetailDistinctBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.imagedetail_distinct, null, false), bindingComponent);
    }
    public static ImagedetailDistinctBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ImagedetailDistinctBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag layout/imagedetail_distinct_0, a null tag included, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/imagedetail_distinct_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImagedetailDistinctBinding(bindingComponent, view);
    }
}
