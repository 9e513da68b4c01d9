/*
 * Lists membership products in a three-column grid and pays for the checked one. Loading is
 * asynchronous: getRootVipList asks PayInterface for products, and the list comes back on the main
 * thread through VipBus, which preselects the first item. A successful payment raises a
 * PayEventBus event, whose handler starts getOrderStatus; that method polls the order on a network
 * thread and ends by posting a PayResultEvent. payResultEvent then shows a dialog whose button
 * sets RESULT_OK and finishes. regainVip restores features from an order number and ends in the
 * same PayResultEvent path.
 */
package com.dravetix.compass.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dravetix.compass.R;
import com.dravetix.compass.adapter.ProductAdapter;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityPayBinding;
import com.dravetix.compass.dialog.DialogRegainVip;
import com.dravetix.compass.dialog.DialogVipAgreementConfirm;
import com.dravetix.compass.net.AppExecutors;
import com.dravetix.compass.net.BaseDto;
import com.dravetix.compass.net.CacheUtils;
import com.dravetix.compass.net.DataResponse;
import com.dravetix.compass.net.HttpUtils;
import com.dravetix.compass.net.RetrofitUtils;
import com.dravetix.compass.net.common.CommonApiService;
import com.dravetix.compass.net.common.PayDao;
import com.dravetix.compass.net.common.dto.MergeFeatureFromOrderDto;
import com.dravetix.compass.net.common.dto.OrderStatusDto;
import com.dravetix.compass.net.common.vo.LoginVO;
import com.dravetix.compass.net.common.vo.OrderVO;
import com.dravetix.compass.net.common.vo.ProductVO;
import com.dravetix.compass.net.common.vo.UserFeatureVO;
import com.dravetix.compass.net.constants.PayTypeEnum;
import com.dravetix.compass.net.eventbus.PayEventBus;
import com.dravetix.compass.net.eventbus.PayResultEvent;
import com.dravetix.compass.net.interfaces.PayInterface;
import com.dravetix.compass.net.interfaces.RequestListener;
import com.dravetix.compass.util.NetUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayActivity extends BaseActivity<ActivityPayBinding> {
    private ProductAdapter productAdapter;
    /**
     * Loop flag for the order-status poll in getOrderStatus. It is set true before the worker
     * starts, and only the REFUNDED, CLOSED and PAID cases clear it.
     */
    private AtomicBoolean shouldLoading = new AtomicBoolean(false);

    @Override
    protected int layoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected boolean useEventBus() {
        // Opts into the base class's event bus support; VipBus, payEvent and payResultEvent depend
        // on receiving events.
        return true;
    }

    @Override
    protected void initView() {
        // The adapter must exist before the product list arrives, because VipBus calls
        // productAdapter without a null check.
        initRecyclerView();
        getRootVipList();
        initShowPayButton();
        viewBinding.ivReturn.setOnClickListener(view -> finish());
        viewBinding.btnWxPay.setOnClickListener(view -> payVip(true));
        viewBinding.btnAlipay.setOnClickListener(view -> payVip(false));
        viewBinding.btnRegainVip.setOnClickListener(view -> regainVip());
        viewBinding.tvProtocol.setOnClickListener(view -> {
            Intent intent = new Intent(context, ProtocolActivity.class);
            Bundle args = new Bundle();
            // Type 2 makes ProtocolActivity show the membership service agreement page.
            args.putInt("EXTRA_TYPE", 2);
            intent.putExtras(args);
            context.startActivity(intent);
        });
    }

    private void initShowPayButton() {
        // Both buttons are hidden first and then shown separately, so both can end up hidden. The
        // Ali button shows unless the disableAlipay config flag is true; the Wx button shows only
        // when the wxappId config value is non-empty.
        boolean disableAlipay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        boolean disableWxpay = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        viewBinding.btnAlipay.setVisibility(View.GONE);
        viewBinding.btnWxPay.setVisibility(View.GONE);
        if (!disableAlipay) {
            viewBinding.btnAlipay.setVisibility(View.VISIBLE);
        }
        if (!disableWxpay) {
            viewBinding.btnWxPay.setVisibility(View.VISIBLE);
        }
    }

    private void getRootVipList() {
        showProgress();
        // The result arrives later through VipBus, which also hides the progress shown here.
        PayInterface.getProductList();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void VipBus(List<ProductVO> data) {
        if (data != null && data.size() > 0) {
            productAdapter.setCheckedProduct(data.get(0));//默认选择第一个
            productAdapter.getCheckedProduct().setChecked(true);//默认选中第一个
            setData(data);
        } else {
            showGetDataFail();
        }
        hideProgress();
    }

    private void setData(List<ProductVO> data) {
        if (productAdapter != null) {
            productAdapter.setDatas(data);
        }
    }

    private void showGetDataFail() {
        // Both pay buttons stop taking clicks while no products are loaded.
        viewBinding.btnAlipay.setClickable(false);
        viewBinding.btnWxPay.setClickable(false);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("初始化数据失败，请重试！")
                .setCancelable(true)
                .setPositiveButton("重试", (dialog, which) -> {
                    // Retry repeats the whole load, showing progress again and issuing a new
                    // product request.
                    getRootVipList();
                }).create();
        // The dialog can still be closed with back, because it is cancelable, but not by touching
        // outside it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    private void payVip(boolean isWx) {
        // Checks run in this order: network, agreement checkbox, then checked product. Each failed
        // check returns without paying.
        if (!NetUtil.isNetWorkAvailable(this)) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!viewBinding.checkbox.isChecked()) {
            new DialogVipAgreementConfirm(context)
                    .setOnConfirmClickListener(v -> {
                        viewBinding.checkbox.setChecked(true);
                        payVip(isWx);
                    })
                    .show();
            return;
        }
        PayTypeEnum payTypeEnum = isWx ? PayTypeEnum.WXPAY_APP : PayTypeEnum.ALIPAY_APP;
        if (productAdapter != null && productAdapter.getCheckedProduct() != null) {
            // Passes the checked product's sku and price with the chosen pay type; the last two
            // arguments are empty strings.
            PayInterface.pay(this,
                    productAdapter.getCheckedProduct().getSku(),
                    productAdapter.getCheckedProduct().getPrice(),
                    payTypeEnum, "", "");
        } else {
            Toast.makeText(context, "请选择商品", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Passes null to the PayDao singleton's activity setter so the singleton is not left
        // holding this destroyed activity.
        PayDao.getInstance().setActivity(null);
        super.onDestroy();
    }

    private void showPaySuccessDialog(String title, String msg) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        returnResult();
                    }
                })
                .show();
    }

    private void returnResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void payEvent(PayEventBus payEventBus) {
        // A success starts polling by the event's order number; a failure only shows the event's
        // message as a toast.
        if (payEventBus.isSucceed())
            getOrderStatus(payEventBus.getOrderNo());
        else
            Toast.makeText(context, payEventBus.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void payResultEvent(PayResultEvent payResultEvent) {
        // Hides the progress dialog opened by getOrderStatus. A null event gets a fixed data-sync
        // failure message. Otherwise the dialog shows a fixed success text, or the failure text
        // the worker placed in the event's result.
        hideProgress();
        if (payResultEvent != null) {
            if (payResultEvent.isSuccess()) {
                showPaySuccessDialog("提示", "开通成功");
            } else {
                showPaySuccessDialog("提示", payResultEvent.getResult());
            }
        } else {
            showPaySuccessDialog("提示", "数据同步失败，请重新登录或联系客服");
        }
    }

    private void getOrderStatus(String orderNo) {
        // The progress dialog cannot be cancelled. It stays up until payResultEvent hides it.
        showProgress("温馨提示", "正在同步支付数据,请稍后...", false);
        shouldLoading.set(true);
        // The loop runs on a network thread and makes blocking calls. Results come back only as
        // EventBus posts, which payResultEvent receives on the main thread because of its
        // MainThread mode.
        AppExecutors.runNetworkIO(() -> {
            CommonApiService commonApiService = HttpUtils.getService(CommonApiService.class);
            while (shouldLoading.get()) {
                DataResponse<OrderVO> dataResponse = commonApiService.orderStatus(new OrderStatusDto(orderNo));
                // A response that is not a success skips the switch, and the loop queries again at
                // once without sleeping.
                if (dataResponse.success()) {
                    switch (dataResponse.getData().getPayStatus()) {
                        case PENDING:
                            try {
                                // PENDING waits 3000 ms between queries. Example: if the order
                                // becomes PAID at 7 s, queries run at about 0, 3 and 6 s, and the
                                // one near 9 s sees PAID. An interruption is only logged, and
                                // polling continues.
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            break;
                        case REFUNDED:
                            // Clearing the flag stops the loop after this pass ends.
                            shouldLoading.set(false);
                            EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("已退款"));
                            break;
                        case CLOSED:
                            shouldLoading.set(false);
                            EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("交易已关闭"));
                            break;
                        case PAID:
                            shouldLoading.set(false);
                            // On PAID, the user's features are fetched and written into the cached
                            // login data before success is posted, so the success dialog appears
                            // only after the cache is updated.
                            DataResponse<List<UserFeatureVO>> userFeaturesResult = commonApiService.userFeatures(new BaseDto());
                            if (userFeaturesResult.success()) {
                                // Read-modify-write: the cached login object gets the new feature
                                // list and is stored back.
                                LoginVO loginVO = CacheUtils.getLoginData();
                                loginVO.setUserFeatures(userFeaturesResult.getData());
                                CacheUtils.setLoginData(loginVO);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                            } else {
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("支付成功,获取信息出错,请重启软件"));
                            }
                            break;
                    }
                }
            }
        });
    }

    private void regainVip() {
        DialogRegainVip vip = new DialogRegainVip(context);
        // The dialog hands over an order number and itself. On success the dialog is closed, the
        // cached user features are replaced with the returned list, and a success PayResultEvent
        // is posted, leading to the same dialog and RESULT_OK as a normal payment. Only onSuccess
        // is handled here.
        vip.setListener((orderNo, vipDialog) -> RetrofitUtils.requestData(context, true,
                RetrofitUtils.getRetrofit().mergeFeatureFromOrder(new MergeFeatureFromOrderDto(orderNo)), new RequestListener<DataResponse<List<UserFeatureVO>>>() {
                    @Override
                    public void onSuccess(DataResponse<List<UserFeatureVO>> data) {
                        if (vipDialog != null) {
                            vipDialog.dismiss();
                        }
                        LoginVO loginVO = CacheUtils.getLoginData();
                        loginVO.setUserFeatures(data.getData());
                        CacheUtils.setLoginData(loginVO);
                        EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                    }
                })).show();
    }

    private void initRecyclerView() {
        // Products are laid out three per row.
        viewBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        productAdapter = new ProductAdapter(this);
        viewBinding.mRecyclerView.setAdapter(productAdapter);
    }
}
