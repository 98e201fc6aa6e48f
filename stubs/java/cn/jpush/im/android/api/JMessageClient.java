// Stand-in for JMessage IM's client (cn.jpush.im, not served here), used by VendorManager, BaseActivity,
// LoginActivity, LoginCodeActivity, ChatActivity and ChatOptionFragment. The IM service lives in this
// process: register keeps users (name -> password), login checks the password and makes the user the
// logged-in one, conversations (model.Conversation) keep each user's messages per peer, sendMessage
// files a receive copy in the peer's conversation and, when the peer is the logged-in user, hands it
// to the registered receivers as a MessageEvent. Results and events come on the main thread.
// Result codes: 0 success; 1 empty name or password; 2 name taken; 3 no such user; 4 wrong password;
// 5 the sender is not the logged-in user (or no one is logged in).
// A test acts as the other party with sendAsUser(from, content): a message from `from` to the
// logged-in user, which reaches ChatActivity's onEvent(MessageEvent) once the main looper runs.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JMessageClient {

    private static final Map<String, String> USERS = new HashMap<>();
    private static final List<Object> RECEIVERS = new ArrayList<>();
    private static UserInfo myInfo;
    private static Context context;
    private static int notificationFlag;
    private static String openConversation;

    public static void init(Context context) {
        JMessageClient.context = context.getApplicationContext();
    }

    /** Kept only: the stand-in shows no notifications. */
    public static void setNotificationFlag(int flag) {
        notificationFlag = flag;
    }

    public static void register(final String userName, final String password, final BasicCallback callback) {
        post(() -> {
            if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
                callback.gotResult(1, "user name and password must not be empty");
            } else if (USERS.containsKey(userName)) {
                callback.gotResult(2, "user exist");
            } else {
                USERS.put(userName, password);
                callback.gotResult(0, "Success");
            }
        });
    }

    public static void login(final String userName, final String password, final BasicCallback callback) {
        post(() -> {
            if (!USERS.containsKey(userName)) {
                callback.gotResult(3, "user not exist");
            } else if (!USERS.get(userName).equals(password)) {
                callback.gotResult(4, "invalid password");
            } else {
                myInfo = new UserInfo(userName);
                callback.gotResult(0, "Success");
            }
        });
    }

    /** The logged-in user, or null. */
    public static UserInfo getMyInfo() {
        return myInfo;
    }

    /** The receiver's public onEvent(X) methods get the events of type X. */
    public static void registerEventReceiver(Object receiver) {
        if (!RECEIVERS.contains(receiver)) RECEIVERS.add(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    /** The logged-in user's conversation with userName, or null if there is none yet. */
    public static Conversation getSingleConversation(String userName) {
        return myInfo == null ? null : Conversation.get(myInfo.getUserName(), userName, false);
    }

    /** Kept only: it would keep notifications of the open chat away, and there are none. */
    public static void enterSingleConversation(String userName) {
        openConversation = userName;
    }

    public static void exitConversation() {
        openConversation = null;
    }

    /**
     * Sends a message made by Conversation.createSendMessage: send_going now; on the main thread it
     * becomes send_success (the peer must be a registered user and the sender logged in) or send_fail,
     * then its send-complete callback gets the result.
     */
    public static void sendMessage(final Message message) {
        message.setStatus(MessageStatus.send_going);
        post(() -> {
            String from = message.getFromUser().getUserName();
            String to = ((UserInfo) message.getTargetInfo()).getUserName();
            int code = 0;
            String desc = "Success";
            if (myInfo == null || !myInfo.getUserName().equals(from)) {
                code = 5;
                desc = "not logged in as the sender";
            } else if (!USERS.containsKey(to)) {
                code = 3;
                desc = "user not exist";
            } else {
                deliver(from, to, message.getContent());
            }
            message.setStatus(code == 0 ? MessageStatus.send_success : MessageStatus.send_fail);
            BasicCallback callback = message.getOnSendCompleteCallback();
            if (callback != null) callback.gotResult(code, desc);
        });
    }

    /**
     * For tests and the start-up run, which have no second client: user `from` sends content to the
     * logged-in user. The message is kept in both users' conversations, and the receive copy is
     * returned and delivered as a MessageEvent on the main thread.
     */
    public static Message sendAsUser(String from, MessageContent content) {
        if (myInfo == null) throw new IllegalStateException("no user is logged in");
        String to = myInfo.getUserName();
        Conversation.get(from, to, true).addMessage(
                new Message(content, MessageDirect.send, new UserInfo(from), new UserInfo(to), MessageStatus.send_success));
        return deliver(from, to, content);
    }

    private static Message deliver(String from, String to, MessageContent content) {
        final Message received = new Message(content, MessageDirect.receive, new UserInfo(from), new UserInfo(from), MessageStatus.receive_success);
        Conversation.get(to, from, true).addMessage(received);
        if (myInfo != null && myInfo.getUserName().equals(to)) {
            post(() -> dispatch(new MessageEvent(received)));
        }
        return received;
    }

    private static void dispatch(Object event) {
        for (Object receiver : new ArrayList<>(RECEIVERS)) {
            for (Method method : receiver.getClass().getMethods()) {
                if (method.getName().equals("onEvent") && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver, event);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
