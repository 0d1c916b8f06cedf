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
 * Stateless navigator shared as one instance. Every method returns silently on a null context or
 * host, so a caller cannot tell that nothing was launched.
 */
@Singleton
public class ActivityNavigator {

    @Inject
    public ActivityNavigator() {
    }

    public void openLogin(Context context, String jumpClassName) {
        if (context != null) {
            context.startActivity(LoginActivity.getCallingIntent(context, jumpClassName));
        }
    }

    /**
     * setFlags replaces every flag the login intent already carries. The other methods use
     * addFlags, which keeps them.
     */
    public void openLoginWithFlags(Context context, String jumpClassName, int flags) {
        if (context != null) {
            Intent intent = LoginActivity.getCallingIntent(context, jumpClassName);
            intent.setFlags(flags);
            context.startActivity(intent);
        }
    }

    public void openUploadIdCard(Context context, boolean registerSuccess) {
        if (context != null) {
            context.startActivity(UploadIDCardActivity.getCallingIntent(context, registerSuccess));
        }
    }

    public void openRegister(Context context) {
        if (context != null) {
            // Registration and password recovery both open the SMS validator. They differ only in
            // the AppConstants.AuthAction value passed.
            context.startActivity(SmsValidatorActivity.getCallingIntent(context, AppConstants.AuthAction.register));
        }
    }

    public void openPasswordRecovery(Context context) {
        if (context != null) {
            context.startActivity(SmsValidatorActivity.getCallingIntent(context, AppConstants.AuthAction.retrievePwd));
        }
    }

    public void openRegisterCount(Context context) {
        if (context != null) {
            context.startActivity(RegisterCountActivity.getCallingIntent(context));
        }
    }

    /**
     * The three values go through unchanged; nothing here checks them for null or empty.
     */
    public void openRegisterCount(Context context, String nickname, String headImgUrl, String openId) {
        if (context != null) {
            context.startActivity(RegisterCountActivity.getCallingIntent(context, nickname, headImgUrl, openId));
        }
    }

    public void openRetrievePwd(Context context, String phone, String smsCode) {
        if (context != null) {
            context.startActivity(RetrievePwdActivity.getCallingIntent(context, phone, smsCode));
        }
    }

    public void openModifyPassword(Context context) {
        if (context != null) {
            context.startActivity(ModifyPasswordActivity.getCallingIntent(context));
        }
    }

    public void openSettings(Context context) {
        if (context != null) {
            context.startActivity(SettingsActivity.getCallingIntent(context));
        }
    }

    /**
     * @param type {@link ModifyUserInfoActivity.ModifyType}
     * @param requestCode will be passed to startActivityForResult
     */
    public void openModifyUserInfoForResult(Activity host, ModifyUserInfoActivity.ModifyType type, int requestCode) {
        // Activity.startActivityForResult treats a negative requestCode like startActivity, so no
        // result comes back to the host.
        if (host != null) {
            host.startActivityForResult(ModifyUserInfoActivity.getCallingIntent(host, type), requestCode);
        }
    }

    /**
     * Opens MainActivity with jumpLogin false, as openMain(context, false) does.
     */
    public void openMain(Context context) {
        if (context != null) {
            Intent intent = MainActivity.getCallingIntent(context, false);
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TASK takes effect only when FLAG_ACTIVITY_NEW_TASK is also set on the intent.
            // With it, the whole task is emptied before MainActivity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    public void openMain(Context context, boolean jumpLogin) {
        if (context != null) {
            Intent intent = MainActivity.getCallingIntent(context, jumpLogin);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Adds only CLEAR_TOP, not CLEAR_TASK, so activities below an existing MainActivity stay in
     * the back stack.
     */
    public void openMainSingleTop(Context context) {
        if (context != null) {
            Intent intent = MainActivity.getCallingIntent(context, false);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    public void openMarketDetail(Context context, String id) {
        if (context != null) {
            context.startActivity(MarketDetailActivity.getCallingIntent(context, id));
        }
    }

    public void openMarketTalk(Context context, String marketId, String talkId) {
        if (context != null) {
            context.startActivity(MarketTalkActivity.getCallingIntent(context, marketId, talkId));
        }
    }

    public void openSelectMyGoods(Context context) {
        if (context != null) {
            context.startActivity(SelectMyGoodsActivity.getCallingIntent(context));
        }
    }

    public void openReleaseGoods(Context context) {
        if (context != null) {
            context.startActivity(ReleaseGoodsActivity.getCallingIntent(context));
        }
    }

    /**
     * count, balance and price go through as given. No currency conversion or range check happens
     * here; balance is a double while price is an int.
     */
    public void openConfirmBuy(Context context, String spuId, String title, String picUrl, int count, double balance, int price) {
        if (context != null) {
            context.startActivity(ConfirmBuyActivity.getCallingIntent(context, spuId, title, picUrl, count, balance, price));
        }
    }

    public void openWorkDetail(Context context, String orderType, String marketOrderId, String workId) {
        if (context != null) {
            context.startActivity(WorkDetailActivity.getCallingIntent(context, orderType, marketOrderId, workId));
        }
    }

    /**
     * Latitude and longitude are not range-checked here.
     */
    public void openCustomerLocation(Context context, double latitude, double longitude) {
        if (context != null) {
            context.startActivity(CustomerLocationActivity.getCallingIntent(context, latitude, longitude));
        }
    }

    public void openWorkActionDetail(Context context, String orderType, String marketOrderId, String workId, String actionId) {
        if (context != null) {
            context.startActivity(WorkActionDetailActivity.getCallingIntent(context, orderType, marketOrderId, workId, actionId));
        }
    }

    public void openWorkSupport(Context context, String orderType, String workId) {
        if (context != null) {
            context.startActivity(WorkSupportActivity.getCallingIntent(context,  orderType, workId));
        }
    }

    public void openWorkSupportList(Context context) {
        if (context != null) {
            context.startActivity(WorkSupportListActivity.getCallingIntent(context));
        }
    }

    public void openWorkFeedback(Context context, String workTaskId) {
        if (context != null) {
            context.startActivity(WorkFeedbackActivity.getCallingIntent(context, workTaskId));
        }
    }

    public void openWorkApplyAcc(Context context, String param) {
        if (context != null) {
            context.startActivity(WorkApplyAccActivity.getCallingIntent(context, param));
        }
    }

    public void openWorkFaultCheck(Context context, String param) {
        if (context != null) {
            context.startActivity(WorkFaultCheckActivity.getCallingIntent(context, param));
        }
    }

    public void openWorkPunchClock(Context context, String param) {
        if (context != null) {
            context.startActivity(WorkPunchClockActivity.getCallingIntent(context, param));
        }
    }

    public void openWorkComplete(Context context, String param) {
        if (context != null) {
            context.startActivity(WorkCompleteActivity.getCallingIntent(context, param));
        }
    }

    public void openWorkSendBack(Context context, String param) {
        if (context != null) {
            context.startActivity(WorkSendBackActivity.getCallingIntent(context, param));
        }
    }

    /**
     * The signature screen is always opened for a result. A negative requestCode means no result
     * is delivered back.
     */
    public void openWorkSignatureForResult(Activity activity, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(WorkSignatureActivity.getCallingIntent(activity), requestCode);
        }
    }

    public void openReward(Context context, String accept, String amount, String workId) {
        if (context != null) {
            context.startActivity(RewardActivity.getCallingIntent(context, accept, amount, workId));
        }
    }

    public void openPaySuccess(Context context, String orderNo) {
        if (context != null) {
            context.startActivity(PaySuccessActivity.getCallingIntent(context, orderNo));
        }
    }

    public void openCircleTalk(Context context, String circleBarId, String circleTalkId) {
        if (context != null) {
            context.startActivity(CircleTalkActivity.getCallingIntent(context, circleBarId, circleTalkId));
        }
    }

    public void openCircleDetail(Context context, String circleId) {
        if (context != null) {
            context.startActivity(CircleDetailActivity.getCallingIntent(context, circleId));
        }
    }

    public void openPostNote(Context context, String circleBarId) {
        if (context != null) {
            context.startActivity(PostNoteActivity.getCallingIntent(context, circleBarId));
        }
    }

    public void openCirclePart(Context context, String circleBarId, String oldCircleId, String circlePartId) {
        if (context != null) {
            context.startActivity(CirclePartActivity.getCallingIntent(context, circleBarId, oldCircleId, circlePartId));
        }
    }

    public void openMySetting(Context context) {
        if (context != null) {
            context.startActivity(MySettingActivity.getCallingIntent(context));
        }
    }

    public void openMyDetailInfo(Context context) {
        if (context != null) {
            context.startActivity(MyDetailInfoActivity.getCallingIntent(context));
        }
    }

    public void openPutForward(Context context) {
        if (context != null) {
            context.startActivity(PutForwardActivity.getCallingIntent(context));
        }
    }

    public void openSalaryFlow(Context context) {
        if (context != null) {
            context.startActivity(SalaryFlowActivity.getCallingIntent(context));
        }
    }

    public void openPointFlow(Context context) {
        if (context != null) {
            context.startActivity(PointFlowActivity.getCallingIntent(context));
        }
    }

    public void openMySend(Context context) {
        if (context != null) {
            context.startActivity(MySendActivity.getCallingIntent(context));
        }
    }

    public void openMyCollector(Context context) {
        if (context != null) {
            context.startActivity(MyCollectorActivity.getCallingIntent(context));
        }
    }

    public void openMyOrder(Context context) {
        if (context != null) {
            context.startActivity(MyOrderActivity.getCallingIntent(context));
        }
    }

    public void openRefuse(Context context, String orderId) {
        if (context != null) {
            context.startActivity(RefuseActivity.getCallingIntent(context, orderId));
        }
    }

    public void openMySaleOrder(Context context) {
        if (context != null) {
            context.startActivity(MySaleOrderActivity.getCallingIntent(context));
        }
    }

    public void openOrderDetail(Context context, String orderType, String orderId) {
        if (context != null) {
            context.startActivity(OrderDetailActivity.getCallingIntent(context, orderType, orderId));
        }
    }

    public void openChangeOrderRange(Context context) {
        if (context != null) {
            context.startActivity(ChangeOrderRangeActivity.getCallingIntent(context));
        }
    }

    /**
     * select goes through to the address manager. Use the ForResult variant when the chosen
     * address must come back to the caller.
     */
    public void openAddressManager(Context context, boolean select) {
        if (context != null) {
            context.startActivity(AddressManagerActivity.getCallingIntent(context, select));
        }
    }

    /**
     * Same intent as openAddressManager, but started for a result from the host activity.
     */
    public void openAddressManagerForResult(Activity host, boolean select, int requestCode) {
        if (host != null) {
            host.startActivityForResult(AddressManagerActivity.getCallingIntent(host, select), requestCode);
        }
    }

    public void openAddAddress(Context context) {
        if (context != null) {
            context.startActivity(AddAddressActivity.getCallingIntent(context));
        }
    }

    /**
     * Passing an existing address opens the editor on it; the no-argument overload above opens it
     * without one.
     */
    public void openAddAddress(Context context, MyReceiptAddressResp.ListBean address) {
        if (context != null) {
            context.startActivity(AddAddressActivity.getCallingIntent(context, address));
        }
    }

    public void openMyGoodAtMachine(Context context) {
        if (context != null) {
            context.startActivity(MyGoodAtMachineActivity.getCallingIntent(context));
        }
    }

    public void openBankList(Context context) {
        if (context != null) {
            context.startActivity(BankListActivity.getCallingIntent(context));
        }
    }

    public void openBank(Context context) {
        if (context != null) {
            // Same factory as the five-argument overload below, with every field an empty string
            // instead of null.
            context.startActivity(BankActivity.getCallingIntent(context, "", "", "", ""));
        }
    }

    public void openBank(Context context, String bankId, String name, String accountNo, String bankName) {
        if (context != null) {
            context.startActivity(BankActivity.getCallingIntent(context, bankId, name, accountNo, bankName));
        }
    }

    public void openCompany(Context context) {
        if (context != null) {
            context.startActivity(CompanyActivity.getCallingIntent(context));
        }
    }

    public void openWeb(Context context, String url, String title) {
        if (context != null) {
            context.startActivity(WebActivity.getCallingIntent(context, url, title));
        }
    }

    /**
     * currentIndex is not checked against picUrls.size() here. A null or empty list is passed on
     * as is.
     */
    public void openPhotoViewPager(Context context, ArrayList<String> picUrls, int currentIndex) {
        if (context != null) {
            context.startActivity(PhotoViewPagerActivity.getCallingIntent(context, picUrls, currentIndex));
        }
    }

    public void openAbout(Context context) {
        if (context != null) {
            context.startActivity(AboutActivity.getCallingIntent(context));
        }
    }

    /**
     * @param context must be an Activity, its startActivityForResult is used
     * @param requestCode will be passed to startActivityForResult
     */
    public void openBarcodeScannerForResult(Context context, int requestCode) {
        if (context != null) {
            // A non-null context that is not an Activity throws ClassCastException at the cast.
            // Only null is skipped.
            Intent intent = BarcodeScannerActivity.getCallingIntent(context);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

}
