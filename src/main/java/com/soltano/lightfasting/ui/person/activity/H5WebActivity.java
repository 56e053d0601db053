package com.soltano.lightfasting.ui.person.activity;

import com.soltano.lightfasting.common.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityH5WebBinding;

public class H5WebActivity extends BaseActivity<ActivityH5WebBinding> {

    @Override
    public ActivityH5WebBinding createViewBinding() {
        return ActivityH5WebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // 根据传入的协议类型加载对应页面
        int type = getIntent().getIntExtra("agreement", 0);
        // Any other agreement value, including the default 0, loads no page and leaves the web
        // view blank.
        switch (type) {
            case 1:
                viewBinding.webView.loadUrl("https://app.example/appStatic/docs/agreement.html");
                break;
            case 2:
                viewBinding.webView.loadUrl("https://app.example/appStatic/docs/terms.html");
                break;
            case 3:
                viewBinding.webView.loadUrl("https://app.example/appStatic/docs/vip_policy.html");
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearWebView();
    }
    /**
     * Clears history and cache, then loads a blank page so the last document stops running.
     * onPause acts on this web view only, leaving timers of other web views running.
     */
    public final void clearWebView() {
        viewBinding.webView.removeAllViews();
        // 清理网页访问历史，即清理访问后退/前进列表
        viewBinding.webView.clearHistory();
        viewBinding.webView.clearCache(true);
        viewBinding.webView.loadUrl("about:blank");
        viewBinding.webView.onPause();
    }
}
