/*
 * Shows a fixed feed page in a WebView and hands each web link the user follows to
 * NewsDetailActivity, so the feed itself stays on its first page. loadUrl installs a WebViewClient
 * that intercepts links and a WebChromeClient that drives the progress bar. It then posts the
 * actual load until after layout, where the view is widened to the screen width.
 */
package com.ralnoren.smartclear.module.news

import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ralnoren.smartclear.base.BaseFragment
import com.ralnoren.smartclear.databinding.FragmentNewsBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.screenWidth
import com.ralnoren.smartclear.utils.ScreenUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>() {


    override fun FragmentNewsBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)
        loadUrl("https://cpu.baidu.com/1022/YOUR_APP_ID")
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    private fun loadUrl(webUrl: String) {
        val webNews = mViewBinding.webNews
        webNews.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Open web links in the detail screen instead of inside the feed
                url?.let {
                    // Only addresses starting with "http", which also covers "https", are taken
                    // over and return true so the feed does not navigate. A null url or any other
                    // scheme returns false and loads in place.
                    if (!it.isNullOrBlank() && it.startsWith("http")) {
                        Log.e("TAG", "shouldOverrideUrlLoading: $url")
                        NewsDetailActivity.launch(fragmentActivity, url)
                        return true
                    }
                }
                return false
            }
        }
        webNews.settings.apply {
            setSupportZoom(false)
            javaScriptEnabled = true
            useWideViewPort = false
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
            loadsImagesAutomatically = true
        }
        webNews.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden; below that it shows the percentage, so 40 sets
                // progress to 40. Nothing here shows the bar again after it is hidden.
                if (newProgress >= 100) {
                    mViewBinding.progressBar.hide()
                } else {
                    mViewBinding.progressBar.progress = newProgress
                }
            }
        }

        webNews.post {
            val layoutParams = webNews.layoutParams
            layoutParams.width = webNews.context.screenWidth()
            webNews.loadUrl(webUrl)
        }
    }

}
