// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// A notice shown in the chat rather than a user's message. Nothing in the app or the stand-in sends
// one; ChatActivity only tests for it.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class PromptContent extends MessageContent {

    private final String promptText;

    public PromptContent(String promptText) {
        this.promptText = promptText;
    }

    public String getPromptText() {
        return promptText;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.prompt;
    }
}
