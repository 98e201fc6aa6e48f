/*
 * Shows a web page in a full-screen WebView. The address comes from the launching intent's "url"
 * extra and the bar title from its "title" extra. initView configures the WebView, attaches a
 * progress listener that drives the bar, and starts the load. The back key and the return button
 * share one rule: step back in the page history unless there is none or the WebView is on the
 * starting address. Otherwise they detach and destroy the WebView and finish the activity.
 */
package com.dl.weijijia.ui.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.basic.xframe.utils.log.XLog;
import com.dl.weijijia.R;
import com.dl.weijijia.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    /*
     * 公共_标题
     * */
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.web_porgressbar)
    ProgressBar webPorgressbar;


    private String url;
    private String title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        barTitle.setText(title);
    }

    @Override
    public void initView() {

        // A process-wide switch that lets the WebView draw the whole page, not only the part on
        // screen. The API exists from level 21.
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();
        }
        url = getIntent().getStringExtra("url");
        mWebSettings = webview.getSettings();

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        mWebSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some plain HTTP content, under the WebView's compatibility
            // rules.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setDisplayZoomControls(true);
        mWebSettings.setAllowFileAccess(true);
        // File access stays on, but scripts in pages loaded from file URLs may not reach other
        // files or other origins.
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        webview.requestFocus();
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webview.setWebChromeClient(new WebChromeClient() {

            public void onReceivedTitle(WebView view, String title) {//判读网页标题
                super.onReceivedTitle(view, title);
                TextUtils.isEmpty(title);
            }

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);//网页加载进度的监听
                // At 100 the load is done and the bar is hidden. Any lower value shows the bar and
                // sets it to that value.
                if (newProgress == 100) {
                    webPorgressbar.setVisibility(View.GONE);
                } else {
                    webPorgressbar.setVisibility(View.VISIBLE);
                    webPorgressbar.setProgress(newProgress);//设置进度
                }

            }
        });
        webview.loadUrl(url);
        // Starts the page at 25 percent scale.
        webview.setInitialScale(25);
    }

    WebSettings mWebSettings;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        XLog.i("webViewUrl:", webview.getUrl());
        XLog.i("webViewUrl:", url);
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Comparing with the starting url stops history navigation once the page is back at
            // its first address, so back then closes the activity.
            if (webview.canGoBack() && !url.equals(webview.getUrl())) {
                webview.goBack();
                return true;
            } else {
                // The WebView is torn down and the activity finishes, and the key event still goes
                // on to the superclass below.
                closeActivity();

            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick(R.id.rl_return)
    public void onClick() {
        // Same rule as the back key, with the two checks in the other order.
        if (!url.equals(webview.getUrl()) && webview.canGoBack()) {
            webview.goBack();
        } else {
            closeActivity();
        }
    }

    private void closeActivity() {
        if (webview != null) {
            // The WebView is taken out of its parent before destroy, because a WebView should be
            // detached from the view tree when it is destroyed.
            ViewGroup parent = (ViewGroup) webview.getParent();
            if (parent != null) {
                parent.removeView(webview);
            }
            webview.destroy();
        }
        finish();
    }

}
