/*
 * Shows the details of one design case and the designer who made it. The case id and the designer
 * uid come from intent extras, or from link query parameters when the screen is opened from a URI.
 * initData starts the case-info request and the designer-info request. The case-info callback
 * fills in the title, labels and HTML body, and only then asks for banner images using the case
 * number. When the screen was opened from a link, leaving it through the return button or the Back
 * key first opens the main activity.
 */
package com.dl.weijijia.ui.activity.design;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dl.weijijia.R;
import com.dl.weijijia.adapter.CaseBannerAdapter;
import com.dl.weijijia.base.BaseActivity;
import com.dl.weijijia.contract.HomeContract;
import com.dl.weijijia.entity.CaseDetailsBannerBean;
import com.dl.weijijia.entity.CaseinfoBean;
import com.dl.weijijia.entity.GongRenInfoBean;
import com.dl.weijijia.presenter.home.CaseDetailsBannerPresenter;
import com.dl.weijijia.presenter.home.CaseinfoPresenter;
import com.dl.weijijia.presenter.home.GongRenInfoPresenter;
import com.dl.weijijia.utils.IntentUtil;
import com.dl.weijijia.view.CircleImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

/*
         * 案例详情
         * */
public class CaseDetailsActivity extends BaseActivity implements HomeContract.CaseDetailsBannerView, OnPageChangeListener, HomeContract.GongRenInfoView, HomeContract.CaseinfoView {


    @BindView(R.id.iv_back_image)
    ImageView ivBackImage;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.rv_right)
    RelativeLayout rvRight;
    /**
     * Assigned at the end of initData and used only in CaseinfoSuccessCallBack, so it must exist
     * before any case-info result arrives.
     */
    private CaseDetailsBannerPresenter bannerPresenter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.case_iv_head)
    CircleImageView caseIvHead;
    @BindView(R.id.case_tv_name)
    TextView caseTvName;
    @BindView(R.id.case_tv_jingyan)
    TextView caseTvJingyan;
    @BindView(R.id.case_tv_zuopin)
    TextView caseTvZuopin;
    private GongRenInfoPresenter gongRenInfoPresenter;
    /**
     * Case id sent to CaseinfoPresenter. The uid below goes to GongRenInfoPresenter.
     */
    private int id;
    private int uid;
    private CaseinfoPresenter caseinfoPresenter;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.labe1)
    TextView labe1;
    @BindView(R.id.labe2)
    TextView labe2;
    @BindView(R.id.labe3)
    TextView labe3;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;

    /**
     * Failure callbacks leave the screen as it is; the message is not shown.
     */
    @Override
    public void CaseDetailsBannerCallBack(String msg) {
    }

    @Override
    public void CaseDetailsBannerSuccessCallBack(CaseDetailsBannerBean caseDetailsBannerBean) {
        // With no data the banner stays without an adapter and no listeners are added.
        if (caseDetailsBannerBean.getData() != null) {
            // Builds the banner in one chain. It jumps to item 3 without animation, ties autoplay
            // to this activity's lifecycle, rounds the corners by 10 dp converted to pixels, adds
            // a circle indicator, and registers this activity for page events, whose handlers here
            // do nothing.
            banner.setAdapter(new CaseBannerAdapter(caseDetailsBannerBean.getData()))
                    .setCurrentItem(3, false)
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setBannerRound(BannerUtils.dp2px(10))
                    .setIndicator(new CircleIndicator(this))
                    .addOnPageChangeListener(this);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void GongRenInfoCallBack(String msg) {
    }

    @Override
    public void GongRenInfoSuccessCallBack(GongRenInfoBean gongRenInfoBean) {
        if (gongRenInfoBean.getData() != null) {
            Glide.with(this).load(gongRenInfoBean.getData().getPicPath()).into(caseIvHead);
            caseTvName.setText(gongRenInfoBean.getData().getName());
            // The number is joined with a suffix, so a year value of 5 shows as "5年设计经验"; the case
            // count below works the same way with "套作品".
            caseTvJingyan.setText(gongRenInfoBean.getData().getYear() + "年设计经验");
            caseTvZuopin.setText(gongRenInfoBean.getData().getCaseNum() + "套作品");
        }
    }

    @Override
    public void CaseinfoCallBack(String msg) {
    }

    /**
     * Non-null only when the activity was started with a URI. The return button and the Back key
     * use it to decide whether to open the main activity first.
     */
    private Uri data;

    @Override
    public void CaseinfoSuccessCallBack(CaseinfoBean caseinfoBean) {
        if (caseinfoBean.getData() != null) {
            // The banner request depends on this response, because it needs the case number that
            // arrives with the case info.
            bannerPresenter.CaseDetailsBannerResponse(caseinfoBean.getData().getNo());
            tvText.setText(caseinfoBean.getData().getName());
            labe1.setText(caseinfoBean.getData().getCName());
            // Area gets a square-metre suffix, for example 120 becomes "120平米".
            labe2.setText(caseinfoBean.getData().getArea() + "平米");
            labe3.setText(caseinfoBean.getData().getHuXing());
            // The case text is HTML. It is wrapped in a full page whose viewport and image style
            // keep pictures within the screen width.
            String htmlData = getHtmlData(caseinfoBean.getData().getText());
            // A null base URL means relative links in the case text have no page address to
            // resolve against.
            webview.loadDataWithBaseURL(null, htmlData + "", "text/html", "utf-8", null);
        }
    }

    @Override
    public void initData() {
        // A missing extra defaults to 0. When started from a link, the CaseId and UId query
        // parameters replace both values; from the first one absent or not numeric on, the
        // extras' values stay.
        id = getIntent().getIntExtra("id", 0);
        uid = getIntent().getIntExtra("uid", 0);
        data = getIntent().getData();
        if (data != null) {
            try {
                id = Integer.parseInt(data.getQueryParameter("CaseId"));
                uid = Integer.parseInt(data.getQueryParameter("UId"));
            } catch (NumberFormatException ignored) {
            }
        }
        // Both detail requests start right away and independently; the banner request waits for
        // the case-info response.
        caseinfoPresenter = new CaseinfoPresenter(this, this);
        caseinfoPresenter.CaseinfoResponse(id);
        gongRenInfoPresenter = new GongRenInfoPresenter(this, this);
        gongRenInfoPresenter.GongRenInfoResponse(uid);
        bannerPresenter = new CaseDetailsBannerPresenter(this, this);
    }

    @Override
    public void initView() {
        barTitle.setText("设计案例详情");
        // When opened from a link, opens the main activity, passing 1, before closing this screen.
        rlReturn.setOnClickListener(view -> {
            if (data != null) {
                IntentUtil.showMainActivity(this, 1);
            }
            finish();
        });
    }

    /**
     * 按键点击事件回调方法。
     * 「重写此方法后系统Back键会失效」
     * <p>
     * The callback method of the key click event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the return button. The method returns false for every key, including
        // Back after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (data != null) {
                IntentUtil.showMainActivity(this, 1);
            }
            finish();
        }
        return false;
    }

    /*
     * 将HTML数据交给WebView显示
     * */

    private String getHtmlData(String bodyHtml) {
        //以中间部分字符串作为参数bodyHtml
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" +
                bodyHtml + "</body></html>";
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity; its ids must match the ones looked up in the
        // binding class.
        return R.layout.activity_casedetails;
    }

    /**
     * Called by the generated binding on taps of rl_phone, through a debounced listener; the body
     * is empty.
     */
    @OnClick(R.id.rl_phone)
    public void onClick() {
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so placing the call stays
        // with the user; "123" becomes the URI "tel:123".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }
}
