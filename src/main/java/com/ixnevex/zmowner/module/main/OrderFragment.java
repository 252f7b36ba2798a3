/*
 * Shows a four-tab order screen whose tabs drive a ViewPager2 of OrderListFragment pages for the
 * confirm, carry, payment and history lists. init registers with EventBus, builds the tabs and
 * pager, and wires the two header text views, and onDestroy unregisters. A JumpOrderPageEvent
 * selects the requested tab on the main thread. Tab highlighting is done by hand: the selected
 * tab's custom view gets a bold title and a visible indicator, and an unselected one gets a normal
 * title and a hidden indicator.
 */
package com.ixnevex.zmowner.module.main;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.FragmentOrderBinding;
import com.ixnevex.zmowner.event.JumpOrderPageEvent;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.ixnevex.zmowner.module.order.AllOrderActivity;
import com.ixnevex.zmowner.module.order.OrderListFragment;
import com.obleza.comm.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment<FragmentOrderBinding> {

    @Override
    protected void init() {
        // Paired with the unregister in onDestroy, so EventBus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().register(this);
        initTab();
        setCL(bdi.allTv,bdi.aboutTv);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JumpOrderPageEvent event){
        // When leaving the first tab, its bold title and indicator are cleared explicitly, undoing
        // the styling that the posted runnable in initTab gave it.
        if(bdi.tabLayout.getSelectedTabPosition() == 0 && event.pagePosition != 0){
            TabLayout.Tab tabAt = bdi.tabLayout.getTabAt(0);
            TextView titleTv = tabAt.view.findViewById(R.id.titleTv);
            View tabIndicator = tabAt.view.findViewById(R.id.tabIndicator);
            tabIndicator.setVisibility(View.INVISIBLE);
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Selecting fires onTabSelected, which styles the tab and moves the pager to the same
        // index; pagePosition has to be 0 to 3 for getTabAt to return a tab.
        bdi.tabLayout.getTabAt(event.pagePosition).select();
    }

    @Override
    public void viewClick(View v) {
        // Only the two header views are handled here; any other id does nothing.
        switch (v.getId()){
            case R.id.allTv:
                startActivity(AllOrderActivity.class);
                break;
            case R.id.aboutTv:
                startActivity(HelperActivity.class);
                break;
        }
    }

    /**
     * 初始化，设置Tab布局
     */
    private void initTab() {
        final TabLayout tabLayout = bdi.tabLayout;
        // Swiping is turned off, so pages change only through tab selection.
        bdi.viewPager.setUserInputEnabled(false);
        final List<String> tabName = new ArrayList<>();
        tabName.add("待确认");
        tabName.add("运输中");
        tabName.add("待支付");
        tabName.add("历史运单");

        // Each tab carries a custom view from getTabView, whose titleTv and tabIndicator the
        // listener looks up to restyle it.
        tabLayout.addTab(tabLayout.newTab().setTag("0").setCustomView(getTabView(tabName.get(0))));
        tabLayout.addTab(tabLayout.newTab().setTag("1").setCustomView(getTabView(tabName.get(1))));
        tabLayout.addTab(tabLayout.newTab().setTag("2").setCustomView(getTabView(tabName.get(2))));
        tabLayout.addTab(tabLayout.newTab().setTag("3").setCustomView(getTabView(tabName.get(3))));
        // Because the listener is added after the tabs, it does not see the first tab's automatic
        // selection; the posted runnable below styles that tab instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView titleTv = tab.view.findViewById(R.id.titleTv);
                View tabIndicator = tab.view.findViewById(R.id.tabIndicator);
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabIndicator.setVisibility(View.VISIBLE);
                // Tab and page indexes match one to one, so selecting tab 2 shows the payment
                // list.
                bdi.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView titleTv = tab.view.findViewById(R.id.titleTv);
                View tabIndicator = tab.view.findViewById(R.id.tabIndicator);
                tabIndicator.setVisibility(View.INVISIBLE);
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The order of pages must match the tab order above.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(OrderListFragment.newInstance("confirm"));
        fragments.add(OrderListFragment.newInstance("carry"));
        fragments.add(OrderListFragment.newInstance("payment"));
        fragments.add(OrderListFragment.newInstance("history"));
        bdi.viewPager.setUserInputEnabled(false);
        // createFragment returns the prebuilt instance for each index, 0 to 3.
        bdi.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });

        // Posted so that it runs after the current pass and gives tab 0 the selected look that the
        // listener never applied.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                TextView titleTv = tabAt.view.findViewById(R.id.titleTv);
                View tabIndicator = tabAt.view.findViewById(R.id.tabIndicator);
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabIndicator.setVisibility(View.VISIBLE);
            }
        });
    }

    private View getTabView(String name) {
        // Inflated without a parent; setCustomView attaches it to the tab.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_send, null);
        TextView titleTv = view.findViewById(R.id.titleTv);
        titleTv.setText(name);
        return view;
    }
}
