/*
 * Shows rows from the persons list, which it reads in place and takes as already ordered by pinyin
 * letter. getView recycles rows through a ViewHolder and asks getPositionForSection for the first
 * index of the row's letter to decide whether the letter header shows. An empty portrait falls
 * back to a default image, and an empty company falls back to a placeholder text.
 */
package com.drarotra.broadcast.utils.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.MyFriend;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.Utils;

import java.util.List;

/**
 * List adapter for connections sorted by pinyin: the first row of each letter shows that letter
 * as a header. Unlike SortAdapterFriends rows cannot be selected; taps go to the list's
 * OnItemClickListener.
 */
public class SortAdapter extends BaseAdapter {
    private List<MyFriend> persons;
    private LayoutInflater inflater;

    public SortAdapter(Context context, List<MyFriend> persons) {
        this.persons = persons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return persons.size();
    }

    @Override
    public Object getItem(int position) {
        return persons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyFriend person = persons.get(position);
        ViewHolder holder;
        // A new row is inflated only when there is none to recycle; a recycled row keeps its
        // holder and its hidden selection marks.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_friend, parent, false);
            holder = new ViewHolder();
            holder.tag = (TextView) convertView.findViewById(R.id.tv_lv_item_tag);
            holder.name = (TextView) convertView.findViewById(R.id.itemTv);
            holder.company = (TextView) convertView.findViewById(R.id.company);
            holder.portrait = (ImageView) convertView.findViewById(R.id.mImage);
            // The row layout is shared with SortAdapterFriends; its selection marks stay hidden.
            convertView.findViewById(R.id.weixuanzhong).setVisibility(View.GONE);
            convertView.findViewById(R.id.xuanzhong).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The header shows only on the first row of each letter: for letters A, A, B, rows 0 and 2
        // show it.
        if (position == getPositionForSection(person.getFirstPinYin().charAt(0))) {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(person.getFirstPinYin());
        } else {
            // Must be hidden explicitly, because a recycled row may still show the header of its
            // earlier position.
            holder.tag.setVisibility(View.GONE);
        }
        holder.name.setText(person.getNick_name());
        if (Utils.stringIsNull(person.getHead_portrait_path())) {
            holder.portrait.setImageResource(R.mipmap.quntouxiang);
        } else {
            ImageLoaderUtil.displayImage(person.getHead_portrait_path(), holder.portrait);
        }
        if (Utils.stringIsNull(person.getCompany_position())) {
            holder.company.setText("未填写");
        } else {
            holder.company.setText(person.getCompany_position());
        }
        return convertView;
    }

    /** Index of the first person whose first pinyin letter is section, or -1. */
    private int getPositionForSection(int section) {
        // A linear scan on every getView, so cost grows with the size of the list.
        for (int i = 0; i < persons.size(); i++) {
            if (persons.get(i).getFirstPinYin().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        // -1 never equals a row position, so no header shows when no person matches.
        return -1;
    }

    private static class ViewHolder {
        TextView tag;
        TextView name;
        TextView company;
        ImageView portrait;
    }
}
