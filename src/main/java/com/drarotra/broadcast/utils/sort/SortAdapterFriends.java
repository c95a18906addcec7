/*
 * Feeds a ListView of friends with letter-group headers and multi-selection for the invite screen.
 * getView inflates item_friend only when no recycled view is given, caches its widgets in a
 * ViewHolder, and rebinds tag, name, portrait, company and selection icons on every call. Tapping
 * a row toggles that friend in myFriendList, flips its icons and hands the whole list to the
 * owning InvateFriendActivity through getAdapterList. A letter tag appears only on the row that
 * getPositionForSelection finds first for that initial, so rows sharing an initial should be
 * adjacent.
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
import com.drarotra.broadcast.activity.message.InvateFriendActivity;
import com.drarotra.broadcast.bean.MyFriend;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SortAdapterFriends extends BaseAdapter {
	private Context context;
	private List<MyFriend> persons;
	private LayoutInflater inflater;
	InvateFriendActivity invateFriendActivity;

	private boolean inSelect = false;
	/**
	 * Selected friends in tap order; it is the only record of selection, so recycled rows take
	 * their icon state from it rather than from the views.
	 */
	private List<MyFriend> myFriendList = new ArrayList<MyFriend>();
	
	public SortAdapterFriends(Context context, List<MyFriend> persons, InvateFriendActivity invateFriendActivity) {
		this.context = context;
		this.persons = persons;
		this.invateFriendActivity = invateFriendActivity;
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MyFriend person = persons.get(position);
		ViewHolder viewholder = null;
		if (convertView == null) {
			viewholder = new ViewHolder();

			convertView = inflater.inflate(R.layout.item_friend, null);
			viewholder.tv_tag = (TextView) convertView.findViewById(R.id.tv_lv_item_tag);
			viewholder.tv_name = (TextView) convertView.findViewById(R.id.itemTv);
			viewholder.company = (TextView) convertView.findViewById(R.id.company);
			viewholder.portrait = (ImageView) convertView.findViewById(R.id.mImage);
			viewholder.unSelectImageview = (ImageView) convertView.findViewById(R.id.weixuanzhong);
			viewholder.selectedImageview = (ImageView) convertView.findViewById(R.id.xuanzhong);

			final ViewHolder finalViewholder2 = viewholder;
			final ViewHolder finalViewholder3 = viewholder;
			// Attached once per inflated view; it reads the holder's person at tap time, and that
			// person is reset on every bind below, so a recycled row toggles whichever friend it
			// currently shows.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (myFriendList.contains(finalViewholder2.person)){
						myFriendList.remove(finalViewholder2.person);
						finalViewholder2.selectedImageview.setVisibility(View.GONE);
						finalViewholder3.unSelectImageview.setVisibility(View.VISIBLE);
					} else {
						myFriendList.add(finalViewholder2.person);
						finalViewholder2.selectedImageview.setVisibility(View.VISIBLE);
						finalViewholder3.unSelectImageview.setVisibility(View.GONE);
					}
					// The activity receives the same list object on every tap.
					invateFriendActivity.getAdapterList(myFriendList);
					inSelect = false;
				}
			});
			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		viewholder.person = person;

		// Example: rows with initials A, A, B get tags on rows 0 and 2 only, because the scan
		// returns 0 for both A rows.
		int selection = person.getFirstPinYin().charAt(0);
		int positionForSelection = getPositionForSelection(selection);
		if (position == positionForSelection) {
			viewholder.tv_tag.setVisibility(View.VISIBLE);
			viewholder.tv_tag.setText(person.getFirstPinYin());
		} else {
			viewholder.tv_tag.setVisibility(View.GONE);
		}
		// Both icons are set on every bind so a recycled view never keeps the previous friend's
		// selection.
		viewholder.selectedImageview.setVisibility(myFriendList.contains(person) ? View.VISIBLE : View.GONE);
		viewholder.unSelectImageview.setVisibility(myFriendList.contains(person) ? View.GONE : View.VISIBLE);
		viewholder.tv_name.setText(person.getNick_name());
		// A portrait path that Utils.stringIsNull accepts falls back to a bundled mipmap image.
		if (Utils.stringIsNull(person.getHead_portrait_path())){
			viewholder.portrait.setImageResource(R.mipmap.quntouxiang);
		} else {
			ImageLoaderUtil.displayImage(person.getHead_portrait_path(), viewholder.portrait);
		}
		if (Utils.stringIsNull(person.getCompany_position())) {
			// 未填写 ("not filled in") is shown when no company or position is set.
			viewholder.company.setText("未填写");
		} else {
			viewholder.company.setText(person.getCompany_position());
		}
		
		return convertView;
	}

	class ViewHolder {
		TextView tv_tag;
		TextView tv_name;
		TextView company;
		ImageView portrait;
		ImageView selectedImageview;
		ImageView unSelectImageview;
		MyFriend person;
	}

	/**
	 * Linear scan returning the first index whose upper-cased first pinyin character equals
	 * selection, or -1 when nothing matches or the list is empty; getView runs it for each bound
	 * row.
	 */
	public int getPositionForSelection(int selection) {
		for (int i = 0; i < this.persons.size(); i++) {
			String Fpinyin = persons.get(i).getFirstPinYin();
			char first = Fpinyin.toUpperCase().charAt(0);
			if (first == selection) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Returns the live list, so changes a caller makes also change which rows bind as selected.
	 */
	public List<MyFriend> getList(){
		return myFriendList;
	}
	
}
