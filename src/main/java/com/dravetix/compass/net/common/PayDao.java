package com.dravetix.compass.net.common;

import android.app.Activity;

import com.dravetix.compass.net.common.vo.ConfirmOrderVO;
import com.dravetix.compass.net.eventbus.PayEventBus;
import com.dravetix.paystub.PaymentApp;

import de.greenrobot.event.EventBus;

/**
 * Holds the activity that is paying, hands confirmed orders to the payment app and posts the
 * app's answer as a PayEventBus.
 */
public class PayDao {

    private static final PayDao instance = new PayDao();

    /**
     * The paying screen sets this; while it is null, pay does nothing.
     */
    private Activity activity;

    public static PayDao getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing once the paying screen has gone.
     */
    public void pay(ConfirmOrderVO order) {
        if (activity == null) {
            return;
        }
        // The result is posted, not returned. Subscribers tell orders apart by order number.
        PaymentApp.pay(activity, order.getPayInfo(),
                (paid, message) -> EventBus.getDefault().post(new PayEventBus(paid, order.getOrderNo(), message)));
    }
}
