package com.tellerel.sdk2;

import android.view.View;
import android.widget.BaseAdapter;

import com.tellerel.sdk2.beans.MemberUserBean;
import com.tellerel.sdk2.utils.account.AccountUtils;

public class AccountSelectListener implements View.OnClickListener {
    public final AccountAdapter config;
    public final MemberUserBean bean;

    public AccountSelectListener(AccountAdapter config, MemberUserBean bean) {
        this.config = config;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        AccountUtils.save(bean.getName(), bean.getPassword(), true);
        if (AccountUtils.getSave() == null || AccountUtils.getSave().size() == 0) {
            AccountAdapter.getResultListener(config).error("");
        } else {
            AccountAdapter.getResultListener(config).success();
        }
        ((BaseAdapter) (Object) config).notifyDataSetChanged();
    }
}
