/*
 * Two lists share one screen. The main RecyclerView, set up through RcHelper with refresh on and
 * load-more off, shows the collected drivers from Apis.collect_list, and a header view holds the
 * phone contacts the server matched. Tapping getContactsBtn asks for READ_CONTACTS; once granted,
 * phoneNumbers reads the phone book and loadDiscernList sends the numbers to Apis.discern_list,
 * then swaps the header's button area for the result list. Collecting from the header posts to the
 * collect endpoint, sets the row's flag from the reply and reloads the main list; calling from the
 * main list opens the dialler.
 */
package com.ixnevex.zmowner.module.message;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityContactsBinding;
import com.ixnevex.zmowner.databinding.ContactsTopLayoutBinding;
import com.ixnevex.zmowner.entity.ContactsBean;
import com.ixnevex.zmowner.net.Apis;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 通讯录: the collected drivers (call from the row), and in the header the phone contacts that the
 * server recognises as drivers (collect or uncollect from the row). The phone book is read only
 * after the user taps getContactsBtn and grants READ_CONTACTS.
 */
public class ContactsActivity extends BaseActivity<ActivityContactsBinding> {
    /**
     * Header view, created in init and handed to collectHelper as its top view; the later methods
     * reach the discern list through it.
     */
    private ContactsTopLayoutBinding topBd;
    private RcHelper collectHelper;
    private BaseQuickAdapter<ContactsBean, BaseViewHolder> discernAdapter;

    @Override
    protected void init() {
        bdi.title.setTitle("通讯录");
        topBd = ContactsTopLayoutBinding.inflate(getLayoutInflater());
        // The result list stays hidden until loadDiscernList succeeds, so the button area shows
        // first.
        topBd.listLayout.setVisibility(View.GONE);
        topBd.getContactsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readContacts();
            }
        });
        discernAdapter = new BaseQuickAdapter<ContactsBean, BaseViewHolder>(R.layout.item_sys_contaces) {
            @Override
            protected void convert(BaseViewHolder helper, ContactsBean item) {
                ((CustomImageView) helper.getView(R.id.avatarIv)).loadImage(item.getAvatar());
                helper.setText(R.id.nickNameTv, item.getNickname());
                helper.setText(R.id.mobileTv, item.getMobile());
                // is_collect 1 shows the selected icon; any other value shows the unselected one.
                helper.setImageResource(R.id.collectIv, item.getIs_collect() == 1 ? R.mipmap.ic_collect_sel : R.mipmap.ic_chat_collect);
            }
        };
        // Only collectIv reports child clicks; taps elsewhere on the row do nothing.
        discernAdapter.addChildClickViewIds(R.id.collectIv);
        discernAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position lets collect rebind just this row once the reply arrives.
                collect(discernAdapter.getItem(position), position);
            }
        });
        topBd.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        topBd.recyclerView.setAdapter(discernAdapter);

        // The header is passed as the top view, so it scrolls with the collected list and
        // refreshes with it.
        collectHelper = RcHelper.builder(this).refreshLayout(bdi.swipeRefresh)
                .recyclerView(bdi.recyclerView).setAdapterLayout(R.layout.item_collect_contacts)
                .addChildClickIds(R.id.callIv).setTopView(topBd.getRoot())
                .isLoadMore(false).isRefresh(true).isShowEmpty(false).api(Apis.collect_list).isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<ContactsBean>() {
                    @Override
                    public List<ContactsBean> fillData(int code, String msg, String data) {
                        // The response data is parsed as a JSON array of ContactsBean.
                        return GsonUtils.jsonToBeanList(data, new TypeToken<List<ContactsBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, ContactsBean item) {
                        ((CustomImageView) helper.getView(R.id.avatarIv)).loadImage(item.getAvatar());
                        helper.setText(R.id.nickNameTv, item.getNickname());
                        // Example: collaborate_num "5" gives 合作5次; a null or empty value gives
                        // 合作0次.
                        helper.setText(R.id.cooperationNumTv, "合作" + (TextUtils.isEmpty(item.getCollaborate_num()) ? "0" : item.getCollaborate_num()) + "次");
                    }

                    @Override
                    public void onItemChildClick(BaseQuickAdapter<ContactsBean, BaseViewHolder> adapter, View view, int position) {
                        // Mobile of the tapped collected contact; call rejects an empty one before
                        // asking for permission.
                        call(adapter.getItem(position).getMobile());
                    }
                }).init();
    }

    private void readContacts() {
        XXPermissions.with(this)
                .permission("android.permission.READ_CONTACTS")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The phone book is read only after the grant, and all numbers go up in
                        // one request.
                        loadDiscernList(phoneNumbers());
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial opens the permission settings page; an ordinary
                        // denial does nothing, so the user can tap again.
                        if (never) {
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        }
                    }
                });
    }

    /**
     * The phone book's numbers, digits only, each once.
     */
    private Set<String> phoneNumbers() {
        // A LinkedHashSet drops duplicates and keeps phone-book order, so the joined string lists
        // each number once.
        Set<String> mobiles = new LinkedHashSet<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        // With a null cursor the empty set is returned, and loadDiscernList then sends an empty
        // mobiles value.
        if (cursor == null) {
            return mobiles;
        }
        try {
            while (cursor.moveToNext()) {
                String number = cursor.getString(0);
                // Every non-digit is stripped. Example: "(012) 345-678" becomes "012345678"; a
                // number with no digits at all is skipped.
                if (number != null && !number.replaceAll("\\D", "").isEmpty()) {
                    mobiles.add(number.replaceAll("\\D", ""));
                }
            }
        } finally {
            // The cursor is closed even if reading throws.
            cursor.close();
        }
        return mobiles;
    }

    private void loadDiscernList(Set<String> mobiles) {
        // Numbers are sent comma-joined in one mobiles parameter, for example "0123,4567".
        postL(Apis.discern_list, Pr.create().put("mobiles", TextUtils.join(",", mobiles)).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                List<ContactsBean> list = GsonUtils.jsonToBeanList(data, new TypeToken<List<ContactsBean>>() {
                }.getType());
                // On success the button area is replaced by the list; nothing here shows the
                // button again.
                topBd.getContactsLayout.setVisibility(View.GONE);
                topBd.listLayout.setVisibility(View.VISIBLE);
                // Passed as a fresh ArrayList, so the adapter does not hold the parsed list
                // itself.
                discernAdapter.setList(new ArrayList<>(list));
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    private void collect(ContactsBean item, int position) {
        // The row takes its new state from the reply's is_collect instead of flipping its flag
        // locally.
        postL("api/cargo.member_collect/collect", Pr.create().put("target_id", item.getTarget_id()).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                item.setIs_collect(GsonUtils.getIntFromJSON(data, "is_collect"));
                // Only this row rebinds, so just its icon changes.
                discernAdapter.notifyItemChanged(position);
                // The collected list below follows the change.
                collectHelper.loadData();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    private void call(final String mobile) {
        // A null or empty number stops here with a toast, before any permission prompt.
        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号码无效");
            return;
        }
        XXPermissions.with(this)
                .permission("android.permission.CALL_PHONE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // ACTION_DIAL opens the dialler with the number filled in; the user still
                        // places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + mobile));
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // As with contacts, only a permanent denial sends the user to the
                        // permission settings.
                        if (never) {
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        }
                    }
                });
    }
}
