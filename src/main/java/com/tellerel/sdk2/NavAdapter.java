/*
 * Shows a list of navs, one icon-and-title row each, and gives each row a NavItemClickListener
 * built from this adapter and the row's nav. The list is kept as given, not copied. Subclasses
 * reuse the count, items, open mode and inflate helper, and swap in their own getView and layout.
 */
package com.tellerel.sdk2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellerel.sdk2.beans.Nav;

import java.util.List;

// Open mode 0: the list is shown outside the SDK's page screen; any other value: inside it
public class NavAdapter extends BaseAdapter {
    public Context context;
    public final List<Nav> navs;
    public final int openMode;

    public NavAdapter(Context context, List<Nav> navs, int openMode) {
        this.context = context;
        this.navs = navs;
        this.openMode = openMode;
    }

    public static int getOpenMode(NavAdapter adapter) {
        return adapter.openMode;
    }

    @Override
    public int getCount() {
        return navs.size();
    }

    @Override
    public Nav getItem(int position) {
        return navs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    /**
     * Inflates with the parent for its layout params but does not attach, since the list adds the
     * returned row itself.
     */
    public View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeaderItemHolder holder;
        if (convertView == null) {
            convertView = inflate(R.layout.kyzh_item_icon_title, parent);
            holder = new HeaderItemHolder();
            holder.titleView = convertView.findViewById(R.id.kyzh_title);
            holder.iconView = convertView.findViewById(R.id.kyzh_icon);
            convertView.setTag(holder);
        } else {
            holder = (HeaderItemHolder) convertView.getTag();
        }
        Nav nav = getItem(position);
        holder.titleView.setText(nav.getName());
        // Reset on every call so that a reused view points at this position's nav.
        convertView.setOnClickListener(new NavItemClickListener(this, nav));
        return convertView;
    }

    public class HeaderItemHolder {
        public TextView titleView;
        public ImageView iconView;
    }
}
