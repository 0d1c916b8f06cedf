/*
 * Tests the receipt addresses reached from the settings screen: adding one through the form and
 * its region picker, changing the default, deleting after confirmation, editing, and picking an
 * address for a purchase. One backend server per class holds the addresses, and the tests check
 * both the screens and the server's records. The helpers from Screens, such as next for the
 * activity just started, type for entering text and toast for checking a message, carry the steps
 * from one screen to the next. Tests change addresses in place and then reload the lists, so
 * several steps wait until a row appears or goes away.
 */
package com.melnotia.emagic.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.setting.activity.AddAddressActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.AddressManagerActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MySettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Accounts;
import server.BackendServer;
import server.Settings;

import static com.melnotia.emagic.setting.Screens.clickUntil;
import static com.melnotia.emagic.setting.Screens.clickRow;
import static com.melnotia.emagic.setting.Screens.next;
import static com.melnotia.emagic.setting.Screens.row;
import static com.melnotia.emagic.setting.Screens.text;
import static com.melnotia.emagic.setting.Screens.toast;
import static com.melnotia.emagic.setting.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** T10 and T11: the receipt addresses. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Builds a full Guangdong, Shenzhen, Nanshan address with its region codes. The default flag
     * is stored as the string 1 or 0.
     */
    static Settings.Address address(String name, String desc, boolean isDefault) {
        Settings.Address address = new Settings.Address();
        address.linkName = name;
        address.linkTel = "13800138000";
        address.addressDesc = desc;
        address.isDefault = isDefault ? "1" : "0";
        address.USER_PRO = "440000";
        address.USER_CITY = "440300";
        address.USER_AREA = "440305";
        address.PRONAME = "广东省";
        address.CITYNAME = "深圳市";
        address.AREANAME = "南山区";
        return address;
    }

    @Test
    public void addAnAddressWithTheRegionPicker() {
        MySettingActivity settings = SettingsTest.mySettings(server, "13710000101").get();
        // The user was made by signing in, so it is looked up by mobile to check the server's list
        // later.
        Accounts.User user = server.accounts.findByMobile("13710000101");
        settings.findViewById(R.id.ti_address).performClick();
        AddressManagerActivity manager = next(settings, AddressManagerActivity.class);
        shadowOf(manager).clickMenuItem(R.id.action_add);
        AddAddressActivity add = next(manager, AddAddressActivity.class);
        type(add, R.id.id_recive_name, "王工");
        type(add, R.id.id_recive_phone, "13710000101");
        type(add, R.id.id_detail_address, "长安街1号");
        // no region yet: not sent
        shadowOf(add).clickMenuItem(R.id.action_save);
        toast("信息填写不完整");

        // The click is repeated until a dialog is showing, since the picker may not open on the
        // first try.
        Backend.await("the region picker", () -> {
            add.findViewById(R.id.id_rela_area).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // Goes down into the picker's content to its button bar; pressing the bar's third child
        // sets the form's area to the picker's current choice.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick();
        assertEquals("北京市 东城区", text(add, R.id.id_recive_area));
        ((CheckBox) add.findViewById(R.id.id_address_default)).setChecked(true);
        shadowOf(add).clickMenuItem(R.id.action_save);
        Backend.await("the saved address", add::isFinishing);
        List<Settings.Address> list = server.settings.addressesOf(user);
        assertEquals(1, list.size());
        // The server stores three parts, with 北京市 as both province and city, while the form showed
        // two.
        assertEquals("北京市 北京市 东城区", list.get(0).PRONAME + " " + list.get(0).CITYNAME + " " + list.get(0).AREANAME);
        assertEquals("1", list.get(0).isDefault);
        // the list reloads on its own
        RecyclerView rows = manager.findViewById(R.id.id_address_recylist);
        Backend.await("the new row", () -> row(rows, "长安街1号") != null);
    }

    @Test
    public void defaultDeleteEditAndPick() {
        Accounts.User user = server.accounts.addUser("13710000102");
        // Two addresses for one user, the first as the default.
        Settings.Address home = server.settings.addAddress(user, address("周工", "科技园1栋", true));
        Settings.Address shop = server.settings.addAddress(user, address("周工", "深南大道2号", false));
        MySettingActivity settings = SettingsTest.mySettings(server, "13710000102").get();
        settings.findViewById(R.id.ti_address).performClick();
        AddressManagerActivity manager = next(settings, AddressManagerActivity.class);
        RecyclerView rows = manager.findViewById(R.id.id_address_recylist);
        Backend.await("the rows", () -> row(rows, "深南大道2号") != null);
        assertTrue(((CheckBox) row(rows, "科技园1栋").findViewById(R.id.id_select_address)).isChecked());

        // the other one becomes the default
        row(rows, "深南大道2号").findViewById(R.id.id_select_address).performClick();
        toast("设置成功");
        assertEquals("1", shop.isDefault);
        assertEquals("0", home.isDefault);
        Backend.await("the new default shown", () ->
                ((CheckBox) row(rows, "深南大道2号").findViewById(R.id.id_select_address)).isChecked());

        // deleted only once confirmed
        row(rows, "科技园1栋").findViewById(R.id.id_delete_address).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Nothing is deleted until the dialog's positive action is pressed.
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        toast("删除成功");
        assertEquals(1, server.settings.addressesOf(user).size());
        Backend.await("the row gone", () -> row(rows, "科技园1栋") == null);

        // edited in the form, which shows what it had
        row(rows, "深南大道2号").findViewById(R.id.id_edit_address).performClick();
        AddAddressActivity edit = next(manager, AddAddressActivity.class);
        assertEquals("广东省 深圳市 南山区", text(edit, R.id.id_recive_area));
        type(edit, R.id.id_detail_address, "深南大道8号");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        Backend.await("the saved edit", edit::isFinishing);
        assertEquals("深南大道8号", shop.addressDesc);
        // The edit changes only the detail line; the region and the default flag stay as they
        // were.
        assertEquals("南山区", shop.AREANAME);
        assertEquals("1", shop.isDefault);

        // picked for a purchase: handed back to the buying screen
        settings.getNavigator().openAddressManagerForResult(settings, true, 3);
        AddressManagerActivity pick = next(settings, AddressManagerActivity.class);
        clickRow(pick.findViewById(R.id.id_address_recylist), "深南大道8号");
        // In this mode a row tap finishes the screen with RESULT_OK and hands back the address id
        // and phone as extras.
        assertTrue(pick.isFinishing());
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals(String.valueOf(shop.addressId), result.getStringExtra("addressId"));
        assertEquals("13800138000", result.getStringExtra("phone"));

        // the last one deleted: its row goes too
        clickUntil("the list again", settings.findViewById(R.id.ti_address), () -> shadowOf(settings).peekNextStartedActivity() != null);
        RecyclerView last = next(settings, AddressManagerActivity.class).findViewById(R.id.id_address_recylist);
        Backend.await("the row", () -> row(last, "深南大道8号") != null);
        // The remaining address is deleted the same way, and its row must leave the list.
        row(last, "深南大道8号").findViewById(R.id.id_delete_address).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        toast("删除成功");
        Backend.await("the last row gone", () -> row(last, "深南大道8号") == null);
    }
}
