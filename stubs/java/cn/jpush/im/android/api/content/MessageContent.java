// Part of the in-process stand-in for JMessage IM (cn.jpush.im, not served here); see JMessageClient.
// What a message carries: TextContent, ImageContent or PromptContent.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageContent {

    private final Map<String, String> extras = new HashMap<>();

    public abstract ContentType getContentType();

    public void setStringExtra(String key, String value) {
        extras.put(key, value);
    }
}
