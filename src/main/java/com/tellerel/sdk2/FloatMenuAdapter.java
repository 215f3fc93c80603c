/*
 * A NavAdapter for the float menu whose rows use their own layout and show each nav's content
 * under its name. Each row clicks through a FloatNavClickListener made from this adapter and the
 * row's nav. The count, items, open mode and inflation all come from NavAdapter.
 */
package com.tellerel.sdk2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellerel.sdk2.beans.Nav;

import java.util.List;

// The float ball's menu: a nav list whose rows also show the nav's content
public class FloatMenuAdapter extends NavAdapter {

    public FloatMenuAdapter(Context context, List<Nav> navs, int openMode) {
        super(context, navs, openMode);
    }

    /**
     * Static access to the context field that NavAdapter holds.
     */
    public static Context getContext(FloatMenuAdapter adapter) {
        return adapter.context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FloatBallViewHolder holder;
        if (convertView == null) {
            convertView = inflate(R.layout.kyzh_item_float_menu, parent);
            holder = new FloatBallViewHolder();
            holder.titleView = convertView.findViewById(R.id.kyzh_title);
            holder.subtitleView = convertView.findViewById(R.id.kyzh_subtitle);
            holder.iconView = convertView.findViewById(R.id.kyzh_icon);
            convertView.setTag(holder);
        } else {
            // The cast holds because this adapter tags its rows only with a FloatBallViewHolder.
            holder = (FloatBallViewHolder) convertView.getTag();
        }
        Nav nav = getItem(position);
        holder.titleView.setText(nav.getName());
        holder.subtitleView.setText(nav.getContent());
        // Replaced each time so that a recycled row does not keep the previous nav's listener.
        convertView.setOnClickListener(new FloatNavClickListener(this, nav));
        return convertView;
    }

    public class FloatBallViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public ImageView iconView;
    }
}
