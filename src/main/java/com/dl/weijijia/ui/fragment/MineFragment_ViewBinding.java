/*
 * Connects MineFragment's annotated view fields and click handler to the views of its inflated
 * layout and undoes that on unbind. The constructor finds each view by id in source, casts it to
 * the field's type and stores it in the fragment. For each id in MineFragment's @OnClick list it
 * also keeps the view in a private field and attaches a DebouncingOnClickListener that forwards to
 * target.onClick. unbind clears the fragment's fields, detaches those listeners, then calls the
 * base class, and may run only once per binding.
 */
package com.dl.weijijia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseFragment_ViewBinding;
import com.shehuan.niv.NiceImageView;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; null after unbind marks the binding as
   * cleared.
   */
  private MineFragment target;

  /**
   * Each of these private view fields holds one clickable view, so unbind can remove its listener
   * after the fragment's own field has been cleared.
   */
  private View view7f090168;

  private View view7f0901a2;

  private View view7f0901bd;

  private View view7f0901c2;

  private View view7f0901a7;

  private View view7f0901ba;

  private View view7f0901bb;

  private View view7f0901b9;

  private View view7f0901d1;

  private View view7f0901c6;

  private View view7f0902a1;

  private View view7f0902be;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    // The base class binds its own fields before this class binds MineFragment's.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: filled by findRequiredView, cast into the fragment field and
    // saved in the matching private field.
    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted field name is used in that error message.
    target.niceiamge = Utils.findRequiredViewAsType(source, R.id.niceiamge, "field 'niceiamge'", NiceImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.rlImageHaed = Utils.findRequiredViewAsType(source, R.id.rl_image_haed, "field 'rlImageHaed'", RelativeLayout.class);
    target.minetvName = Utils.findRequiredViewAsType(source, R.id.mine_tv_name, "field 'minetvName'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlMyorder = Utils.findRequiredViewAsType(source, R.id.rl_myorder, "field 'rlMyorder'", RelativeLayout.class);
    target.rlUserinfo = Utils.findRequiredViewAsType(source, R.id.rl_userinfo, "field 'rlUserinfo'", RelativeLayout.class);
    // The lookup and the cast are separate here so the same View can be stored in the fragment,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_boom, "field 'ivBoom' and method 'onClick'");
    target.ivBoom = Utils.castView(view, R.id.iv_boom, "field 'ivBoom'", ImageView.class);
    view7f090168 = view;
    // The debouncing listener filters rapid repeated taps before forwarding, so one quick double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the single onClick, which chooses the action by view
        // id.
        target.onClick(p0);
      }
    });
    target.rlOrdinary = Utils.findRequiredViewAsType(source, R.id.rl_ordinary, "field 'rlOrdinary'", LinearLayout.class);
    target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'rvMine'", RecyclerView.class);
    target.rrRv = Utils.findRequiredViewAsType(source, R.id.rr_rv, "field 'rrRv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_allorder, "field 'llAllorder' and method 'onClick'");
    target.llAllorder = Utils.castView(view, R.id.ll_allorder, "field 'llAllorder'", LinearLayout.class);
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notpaying, "field 'llNotpaying' and method 'onClick'");
    target.llNotpaying = Utils.castView(view, R.id.ll_notpaying, "field 'llNotpaying'", LinearLayout.class);
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receiving, "field 'llReceiving' and method 'onClick'");
    target.llReceiving = Utils.castView(view, R.id.ll_receiving, "field 'llReceiving'", LinearLayout.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complete, "field 'llComplete' and method 'onClick'");
    target.llComplete = Utils.castView(view, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    view7f0901a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mydiary, "field 'llMydiary' and method 'onClick'");
    target.llMydiary = Utils.castView(view, R.id.ll_mydiary, "field 'llMydiary'", LinearLayout.class);
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myjifn, "field 'llMyjifn' and method 'onClick'");
    target.llMyjifn = Utils.castView(view, R.id.ll_myjifn, "field 'llMyjifn'", LinearLayout.class);
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myaddress, "field 'llMyaddress' and method 'onClick'");
    target.llMyaddress = Utils.castView(view, R.id.ll_myaddress, "field 'llMyaddress'", LinearLayout.class);
    view7f0901b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaoqing, "field 'llYaoqing' and method 'onClick'");
    target.llYaoqing = Utils.castView(view, R.id.ll_yaoqing, "field 'llYaoqing'", LinearLayout.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenfen, "field 'llShenfen' and method 'onClick'");
    target.llShenfen = Utils.castView(view, R.id.ll_shenfen, "field 'llShenfen'", LinearLayout.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saosao, "field 'saosao' and method 'onClick'");
    target.saosao = Utils.castView(view, R.id.saosao, "field 'saosao'", ImageView.class);
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This lookup is required, so rlmine is non-null once binding succeeds and initView's null
    // check only matters before binding.
    target.rlmine = Utils.findRequiredViewAsType(source, R.id.rlmine, "field 'rlmine'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind on the same binding throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call is caught by the check above.
    this.target = null;

    // From here the fragment's view fields are null, so fragment code that runs after unbind must
    // not touch them.
    target.niceiamge = null;
    target.ivVip = null;
    target.rlImageHaed = null;
    target.minetvName = null;
    target.tvJifen = null;
    target.tvYue = null;
    target.tvStatus = null;
    target.rlMyorder = null;
    target.rlUserinfo = null;
    target.ivBoom = null;
    target.rlOrdinary = null;
    target.rvMine = null;
    target.rrRv = null;
    target.llAllorder = null;
    target.llNotpaying = null;
    target.llReceiving = null;
    target.llComplete = null;
    target.llMydiary = null;
    target.llMyjifn = null;
    target.llMyaddress = null;
    target.llYaoqing = null;
    target.llShenfen = null;
    target.saosao = null;
    target.setting = null;
    target.rlmine = null;

    // Removing each listener drops the view's reference to the listener, which points back at the
    // fragment.
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0901a7.setOnClickListener(null);
    view7f0901a7 = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f0901b9.setOnClickListener(null);
    view7f0901b9 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;

    // The base class unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
