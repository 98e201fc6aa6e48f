// Stand-in for emojicon's Emojicon (io.github.rockerhieu:emojicon; the served 1.4.1 is built on the old
// support library): one emoji, as the text that goes into the chat input. Used by ChatActivity and
// EmojiconsFragment.
package io.github.rockerhieu.emojicon.emoji;

public class Emojicon {

    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
