/*
 * Routes the app from one screen to another: each method asks the target activity's static intent
 * factory for an Intent built from its arguments, then starts it from the given Context. The
 * ForResult variants start it from an Activity instead, so the result reaches that Activity's
 * onActivityResult under the caller's requestCode. The class has no fields, so one injected
 * instance serves all callers. Every method first checks its Context or Activity for null and does
 * nothing in that case. Only two kinds of method touch flags: openLoginWithFlags replaces the
 * factory's flags, and the three openMain variants add back-stack flags to them.
 */
package com.melnotia.emagic.yxbang.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melnotia.emagic.common.ui.activity.BarcodeScannerActivity;
import com.melnotia.emagic.common.ui.activity.PhotoViewPagerActivity;
import com.melnotia.emagic.common.ui.activity.WebActivity;
import com.melnotia.emagic.yxbang.config.AppConstants;
import com.melnotia.emagic.yxbang.data.entities.response.MyReceiptAddressResp;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleDetailActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.CirclePartActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleTalkActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.PostNoteActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.RewardActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.RegisterCountActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.RetrievePwdActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.SmsValidatorActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.ConfirmBuyActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketDetailActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketTalkActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.PaySuccessActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.ReleaseGoodsActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.SelectMyGoodsActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MyCollectorActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MyOrderActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MySaleOrderActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MySendActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.OrderDetailActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.PointFlowActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.PutForwardActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.RefuseActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.SalaryFlowActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.AboutActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.AddAddressActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.AddressManagerActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.BankActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.BankListActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.ChangeOrderRangeActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.CompanyActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.ModifyPasswordActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.ModifyUserInfoActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MyDetailInfoActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MyGoodAtMachineActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MySettingActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.SettingsActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.UploadIDCardActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.CustomerLocationActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkActionDetailActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkApplyAccActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkCompleteActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkDetailActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkFaultCheckActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkFeedbackActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkPunchClockActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSendBackActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSignatureActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSupportActivity;
import com.melnotia.emagic.yxbang.modules.worklist.activity.WorkSupportListActivity;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton in the injection graph; since the class holds no fields, sharing one
 * instance across screens carries no state from one call to the next.
 */
@Singleton
public class ActivityNavigator {

    /**
     * Empty injectable constructor; it lets the injection framework build the navigator without a
     * provider method, and it is what the companion factory calls.
     */
    @Inject
    public ActivityNavigator() {
    }

    /**
     * phone goes to LoginActivity.createIntent as given; any handling of a null or empty phone is
     * up to that factory.
     */
    public void openLogin(Context context, String phone) {
        if (context != null) {
            context.startActivity(LoginActivity.createIntent(context, phone));
        }
    }

    public void openLoginWithFlags(Context context, String phone, int flags) {
        if (context != null) {
            Intent intent = LoginActivity.createIntent(context, phone);
            // Intent.setFlags replaces the whole flag set rather than adding to it, so any flags
            // LoginActivity.createIntent put on the intent are dropped and only the caller's
            // remain; passing FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK leaves exactly
            // those two.
            intent.setFlags(flags);
            context.startActivity(intent);
        }
    }

    /**
     * registerSuccess is forwarded unchanged to UploadIDCardActivity.getStartIntent; nothing in
     * this method varies with its value.
     */
    public void openUploadIdCard(Context context, boolean registerSuccess) {
        if (context != null) {
            context.startActivity(UploadIDCardActivity.getStartIntent(context, registerSuccess));
        }
    }

    /**
     * Registration and password recovery (next method) open the same SmsValidatorActivity; the
     * AuthAction constant is the only thing telling that screen which flow it is in.
     */
    public void openRegister(Context context) {
        if (context != null) {
            context.startActivity(SmsValidatorActivity.createIntent(context, AppConstants.AuthAction.register));
        }
    }

    public void openPasswordRecovery(Context context) {
        if (context != null) {
            context.startActivity(SmsValidatorActivity.createIntent(context, AppConstants.AuthAction.retrievePwd));
        }
    }

    /**
     * Argument-free entry; the four-argument overload below opens the same screen through
     * createWechatIntent instead of createIntent.
     */
    public void openRegisterCount(Context context) {
        if (context != null) {
            context.startActivity(RegisterCountActivity.createIntent(context));
        }
    }

    public void openRegisterCount(Context context, String nickname, String headImgUrl, String openId) {
        if (context != null) {
            // Argument order differs from this method's own parameters: createWechatIntent
            // receives openId first, then nickname and headImgUrl, so reordering either signature
            // must keep this mapping; all three are Strings, so a swap would still compile.
            context.startActivity(RegisterCountActivity.createWechatIntent(context, openId, nickname, headImgUrl));
        }
    }

    /**
     * phone and smsCode are handed to RetrievePwdActivity unchanged; neither value is validated
     * here.
     */
    public void openRetrievePwd(Context context, String phone, String smsCode) {
        if (context != null) {
            context.startActivity(RetrievePwdActivity.createIntent(context, phone, smsCode));
        }
    }

    public void openModifyPassword(Context context) {
        if (context != null) {
            context.startActivity(ModifyPasswordActivity.createIntent(context));
        }
    }

    public void openSettings(Context context) {
        if (context != null) {
            context.startActivity(SettingsActivity.newIntent(context));
        }
    }

    /**
     * @param type {@link ModifyUserInfoActivity.ModifyType}
     * @param requestCode will be passed to startActivityForResult
     */
    public void openModifyUserInfoForResult(Activity host, ModifyUserInfoActivity.ModifyType type, int requestCode) {
        // The host both builds the intent and receives the result, so requestCode arrives in
        // host.onActivityResult; with a null host nothing starts and no result will ever arrive.
        if (host != null) {
            host.startActivityForResult(ModifyUserInfoActivity.createIntent(host, type), requestCode);
        }
    }

    public void openMain(Context context) {
        if (context != null) {
            // Passes false for the jumpLogin value that the two-argument overload exposes;
            // otherwise the two methods are identical.
            Intent intent = MainActivity.newIntent(context, false);
            // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_CLEAR_TASK are OR-ed onto whatever flags
            // MainActivity.newIntent already set, unlike openLoginWithFlags, which replaces them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Same flags as the one-argument overload, with jumpLogin forwarded to MainActivity.newIntent;
     * openMain(context) behaves exactly like openMain(context, false).
     */
    public void openMain(Context context, boolean jumpLogin) {
        if (context != null) {
            Intent intent = MainActivity.newIntent(context, jumpLogin);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    public void openMainSingleTop(Context context) {
        if (context != null) {
            Intent intent = MainActivity.newIntent(context, false);
            // Only FLAG_ACTIVITY_CLEAR_TOP is added, without CLEAR_TASK: if MainActivity is
            // already in the current task, the activities above it are finished, but the task as a
            // whole is not cleared as it is in openMain.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    public void openMarketDetail(Context context, String id) {
        if (context != null) {
            context.startActivity(MarketDetailActivity.newIntent(context, id));
        }
    }

    /**
     * marketId then commentId are forwarded in that order; openCircleTalk below follows the same
     * pair pattern with circleId.
     */
    public void openMarketTalk(Context context, String marketId, String commentId) {
        if (context != null) {
            context.startActivity(MarketTalkActivity.newIntent(context, marketId, commentId));
        }
    }

    public void openSelectMyGoods(Context context) {
        if (context != null) {
            context.startActivity(SelectMyGoodsActivity.newIntent(context));
        }
    }

    public void openReleaseGoods(Context context) {
        if (context != null) {
            context.startActivity(ReleaseGoodsActivity.newIntent(context));
        }
    }

    /**
     * stock, price and buyNum go through as given. No currency conversion or range check happens
     * here; price is a double while stock and buyNum are ints.
     */
    public void openConfirmBuy(Context context, String marketId, String icon, String goodsName, int stock, double price, int buyNum) {
        if (context != null) {
            context.startActivity(ConfirmBuyActivity.newIntent(context, marketId, icon, goodsName, stock, price, buyNum));
        }
    }

    /**
     * workId, relationId and status go through in that order; openWorkSupport takes the same
     * workId and relationId pair, also with workId first.
     */
    public void openWorkDetail(Context context, String workId, String relationId, String status) {
        if (context != null) {
            context.startActivity(WorkDetailActivity.createIntent(context, workId, relationId, status));
        }
    }

    /**
     * Coordinates pass as doubles with no range check here, so latitude outside -90..90 or
     * longitude outside -180..180 reaches CustomerLocationActivity unchanged.
     */
    public void openCustomerLocation(Context context, double latitude, double longitude) {
        if (context != null) {
            context.startActivity(CustomerLocationActivity.createIntent(context, latitude, longitude));
        }
    }

    /**
     * Parameter order is actionType, relationId, workId, actionId, which differs from
     * openWorkDetail, where workId precedes relationId; every argument is a String, so a swapped
     * call compiles silently.
     */
    public void openWorkActionDetail(Context context, String actionType, String relationId, String workId, String actionId) {
        if (context != null) {
            context.startActivity(WorkActionDetailActivity.createIntent(context, actionType, relationId, workId, actionId));
        }
    }

    public void openWorkSupport(Context context, String workId, String relationId) {
        if (context != null) {
            context.startActivity(WorkSupportActivity.createIntent(context, workId, relationId));
        }
    }

    public void openWorkSupportList(Context context) {
        if (context != null) {
            context.startActivity(WorkSupportListActivity.createIntent(context));
        }
    }

    public void openWorkFeedback(Context context, String workTaskId) {
        if (context != null) {
            context.startActivity(WorkFeedbackActivity.createIntent(context, workTaskId));
        }
    }

    /**
     * The five methods from openWorkApplyAcc to openWorkSendBack each take one String param and
     * forward it unchanged; this class neither builds nor parses it.
     */
    public void openWorkApplyAcc(Context context, String param) {
        if (context != null) {
            context.startActivity(WorkApplyAccActivity.createIntent(context, param));
        }
    }

    public void openWorkFaultCheck(Context context, String param) {
        if (context != null) {
            context.startActivity(WorkFaultCheckActivity.createIntent(context, param));
        }
    }

    public void openWorkPunchClock(Context context, String param) {
        if (context != null) {
            context.startActivity(WorkPunchClockActivity.createIntent(context, param));
        }
    }

    public void openWorkComplete(Context context, String param) {
        if (context != null) {
            context.startActivity(WorkCompleteActivity.createIntent(context, param));
        }
    }

    public void openWorkSendBack(Context context, String param) {
        if (context != null) {
            context.startActivity(WorkSendBackActivity.createIntent(context, param));
        }
    }

    public void openWorkSignatureForResult(Activity activity, int requestCode) {
        if (activity != null) {
            // No work id is passed; the signature screen is started with only the Activity, and
            // its result returns to activity.onActivityResult under requestCode.
            activity.startActivityForResult(WorkSignatureActivity.createIntent(activity), requestCode);
        }
    }

    public void openReward(Context context, String circleId, String userId, String auditingId) {
        if (context != null) {
            context.startActivity(RewardActivity.newIntent(context, circleId, userId, auditingId));
        }
    }

    /**
     * result is forwarded as a raw String; nothing here inspects its content.
     */
    public void openPaySuccess(Context context, String result) {
        if (context != null) {
            context.startActivity(PaySuccessActivity.newIntent(context, result));
        }
    }

    /**
     * circleId then commentId, mirroring openMarketTalk's marketId then commentId.
     */
    public void openCircleTalk(Context context, String circleId, String commentId) {
        if (context != null) {
            context.startActivity(CircleTalkActivity.newIntent(context, circleId, commentId));
        }
    }

    public void openCircleDetail(Context context, String circleId) {
        if (context != null) {
            context.startActivity(CircleDetailActivity.newIntent(context, circleId));
        }
    }

    public void openPostNote(Context context, String tagId) {
        if (context != null) {
            context.startActivity(PostNoteActivity.newIntent(context, tagId));
        }
    }

    /**
     * isInteraction is a String rather than a boolean and is forwarded as given, so the caller
     * must supply whatever text CirclePartActivity expects.
     */
    public void openCirclePart(Context context, String tagId, String tagName, String isInteraction) {
        if (context != null) {
            context.startActivity(CirclePartActivity.newIntent(context, tagId, tagName, isInteraction));
        }
    }

    /**
     * The argument-free methods from here to openMyOrder differ only in their target screen; each
     * factory builds its intent from the Context alone.
     */
    public void openMySetting(Context context) {
        if (context != null) {
            context.startActivity(MySettingActivity.newIntent(context));
        }
    }

    public void openMyDetailInfo(Context context) {
        if (context != null) {
            context.startActivity(MyDetailInfoActivity.createIntent(context));
        }
    }

    public void openPutForward(Context context) {
        if (context != null) {
            context.startActivity(PutForwardActivity.createIntent(context));
        }
    }

    public void openSalaryFlow(Context context) {
        if (context != null) {
            context.startActivity(SalaryFlowActivity.createIntent(context));
        }
    }

    public void openPointFlow(Context context) {
        if (context != null) {
            context.startActivity(PointFlowActivity.createIntent(context));
        }
    }

    public void openMySend(Context context) {
        if (context != null) {
            context.startActivity(MySendActivity.createIntent(context));
        }
    }

    public void openMyCollector(Context context) {
        if (context != null) {
            context.startActivity(MyCollectorActivity.createIntent(context));
        }
    }

    public void openMyOrder(Context context) {
        if (context != null) {
            context.startActivity(MyOrderActivity.createIntent(context));
        }
    }

    /**
     * orderId alone identifies the order to RefuseActivity; openOrderDetail below also needs
     * orderType.
     */
    public void openRefuse(Context context, String orderId) {
        if (context != null) {
            context.startActivity(RefuseActivity.createIntent(context, orderId));
        }
    }

    public void openMySaleOrder(Context context) {
        if (context != null) {
            context.startActivity(MySaleOrderActivity.createIntent(context));
        }
    }

    public void openOrderDetail(Context context, String orderId, String orderType) {
        if (context != null) {
            context.startActivity(OrderDetailActivity.createIntent(context, orderId, orderType));
        }
    }

    public void openChangeOrderRange(Context context) {
        if (context != null) {
            context.startActivity(ChangeOrderRangeActivity.newIntent(context));
        }
    }

    public void openAddressManager(Context context, boolean select) {
        if (context != null) {
            // Starts the same AddressManagerActivity intent as openAddressManagerForResult, but
            // through startActivity, so no result comes back to the caller.
            context.startActivity(AddressManagerActivity.newIntent(context, select));
        }
    }

    public void openAddressManagerForResult(Activity host, boolean select, int requestCode) {
        if (host != null) {
            host.startActivityForResult(AddressManagerActivity.newIntent(host, select), requestCode);
        }
    }

    public void openAddAddress(Context context) {
        if (context != null) {
            context.startActivity(AddAddressActivity.createIntent(context));
        }
    }

    public void openAddAddress(Context context, MyReceiptAddressResp.ListBean address) {
        if (context != null) {
            // Passing an existing address switches to AddAddressActivity.createEditIntent; the
            // Context-only overload above uses createIntent for the same screen.
            context.startActivity(AddAddressActivity.createEditIntent(context, address));
        }
    }

    public void openMyGoodAtMachine(Context context) {
        if (context != null) {
            context.startActivity(MyGoodAtMachineActivity.newIntent(context));
        }
    }

    public void openBankList(Context context) {
        if (context != null) {
            context.startActivity(BankListActivity.newIntent(context));
        }
    }

    public void openBank(Context context) {
        if (context != null) {
            // Uses the same factory as the card-detail overload below, with all four card fields
            // set to empty strings rather than null.
            context.startActivity(BankActivity.newIntent(context, "", "", "", ""));
        }
    }

    public void openBank(Context context, String cardName, String cardNo, String cardBankName, String cardBankNo) {
        if (context != null) {
            context.startActivity(BankActivity.newIntent(context, cardName, cardNo, cardBankName, cardBankNo));
        }
    }

    public void openCompany(Context context) {
        if (context != null) {
            context.startActivity(CompanyActivity.createIntent(context));
        }
    }

    public void openWeb(Context context, String url, String title) {
        if (context != null) {
            // url and title are forwarded unchanged to the shared WebActivity; no URL check or
            // encoding happens here.
            context.startActivity(WebActivity.createIntent(context, url, title));
        }
    }

    public void openPhotoViewPager(Context context, ArrayList<String> picUrls, int currentIndex) {
        if (context != null) {
            // currentIndex is not compared with picUrls.size(), so keeping it within 0..size-1 is
            // up to the caller.
            context.startActivity(PhotoViewPagerActivity.newIntent(context, picUrls, currentIndex));
        }
    }

    public void openAbout(Context context) {
        if (context != null) {
            context.startActivity(AboutActivity.createIntent(context));
        }
    }

    /**
     * @param context must be an Activity, its startActivityForResult is used
     * @param requestCode will be passed to startActivityForResult
     */
    public void openBarcodeScannerForResult(Context context, int requestCode) {
        if (context != null) {
            // Unlike the other ForResult methods, this takes a Context; the cast on the next line
            // means a non-null Context that is not an Activity throws ClassCastException after the
            // intent is built, so only an Activity may be passed.
            Intent intent = BarcodeScannerActivity.createIntent(context);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

}
