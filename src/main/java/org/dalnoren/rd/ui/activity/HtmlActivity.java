/*
 * Shows a titled web page: initView takes "title" and "url" from the Intent extras, shows the
 * title and loads Net.baseUrl followed by the url in the WebView. onDestroy stops and destroys the
 * WebView before the base teardown, so webView must still be set when it runs.
 */
package org.dalnoren.rd.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import org.dalnoren.rd.R;
import org.dalnoren.rd.base.BaseActivity;
import org.dalnoren.rd.net.Net;

public class HtmlActivity extends BaseActivity {
    WebView webView;
    TextView txtTitle;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void onDestroy() {
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        setBack();
        Bundle extras = getIntent().getExtras();
        String title = extras.getString("title");
        String url = extras.getString("url");
        String baseUrl = Net.baseUrl + url;

        txtTitle.setText(title);
        webView.loadUrl(baseUrl);

    }

}
