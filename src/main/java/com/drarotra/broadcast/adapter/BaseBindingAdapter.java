package com.drarotra.broadcast.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter for data-bound rows: each row is inflated from layoutId through DataBindingUtil
 * and handed, with its item, to bindObj. The list may be null (then the adapter is empty) and is
 * used as given, so callers can clear or extend getList() and call notifyDataSetChanged().
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseAdapter {
    private Context context;
    private List<T> list;
    private int layoutId;

    public BaseBindingAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    /** Fills one row's binding from its item. */
    public abstract void bindObj(B binding, T obj);

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        // Unlike getCount, there is no null check here, so call it only while a list is set.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        B binding = null;
        if (convertView != null) {
            // A convertView without a binding falls through to a freshly inflated row.
            binding = DataBindingUtil.getBinding(convertView);
        }
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        }
        bindObj(binding, list.get(position));
        // Binds at once rather than on the next frame, so a reused row never shows its previous
        // item.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
