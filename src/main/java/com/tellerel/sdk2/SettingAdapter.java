/*
 * A NavAdapter fixed to open mode 1 that uses the setting layout, with a title and a description
 * on each row. A switch row shows a Switch checked from the stored setting and reports changes to
 * a SwitchCheckedListener. Every other row hides the switch and takes clicks through a
 * NavButtonClickListener. Both listeners receive this adapter and the row's nav.
 */
package com.tellerel.sdk2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.utils.SPUtils;

import java.util.List;

// The settings list, shown inside the SDK's page screen. Types 13 (float ball shown) and 14 (auto login)
// are switches; content is what a type 11/12 row hands on to its page.
public class SettingAdapter extends NavAdapter {
    public final String content;

    public SettingAdapter(Context context, List<Nav> navs, String content) {
        super(context, navs, 1);
        this.content = content;
        // getView reads both switch settings through SPUtils, so its preferences must be set
        // first.
        SPUtils.init(context);
    }

    public static String getContent(SettingAdapter adapter) {
        return adapter.content;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettingItemHolder holder;
        if (convertView == null) {
            convertView = inflate(R.layout.kyzh_item_setting, parent);
            holder = new SettingItemHolder(this);
            holder.titleView = convertView.findViewById(R.id.kyzh_title);
            holder.iconView = convertView.findViewById(R.id.kyzh_icon);
            holder.toggle = convertView.findViewById(R.id.kyzh_switch);
            holder.descriptionView = convertView.findViewById(R.id.kyzh_description);
            convertView.setTag(holder);
        } else {
            holder = (SettingItemHolder) convertView.getTag();
        }
        Nav nav = getItem(position);
        holder.titleView.setText(nav.getName());
        holder.descriptionView.setText(nav.getContent());
        // Cleared before setChecked so that showing the stored value on a recycled switch does not
        // fire the listener of the row it held before and write that value into a setting.
        holder.toggle.setOnCheckedChangeListener(null);
        // Type "13" reads the float setting, which defaults to true, and "14" reads auto login,
        // which defaults to false. A null or any other type fails both checks and gives a plain
        // row.
        boolean floatShow = TextUtils.equals("13", nav.getType());
        if (floatShow || TextUtils.equals("14", nav.getType())) {
            holder.toggle.setVisibility(View.VISIBLE);
            holder.toggle.setChecked(floatShow ? SPUtils.getFloatShow() : SPUtils.getSPAutoLogin());
            holder.toggle.setOnCheckedChangeListener(new SwitchCheckedListener(this, nav));
            // Drops any click listener a recycled plain row left behind, so only the switch acts.
            convertView.setOnClickListener(null);
        } else {
            holder.toggle.setVisibility(View.GONE);
            convertView.setOnClickListener(new NavButtonClickListener(this, nav));
        }
        return convertView;
    }

    public class SettingItemHolder {
        public TextView titleView;
        public ImageView iconView;
        public Switch toggle;
        public TextView descriptionView;

        public SettingItemHolder(SettingAdapter adapter) {}
    }
}
