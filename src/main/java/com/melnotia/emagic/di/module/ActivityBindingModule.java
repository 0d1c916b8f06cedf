/*
 * Registers each listed activity and fragment with Dagger's Android injection. Through
 * @ContributesAndroidInjector, every abstract method makes Dagger generate, at compile time, a
 * subcomponent for its return type plus that subcomponent's builder. Dagger then binds the builder
 * into a class-keyed map of injector factories. At runtime a dispatching injector looks up the
 * object's class in that map, builds a fresh subcomponent from the builder and fills the object's
 * @Inject members. Every entry carries @ApplicationScope and lists no modules, so each injected
 * class draws its dependencies from the component that includes this module.
 */
package com.melnotia.emagic.di.module;

import com.melnotia.emagic.common.ui.activity.BarcodeScannerActivity;
import com.melnotia.emagic.common.ui.activity.ClipImageActivity;
import com.melnotia.emagic.common.ui.activity.PhotoViewPagerActivity;
import com.melnotia.emagic.common.ui.activity.WebActivity;
import com.melnotia.emagic.common.ui.widgets.laevatein.internal.ui.ImagePreviewActivity;
import com.melnotia.emagic.common.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleDetailActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.CirclePartActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.CircleTalkActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.PostNoteActivity;
import com.melnotia.emagic.yxbang.modules.forum.activity.RewardActivity;
import com.melnotia.emagic.yxbang.modules.forum.fragment.CircleDetailFragment;
import com.melnotia.emagic.yxbang.modules.forum.fragment.CircleListFragment;
import com.melnotia.emagic.yxbang.modules.home.activity.MessageDetailListActivity;
import com.melnotia.emagic.yxbang.modules.home.activity.MessageTypeActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.LoginActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.RegisterActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.RegisterCountActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.RetrievePwdActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.SmsValidatorActivity;
import com.melnotia.emagic.yxbang.modules.login.activity.SplashActivity;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.main.fragment.CircleFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.HomeFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.MarketFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.MineFragment;
import com.melnotia.emagic.yxbang.modules.main.fragment.WorkListFragment;
import com.melnotia.emagic.yxbang.modules.market.activity.ConfirmBuyActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketDetailActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.MarketTalkActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.PaySuccessActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.ReleaseGoodsActivity;
import com.melnotia.emagic.yxbang.modules.market.activity.SelectMyGoodsActivity;
import com.melnotia.emagic.yxbang.modules.market.fragment.MarketDetailFragment;
import com.melnotia.emagic.yxbang.modules.market.fragment.MarketListFragment;
import com.melnotia.emagic.yxbang.modules.market.fragment.SelectMyGoodsFragment;
import com.melnotia.emagic.yxbang.modules.mine.activity.MyCollectorActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MyOrderActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MySaleOrderActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.MySendActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.OrderDetailActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.PointFlowActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.PutForwardActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.RefuseActivity;
import com.melnotia.emagic.yxbang.modules.mine.activity.SalaryFlowActivity;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyAccountFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyInfoFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyOrderFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyProfileFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MySettingFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyTradeFragment;
import com.melnotia.emagic.yxbang.modules.mine.fragment.MyWalletFragment;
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
import com.melnotia.emagic.yxbang.modules.setting.activity.TakeIdCardPhotoActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.UploadIDCardActivity;
import com.melnotia.emagic.yxbang.modules.setting.fragment.BankCardListFragment;
import com.melnotia.emagic.yxbang.modules.setting.fragment.CompanyListFragment;
import com.melnotia.emagic.yxbang.modules.setting.fragment.SmsCodeValidateFragment;
import com.melnotia.emagic.yxbang.modules.setting.fragment.UploadIDCardFragment;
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
import com.melnotia.emagic.yxbang.modules.worklist.fragment.AccApplyFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.AccessoryBackFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.FinishListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.ReceiptListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.WaitListFragment;
import com.melnotia.emagic.yxbang.modules.worklist.fragment.WorkSupportListFragment;
import com.melnotia.library.inject.ApplicationScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and made only of abstract methods, so Dagger never creates an instance and only reads
 * the declarations at compile time. Method order and the section comments mean nothing to Dagger;
 * they only group entries for readers.
 */
@Module
public abstract class ActivityBindingModule {
    /*------ Market ------*/
    @ApplicationScope
    @ContributesAndroidInjector
    abstract ConfirmBuyActivity contributeConfirmBuyActivity();
    /**
     * The map key is the return type, not the method name. The name only shapes the names of the
     * generated module and subcomponent, so renaming is harmless, while changing the return type
     * changes which class can be injected.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract MarketTalkActivity contributeMarketTalkActivity();
    /**
     * Removing an entry does not break compilation of the class itself. Its injection request then
     * fails at runtime, because the dispatching injector finds no factory bound for that class.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract SelectMyGoodsActivity contributeSelectMyGoodsActivity();
    /**
     * Keyed as SelectMyGoodsFragment whatever the method is called, since only the return type
     * decides the key.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract SelectMyGoodsFragment contributeMarketPageFragment();
    @ApplicationScope
    @ContributesAndroidInjector
    abstract MarketDetailActivity contributeMarketDetailActivity();
    /**
     * A fragment entry is a sibling of the activity entries, not a child of them. The fragment
     * therefore sees only the parent component's bindings, not anything bound for the activity
     * that hosts it.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract MarketDetailFragment contributeMarketDetailFragment();
    /**
     * The builder's seed instance is bound inside the generated subcomponent, so within it the
     * injected object itself is available as its concrete type.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract PaySuccessActivity contributePaySuccessActivity();
    @ApplicationScope
    @ContributesAndroidInjector
    abstract ReleaseGoodsActivity contributeReleaseGoodsActivity();
    /*------ Worklist ------*/
    @ApplicationScope
    @ContributesAndroidInjector
    abstract ReceiptListFragment contributeWorkOrderListFragment();

    /**
     * An entry only takes effect when the class itself requests injection. That request must come
     * before any injected field is read, or those fields are still null.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract WaitListFragment contributeWorkItemFragment();

    /**
     * The return type must be a concrete activity or fragment class; Dagger picks which factory
     * map (activities or fragments) receives the entry from that class's supertype.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract FinishListFragment contributeWorkHistoryFragment();

    /**
     * Each entry keys one exact class: a subclass of WorkFeedbackActivity is not matched by this
     * entry and would need its own.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkFeedbackActivity contributeWorkFeedbackActivity();

    /**
     * Each class key may appear only once in a component's map. A second factory for the same
     * class reaching that map makes Dagger reject the graph as a duplicate map key.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkApplyAccActivity contributeWorkApplyAccActivity();

    /**
     * For this entry Dagger emits a generated module with its own subcomponent and builder, so
     * every entry here adds generated classes to the build.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkCompleteActivity contributeWorkCompleteActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkFaultCheckActivity contributeWorkFaultCheckActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkPunchClockActivity contributeWorkPunchClockActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkSendBackActivity contributeWorkSendBackActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkDetailActivity contributeWorkDetailActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract CustomerLocationActivity contributeCustomerLocationActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkSupportActivity contributeWorkSupportActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkSupportListActivity contributeWorkSupportListActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkSupportListFragment contributeWorkSupportFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkActionDetailActivity contributeWorkActionDetailActivity();

    /**
     * Scoping applies to the generated subcomponent, not to the fragment object. The fragment
     * instance is still created by the platform or by the code that adds it, never by Dagger;
     * Dagger only fills its members.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract AccessoryBackFragment contributeWorkActionFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract AccApplyFragment contributeWorkRecordFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkSignatureActivity contributeWorkSignatureActivity();

    /**
     * Listed among the worklist entries although the class comes from the common package; position
     * in this class has no effect on injection.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract WebActivity contributeWebActivity();

    /*------ Mine ------*/


    @ApplicationScope
    @ContributesAndroidInjector
    abstract MyInfoFragment contributeMyInfoFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MyTradeFragment contributeMyTradeFragment();

    /**
     * Entries are checked at compile time, so if the imported class is moved or renamed, this file
     * stops compiling until the import and the return type follow it.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract PointFlowActivity contributePointFlowActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MyWalletFragment contributeMyWalletFragment();

    /**
     * An entry only prepares injection; it neither declares nor starts the activity, which the
     * platform still needs registered in the manifest.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract TakeIdCardPhotoActivity contributeTakeIdCardPhotoActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract UploadIDCardActivity contributeUploadIDCardActivity();

    /**
     * An activity and the fragment it hosts each need their own entry, as UploadIDCardActivity
     * above and this fragment show; injecting one does not inject the other.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract UploadIDCardFragment contributeUploadIDCardFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MyOrderFragment contributeMyOrderFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MyProfileFragment contributeMyProfileFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MyAccountFragment contributeMyAccountFragment();


    @ApplicationScope
    @ContributesAndroidInjector
    abstract MySettingFragment contributeMySettingFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract CirclePartActivity contributeCirclePartActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract CircleTalkActivity contributeCircleTalkActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract CircleDetailActivity contributeCircleDetailActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract CircleDetailFragment contributeCircleDetailFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract PostNoteActivity contributePostNoteActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract RewardActivity contributeRewardActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract AddAddressActivity contributeAddAddressActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract AddressManagerActivity contributeAddressManagerActivity();


    @ApplicationScope
    @ContributesAndroidInjector
    abstract BankActivity contributeBankActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract BankListActivity contributeBankListActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract BankCardListFragment contributeAccountSettingFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract ChangeOrderRangeActivity contributeChangeOrderRangeActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract CompanyActivity contributeCompanyActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract CompanyListFragment contributeProfileSettingFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract ModifyUserInfoActivity contributeModifyUserInfoActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MySendActivity contributeMySendActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MyCollectorActivity contributeMyCollectorActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MyDetailInfoActivity contributeMyDetailInfoActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MyGoodAtMachineActivity contributeMyGoodAtMachineActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MyOrderActivity contributeMyOrderActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MySaleOrderActivity contributeMySaleOrderActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract OrderDetailActivity contributeOrderDetailActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MySettingActivity contributeMySettingActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract PutForwardActivity contributePutForwardActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract RefuseActivity contributeRefuseActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract SalaryFlowActivity contributeSalaryFlowActivity();

    /*-------------------- Common ------------------------*/
    @ApplicationScope
    @ContributesAndroidInjector
    abstract BarcodeScannerActivity contributeBarcodeScannerActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract PhotoSelectionActivity contributePhotoSelectionActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract PhotoViewPagerActivity contributePhotoViewPagerActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract ClipImageActivity contributeClipImageActivity();

    /**
     * Generated code lives in this module's package and names the class directly, so
     * ImagePreviewActivity, imported from an internal subpackage, must stay public for the entry
     * to compile.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract ImagePreviewActivity contributeImagePreviewActivity();

    /*------ Login ------*/
    @ApplicationScope
    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract SettingsActivity contributeSettingsActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract ModifyPasswordActivity contributeModifyPasswordActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract AboutActivity contributeAboutActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract SmsCodeValidateFragment contributeSmsCodeValidateFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract LoginActivity contributeLoginActivity();

    /**
     * Because the subcomponent sits under the component that includes this module, the activity
     * can receive any binding that component or its ancestors expose, at whatever scope it holds
     * there.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract SmsValidatorActivity contributeSmsValidatorActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract RegisterActivity contributeRegisterActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract RetrievePwdActivity contributeRetrievePwdActivity();

    /**
     * Adding a screen takes one more method of this shape plus its import; no other registration
     * in this file is needed.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract RegisterCountActivity contributeRegisterCountActivity();

    /*------ Main ------*/
    @ApplicationScope
    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();

    /**
     * Fragments are keyed in their own map, apart from activities, so each fragment shown inside
     * MainActivity needs its own entry like this one.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MarketFragment contributeMarketFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract WorkListFragment contributeWorkListFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract CircleFragment contributeCircleFragment();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MineFragment contributeMineFragment();

    /*------ Home ------*/
    @ApplicationScope
    @ContributesAndroidInjector
    abstract MessageTypeActivity contributeMessageTypeActivity();

    @ApplicationScope
    @ContributesAndroidInjector
    abstract MessageDetailListActivity contributeMessageDetailListActivity();

    /**
     * Keyed under CircleListFragment; the entry's position beneath the Home heading plays no role.
     */
    @ApplicationScope
    @ContributesAndroidInjector
    abstract CircleListFragment contributeCircleCommentFragment();

    /*------ Market ------*/
    @ApplicationScope
    @ContributesAndroidInjector
    abstract MarketListFragment contributeMarketListFragment();
}
