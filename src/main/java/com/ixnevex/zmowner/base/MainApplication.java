package com.ixnevex.zmowner.base;

import com.hyphenate.chathandler.ChatHelper;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.module.chat.delegates.ChatOrderAdapterDelegate;
import com.ixnevex.zmowner.third.WeiXinApiHelper;
import com.obleza.comm.base.PubApplication;
import com.obleza.comm.net.NetUtils;

/**
 * The app's Application. The server's address and public key come from the setting in
 * res/values/server.xml (server_host, server_public_key); images and the update package are
 * served from the same host (cdnUrl).
 */
public class MainApplication extends PubApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        String host = getString(R.string.server_host);
        NetUtils.getInstance().init(host, getString(R.string.server_public_key));
        cdnUrl = host;
        ChatHelper.getInstance().init(this, new ChatOrderAdapterDelegate());
        WeiXinApiHelper.INSTANCE.init(this);
    }
}
