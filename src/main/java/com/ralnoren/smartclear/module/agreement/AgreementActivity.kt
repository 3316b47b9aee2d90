/*
 * Shows the privacy policy page in an embedded WebView and is opened through launch. initView
 * builds the page address from the app name resource and passes it to loadUrl. loadUrl configures
 * the WebView, then waits until the view is posted before loading. The back icon simply finishes
 * the activity.
 */
package com.ralnoren.smartclear.module.agreement

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralnoren.smartclear.R
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityAgreementBinding
import com.ralnoren.smartclear.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AgreementActivity :
    Hilt_AgreementActivity<ActivityAgreementBinding>() {

    override fun ActivityAgreementBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(container)
        loadUrl("https://privacy.example/${resources.getString(R.string.app_name)}/index.html")
        ivBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * A null context is ignored. No intent flags are added, so the caller's task and back
         * stack apply.
         */
        fun launch(context: Context?) {
            context?.run {
                startActivity(Intent(this, AgreementActivity::class.java))
            }
        }
    }

    private fun loadUrl(webUrl: String) {
        // Returning false lets the WebView itself follow every link rather than handing it to
        // another app.
        mViewBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                return false
            }
        }
        mViewBinding.webView.settings.apply {
            //设置编码格式
            defaultTextEncodingName = "utf-8"
            // 禁止缩放
            setSupportZoom(false)
            useWideViewPort = false
            // 自适应屏幕
            loadWithOverviewMode = true
            setLoadsImagesAutomatically(true)
        }
        // Posting runs after the WebView is attached, so layoutParams is set; its width is forced
        // to the screen width before the load starts.
        mViewBinding.webView.post {
            mViewBinding.webView.layoutParams.width = ScreenUtil.getScreenWidth(this)
            mViewBinding.webView.loadUrl(webUrl)
        }
    }

    override fun initLiveDataObserve() {}

    override fun initRequestData() {}

}
