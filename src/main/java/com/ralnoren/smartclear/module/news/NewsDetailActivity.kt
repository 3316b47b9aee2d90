/*
 * Shows one web page full screen: launch packs the address into the intent, initView reads it back
 * and hands it to loadUrl, which configures the WebView and loads the page once the view has been
 * laid out, and the back icon closes the screen.
 */
package com.ralnoren.smartclear.module.news

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityNewDetailBinding
import com.ralnoren.smartclear.ext.screenWidth
import com.ralnoren.smartclear.ext.setBlockingOnClickListener
import com.ralnoren.smartclear.utils.ScreenUtil

class NewsDetailActivity : BaseActivity<ActivityNewDetailBinding>() {

    companion object {
        private const val EXTRA_URL = "extra_url"
        /**
         * Does nothing when context is null; otherwise starts this activity with url stored under
         * EXTRA_URL.
         */
        fun launch(context: Context?, url: String) {
            context?.let {
                val intent = Intent(context, NewsDetailActivity::class.java)
                intent.putExtra(EXTRA_URL, url)
                context.startActivity(intent)
            }
        }
    }


    override fun ActivityNewDetailBinding.initView() {
        // A missing extra becomes an empty address, and that empty address is still passed to
        // loadUrl.
        val url = intent.getStringExtra(EXTRA_URL) ?: ""

        ScreenUtil.setStatusBarHeightToPadding(container)

        loadUrl(url)

        ivBack.setBlockingOnClickListener(block = { onBackPressed() })
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }


    private fun loadUrl(webUrl: String) {
        val webView = mViewBinding.webView
        webView.webViewClient = object : WebViewClient() {
            // Returning false lets every link the page follows load inside this same WebView
            // rather than leaving the screen.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        }
        webView.settings.apply {
            setSupportZoom(false)
            javaScriptEnabled = true
            useWideViewPort = false
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
            loadsImagesAutomatically = true
        }

        // Size the page to the screen width once the view has been laid out
        webView.post {
            val layoutParams = webView.layoutParams
            layoutParams.width = webView.context.screenWidth()
            webView.loadUrl(webUrl)
        }
    }

}
