/*
 * Shows a list of image URLs as a horizontal gallery that moves one image at a time, with a
 * "current/total" title. The static launcher puts the start index and the URL list into the intent
 * extras. init reads them back and builds an RcHelper list whose rows load each image with Glide.
 * It then snaps scrolling to whole pages, keeps the title in step with the selected page and jumps
 * to the start index.
 */
package com.obleza.comm.helper.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrenia.base.basic.SystemApplication;
import com.melrenia.base.utils.Bu;
import com.obleza.comm.R;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.databinding.ActivityShowImageBinding;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.io.Serializable;
import java.util.List;

public class ShowImageActivity extends BaseActivity<ActivityShowImageBinding> {
    public static void startActivity(Context mContext, int position, List<String> urls) {
        // The list is cast to Serializable, so callers must pass a List implementation that is
        // serializable, such as ArrayList, or this cast throws.
        Bundle bundle = Bu.create().putInt("position", position)
                .putSerializable("urls", (Serializable) urls)
                .get();
        Intent intent = new Intent();
        intent.setClass(mContext, ShowImageActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        // position is zero-based and the title shows it one-based, so index 0 of 5 URLs reads
        // "1/5".
        int position = mExtras.getInt("position");
        List<String> urls = (List<String>) mExtras.getSerializable("urls");
        bdi.titleTv.setText((position + 1) + "/" + urls.size());
        RcHelper.builder(this).recyclerView(bdi.recyclerView)
                .setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
                .setAdapterLayout(R.layout.item_image).initData(urls).setOnHandleListener(new RcHelper.OnHandleListener<String>() {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                String url = item;
                // Relative paths get the CDN base prefixed. Anything starting with "http", https
                // included, is loaded as it is, and an empty string is passed through unchanged.
                if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                    url = SystemApplication.cdnUrl + url;
                }
                // Each load is tied to the application instance rather than to this activity, and
                // the placeholder drawable shows until the image arrives.
                Glide.with(SystemApplication.getInstance()).load(url).apply(new RequestOptions()
                        .placeholder(com.melrenia.base.R.drawable.rectangle_default_image))
                        .into((ImageView) helper.getView(R.id.iv));
            }
        }).init();

        // The snap helper makes each fling settle on a single image. The same instance is passed
        // to the scroll listener below, whose onPageSelected callback rewrites the title with the
        // one-based index.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(bdi.recyclerView);
        bdi.recyclerView.addOnScrollListener(
                new RecyclerViewPageChangeListenerHelper(pagerSnapHelper,
                        new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                bdi.titleTv.setText((position + 1) + "/" + urls.size());
                            }

                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                            }
                        }));
        // The jump to the start index comes last, after the adapter and snap helper are attached.
        // scrollToPosition moves there without animation.
        bdi.recyclerView.scrollToPosition(position);
    }
}
