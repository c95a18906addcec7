/*
 * Wraps the views of the makesure_message_dashang layout in typed fields: an EditText, an
 * ImageView, a TextView and the root LinearLayout. The inflate overloads either go through
 * DataBindingUtil or inflate the layout without a parent and hand it to bind. bind checks the root
 * tag before calling the constructor. The constructor maps views into slots and requests a first
 * pass, and executeBindings only clears the dirty flags.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.view.dialog.PopupDialog;

public class MakesureMessageDashangBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array built by mapBindings; slot 0 is the root, so these
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guanbi, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.ok, 3);
    }
    // views
    public final EditText content;
    public final ImageView guanbi;
    public final TextView ok;
    private final LinearLayout rootLayout;

    public MakesureMessageDashangBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (EditText) bindings[2];
        this.guanbi = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; bind has already checked that tag before the
        // constructor runs.
        this.rootLayout.setTag(null);
        this.ok = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x2 is the only bit used here;
                // hasPendingBindings then reports true until executeBindings runs.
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

    public boolean setVariable(int variableId, Object variable) {
        // the events variable is accepted but not bound to anything
        boolean variableSet = true;
        // Returns true only for id 4, so a caller setting any other variable learns it does not
        // belong to this layout.
        if (4 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ignores its argument, so getEvents keeps returning null.
     */
    public void setEvents(PopupDialog events) {
    }
    public PopupDialog getEvents() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; a bit set by another thread afterwards
        // stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static MakesureMessageDashangBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MakesureMessageDashangBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MakesureMessageDashangBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.drarotra.broadcast.R.layout.makesure_message_dashang, root, attachToRoot, bindingComponent);
    }
    public static MakesureMessageDashangBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then routes through bind and its tag check.
     */
    public static MakesureMessageDashangBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.makesure_message_dashang, null, false), bindingComponent);
    }
    public static MakesureMessageDashangBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MakesureMessageDashangBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag whenever the root tag is not exactly
        // layout/makesure_message_dashang_0, including when it is null.
        if (!"layout/makesure_message_dashang_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MakesureMessageDashangBinding(bindingComponent, view);
    }
}
