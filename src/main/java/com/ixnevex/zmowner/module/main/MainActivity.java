/*
 * Hosts four pages in a ViewPager2 with swiping turned off, driven by a TabLayout whose custom
 * tabs pair an icon and a title for each position. The icons, titles and fragments lists are all
 * indexed by position, so their order must match. The activity also keeps the unread badge on the
 * third tab, checks the login state on every resume, and answers a LoginStateEvent by logging out
 * and rerunning that check. A second back press within 1000 ms closes the activity, and showToast
 * replaces any toast still showing with a centred custom one.
 */
package com.ixnevex.zmowner.module.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hyphenate.chathandler.ChatHelper;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.base.MainApplication;
import com.ixnevex.zmowner.databinding.ActivityMainBinding;
import com.ixnevex.zmowner.module.login.LoginActivity;
import com.ixnevex.zmowner.module.message.ConversationListFragment;
import com.ixnevex.zmowner.module.mine.MineFragment;
import com.ixnevex.zmowner.update.UpdateHelper;
import com.ixnevex.zmowner.utils.DialogUtils;
import com.ixnevex.zmowner.utils.StateDrawableUtil;
import com.melrenia.base.basic.ActivityUtil;
import com.melrenia.base.databinding.BaseToastLayoutBinding;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.event.LoginStateEvent;
import com.obleza.comm.helper.User.UserHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private List<Drawable> icons = new ArrayList<>();
    /**
     * Indexed by tab position, in the same order as the fragments added in initTab.
     */
    private String[] titles={"发货","运单","消息","我的"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created once and kept, so later resumes while logged out do not stack more dialogs.
     */
    private Dialog dialog;
    private Toast toast;
    /**
     * Set by getTabView for position 2 only, and written by showUnReadMessageCount.
     */
    private TextView unReadCountTv;

    @Override
    protected void init() {
        initTab();
        EventBus.getDefault().register(this);
        // Passes the stored user's name and avatar to ChatHelper when the activity starts.
        ChatHelper.getInstance().setNickName(UserHelper.getUser().getMember_name());
        ChatHelper.getInstance().setAvatar(UserHelper.getUser().getMember_avatar());
        UpdateHelper.getInstance().checkUpdate(this,1);
    }

    private void initTab() {
        icons.add(StateDrawableUtil.getStateListDrawable(mContext, R.mipmap.ic_tab1, R.mipmap.ic_tab1_sel));
        icons.add(StateDrawableUtil.getStateListDrawable(mContext, R.mipmap.ic_tab2, R.mipmap.ic_tab2_sel));
        icons.add(StateDrawableUtil.getStateListDrawable(mContext, R.mipmap.ic_tab3, R.mipmap.ic_tab3_sel));
        icons.add(StateDrawableUtil.getStateListDrawable(mContext, R.mipmap.ic_tab4, R.mipmap.ic_tab4_sel));

        fragments.add(new HomeFragment());
        fragments.add(new OrderFragment());
        fragments.add(new ConversationListFragment());
        fragments.add(new MineFragment());
        bdi.viewPager.setUserInputEnabled(false);
        // With four fragments the limit is 3, which keeps every page created alongside the current
        // one.
        bdi.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        bdi.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instances, so the cast in onResume reaches the same object
                // the pager shows.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // The two false arguments turn off auto refresh and smooth scrolling, so picking a tab
        // jumps straight to its page.
        new TabLayoutMediator(bdi.tabLayout, bdi.viewPager, false, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(getTabView(position));
            }
        }).attach();

    }

    public void showUnReadMessageCount(int count) {
        // Posted to the tab layout so the update runs on the main thread after pending layout. A
        // count of 0 or less hides the badge; a count of 3 shows "3".
        bdi.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                unReadCountTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                unReadCountTv.setText(count + "");
            }
        });
    }

    public void jumpTab(int position) {
        // Selecting the tab also moves the pager, through the mediator attached in initTab.
        bdi.tabLayout.getTabAt(position).select();
    }

    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.tablayout_home, null);
        ImageView iv = tabView.findViewById(R.id.iv_tab);
        TextView titleTv = tabView.findViewById(R.id.titleTv);
        if (position == 2) {
            unReadCountTv = tabView.findViewById(R.id.unReadCountTv);
        }
        titleTv.setText(titles[position]);
        iv.setImageDrawable(icons.get(position));
        return tabView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When logged out, a single dialog is shown, and dismissing it opens LoginActivity and
        // finishes this activity.
        if(!UserHelper.isLogin()){
            if(dialog==null) {
                dialog =DialogUtils.showDialog(this, "提示", "登录凭证失效，请重新登录", "确定", "", new DialogUtils.DialogImpl());
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        startActivity(LoginActivity.class);
                        finish();
                    }
                });
            }
        }else{
            // When logged in, the page at index 2, the ConversationListFragment added in initTab,
            // reloads its system messages on every resume.
            if(fragments!=null&&fragments.size()>2){
                ((ConversationListFragment)fragments.get(2)).loadSystemMsg();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginStateEvent event) {
        Log.e("MainActivity", "显示失效弹窗");
        // Logs out and closes every other activity, then calls onResume directly so that the
        // logged-out dialog appears without waiting for a real resume.
        UserHelper.loginOut("api/login/logout",this);
        ActivityUtil.getInstance().finishAllActivityExcept(MainActivity.class);
        onResume();
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means there has been none yet.
     */
    long lastClickTimes;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at time t stores t and shows the hint. A press at t+800 ms
            // finishes the activity, while one at t+1200 ms shows the hint again and restarts the
            // window.
            if (lastClickTimes == 0 || ((System.currentTimeMillis() - lastClickTimes) > 1000)) {
                showToast("再按一次退出APP");
                lastClickTimes = System.currentTimeMillis();
                return true;
            } else {
                //退出程序
                toast.cancel();
                MainActivity.this.finish();
            }

        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showToast(String msg) {
        // Cancelling the previous toast keeps repeated calls from queuing behind each other.
        if (toast != null) {
            toast.cancel();
        }
        // Built from the application context, with the custom layout and the message text set, and
        // centred on screen.
        toast = Toast.makeText(MainApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        BaseToastLayoutBinding toastLayoutBinding = BaseToastLayoutBinding.inflate(LayoutInflater.from(MainApplication.getInstance()));
        toast.setView(toastLayoutBinding.getRoot());
        toastLayoutBinding.msgTv.setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
