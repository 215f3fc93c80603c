/*
 * Checks account picking through AccountAdapter rows. A string records each result callback in
 * order, and a data set observer records whether the adapter announced a change.
 */
package com.tellerel.sdk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.DataSetObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellerel.sdk2.beans.MemberUserBean;
import com.tellerel.sdk2.listener.ResultListener;
import com.tellerel.sdk2.utils.account.AccountUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountAdapterTest {

    @Test
    public void pickedAccountGoesFirstAndAnEmptyOneFails() {
        Activity game = Robolectric.setupActivity(Activity.class);
        StringBuilder results = new StringBuilder();
        AccountAdapter adapter = new AccountAdapter(game, new ResultListener() {
            @Override
            public void success() {
                results.append("success ");
            }

            @Override
            public void error(String msg) {
                results.append("error ");
            }
        });
        boolean[] changed = {false};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });

        // A bean with an empty name, clicked with a null view, only reports an error.
        new AccountSelectListener(adapter, new MemberUserBean("", "")).onClick(null);
        assertEquals("error ", results.toString());

        AccountUtils.save("alice", "a1", true);
        AccountUtils.save("bob", "b2", false);
        FrameLayout parent = new FrameLayout(game);
        // Alice was saved at the front and bob appended after her, so row 1 is bob. Picking it
        // reports success, notifies observers and moves bob to row 0.
        adapter.getView(1, null, parent).performClick();
        assertEquals("error success ", results.toString());
        assertTrue(changed[0]);
        assertEquals("bob", ((TextView) adapter.getView(0, null, parent).findViewById(R.id.kyzh_title)).getText());

        // A plain save of a name already saved keeps its slot, so bob stays first and alice only
        // gets the new password.
        AccountUtils.save("alice", "a3", false);
        List<MemberUserBean> saved = AccountUtils.getSave();
        assertEquals(2, saved.size());
        assertEquals("bob", saved.get(0).getName());
        assertEquals("a3", saved.get(1).getPassword());
    }
}
