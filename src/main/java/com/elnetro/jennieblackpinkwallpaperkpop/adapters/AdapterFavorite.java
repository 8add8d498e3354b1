/*
 * Feeds a grid with one image cell per Pojo in the given list, loading each image with Picasso
 * into a freshly inflated row.
 */
package com.elnetro.jennieblackpinkwallpaperkpop.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elnetro.jennieblackpinkwallpaperkpop.R;
import com.elnetro.ireneredvelvetwallpaperkpop.utilities.Pojo;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter Class untuk Wallpaper favorite
 */
public class AdapterFavorite extends BaseAdapter {
    Activity activity;
    LayoutInflater layoutInflater;
    private int imageWidth;
    /**
     * Holds the item bound by the latest getView call and is overwritten on every call.
     */
    Pojo object;
    private List<Pojo> data;

    /**
     * Keeps the caller's list itself; getCount and getView read it directly.
     */
    public AdapterFavorite(List<Pojo> data, Activity act, int width) {
        activity = act;
        this.data = data;
        layoutInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageWidth = width;
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View oldView, ViewGroup parent) {
        View root;
        GroupItem group = new GroupItem();

        object = data.get(position);

        // A new row view is inflated for every call
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop (API 21) and newer get lsv_item_grid_wallpaper, older versions the _pre
            // layout.
            root = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper, null);
        } else {
            root = layoutInflater.inflate(R.layout.lsv_item_grid_wallpaper_pre, null);
        }
        group.img_fav = root.findViewById(R.id.item);

        Picasso.with(activity)
                .load(object.getImageurl().replace("assets://", "file:///android_asset/"))
                .placeholder(R.drawable.ic_thumbnail)
                .into(group.img_fav);

        return root;
    }
    
    class GroupItem {
        public ImageView img_fav;
    }
}
