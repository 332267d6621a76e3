/*
 * Shows one stored review: an optional picture and an HTML body rendered in a WebView. onCreate
 * sets up the layout and the action bar, then calls getReview, which reads the review record from
 * the Room database. The image path is appended to App.BASE_URL and loaded by Picasso, or the
 * image view is hidden when no path is stored. The body text is wrapped with a style rule and
 * passed to the WebView as inline data.
 */
package com.example.moiuchastkoviy.ui.main.about_us

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.example.moiuchastkoviy.App
import com.example.moiuchastkoviy.R
import com.example.moiuchastkoviy.gone
import com.example.moiuchastkoviy.room.AppDatabase
import com.squareup.picasso.Picasso

class ReviewActivity : AppCompatActivity() {

    internal lateinit var appDatabase: AppDatabase
    private lateinit var noInternetLayout: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jopa)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setBackgroundDrawable(getDrawable(R.drawable.background_gradient))
        noInternetLayout = findViewById(com.mycop.moiuchastkoviy.R.id.no_internet)
        getReview()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item has a null itemId, so it falls through to the superclass handler.
        return when (item?.itemId) {
            // The action bar's up arrow closes this screen.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun getReview() {
        // Throws straight away if the app-wide database was never created.
        appDatabase = App.instance.database ?: throw NullPointerException()
        val information = appDatabase.reviewDao().getItem()

        // A null path and an empty path both hide the image view.
        if (information.image.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.imageJopa).gone()
            findViewById<ImageView>(R.id.imageJopa).setImageResource(R.drawable.images)
        } else
            Picasso.get().load(App.BASE_URL + information.image)
                .into(findViewById<ImageView>(R.id.imageJopa))

        findViewById<WebView>(R.id.wV3).settings.builtInZoomControls = true
        findViewById<WebView>(R.id.wV3).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wV3).settings.setSupportZoom(true)
        findViewById<WebView>(R.id.wV3).settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NORMAL

        // Keeps inline images within the view's width, with height scaled to keep their
        // proportions.
        val header = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"
        val start = "<html>${information.context}</h1></html>"

        findViewById<WebView>(R.id.wV3).loadDataWithBaseURL(
            null,
            header + start,
            "text/html",
            "UTF-8",
            null
        )

        // Hidden as soon as the load call is made, not when the page finishes rendering.
        findViewById<ProgressBar>(R.id.progressB).gone()
    }
}
