/*
 * Applies a settings toggle. Type 13 stores whether the floating ball shows and, when switched
 * off, shows a one-button notice. Type 14 stores the auto-login choice. Other types are ignored.
 */
package com.tellerel.sdk2;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.utils.SPUtils;
import com.tellerel.sdk2.utils.dialog.QuickDialog;

public class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingAdapter adapter;
    public final Nav nav;

    public SwitchCheckedListener(SettingAdapter adapter, Nav nav) {
        this.adapter = adapter;
        this.nav = nav;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (TextUtils.equals("13", nav.getType())) {
            // The new value is saved before the dialog appears, so it holds even if the dialog is
            // never answered.
            SPUtils.setFloatShow(isChecked);
            // The dialog appears only when switching off; its left text is empty and its confirm
            // button only dismisses it.
            if (!isChecked) {
                (new QuickDialog.Builder()).setContent("摇一摇即可打开悬浮球").setRightText("确定").setLeftText("").setSureListener(new QuickDialog.buttonClick() {
                    @Override
                    public void click(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                }).build(adapter.context).show();
            }
        } else if (TextUtils.equals("14", nav.getType())) {
            SPUtils.setSPAutoLogin(isChecked);
        }

    }
}
