/*
 * Shows one waybill in two tabs, details and vouchers, over a ViewPager2 whose swiping is turned
 * off so only tab taps change the page. init reads the id extra first, because both fragments are
 * built from it inside initTab. Each tab gets a custom view from tablayout_send. The selection
 * listener bolds the title and shows the indicator of the selected tab, undoes both on the
 * unselected one, and moves the pager to the same position.
 */
package com.ixnevex.zmowner.module.order;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityOrderdetailBinding;
import com.obleza.comm.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *     运单详情
 * </p>
 * */
public class OrderDetailActivity extends BaseActivity<ActivityOrderdetailBinding> {

    private String id;

    @Override
    protected void init() {
        // Falls back to "0" when the extra is missing, so the fragments always receive a non-null
        // id.
        id = getStringExtra("id", "0");
        initTab();
    }


    private void initTab() {
        bdi.viewPager.setUserInputEnabled(false);

        final TabLayout tabLayout = bdi.tabLayout;
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setTag("0");
        tab.setCustomView(getTabView("运单详情"));
        tabLayout.addTab(tab);

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setTag("1");
        tab1.setCustomView(getTabView("查看凭证"));
        tabLayout.addTab(tab1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.view.findViewById(R.id.titleTv);
                View indicatorView = tab.view.findViewById(R.id.tabIndicator);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                indicatorView.setVisibility(View.VISIBLE);
                // Tab positions match fragment list positions (0 details, 1 vouchers), so the tab
                // index is used directly as the pager item.
                bdi.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.view.findViewById(R.id.titleTv);
                View indicatorView = tab.view.findViewById(R.id.tabIndicator);
                indicatorView.setVisibility(View.INVISIBLE);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Both fragments are created once, up front, and createFragment hands back the same
        // instance for each position; their order must match the order the tabs were added.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(OrderDetailFragment.newInstance(id));
        fragments.add(OrderVoucherFragment.newInstance(id));
        bdi.viewPager.setUserInputEnabled(false);
        bdi.viewPager.setAdapter(new FragmentStateAdapter(OrderDetailActivity.this) {

            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // Adding the first tab selects it before the listener is attached, so onTabSelected never
        // runs for it and its bold title and indicator are applied here by hand.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayout.Tab tab = tabLayout.getTabAt(0);
                TextView textView = tab.view.findViewById(R.id.titleTv);
                View indicatorView = tab.view.findViewById(R.id.tabIndicator);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                indicatorView.setVisibility(View.VISIBLE);
            }
        });
    }

    private View getTabView(String title) {
        // The titleTv and tabIndicator views inside this layout are what the selection listener
        // and the posted runnable look up later.
        View view = LayoutInflater.from(this).inflate(R.layout.tablayout_send, null);
        TextView titleTv = view.findViewById(R.id.titleTv);
        titleTv.setText(title);
        return view;
    }
}
