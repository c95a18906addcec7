/*
 * Gives typed access to the views of the activity_card_message layout: the root and ten views
 * found by id, four LinearLayouts, three FrameLayouts and three TextViews. It has no variables and
 * no listeners, so setVariable declines every id and executeBindings only clears the dirty flag.
 * Instances are made through the static inflate and bind factories, and bind rejects a view whose
 * root tag is not this layout's.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

public class ActivityCardMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 come from view ids; the root in slot 0 is found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_exchange_request, 1);
        sViewsWithIds.put(R.id.exchange_frame_layout, 2);
        sViewsWithIds.put(R.id.exchange_text, 3);
        sViewsWithIds.put(R.id.scan_mycard_person, 4);
        sViewsWithIds.put(R.id.scan_frame_layout, 5);
        sViewsWithIds.put(R.id.scan_text, 6);
        sViewsWithIds.put(R.id.collection_mycard_person, 7);
        sViewsWithIds.put(R.id.collect_mycard_framelayout, 8);
        sViewsWithIds.put(R.id.collect_text, 9);
        sViewsWithIds.put(R.id.i_collection, 10);
    }
    // views
    public final android.widget.LinearLayout cardExchangeRequest;
    public final android.widget.FrameLayout collectMycardFramelayout;
    public final android.widget.TextView collectText;
    public final android.widget.LinearLayout collectionMycardPerson;
    public final android.widget.FrameLayout exchangeFrameLayout;
    public final android.widget.TextView exchangeText;
    public final android.widget.LinearLayout iCollection;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.FrameLayout scanFrameLayout;
    public final android.widget.LinearLayout scanMycardPerson;
    public final android.widget.TextView scanText;

    public ActivityCardMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus the ten id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardExchangeRequest = (android.widget.LinearLayout) bindings[1];
        this.collectMycardFramelayout = (android.widget.FrameLayout) bindings[8];
        this.collectText = (android.widget.TextView) bindings[9];
        this.collectionMycardPerson = (android.widget.LinearLayout) bindings[7];
        this.exchangeFrameLayout = (android.widget.FrameLayout) bindings[2];
        this.exchangeText = (android.widget.TextView) bindings[3];
        this.iCollection = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was located by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.scanFrameLayout = (android.widget.FrameLayout) bindings[5];
        this.scanMycardPerson = (android.widget.LinearLayout) bindings[4];
        this.scanText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Replaces the -1 starting value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only dirty bit and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variable ids are known here, so every call reports false whatever the id.
            return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock; there is nothing to bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityCardMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with an explicit component; the three-argument overload
        // passes the default one.
        return android.databinding.DataBindingUtil.<ActivityCardMessageBinding>inflate(inflater, R.layout.activity_card_message, root, attachToRoot, bindingComponent);
    }
    public static ActivityCardMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardMessageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, and routes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_card_message, null, false), bindingComponent);
    }
    public static ActivityCardMessageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardMessageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's root tag exactly; a null tag also fails the equals
        // check and throws.
        if (!"layout/activity_card_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardMessageBinding(bindingComponent, view);
    }
}
