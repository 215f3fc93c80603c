/*
 * Stores saved accounts as a single JSON list under the accounts key in SPUtils' preferences. Each
 * save rereads, edits and rewrites the whole list.
 */
package com.tellerel.sdk2.utils.account;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellerel.sdk2.beans.MemberUserBean;
import com.tellerel.sdk2.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountUtils {
    public static final String accountsKey = "accounts";

    // One entry a name; the account logged in with goes first
    public static void save(String name, String password, boolean login) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        List<MemberUserBean> accounts = getSave();
        int index = accounts.size();
        for (int i = 0; i < accounts.size(); i++) {
            if (name.equals(accounts.get(i).getName())) {
                accounts.remove(i);
                index = i;
                break;
            }
        }
        // Starting from [alice, bob], a login save of bob removes it and inserts it at 0, giving
        // [bob, alice]. A plain save of carol appends at index 2. A plain save of alice keeps
        // index 0 and takes the new password.
        accounts.add(login ? 0 : index, new MemberUserBean(name, password));
        SPUtils.putString(accountsKey, new Gson().toJson(accounts));
    }

    public static List<MemberUserBean> getSave() {
        String json = SPUtils.getString(accountsKey);
        // Empty storage gives a new list. Editing a returned list changes nothing stored until the
        // list is saved again.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<MemberUserBean>>() {}.getType());
    }
}
