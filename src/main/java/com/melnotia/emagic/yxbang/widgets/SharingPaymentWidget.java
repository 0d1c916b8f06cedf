/*
 * A payment method picker whose layout is inflated into itself. Two rows are bound with
 * ButterKnife. A throttled tap on a row checks that row's box, unchecks the other box and posts a
 * PaymentTypeEvent naming the method on the app's RxBus. The checkboxes are the only place the
 * selection is held.
 */
package com.melnotia.emagic.yxbang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

public class SharingPaymentWidget extends LinearLayout {

    @BindView(R.id.alipay_view) LinearLayout alipayView;
    @BindView(R.id.wechat_pay_view) LinearLayout wechatPayView;
    @BindView(R.id.wechat) CheckBox wechat;
    @BindView(R.id.ali) CheckBox ali;

    /**
     * These strings are the values carried by PaymentTypeEvent, and listeners on the bus compare
     * against them.
     */
    public static final String TYPE_WECHAT_PAY = "wechatpay";
    public static final String TYPE_ALIPAY = "alipay";

    public SharingPaymentWidget(Context context) {
        this(context, null);
    }

    public SharingPaymentWidget(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }
    public SharingPaymentWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this widget as the parent attaches the layout directly, and the returned
        // view is this widget itself.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_sharing_payment, this);
        // Binding must come before initClickListeners, because the listeners use the bound row and
        // checkbox fields.
        ButterKnife.bind(this, view);
        initClickListeners();
    }

    private void initClickListeners() {
        // The 1000L argument is handed to ViewClicks as the throttle setting for this row.
        // Repeated quick taps therefore do not post a stream of events.
        ViewClicks.clicksThrottled(alipayView,1000L,(v)->{
            wechat.setChecked(false);
            ali.setChecked(true);
            RxBus.getInstance().post(new PaymentTypeEvent(TYPE_ALIPAY));
        });
        ViewClicks.clicksThrottled(wechatPayView,1000L,(v)->{
            wechat.setChecked(true);
            ali.setChecked(false);
            RxBus.getInstance().post(new PaymentTypeEvent(TYPE_WECHAT_PAY));
        });
    }

    /**
     * As a non-static inner class, each event needs an enclosing widget instance to be created.
     * Subscribers receive it through RxBus and read the chosen method with getType.
     */
    public class PaymentTypeEvent{

        private String type;

        public PaymentTypeEvent(String type) {
            this.type = type;
        }

        public String getType(){
            return type;
        }
    }

}
