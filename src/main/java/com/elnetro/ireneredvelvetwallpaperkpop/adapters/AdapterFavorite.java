/*
 * Feeds a grid of Pojo images to a list view. For each position, getView inflates a new row, picks
 * the layout by platform level, and has Picasso load that item's image URL into the row's
 * ImageView. getCount and getItemId follow the list's size and positions.
 */
package com.elnetro.ireneredvelvetwallpaperkpop.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elnetro.ireneredvelvetwallpaperkpop.R;
import com.elnetro.ireneredvelvetwallpaperkpop.utilities.Pojo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterFavorite extends BaseAdapter {
	private List<Pojo> data;
	Pojo object;
	LayoutInflater layoutInflater;
	Activity activity;
	/**
	 * Kept from the constructor but not read by getView.
	 */
	private int imageWidth;

	public AdapterFavorite(List<Pojo> data, Activity activity, int imageWidth) {
		this.activity = activity;
		this.data = data;
		layoutInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.imageWidth = imageWidth;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class GroupItem {
		public ImageView img_fav;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		object = data.get(position);

		GroupItem holder = new GroupItem();
		// Lollipop (API 21) and later get one layout and older devices get the _pre one; both must
		// contain a view with id item.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			view = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper, null);
		}else{
			view = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper_pre, null);
		}


		holder.img_fav = view.findViewById(R.id.item);


		Picasso.with(activity)
				.load(object.getImageurl().replace("assets://", "file:///android_asset/"))
				.placeholder(R.drawable.ic_thumbnail)
				.into(holder.img_fav);
		return view;
	}
}
