// Stand-in for IndexableLayout (indexablerecyclerview, not served here), used by CityPickerActivity:
// a list whose rows are grouped under index titles, with an index bar on the right that jumps to a
// group. There is no pinyin here: a row's group is the first character of getFieldIndexBy(), in
// upper case if it is a letter of any script (so a Chinese name is grouped by its first character),
// and "#" for anything else. Groups are sorted by that key, "#" last; compare mode 0 sorts the rows
// of a group by their index text, any other mode keeps the given order.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class IndexableLayout extends FrameLayout {

    private static final String OTHERS = "#";

    /** A title row has entity null; a content row has its index in the list given to setDatas. */
    private static final class Row {
        final String title;
        final IndexableEntity entity;
        final int original;

        Row(String title, IndexableEntity entity, int original) {
            this.title = title;
            this.entity = entity;
            this.original = original;
        }
    }

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private final List<Row> rows = new ArrayList<>();
    private final Runnable hideOverlay;
    private IndexableAdapter<? extends IndexableEntity> adapter;
    private boolean showOverlay;
    private int compareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0xAA333333);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setVisibility(GONE);
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
        hideOverlay = () -> overlay.setVisibility(GONE);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setOnChanged(this::rebuild);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return rows.get(position).entity == null ? 0 : 1;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 0) return adapter.onCreateTitleViewHolder(parent);
                final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener<T> listener = adapter.getContentClickListener();
                    if (position == RecyclerView.NO_POSITION || listener == null) return;
                    Row row = rows.get(position);
                    listener.onItemClick(v, row.original, position, adapter.getDatas().get(row.original));
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Row row = rows.get(position);
                if (row.entity == null) adapter.onBindTitleViewHolder(holder, row.title);
                else adapter.onBindContentViewHolder(holder, adapter.getDatas().get(row.original));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        rebuild();
    }

    /** Shows the index touched on the index bar in a box in the middle of the list. */
    public void setOverlayStyle_Center() {
        showOverlay = true;
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    private static String indexOf(IndexableEntity entity) {
        String field = entity.getFieldIndexBy();
        if (field == null || field.isEmpty()) return OTHERS;
        int first = field.codePointAt(0);
        return Character.isLetter(first) ? new String(Character.toChars(Character.toUpperCase(first))) : OTHERS;
    }

    private void rebuild() {
        rows.clear();
        indexBar.removeAllViews();
        if (adapter != null) {
            Map<String, List<Row>> groups = new TreeMap<>((a, b) ->
                    a.equals(b) ? 0 : OTHERS.equals(a) ? 1 : OTHERS.equals(b) ? -1 : a.compareTo(b));
            List<? extends IndexableEntity> datas = adapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                IndexableEntity entity = datas.get(i);
                String index = indexOf(entity);
                entity.setFieldPinyinIndexBy(index);
                if (!groups.containsKey(index)) groups.put(index, new ArrayList<>());
                groups.get(index).add(new Row(index, entity, i));
            }
            for (Map.Entry<String, List<Row>> group : groups.entrySet()) {
                List<Row> members = group.getValue();
                if (compareMode == 0) {
                    Collections.sort(members, (a, b) -> String.valueOf(a.entity.getFieldIndexBy())
                            .compareTo(String.valueOf(b.entity.getFieldIndexBy())));
                }
                addIndex(group.getKey(), rows.size());
                rows.add(new Row(group.getKey(), null, -1));
                rows.addAll(members);
            }
        }
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void addIndex(final String index, final int titleRow) {
        TextView letter = new TextView(getContext());
        letter.setText(index);
        letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        letter.setTextColor(Color.DKGRAY);
        letter.setGravity(Gravity.CENTER);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        letter.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        // Each index is its own clickable TextView, so only a tap scrolls to a group here. The
        // library's index bar also follows a finger dragged along it and picks the group under the
        // finger.
        letter.setOnClickListener(v -> {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                ((LinearLayoutManager) lm).scrollToPositionWithOffset(titleRow, 0);
            } else {
                recyclerView.scrollToPosition(titleRow);
            }
            if (showOverlay) {
                overlay.setText(index);
                overlay.setVisibility(VISIBLE);
                removeCallbacks(hideOverlay);
                postDelayed(hideOverlay, 600);
            }
        });
        indexBar.addView(letter);
    }
}
