/*
 * Bottom purchase popup for one Good. setGoods fills in stock, price and the first head image. The
 * minus and plus labels change a quantity that never drops below 1. Confirm opens
 * SubmitOrderActivity with the good and the quantity as extras, then closes the popup. setGoods
 * needs the views that init looks up.
 */
package com.drarotra.broadcast.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.goods.SubmitOrderActivity;
import com.drarotra.broadcast.bean.Good;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.Utils;

public class MyGoodsBottom extends BasePopupWindows implements OnClickListener {

	public MyGoodsBottom(Context ctx) {
		super(ctx);
	}

	LinearLayout close;
	TextView jian;
	TextView num;
	TextView jia;
	TextView price;
	TextView kucun;
	TextView confirm;
	ImageView image;

	Good good;
	public void setGoods(Good goods){
		this.good = goods;

		// Shows the stock prefixed with 库存 (stock) and the price with a yuan sign, formatted by
		// Utils.floatFormat.
		kucun.setText("库存:"+good.getNum());
		price.setText("￥"+Utils.floatFormat(good.getGoodsPrice()));

		// Only the first head entry is shown; a null or empty list leaves the previous image in
		// place.
		if(good.getHead() != null && good.getHead().size() > 0) {
			ImageLoaderUtil.displayImage(good.getHead().get(0).toString(), image);
		}
	}

	@Override
	protected void init() {
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setBackgroundDrawable(null);
		this.setAnimationStyle(R.style.style_pop_anim);
		View view = LayoutInflater.from(ctx).inflate(R.layout.item_goods_show, null);

		close = (LinearLayout) view.findViewById(R.id.close);
		jian = (TextView) view.findViewById(R.id.jian);
		num = (TextView) view.findViewById(R.id.num);
		jia = (TextView) view.findViewById(R.id.jia);
		price = (TextView) view.findViewById(R.id.price);
		kucun = (TextView) view.findViewById(R.id.kucun);
		confirm = (TextView) view.findViewById(R.id.confirm);
		image = (ImageView) view.findViewById(R.id.image);

		close.setOnClickListener(this);
		jian.setOnClickListener(this);
		jia.setOnClickListener(this);
		confirm.setOnClickListener(this);
		this.setContentView(view);
	}

	/**
	 * Neither setGoods nor dismissal resets it, so a reused popup starts from the last chosen
	 * quantity.
	 */
	int numT = 1;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.close:
				dismiss();
				break;
			case R.id.jian:
				// Floor of 1: from 3, two taps give 2 and then 1, and further taps change nothing.
				if(numT!= 1){
					numT--;
					num.setText(""+numT);
				}
				break;
			case R.id.jia:
				numT++;
				num.setText(""+numT);
				break;
			case R.id.confirm:
				// putExtra accepting good means Good is Serializable or Parcelable; numT travels
				// under the key num.
				ctx.startActivity(new Intent(ctx, SubmitOrderActivity.class)
						.putExtra("good",good).putExtra("num",numT));
				dismiss();
				break;
			default:
				break;
		}
	}
}
