/*
 * Supplies one grid cell per Pojo in the given list, each showing that item's image loaded by
 * Picasso with a thumbnail placeholder until it arrives. The list and activity are held by
 * reference, and each cell is built fresh in getView rather than recycled.
 */
package com.elnetro.jisooblackpinkwallpaperkpop.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elnetro.jisooblackpinkwallpaperkpop.R;
import com.elnetro.ireneredvelvetwallpaperkpop.utilities.Pojo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterFavorite extends BaseAdapter {

    Pojo object;
    LayoutInflater layoutInflater;
    Activity activity;
    private List<Pojo> data;
    private int imageWidth;

    public AdapterFavorite(List<Pojo> data, Activity activity, int imageWidth) {
        this.activity = activity;
        this.data = data;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageWidth = imageWidth;
    }

    @Override
    public int getCount() {
        // The grid shows as many cells as the list holds at the time of the call; an empty list
        // shows none.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        object = data.get(position);
        GroupItem group = new GroupItem();
        View itemView;

        // a new row view is inflated for every call
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop and newer use one layout and older devices another; both must contain a
            // view with id item.
            itemView = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper, null);
        } else {
            itemView = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper_pre, null);
        }

        group.img_fav = itemView.findViewById(R.id.item);

        Picasso.with(activity)
                .load(object.getImageurl().replace("assets://","file:///android_asset/"))
                .placeholder(R.drawable.ic_thumbnail)
                .into(group.img_fav);

        return itemView;
    }

    class GroupItem {
        public ImageView img_fav;
    }
}
