/*
 * Lists the accounts AccountUtils has saved, one row per account showing its name, and gives each
 * row an AccountSelectListener built from this adapter and that row's bean. The count and the
 * items are read from the store on every call, never from a held copy. The result listener from
 * the constructor is kept as given and exposed through a static getter.
 */
package com.tellerel.sdk2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellerel.sdk2.beans.MemberUserBean;
import com.tellerel.sdk2.listener.ResultListener;
import com.tellerel.sdk2.utils.SPUtils;
import com.tellerel.sdk2.utils.account.AccountUtils;

// The saved accounts, read afresh for each row so that a new order shows
public class AccountAdapter extends BaseAdapter {
    public Context context;
    public final ResultListener resultListener;

    public AccountAdapter(Context context, ResultListener resultListener) {
        this.context = context;
        this.resultListener = resultListener;
        // getCount goes through SPUtils' static preferences, which stay null until init runs, so
        // this has to happen before the first draw.
        SPUtils.init(context);
    }

    public static ResultListener getResultListener(AccountAdapter adapter) {
        return adapter.resultListener;
    }

    @Override
    public int getCount() {
        return AccountUtils.getSave().size();
    }

    @Override
    public MemberUserBean getItem(int position) {
        return AccountUtils.getSave().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so when the saved order changes it follows the row, not the
        // account.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AccountItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.kyzh_item_icon_title, parent, false);
            holder = new AccountItemHolder();
            holder.titleView = convertView.findViewById(R.id.kyzh_title);
            holder.iconView = convertView.findViewById(R.id.kyzh_icon);
            convertView.setTag(holder);
        } else {
            holder = (AccountItemHolder) convertView.getTag();
        }
        MemberUserBean bean = getItem(position);
        holder.titleView.setText(bean.getName());
        // Set on every call because a recycled row still carries the listener for the account it
        // last showed.
        convertView.setOnClickListener(new AccountSelectListener(this, bean));
        return convertView;
    }

    public class AccountItemHolder {
        public TextView titleView;
        public ImageView iconView;
    }
}
