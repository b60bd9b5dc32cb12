/*
 * Shows a bundled HTML page in a WebView, chosen by the "title" intent extra, and keeps link
 * clicks inside that WebView; the back icon calls the app activity manager's finishActivity.
 */
package com.orange.reader.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orange.basemvplib.AppActivityManager;
import com.orange.basemvplib.impl.IPresenter;
import com.orange.reader.base.MBaseActivity;
import com.orange.reader.databinding.ActivityDisclaimerBinding;

public class DisclaimerActivity<T extends IPresenter> extends MBaseActivity<T, ActivityDisclaimerBinding> {

    @Override
    protected T initInjector() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void initData() {
        binding.ivBack.setOnClickListener(v -> AppActivityManager.getAppManager().finishActivity());
        Intent intent = getIntent();
        String title = null;
        if (intent != null) {
            title = intent.getStringExtra("title");
        }
        // A missing intent or empty title sets no title and loads no page.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            // Only this exact title loads the disclaimer page; any other non-empty title loads the
            // privacy page.
            if (TextUtils.equals(title, "免责协议")) {//免责协议
                binding.webView.loadUrl("file:///android_asset/disclaimer.html");
            } else {//隐私政策
                binding.webView.loadUrl("file:///android_asset/privacy.html");
            }
        }
        //设置点击超链接跳转后在当前web中跳转，不会跳转到外部浏览器打开
        binding.webView.setWebViewClient(new WebViewClient() {
            /**
             * 此方法表示如果跳转新的url,则使用当前的webview来打开，而不是调用系统的浏览器，如果不实现此方法，webview则自动调用系统浏览器来打开
             * return true 表示消费这个事件
             * return false 表示不消费这个事件  返回false 系统默认处理
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading here and returning true keeps clicked links in this WebView.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
