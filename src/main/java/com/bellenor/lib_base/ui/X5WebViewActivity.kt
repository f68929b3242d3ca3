/*
 * Hosts an X5 WebView that opens the URL passed in the intent, keeps each link navigation inside
 * the same view, and sets the header title after each page finishes. forward() packs the URL and
 * title extras that onCreate reads. Back presses, from the system or from the header back icon,
 * step back through the web history before closing the activity.
 */
package com.bellenor.lib_base.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.bellenor.lib_base.R
import com.bellenor.lib_base.view.X5WebView

class X5WebViewActivity : AppCompatActivity() {
    /**
     * The view is looked up again on each call, and the method returns false if the layout has no
     * such view.
     */
    private fun canGoBack(): Boolean {
        return findViewById<X5WebView>(R.id.x5wv_view) != null && findViewById<X5WebView>(R.id.x5wv_view).canGoBack()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_x5webview)
        // These extra keys must match the ones written in forward().
        val url = intent.getStringExtra("URL")
        val titleName = intent.getStringExtra("title")
        findViewById<X5WebView>(R.id.x5wv_view).webViewClient = object : WebViewClient() {
            // Loading the URL here and returning true keeps navigation inside this WebView.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                findViewById<X5WebView>(R.id.x5wv_view).loadUrl(url)
                return true
            }
            override fun onPageFinished(webView: WebView, s: String) {
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        // A given title takes priority. With a null or empty title, such as
                        // forward(ctx, url, ""), the page's own webView.title is shown instead.
                        if (titleName.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tv_main_title).text = webView.title
                        }else{
                            findViewById<TextView>(R.id.tv_main_title).text = titleName
                        }
                    }
                }, 100)
            }
        }

        findViewById<X5WebView>(R.id.x5wv_view).loadUrl(url)
        findViewById<ImageView>(R.id.iv_base_back).setOnClickListener {
            onBackPressed()
        }
    }
    override fun onBackPressed() {
        if (canGoBack()) {
            findViewById<X5WebView>(R.id.x5wv_view).goBack()
        } else {
            this@X5WebViewActivity.finish()
        }
    }

    companion object {
        fun forward(context: Context, url: String,title:String) {
            context.startActivity(Intent(context, X5WebViewActivity::class.java).apply {
                // This flag lets a non-activity context, such as the application context, start
                // this activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("URL", url)
                putExtra("title", title)
            })
        }
    }
}
