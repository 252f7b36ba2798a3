/*
 * Arguments are read in onCreate. onViewCreated opens or creates the conversation, builds the
 * adapter from a copy of the registered delegates with a new text delegate appended, wires the
 * send button, and registers a message listener that onDestroyView removes. Each refresh marks
 * every message read, reloads the whole conversation and scrolls to the last row. An arriving
 * batch causes at most one refresh, posted to the UI thread, and only when a message in it belongs
 * to this conversation.
 */
package com.hyphenate.easeui.modules.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.List;

/**
 * Stand-in for the Easemob UI kit's EaseChatFragment: one conversation (arguments
 * EaseConstant.EXTRA_CONVERSATION_ID and EXTRA_CHAT_TYPE). It lists the conversation's messages
 * through the registered message delegates, with the text row last, and sends the input field's
 * text as a text message; addMsgAttrsBeforeSend runs before each send. Messages arriving for the
 * open conversation show at once and count as read. Built in code.
 */
public class EaseChatFragment extends Fragment implements MessageListItemClickListener {
    protected String conversationId;
    protected int chatType;
    protected EMConversation conversation;
    public RecyclerView messageList;
    public EditText inputEt;
    public Button sendBtn;
    protected EaseMessageAdapter messageAdapter;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                if (message.conversationId() != null && message.conversationId().equals(conversationId) && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshMessages();
                        }
                    });
                    return;
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    public void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            conversationId = bundle.getString(EaseConstant.EXTRA_CONVERSATION_ID);
            chatType = bundle.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new RecyclerView(requireContext());
        messageList.setLayoutManager(new LinearLayoutManager(requireContext()));
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout inputRow = new LinearLayout(requireContext());
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputEt = new EditText(requireContext());
        inputRow.addView(inputEt, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        sendBtn = new Button(requireContext());
        sendBtn.setText("发送");
        inputRow.addView(sendBtn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(inputRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId, EaseCommonUtils.getConversationType(chatType), true);
        List<EaseMessageAdapterDelegate<?, ?>> delegates = EaseMessageTypeSetManager.getInstance().getRegisteredDelegates();
        delegates.add(new EaseTextAdapterDelegate());
        messageAdapter = new EaseMessageAdapter(delegates, this);
        messageList.setAdapter(messageAdapter);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                sendTextMessage(content);
                inputEt.setText("");
            }
        });
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessages();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    public void sendMessage(EMMessage message) {
        message.setChatType(EaseCommonUtils.getMessageChatType(chatType));
        addMsgAttrsBeforeSend(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    /**
     * Called with each message before it is sent, to add ext attributes.
     */
    public void addMsgAttrsBeforeSend(EMMessage message) {
    }

    public void refreshMessages() {
        if (messageAdapter == null) {
            return;
        }
        conversation.markAllMessagesAsRead();
        messageAdapter.setData(conversation.getAllMessages());
        if (messageAdapter.getItemCount() > 0) {
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }
}
