/*
 * Shows a grid of chat attachment options inside ChatActivity, filled with a single photo entry.
 * Tapping any entry opens the picture selector for one image, and each picked file is turned into
 * JMessage ImageContent and sent in the activity's current conversation. sendMessage adds a
 * ChatBean with upload false to the activity's list before sending. It then marks that entry
 * uploaded when the send succeeds. The fragment casts getActivity() to ChatActivity throughout, so
 * it only works when hosted by that activity.
 */
package com.dl.weijijia.ui.fragment;

import android.os.Build;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.dl.weijijia.R;
import com.dl.weijijia.adapter.ChatOptionAdapter;
import com.dl.weijijia.base.BaseFragment;
import com.dl.weijijia.entity.ChatBean;
import com.dl.weijijia.entity.ChatOptionBean;
import com.dl.weijijia.ui.activity.chat.ChatActivity;
import com.dl.weijijia.utils.pictureselector.PictureSelectorUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatOptionFragment extends BaseFragment {


    @BindView(R.id.recyc)
    RecyclerView recyc;
    /**
     * Option entries shown in the grid; the adapter is built over this same list.
     */
    private List<ChatOptionBean> list = new ArrayList<>();
    private ChatOptionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chatoption;
    }

    @Override
    public void initData() {
        // Clearing first keeps a repeated initData from showing the photo entry twice.
        list.clear();
        list.add(new ChatOptionBean(R.mipmap.chat_option_photo));
    }

    @Override
    public void initView() {

        // Options are laid out four to a row.
        recyc.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new ChatOptionAdapter(recyc, list);
        recyc.setAdapter(adapter);
        // The listener ignores the tapped position, so every entry opens the image picker.
        adapter.setOnItemClickListener((view, pos) ->
        {
            //打开图片
            PictureSelectorUtils.showImagePictureSelector(getActivity(), 1, new OnResultCallbackListener() {
                @Override
                public void onResult(List result) {
                    // Copies the untyped result into a LocalMedia list so each entry can be read
                    // as a picked file.
                    List<LocalMedia> selectList = new ArrayList<>();
                    selectList.addAll(result);
                    for (LocalMedia media : selectList) {
                        // On Android 10 and later the real path is used; on older versions, the
                        // plain path.
                        File file = new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? media.getRealPath() : media.getPath());
                        // The image content is built asynchronously, so the callback may run after
                        // the user has left the chat screen.
                        ImageContent.createImageContentAsync(file, new ImageContent.CreateImageContentCallback() {
                            @Override
                            public void gotResult(int responseCode, String responseMessage, ImageContent imageContent) {
                                // Only result code 0 continues; any other code drops this image
                                // without notice, as does a chat screen closed meanwhile.
                                if (responseCode == 0 && getActivity() != null) {
                                    // Tags the content with a TYPE extra of IMG so receivers can
                                    // tell it is an image.
                                    imageContent.setStringExtra("TYPE", "IMG");
                                    if (((ChatActivity) getActivity()).getConversation() != null) {
                                        Message message = ((ChatActivity) getActivity()).getConversation().createSendMessage(imageContent);
                                        // Images are sent with message type 3, which is stored on
                                        // the ChatBean.
                                        sendMessage(message, 3);
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        });
    }


    /**
     * Adds the message to the chat list as not yet uploaded, sends it, and registers a callback
     * that marks it uploaded when the send succeeds.
     */
    public void sendMessage(Message msg, int msgtype) {

        ChatBean chatBean = new ChatBean(msg, msgtype);
        // Stays false until the send callback reports success.
        chatBean.upload = false;
        ((ChatActivity) getActivity()).addMessageRefresh(chatBean);
        // now - 1 is later used as this entry's index in the chat list, so the new entry must be
        // the last one when this size is read.
        int now = ((ChatActivity) getActivity()).getChatBeanList().size();
        JMessageClient.sendMessage(msg);
        if (msg != null) {
            // On result code 0 the callback marks the entry uploaded, refreshes the list and hides
            // the bottom panel.
            msg.setOnSendCompleteCallback(new BasicCallback() {
                /**
                 *
                 * @param responseCode 发送消息结果的返回代码。返回 0 代表发送成功。
                 * @param responseMessage 发送消息结果的描述。
                 */
                @Override
                public void gotResult(int responseCode, String responseMessage) {

                    // On any non-zero code the entry keeps upload false; a chat screen closed
                    // meanwhile has no entry to mark.
                    if (responseCode == 0 && getActivity() != null) {
                        ((ChatActivity) getActivity()).getChatBeanList().get(now - 1).upload = true;
                        ((ChatActivity) getActivity()).notifyData();
                        ((ChatActivity) getActivity()).hideBottom();
                    }
                }
            });
        }
    }
}
