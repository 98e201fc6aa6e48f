/*
 * Drives the chat screen end to end under Robolectric against the JMessage client. Each test logs
 * a fresh user in through chatUser, opens the chat through a designer's consult button with
 * openChat, then sends or receives messages. It checks both the rendered rows and the conversation
 * JMessageClient keeps for SERVICE. The main test walks text with emoji, a picked picture, an
 * incoming reply and a reopened history in one sequence, so each later row count builds on the
 * rows before it. The other tests check that empty text is not sent, that other accounts' messages
 * stay out, and that an incoming message is laid out without waiting for the screen's own scroll.
 */
package com.dl.weijijia.chat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.weijijia.AppTest;
import com.dl.weijijia.R;
import com.dl.weijijia.ui.activity.chat.ChatActivity;
import com.dl.weijijia.ui.activity.design.DesignerDetailsActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTest {

    /**
     * Account of the service desk every chat here talks to; it is both the sender used by
     * sendAsUser and the key of the single conversation read back.
     */
    private static final String SERVICE = "service10001";

    @Test
    public void chatWithServiceDeskFromDesignerPage() throws IOException {
        chatUser("13750000001");
        // Sent before the screen opens, so it must come from the stored history: the list starts
        // with exactly this one row.
        JMessageClient.sendAsUser(SERVICE, new TextContent("您好，有什么可以帮您"));
        ChatActivity chat = openChat();
        RecyclerView rows = chat.findViewById(R.id.recyc_chat);
        assertEquals(1, count(rows, R.id.recyc_chat));
        assertEquals("您好，有什么可以帮您", text(row(rows, 0), R.id.tv_text));

        // 表情：输入、删除、再输入
        EditText input = chat.findViewById(R.id.et_sound);
        // The cursor goes after the two characters, so the emoji is appended rather than inserted
        // before them.
        input.setText("你好");
        input.setSelection(2);
        click(chat, R.id.iv_emoji);
        View emoji = chat.findViewById(R.id.frame_layout);
        GridView grid = findGrid(emoji);
        assertTrue("emoji panel", grid.isShown());
        // Item 0 of the emoji grid appends its character, a surrogate pair, so the text grows from
        // 2 to 4 UTF-16 units.
        grid.performItemClick(null, 0, 0);
        assertEquals("你好\uD83D\uDE00", input.getText().toString());
        ((LinearLayout) grid.getParent()).getChildAt(1).performClick();
        assertEquals("你好", input.getText().toString());
        // Grid item 1 is entered last; its character is what the sent row and the stored message
        // must hold.
        grid.performItemClick(null, 1, 1);
        click(chat, R.id.iv_emoji);

        // With text in the box the send button shows; emptyTextIsNotSent checks the GONE case.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.bt_send).getVisibility());
        click(chat, R.id.bt_send);
        // Sending clears the box and adds row 1 below the greeting, marked 已发送 once the send has
        // succeeded.
        assertEquals("", input.getText().toString());
        assertEquals(2, count(rows, R.id.recyc_chat));
        assertEquals("你好\uD83D\uDE01", text(row(rows, 1), R.id.tv_text));
        assertEquals("已发送", text(row(rows, 1), R.id.tv_state));
        // The newest message of the stored conversation must be the one just sent, with status
        // send_success, so the row's state matches the client's record.
        List<Message> kept = JMessageClient.getSingleConversation(SERVICE).getAllMessage();
        Message sent = kept.get(kept.size() - 1);
        assertEquals("你好\uD83D\uDE01", ((TextContent) sent.getContent()).getText());
        assertEquals(MessageStatus.send_success, sent.getStatus());

        // 图片：更多 → 相册，选中一张
        click(chat, R.id.iv_option);
        RecyclerView options = chat.findViewById(R.id.recyc);
        // Option row 0 is the album entry; it must start the WeChat-style PictureSelector
        // activity.
        row(options, 0).performClick();
        idle();
        Intent picker = shadowOf(chat).getNextStartedActivity();
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), picker.getComponent().getClassName());
        // A small file in the cache dir gives the picked media a path that exists on disk.
        File picture = new File(chat.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        // The picker activity is never run; its result is delivered by calling the static listener
        // directly with the one picked item.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        idle();
        // The picture becomes row 2, and the stored message is an image whose local thumbnail path
        // is the picked file.
        assertEquals(3, count(rows, R.id.recyc_chat));
        assertEquals("已发送", text(row(rows, 2), R.id.tv_state));
        kept = JMessageClient.getSingleConversation(SERVICE).getAllMessage();
        sent = kept.get(kept.size() - 1);
        assertEquals(ContentType.image, sent.getContentType());
        assertEquals(MessageStatus.send_success, sent.getStatus());
        assertEquals(picture.getPath(), ((ImageContent) sent.getContent()).getLocalThumbnailPath());

        // Remembering the latest dialog first lets the check tell a newly opened viewer from any
        // earlier dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        row(rows, 2).performClick();
        idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue("image viewer", viewer != before && viewer.isShowing());
        viewer.dismiss();

        // 客服发来的消息显示
        JMessageClient.sendAsUser(SERVICE, new TextContent("收到图片"));
        idle();
        assertEquals(4, count(rows, R.id.recyc_chat));
        assertEquals("收到图片", text(row(rows, 3), R.id.tv_text));

        // 重新打开：历史里发出的消息仍是已发送
        RecyclerView history = openChat().findViewById(R.id.recyc_chat);
        assertEquals(4, count(history, R.id.recyc_chat));
        assertEquals("已发送", text(row(history, 1), R.id.tv_state));
        assertEquals("已发送", text(row(history, 2), R.id.tv_state));

        // leaving the chat before the picked picture is ready: the app goes on
        DesignerDetailsActivity designer = start(DesignerDetailsActivity.class, new Intent().putExtra("uid", 34));
        waitFor("consult button", () -> designer.findViewById(R.id.bt_counsel).getVisibility() == View.VISIBLE);
        click(designer, R.id.bt_counsel);
        // Built with a controller rather than openChat, so the test can itself pause, stop and
        // destroy this screen right after the picture result is delivered.
        ActivityController<ChatActivity> leaving = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(designer).getNextStartedActivity()).setup();
        click(leaving.get(), R.id.iv_option);
        row((RecyclerView) leaving.get().findViewById(R.id.recyc), 0).performClick();
        idle();
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The screen is destroyed while the picture is still being handled; the test passes if
        // idling afterwards throws nothing.
        leaving.pause().stop().destroy();
        idle();
    }

    @Test
    public void emptyTextIsNotSent() {
        chatUser("13750000002");
        ChatActivity chat = openChat();
        EditText input = chat.findViewById(R.id.et_sound);
        // Setting "a" and then "" changes the text twice, so the send button is checked after
        // being shown and hidden again.
        input.setText("a");
        input.setText("");
        assertEquals(View.GONE, chat.findViewById(R.id.bt_send).getVisibility());
        // Clicking the hidden button must still add no row and store no message.
        click(chat, R.id.bt_send);
        assertEquals(0, count(chat.findViewById(R.id.recyc_chat), R.id.recyc_chat));
        assertEquals(0, JMessageClient.getSingleConversation(SERVICE).getAllMessage().size());
    }

    @Test
    public void messagesFromOthersAreNotShown() {
        chatUser("13750000003");
        ChatActivity chat = openChat();
        // A message from an account other than SERVICE must not appear in this chat.
        JMessageClient.sendAsUser("weijijia_other", new TextContent("别人的消息"));
        idle();
        assertEquals(0, count(chat.findViewById(R.id.recyc_chat), R.id.recyc_chat));
    }

    @Test
    public void incomingMessagesShowAtOnce() {
        chatUser("13750000004");
        ChatActivity chat = openChat();
        RecyclerView rows = chat.findViewById(R.id.recyc_chat);
        // a voice message to the empty chat: no row, and the screen stays
        JMessageClient.sendAsUser(SERVICE, new MessageContent() {
            @Override
            public ContentType getContentType() {
                return ContentType.voice;
            }
        });
        idle();
        assertEquals(0, count(rows, R.id.recyc_chat));
        JMessageClient.sendAsUser(SERVICE, new TextContent("在吗"));
        idle();
        // a few frames, sooner than the screen's own scroll to the last row
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // A view holder for position 0 exists only once the row is laid out, so null here means
        // the new message is not on screen yet.
        RecyclerView.ViewHolder shown = rows.findViewHolderForAdapterPosition(0);
        assertTrue("the new message shown", shown != null);
        assertEquals("在吗", text(shown.itemView, R.id.tv_text));
    }

    /** Logged in: the app's token and the chat account, as the login screens leave them; the service desk registered. */
    private static void chatUser(String tel) {
        // The chat account name is "weijijia" followed by the app user id, so the app login must
        // come first.
        String name = "weijijia" + login(tel).getData().getId();
        // Both registrations ignore their result; only the login result, code 0, is checked.
        JMessageClient.register(SERVICE, "desk", ANY);
        JMessageClient.register(name, "pw" + tel, ANY);
        JMessageClient.login(name, "pw" + tel, new BasicCallback() {
            @Override
            public void gotResult(int code, String desc) {
                assertEquals(desc, 0, code);
            }
        });
        // Runs posted callbacks so the login has completed before any message is sent.
        idle();
    }

    /**
     * Callback that accepts any result code without checking it.
     */
    private static final BasicCallback ANY = new BasicCallback() {
        @Override
        public void gotResult(int code, String desc) {
        }
    };

    /** From designer 34's page (no price, so 咨询) to the chat. */
    private ChatActivity openChat() {
        // Designer 34 has no price, so the page shows the consult button once its data loads; the
        // wait covers that load.
        DesignerDetailsActivity designer = start(DesignerDetailsActivity.class,
                new Intent().putExtra("uid", 34));
        waitFor("consult button", () -> designer.findViewById(R.id.bt_counsel).getVisibility() == View.VISIBLE);
        click(designer, R.id.bt_counsel);
        return follow(designer, ChatActivity.class);
    }


    /**
     * Depth-first search returning the first GridView in child order, the root included, or null
     * when there is none.
     */
    private static GridView findGrid(View root) {
        if (root instanceof GridView) {
            return (GridView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                GridView found = findGrid(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
