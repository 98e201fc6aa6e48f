/*
 * Runs a one-to-one chat with the fixed account "service10001" over the JMessage SDK and shows
 * text, image and prompt messages in a RecyclerView. initData opens or creates the single
 * conversation and replays its stored messages through addMessage. addMessage also handles live
 * and offline events once initView registers this activity as the SDK's event receiver. Outgoing
 * text is added as a row at once and marked uploaded when the send callback succeeds. A bottom
 * frame holds an options fragment and an emoji fragment, and its height switches between 0 and 270
 * dp through messages to the shared handler.
 */
package com.dl.weijijia.ui.activity.chat;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.basic.xframe.utils.XKeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.ChatAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.config.Config;
import com.dl.weijijia.entity.ChatBean;
import com.dl.weijijia.ui.fragment.ChatOptionFragment;
import com.dl.weijijia.utils.MyUtils;
import com.dl.weijijia.view.AndroidBug5497Workaround;
import com.dl.weijijia.view.XLinearLayoutManager;
import com.draggable.library.extension.ImageViewerHelper;

import io.github.rockerhieu.emojicon.EmojiconGridFragment;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity implements EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.rl_boom)
    LinearLayout rlBoom;
    @BindView(R.id.recyc_chat)
    RecyclerView recycChat;
    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.et_sound)
    EditText etSound;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    /**
     * Only single-chat messages whose target has this user name are shown, and the same name is
     * used to open, enter and create the conversation.
     */
    String userName = "service10001";
    String nickname = "";
    /**
     * These two flags track which bottom panel is open. Every click handler keeps at most one of
     * them true.
     */
    boolean showOption = false;
    boolean showEmoji = false;
    boolean keyBoardShow = false;

    private Conversation conversation = null;

    /**
     * Rows for the RecyclerView. The adapter wraps this same list, so every change needs a
     * matching notify call.
     */
    private List<ChatBean> chatBeanList = new ArrayList<>();
    private ChatAdapter adapter = new ChatAdapter(chatBeanList);
    EmojiconsFragment emotionFragment = new EmojiconsFragment();
    private ChatOptionFragment chatOptionFragment = new ChatOptionFragment();


    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initData() {
        barTitle.setText(nickname);
        // Reuses an existing local conversation with the user and creates one only when none
        // exists.
        conversation = JMessageClient.getSingleConversation(userName);
        if (conversation == null) {
            conversation = Conversation.createSingleConversation(userName);
        }
        if (conversation != null) {
            if (conversation.getAllMessage() != null) {
                // Stored messages pass through the same filters as live ones, so failed sends and
                // event notifications are skipped here too.
                for (cn.jpush.im.android.api.model.Message message : conversation.getAllMessage()) {
                    addMessage(message);
                }
            }
        }
    }

    @Override
    public void initView() {
        // After registration the SDK delivers events to the onEvent methods below, chosen by event
        // type.
        JMessageClient.registerEventReceiver(this);
        AndroidBug5497Workaround.assistActivity(this);
        EmojiconsFragment.newInstance(false);

        recycChat.setLayoutManager(new XLinearLayoutManager(this));
        recycChat.setAdapter(adapter);
        initInput();
        initOptionEmotion();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View itemView, int position) {
                // Only image rows (3 sent, 4 received) open the viewer, and only when the tapped
                // row lies between the first and last visible positions.
                if (chatBeanList.get(position).itemType == 4 || chatBeanList.get(position).itemType == 3) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recycChat.getLayoutManager();
                    int firstPos = layoutManager.findFirstVisibleItemPosition();
                    int lastPos = layoutManager.findLastVisibleItemPosition();
                    if (position >= firstPos && position <= lastPos) {
                        ImageContent imageContent = (ImageContent) chatBeanList.get(position).message.getContent();
                        // The local thumbnail path is kept as a fallback, or an empty string when
                        // there is none.
                        String finalPath = !TextUtils.isEmpty(imageContent.getLocalThumbnailPath())
                                ? imageContent.getLocalThumbnailPath() : "";
                        imageContent.downloadOriginImage(chatBeanList.get(position).message, new DownloadCompletionCallback() {
                            @Override
                            public void onComplete(int status, String desc, File file) {
                                List<String> thumbnail_urls = new ArrayList<>();
                                // Status 0 means the original image downloaded, so the viewer
                                // shows that file. Any other status shows the thumbnail instead,
                                // always as a one-image list opened at index 0.
                                if (status == 0) {
                                    thumbnail_urls.add(file.getPath());
                                } else {
                                    thumbnail_urls.add(finalPath);
                                }
                                ImageViewerHelper.INSTANCE.showImages(ChatActivity.this, thumbnail_urls, 0, true);
                            }
                        });
                    }
                }
            }
        });

    }

    public Conversation getConversation() {
        return conversation;
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        EmojiconsFragment.input(etSound, emojicon);
    }

    @Override
    public void onEmojiconBackspaceClicked(View view) {
        EmojiconsFragment.backspace(etSound);
    }

    @OnClick({R.id.rl_return, R.id.iv_option, R.id.iv_emoji, R.id.bt_send, R.id.frame_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.iv_option:
                // The keyboard is closed first so it does not cover the panel, and the emoji panel
                // is closed so the two panels are never open together.
                XKeyboardUtils.closeKeyboard(this);
                if (showEmoji) {
                    showEmoji = false;
                    showHideEmoji(showEmoji);
                }
                if (showOption) {
                    showOption = false;
                    hideOption();
                } else {
                    showOption = true;
                    showOption();
                }
                break;
            case R.id.iv_emoji:
                XKeyboardUtils.closeKeyboard(this);
                if (showOption) {
                    showOption = false;
                    hideOption();
                }
                // Emoji toggles on each tap, after the options panel was closed if it was open.
                showEmoji = !showEmoji;
                showHideEmoji(showEmoji);
                break;
            case R.id.bt_send:
                // The field is cleared after every tap. Empty text sends nothing.
                sendTextMessage(etSound.getText().toString());
                etSound.setText("");
                break;
            default:
                break;
        }
    }

    public void showOption() {
        // The frame is resized through the handler and the options fragment is shown inside it.
        handler.sendEmptyMessage(Config.SHOW_BOTTOM);
        getSupportFragmentManager().beginTransaction().show(chatOptionFragment).commit();
    }

    public void hideOption() {
        handler.sendEmptyMessage(Config.HIDEN_BOTTOM);
        getSupportFragmentManager().beginTransaction().hide(chatOptionFragment).commit();
    }

    public void showHideEmoji(Boolean showHide) {
        if (showHide) {
            handler.sendEmptyMessage(Config.SHOW_BOTTOM);

            if (emotionFragment != null)
                getSupportFragmentManager().beginTransaction().show(emotionFragment).commit();
        } else {
            handler.sendEmptyMessage(Config.HIDEN_BOTTOM);
            if (emotionFragment != null)
                getSupportFragmentManager().beginTransaction().hide(emotionFragment).commit();
        }
    }

    //接收到聊天记录 刷新当前页(最新消息)
    // The SDK calls onEvent on its own thread; the list and its views change on the main one.
    public void onEvent(MessageEvent event) {
        cn.jpush.im.android.api.model.Message msg = event.getMessage();

        runOnUiThread(() -> addMessage(msg));
    }

    //接收到聊天记录 刷新当前页(离线消息)
    public void onEvent(OfflineMessageEvent event) {
        // Each offline message is posted separately to the main thread, whose queue runs them in
        // list order.
        for (int i = 0; i < event.getOfflineMessageList().size(); i++) {
            cn.jpush.im.android.api.model.Message msg = event.getOfflineMessageList().get(i);
            runOnUiThread(() -> addMessage(msg));
        }
    }

    public void sendTextMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            TextContent textContent = new TextContent(message);
            cn.jpush.im.android.api.model.Message conversationMessage = null;
            if (conversation != null) {
                conversationMessage = conversation.createSendMessage(textContent);
            }
            // Type 1 is a sent text row. upload stays false until the SDK confirms the send.
            final ChatBean chatBean = new ChatBean(conversationMessage, 1);
            chatBean.upload = false;
            chatBeanList.add(chatBean);
            if (adapter != null) {
                adapter.notifyItemInserted(chatBeanList.size() - 1);
            }
            // now is the list size after the add, so now - 1 is the new row's index. With 5 rows
            // before, the row sits at index 5 and now is 6, and the callback later updates index
            // 5.
            final int now = chatBeanList.size();
            handler.sendEmptyMessageDelayed(Config.SCROLL_BOTTOM, 100);
            if (conversationMessage != null) {
                conversationMessage.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int status, String descr) {
                        // Only status 0 marks the row uploaded. A failed send leaves upload false.
                        if (status == 0) {
                            ChatBean chatBean = chatBeanList.get(now - 1);
                            chatBean.upload = true;
                            if (adapter != null) {
                                // the item already exists, only its upload state changed
                                adapter.notifyItemChanged(now - 1);
                            }
                        }
                    }
                });
                // The callback is set before sending so it is in place when the result arrives.
                JMessageClient.sendMessage(conversationMessage);

            }
        }

    }

    public void initOptionEmotion() {
        handler.sendEmptyMessage(Config.HIDEN_BOTTOM);
        // Both fragments go into the same frame and are added before they are hidden, since a
        // fragment must be added to be hidden. The frame starts at height 0.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, chatOptionFragment).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, emotionFragment).commit();
        getSupportFragmentManager().beginTransaction().hide(chatOptionFragment).commit();
        getSupportFragmentManager().beginTransaction().hide(emotionFragment).commit();
    }

    public void initInput() {
        etSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text field closes both panels and resets their flags, leaving the
                // bottom area to the keyboard.
                showOption = false;
                showEmoji = false;
                hideOption();
                showHideEmoji(false);
            }
        });
        etSound.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the options icon and gives the field weight 250. Any text swaps
                // in the send button and lowers the weight to 200 so the button fits in the row.
                if (TextUtils.isEmpty(s.toString())) {
                    btSend.setVisibility(View.GONE);
                    ivOption.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) etSound.getLayoutParams();
                    lp.weight = 250;
                    etSound.setLayoutParams(lp);
                } else {
                    btSend.setVisibility(View.VISIBLE);
                    ivOption.setVisibility(View.GONE);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) etSound.getLayoutParams();
                    lp.weight = 200;
                    etSound.setLayoutParams(lp);
                }
            }
        });


    }

    public void addMessage(final cn.jpush.im.android.api.model.Message msg) {
        // Filters in order: failed sends, event notifications, then single-chat messages for a
        // user other than userName. Any of these adds no row.
        if (msg.getStatus() == MessageStatus.send_fail) {
            return;
        }
        if (msg.getContentType() == ContentType.eventNotification) {
            return;
        }
        if (msg.getTargetType() == ConversationType.single) {
            UserInfo info = (UserInfo) msg.getTargetInfo();
            if (!info.getUserName().equals(userName)) {
                return;
            }
        }

        ChatBean chatBean;
        // Prompt content becomes a type 99 row and returns before the content-type switch.
        if (msg.getContent() instanceof PromptContent) {
            chatBean = new ChatBean(msg, 99);
            chatBeanList.add(chatBean);
            if (adapter != null && chatBeanList.size() > 0) {
                adapter.notifyItemInserted(chatBeanList.size() - 1);
            }
            handler.sendEmptyMessageDelayed(Config.SCROLL_BOTTOM, 100);

            return;
        }

        // Types: 1 sent text, 2 received text, 3 sent image, 4 received image. Other content types
        // add no row; the list scrolls to its last row, if it has one.
        switch (msg.getContentType()) {
            case text:
                if (msg.getDirect() == MessageDirect.send) {
                    chatBean = new ChatBean(msg, 1);
                    chatBeanList.add(chatBean);
                } else {
                    chatBean = new ChatBean(msg, 2);
                    chatBeanList.add(chatBean);
                }
                adapter.notifyItemInserted(chatBeanList.size() - 1);
                break;
            case image:
                if (msg.getDirect() == MessageDirect.send) {
                    chatBean = new ChatBean(msg, 3);
                    chatBeanList.add(chatBean);
                } else {
                    chatBean = new ChatBean(msg, 4);
                    chatBeanList.add(chatBean);
                }
                adapter.notifyItemInserted(chatBeanList.size() - 1);
                break;
            default:
                break;

        }
        // The smooth scroll starts at once, and the delayed SCROLL_BOTTOM repeats the move 100 ms
        // later as a direct jump to the last row.
        if (adapter != null && chatBeanList.size() > 0) {
            recycChat.smoothScrollToPosition(chatBeanList.size() - 1);
        }
        handler.sendEmptyMessageDelayed(Config.SCROLL_BOTTOM, 100);
    }

    public void addMessageRefresh(ChatBean chatBean) {
        // Appends a row built by the caller. The scroll is queued only when the adapter exists.
        chatBeanList.add(chatBean);
        if (adapter != null) {
            adapter.notifyItemInserted(chatBeanList.size() - 1);
            handler.sendEmptyMessageDelayed(Config.SCROLL_BOTTOM, 100);
        }
    }

    public List<ChatBean> getChatBeanList() {
        return chatBeanList;
    }

    /**
     * Redraws every row, which is needed after the list from getChatBeanList is changed outside
     * this class.
     */
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    public void hideBottom() {
        handler.sendEmptyMessage(Config.HIDEN_BOTTOM);
    }

    /**
     * Built during construction on the main thread, so it runs the delayed scroll and the bottom
     * frame's height changes on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case Config.SCROLL_BOTTOM:
                    // Jumps without animation to the last row.
                    recycChat.scrollToPosition(chatBeanList.size() - 1);
                    break;
                case Config.HIDEN_BOTTOM:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                    // Height 0 collapses the bottom frame. The 270 dp below gives room for either
                    // panel.
                    layoutParams.height = MyUtils.Dp2px(ChatActivity.this, 0);
                    frameLayout.setLayoutParams(layoutParams);
                    break;
                case Config.SHOW_BOTTOM:
                    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams1.height = MyUtils.Dp2px(ChatActivity.this, 270);
                    frameLayout.setLayoutParams(layoutParams1);
                    break;
            }
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        // Tells the SDK this single conversation is open while the activity is in front. onPause
        // leaves it.
        JMessageClient.enterSingleConversation(userName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JMessageClient.exitConversation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages, such as a delayed SCROLL_BOTTOM, so none reach the views after
        // destroy.
        handler.removeCallbacksAndMessages(null);
    }


}
