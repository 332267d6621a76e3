/*
 * Shows one item's detail screen from the launching intent's extras. A title replaces the
 * action-bar title, an image path is loaded from the server by Picasso or the image view is
 * hidden, and the content HTML is rendered in a WebView with a CSS rule prepended. The progress
 * bar is hidden once loading has been started, and the Up arrow closes the screen.
 */
package com.example.moiuchastkoviy.ui.main.categories

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.example.moiuchastkoviy.App
import com.example.moiuchastkoviy.R
import com.example.moiuchastkoviy.gone
import com.squareup.picasso.Picasso

class DetailActivity: AppCompatActivity() {

    /**
     * Intent extra keys that callers must use; CONTEXT carries the HTML body shown in the WebView.
     */
    companion object{
        const val SLUG = "slug"
        const val IMAGE = "image"
        const val TITLE = "title"
        const val CONTEXT = "context"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)

       supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setBackgroundDrawable(getDrawable(R.drawable.background_gradient))

        val id = intent.getIntExtra("category_id", -1)
        val slug = intent.getStringExtra(SLUG)
        val title = intent.getStringExtra(TITLE)
        val cont = intent.getStringExtra(CONTEXT)
        val image = intent.getStringExtra(IMAGE)

        // A null or empty title keeps the action bar's default title.
        if (!title.isNullOrEmpty()) {
         supportActionBar?.title = title
        }

        if (image.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.imageDetal).gone()
            findViewById<ImageView>(R.id.imageDetal).setImageResource(R.drawable.images)
        } else {
            // The path is appended with no separator, e.g. "img/a.jpg" becomes App.BASE_URL +
            // "img/a.jpg", so the path must fit BASE_URL's ending.
            val imageFullUrl = App.BASE_URL+image

            Picasso.get()
                .load(imageFullUrl)
                .into(findViewById<ImageView>(R.id.imageDetal))
        }

        val webSettings: WebSettings = findViewById<WebView>(R.id.webView).settings
        // Включаем возможность масштабирования
        webSettings.builtInZoomControls = true

        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        val html = "<html>$cont</h1></html>"

        // Limits images to the WebView width and keeps their aspect ratio.
        val css = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"

        // With a null base URL, relative links in the content are not resolved against the server.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, css + html, "text/html", "UTF-8", null)

        // Hidden right after the load call, not when the page finishes.
        findViewById<ProgressBar>(R.id.progress).gone()

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home ->{
                this.finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
