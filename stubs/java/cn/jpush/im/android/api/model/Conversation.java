// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// A single conversation of one user (the owner) with a peer, keeping its messages in order. The
// process keeps one per owner and peer, so a user who logs in again finds them.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Conversation {

    private static final Map<String, Conversation> ALL = new HashMap<>();

    private final String owner;
    private final String peer;
    private final List<Message> messages = new ArrayList<>();

    private Conversation(String owner, String peer) {
        this.owner = owner;
        this.peer = peer;
    }

    /** The owner's conversation with peer; created if create is true, else null when there is none. */
    public static synchronized Conversation get(String owner, String peer, boolean create) {
        String key = owner + "\n" + peer;
        Conversation conversation = ALL.get(key);
        if (conversation == null && create) {
            conversation = new Conversation(owner, peer);
            ALL.put(key, conversation);
        }
        return conversation;
    }

    /**
     * The logged-in user's conversation with userName. Without a logged-in user it is a loose one
     * that is kept nowhere, and its messages fail to send.
     */
    public static Conversation createSingleConversation(String userName) {
        UserInfo me = JMessageClient.getMyInfo();
        return me == null ? new Conversation("", userName) : get(me.getUserName(), userName, true);
    }

    public synchronized List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** A message from the owner to the peer, kept here with status created; JMessageClient.sendMessage sends it. */
    public Message createSendMessage(MessageContent content) {
        Message message = new Message(content, MessageDirect.send, new UserInfo(owner), new UserInfo(peer), MessageStatus.created);
        addMessage(message);
        return message;
    }

    public synchronized void addMessage(Message message) {
        messages.add(message);
    }
}
