/*
 * Builds the account page and keeps it filled from three separate POST requests: member profile,
 * wallet and order counts. init registers for bus events, hands every tappable view to setCL and
 * starts the first load with the spinner showing. Pull-to-refresh and any UpdateMinePageEvent run
 * the same three requests again. Each response fills its own views, and the profile and wallet
 * beans are cached in fields. Later clicks use those fields to pass values on, or refuse while
 * they are still null. The bus registration made in init is released in onDestroy.
 */
package com.ixnevex.zmowner.module.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chathandler.ChatHelper;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.FragmentMineBinding;
import com.ixnevex.zmowner.entity.MemberInfoBean;
import com.ixnevex.zmowner.entity.WalletInfoBean;
import com.ixnevex.zmowner.event.JumpOrderPageEvent;
import com.ixnevex.zmowner.event.UpdateMinePageEvent;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.module.order.AllOrderActivity;
import com.ixnevex.zmowner.update.UpdateHelper;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.base.BaseFragment;
import com.obleza.comm.helper.User.UserHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> {
    /**
     * Last parsed profile. It stays null until a profile response parses, and the user-info click
     * checks for that before opening the detail page.
     */
    private MemberInfoBean memberInfoBean;

    @Override
    protected void init() {
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // the destroyed fragment and go on delivering events to it.
        EventBus.getDefault().register(this);
        setCL(bdi.userInfoLlt,bdi.inTransitRlt,bdi.unAcceptanceRlt,bdi.unAppraiseRlt,bdi.myOrderRlt,
                bdi.withdrawalsBtn,bdi.rechargeBtn,
                bdi.etcTv,bdi.activityTv,bdi.locationTv,bdi.invoiceTv,
                bdi.insuranceTv,bdi.staticsTv,bdi.financeTv,bdi.shareTv,bdi.helpTv,
                bdi.updateTv,bdi.serviceTv);
        initView();
        // The spinner is shown before the first load; the profile and wallet callbacks both clear
        // it, so it stops at whichever of those two responses arrives first, while the order-count
        // request never touches it.
        bdi.swipeRefresh.setRefreshing(true);
        loadUserInfo();
        bdi.versionTv.setText("1.0.1");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //监听EventBus，刷新用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateMinePageEvent event) {
        loadUserInfo();
    }

    private void initView(){
        bdi.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUserInfo();
            }
        });
    }

    /**
     * Three requests are fired back to back without waiting on each other: the profile request
     * here, then wallet and order counts at the end, so their responses can arrive in any order.
     */
    private void loadUserInfo(){
        post("api/member/get_member_info",new HashMap<>(),new OnRequestCallBack(){
            @Override
            public void onOk(int code, String msg, String data) {
                bdi.swipeRefresh.setRefreshing(false);
                // A null parse result still replaces the previous bean, so the views keep their
                // old values but a later tap on the user-info row shows the retry toast.
                memberInfoBean = GsonUtils.jsonToBean(data,MemberInfoBean.class);
                if (memberInfoBean!=null){
                    // The avatar and name go to the shared user helper and chat helper as well as
                    // this page, so other screens pick up the refreshed values.
                    UserHelper.updateAvatar(memberInfoBean.getMember_avatar());
                    UserHelper.updateNickName(memberInfoBean.getMember_name());
                    ChatHelper.getInstance().setNickName(memberInfoBean.getMember_name());
                    ChatHelper.getInstance().setAvatar(memberInfoBean.getMember_avatar());
                    bdi.avatarIv.loadImage(memberInfoBean.getMember_avatar(),4);
                    // String concatenation turns a null name into the text "null" instead of
                    // passing null to setText.
                    bdi.nickNameTv.setText(""+memberInfoBean.getMember_name());
                    // Only numbers of at least 11 characters are masked; the regex keeps the first
                    // three and last four of an 11-digit run, e.g. 12345678901 becomes
                    // 123****8901. Null or shorter numbers leave the previous text untouched.
                    if (memberInfoBean.getMember_mobile()!=null&&memberInfoBean.getMember_mobile().length()>=11){
                        String mobile = memberInfoBean.getMember_mobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                        bdi.mobileTv.setText(mobile);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                bdi.swipeRefresh.setRefreshing(false);
            }
        });
        loadWalletInfo();
        loadOrderCount();
    }

    /**
     * Fills the three order-status badges; errors are ignored, so the badges keep whatever they
     * showed before.
     */
    private void loadOrderCount(){
        post("api/cargo.shipments/orders_type_num",new HashMap<>(),new OnRequestCallBack(){
            @Override
            public void onOk(int code, String msg, String data) {
                int carry = GsonUtils.getIntFromJSON(data,"carry");
                int carryComplete = GsonUtils.getIntFromJSON(data,"carry_complete");
                int evaluation = GsonUtils.getIntFromJSON(data,"evaluation");
                bdi.sendingCountTv.setText(""+carry);
                // A badge is shown only when its count is positive, e.g. carry=3 shows "3" and
                // carry=0 hides it; the other two badges follow the same rule.
                bdi.sendingCountTv.setVisibility(carry>0?View.VISIBLE:View.GONE);
                bdi.unAcceptanceCountTv.setText(""+carryComplete);
                bdi.unAcceptanceCountTv.setVisibility(carryComplete>0?View.VISIBLE:View.GONE);
                bdi.unAppraiseCountTv.setText(""+evaluation);
                bdi.unAppraiseCountTv.setVisibility(evaluation>0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {

            }
        });
    }

    /**
     * Cached wallet data read by the withdraw click, which reloads it when this is still null.
     */
    private WalletInfoBean walletInfoBean;
    private void loadWalletInfo(){
        post("api/member/wallet_info",new HashMap<>(),new OnRequestCallBack(){
            @Override
            public void onOk(int code, String msg, String data) {
                bdi.swipeRefresh.setRefreshing(false);
                walletInfoBean = GsonUtils.jsonToBean(data,WalletInfoBean.class);
                if (walletInfoBean!=null){
                    bdi.balanceTv.setText(walletInfoBean.getAvailable()+"");
                    bdi.normalBalanceTv.setText(""+walletInfoBean.getAvailable_predeposit());
                    bdi.freezeBalanceTv.setText(""+walletInfoBean.getFreeze_predeposit());
                    bdi.returnedBalanceTv.setText(""+walletInfoBean.getFreeze_predeposit_mat());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                bdi.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void viewClick(View v) {
        // Some entries only show a hint dialog, some open another screen, and the order-status
        // rows switch tabs inside the host activity.
        switch (v.getId()){
            case R.id.activityTv:
                showHintDialog("功能开发中");
                break;
            case R.id.etcTv:
                showHintDialog("功能开发中");
                break;
            case R.id.invoiceTv:
                startActivity(CanInvoiceOrderActivity.class);
                break;
            case R.id.shareTv:
                startActivity(ShareActivity.class);
                break;
            case R.id.financeTv:
                showHintDialog("功能开发中");
                break;
            case R.id.helpTv:
                startActivity(HelperActivity.class);
                break;
            case R.id.insuranceTv:
                showHintDialog("功能开发中");
                break;
            case R.id.locationTv:
                showHintDialog("功能开发中");
                break;
            case R.id.myOrderRlt:
                startActivity(AllOrderActivity.class);
                break;
            case R.id.serviceTv:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:10000000000"));
                startActivity(intent);
                break;
            case R.id.staticsTv:
                startActivity(StatisticsActivity.class);
                break;
            // The three status rows all switch the host to tab index 1 and then post
            // JumpOrderPageEvent with 1, 2 or 3 to pick the matching sub-page; the cast requires
            // this fragment to live in MainActivity.
            case R.id.inTransitRlt:
                ((MainActivity)getActivity()).jumpTab(1);
                EventBus.getDefault().post(new JumpOrderPageEvent(1));
                break;
            case R.id.unAcceptanceRlt:
                ((MainActivity)getActivity()).jumpTab(1);
                EventBus.getDefault().post(new JumpOrderPageEvent(2));
                break;
            case R.id.unAppraiseRlt:
                ((MainActivity)getActivity()).jumpTab(1);
                EventBus.getDefault().post(new JumpOrderPageEvent(3));
                break;
            case R.id.userInfoLlt:
                // The profile is not loaded yet, or the last parse failed, so a toast asks the
                // user to retry instead of opening the page with empty extras.
                if (memberInfoBean==null){
                    showToast("用户信息不存在，请重试！");
                    return;
                }
                // Avatar, name and the two approval data strings are passed as string extras built
                // with Bu.
                startActivity(UserInfoActivity.class, Bu.create().putString("avatar", memberInfoBean.getMember_avatar())
                        .putString("member_name", memberInfoBean.getMember_name())
                        .putString("approve_data", memberInfoBean.getApprove_data())
                        .putString("approve_company_data", memberInfoBean.getApprove_company_data())
                        .get());
                break;
            case R.id.rechargeBtn:
                startActivity(RechargeActivity.class);
                break;
            case R.id.withdrawalsBtn:
                // With no wallet data it shows a toast and starts a fresh wallet request, so a
                // later tap can go on once that response arrives.
                if (walletInfoBean==null){
                    showToast("钱包数据不可用，请重试！");
                    loadWalletInfo();
                    return;
                }
                // available is a numeric string parsed with Double.valueOf, e.g. "0.00" gives 0.0
                // and stops here, while "12.5" opens the withdrawal page with the same string
                // passed on unchanged.
                if (Double.valueOf(walletInfoBean.getAvailable())<=0){
                    showToast("当前无可提现余额");
                    return;
                }
                startActivity(WithdrawalActivity.class, Bu.create().putString("available", walletInfoBean.getAvailable()).get());
                break;
            case R.id.updateTv:
                // The update check takes a BaseActivity, so the host activity is cast to one.
                UpdateHelper.getInstance().checkUpdate((BaseActivity<?>) getActivity());
                break;
        }
    }
}
