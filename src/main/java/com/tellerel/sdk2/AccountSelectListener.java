/*
 * Handles a tap on an account row. It saves that row's name and password as the current login,
 * then reports success through the adapter's result listener, or an empty error if the saved list
 * is null or empty, and finally redraws the list.
 */
package com.tellerel.sdk2;

import android.view.View;

import com.tellerel.sdk2.beans.MemberUserBean;
import com.tellerel.sdk2.utils.account.AccountUtils;

public class AccountSelectListener implements View.OnClickListener {
    public final AccountAdapter adapter;
    public final MemberUserBean bean;

    public AccountSelectListener(AccountAdapter adapter, MemberUserBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        AccountUtils.save(bean.getName(), bean.getPassword(), true);
        if (AccountUtils.getSave() == null || AccountUtils.getSave().size() == 0) {
            AccountAdapter.getResultListener(adapter).error("");
        } else {
            AccountAdapter.getResultListener(adapter).success();
        }
        adapter.notifyDataSetChanged();
    }
}
