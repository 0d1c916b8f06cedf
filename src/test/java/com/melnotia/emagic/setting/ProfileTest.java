/*
 * Exercises four profile edits from my settings against one backend server for the class: the name
 * with its client-side checks, the agency chosen from a list, machine-type tags toggled against a
 * server preset, and the order-taking area picked from an expandable province list. Each test
 * signs in its own phone number, opens the editing screen by clicking its row and building the
 * started activity, saves through the menu, then reads the result straight from the server's
 * settings or accounts store. The name test keeps the settings activity's controller so it can
 * stop and restart it and see the new name.
 */
package com.melnotia.emagic.setting;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.melnotia.emagic.Backend;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.setting.activity.ChangeOrderRangeActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.CompanyActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.ModifyUserInfoActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MyGoodAtMachineActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MySettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;

import server.Accounts;
import server.BackendServer;

import static com.melnotia.emagic.setting.Screens.clickRow;
import static com.melnotia.emagic.setting.Screens.clickUntil;
import static com.melnotia.emagic.setting.Screens.first;
import static com.melnotia.emagic.setting.Screens.next;
import static com.melnotia.emagic.setting.Screens.nextIntent;
import static com.melnotia.emagic.setting.Screens.text;
import static com.melnotia.emagic.setting.Screens.texts;
import static com.melnotia.emagic.setting.Screens.toast;
import static com.melnotia.emagic.setting.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** T6-T9: my name, my agency, the machine types I am good at and where I take orders. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void changeMyName() {
        // Kept as a controller so the lifecycle can be driven: paused and stopped while the editor
        // is open, restarted afterwards.
        ActivityController<MySettingActivity> settings = SettingsTest.mySettings(server, "13710000401");
        Accounts.User user = server.accounts.findByMobile("13710000401");
        settings.get().findViewById(R.id.ti_name).performClick();
        // Settings is paused and stopped before its queued intent is built, as it would be while
        // the editor covers it.
        ModifyUserInfoActivity screen = next(settings.pause().stop().get(), ModifyUserInfoActivity.class);
        // An empty name is refused first.
        shadowOf(screen).clickMenuItem(R.id.action_save);
        toast("请输入姓名");
        // Twenty-one characters, one over the 1-20 limit the toast names; after both refusals the
        // stored name is still empty.
        type(screen, R.id.et_value, "一二三四五六七八九十一二三四五六七八九十一");
        shadowOf(screen).clickMenuItem(R.id.action_save);
        toast("姓名长度为1-20个字");
        assertEquals("", user.name);

        // Surrounding spaces are trimmed, so both the result extra and the stored name hold the
        // bare name.
        type(screen, R.id.et_value, " 陈工 ");
        shadowOf(screen).clickMenuItem(R.id.action_save);
        Backend.await("the saved name", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("陈工", shadowOf(screen).getResultIntent().getStringExtra(ModifyUserInfoActivity.EXTRA_VALUE));
        assertEquals("陈工", user.name);
        // back on my settings, the new name shows
        assertEquals("陈工", text(settings.restart().start().resume().get(), R.id.id_username_setting));
    }

    @Test
    public void chooseMyAgency() {
        MySettingActivity settings = SettingsTest.mySettings(server, "13710000402").get();
        settings.findViewById(R.id.ti_company).performClick();
        CompanyActivity screen = next(settings, CompanyActivity.class);
        RecyclerView list = first(screen.findViewById(R.id.layout_common), RecyclerView.class);
        // clickRow waits for the agency list to load, then taps the row whose texts include that
        // name as a whole entry.
        clickRow(list, "华南维修服务中心");
        Backend.await("the saved agency", screen::isFinishing);
        toast("修改成功");
        // The server stores the agency's code, not its name, under the user id.
        assertEquals("A02", server.settings.agencies.get(server.accounts.findByMobile("13710000402").userId));
    }

    @Test
    public void machineTypesIAmGoodAt() {
        Accounts.User user = server.accounts.addUser("13710000403");
        // Types 2 and 5 are preset on the server before sign-in, so the screen opens with them
        // chosen.
        server.settings.machineTypes.put(user.userId, new HashSet<>(Arrays.asList(2, 5)));
        MySettingActivity settings = SettingsTest.mySettings(server, "13710000403").get();
        settings.findViewById(R.id.ti_good_at_machine).performClick();
        MyGoodAtMachineActivity screen = next(settings, MyGoodAtMachineActivity.class);
        ViewGroup tags = screen.findViewById(R.id.id_hk_tb);
        // Seven tags load; by the expected result, child 0 is type 1 and child 1 is type 2, so the
        // two taps turn 1 on and 2 off, and {2, 5} becomes {1, 5}.
        Backend.await("the machine types", () -> tags.getChildCount() == 7);
        assertEquals("复印机", texts(tags.getChildAt(0)));
        tags.getChildAt(0).performClick();   // 复印机 on
        tags.getChildAt(1).performClick();   // 激光打印机 off
        shadowOf(screen).clickMenuItem(R.id.action_save);
        Backend.await("the saved types", screen::isFinishing);
        assertEquals(new HashSet<>(Arrays.asList(1, 5)), server.settings.machineTypes.get(user.userId));
    }

    @Test
    public void orderTakingArea() {
        Accounts.User user = server.accounts.addUser("13710000404");
        MySettingActivity settings = SettingsTest.mySettings(server, "13710000404").get();
        settings.findViewById(R.id.ti_order_range).performClick();
        ChangeOrderRangeActivity screen = next(settings, ChangeOrderRangeActivity.class);
        ExpandableListView groups = screen.findViewById(R.id.expandableListView);
        // A set adapter and more than one laid-out child mean the province list is shown.
        Backend.await("the provinces", () -> groups.getExpandableListAdapter() != null && groups.getChildCount() > 1);
        // nothing chosen yet: not sent
        shadowOf(screen).clickMenuItem(R.id.action_save);
        toast("请选择接单范围");

        // open 广东省 (the fifth province, after the first one's cities) and take 深圳市 and 北京市
        groups.performItemClick(groups.getChildAt(5), 5, 5);
        Backend.await("广东省's cities", () -> texts(groups).contains("深圳市"));
        // The two cities sit under different provinces, so each city's grid is found by scanning
        // every child of the list and keeping the last RecyclerView whose texts contain that city.
        for (String city : new String[]{"北京市", "深圳市"}) {
            RecyclerView grid = null;
            for (int i = 0; i < groups.getChildCount(); i++) {
                RecyclerView each = first(groups.getChildAt(i), RecyclerView.class);
                if (each != null && texts(each).contains(city)) {
                    grid = each;
                }
            }
            clickRow(grid, city);
        }
        shadowOf(screen).clickMenuItem(R.id.action_save);
        Backend.await("the saved area", screen::isFinishing);
        // Saved as the two city codes, one per chosen city.
        assertEquals(new LinkedHashSet<>(Arrays.asList("110100", "440300")), server.settings.ranges.get(user.userId));

        // shown again as chosen; taking 北京市 away keeps 深圳市
        clickUntil("the area again", settings.findViewById(R.id.ti_order_range), () -> shadowOf(settings).peekNextStartedActivity() != null);
        ChangeOrderRangeActivity again = next(settings, ChangeOrderRangeActivity.class);
        ExpandableListView groups2 = again.findViewById(R.id.expandableListView);
        Backend.await("the provinces", () -> groups2.getExpandableListAdapter() != null && groups2.getChildCount() > 1);
        // The reopened screen shows both cities chosen, so one tap on 北京市 deselects it and only
        // 深圳市's code remains.
        clickRow(first(groups2.getChildAt(1), RecyclerView.class), "北京市");
        shadowOf(again).clickMenuItem(R.id.action_save);
        Backend.await("the saved area", again::isFinishing);
        assertEquals(Collections.singleton("440300"), server.settings.ranges.get(user.userId));
    }
}
