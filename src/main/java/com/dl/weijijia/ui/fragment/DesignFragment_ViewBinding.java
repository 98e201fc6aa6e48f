/*
 * Binds DesignFragment to its inflated layout. Each annotated field is looked up by id in the
 * given root view and cast to its declared type, and the search field's click is routed to the
 * fragment's onClick. unbind reverses this by nulling every field and detaching that listener
 * before the base class clears its own part. The constructor must run on the UI thread with the
 * fragment's layout, and unbind may be called only once.
 */
package com.dl.weijijia.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class DesignFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The bound fragment; it is set to null in unbind, which is how a second unbind is detected.
     */
    private DesignFragment target;

    /**
     * Keeps the search view so that unbind can remove the click listener set on it.
     */
    private View view7f0900ea;

    @UiThread
    public DesignFragment_ViewBinding(DesignFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        View view;
        // Looked up once and used both for the etSearch field and for the click listener. The
        // lookup throws if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
        view7f0900ea = view;
        // The debouncing listener ignores repeat taps that arrive before the next frame, so a
        // double tap opens search once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.designrv = Utils.findRequiredViewAsType(source, R.id.designrv, "field 'designrv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    }

    @Override
    public void unbind() {
        DesignFragment target = this.target;
        // A second unbind fails here instead of dereferencing views that were already cleared.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.etSearch = null;
        target.banner = null;
        target.designrv = null;
        target.refreshLayout = null;
        target.llRight = null;
        target.tvCity = null;

        view7f0900ea.setOnClickListener(null);
        view7f0900ea = null;

        super.unbind();
    }
}
