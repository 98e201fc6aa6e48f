// Stand-in for emojicon's EmojiconGridFragment (the served 1.4.1 is built on the old support
// library). ChatActivity uses only its listener, which EmojiconsFragment calls when an emoji is tapped.
package io.github.rockerhieu.emojicon;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

public class EmojiconGridFragment {

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
