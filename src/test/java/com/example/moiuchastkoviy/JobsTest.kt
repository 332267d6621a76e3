/*
 * Each test drives the app under Robolectric, against the server that ServerTest starts, from the
 * screen where one job begins. It then checks the outcome: the activity started next, the rows
 * stored, the views shown or the dial intent sent. ServerTest's helpers (downloadScreen,
 * mainScreen, bottomSheet, search and count) bring each test to its starting point. Native
 * graphics mode decodes real bitmaps, so icon pixel colours can be compared.
 */
package com.example.moiuchastkoviy

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.example.moiuchastkoviy.model.CitiesAndRegions
import com.example.moiuchastkoviy.ui.download.DownloadActivity
import com.example.moiuchastkoviy.ui.main.MainActivity
import com.example.moiuchastkoviy.ui.main.about_us.ReviewActivity
import com.example.moiuchastkoviy.ui.main.categories.DetailActivity
import com.example.moiuchastkoviy.ui.splash.SplashScreenActivity
import com.example.moiuchastkoviy.ui.utils.Settings
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import stubs.idleUntil
import stubs.startNext
import stubs.visibleTexts
import java.time.Duration
import java.util.Locale

/**
 * One test for each job of the app, each from the screen it starts on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JobsTest : ServerTest() {

    /**
     * This is a fresh app with a network and no saved language. The splash goes straight to
     * DownloadActivity and finishes itself.
     */
    @Test
    fun firstStartOnlineDownloads() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals(DownloadActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun syncStoresEveryTableAndOpensMain() {
        // The download screen runs every sync step and then starts MainActivity.
        val download = downloadScreen()
        assertTrue(startNext(download) is MainActivity)
        // The expected counts follow the table order listed. For example, 3 category rows, 4 short
        // articles and 3 region rows, where one region row is stored per contacts request.
        assertEquals(
            listOf(3, 3, 4, 1, 3, 1, 1, 1, 1, 1),
            listOf("category", "article", "shortArticle", "citiesAndRegions", "region", "statement",
                "aboutUsContext", "aboutApp", "zokonodatelstvo", "review").map { count(it) }
        )
        // The progress bar reads 100 only once every step has finished.
        assertEquals(100, download.findViewById<ProgressBar>(R.id.progressBar).progress)
    }

    @Test
    fun laterStartSetsLanguageAndOpensMainAfterASecond() {
        // A saved language plus one stored CitiesAndRegions row counts as a later start, so the
        // splash skips the download.
        Settings.setLanguage(app, "ky")
        database.citiesAndRegionsDao().insert(CitiesAndRegions())
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Nothing starts until the main looper has advanced by 1000 ms.
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(splash.mainLooper).idleFor(Duration.ofMillis(1000))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The saved language also becomes the default Locale.
        assertEquals("ky", Locale.getDefault().language)
        assertEquals("ky", Settings.getLang(app))
    }

    @Test
    fun mainListsCategoriesAndOpensAnArticle() {
        val main = mainScreen()
        val list = main.findViewById<RecyclerView>(R.id.categories)
        // The rows must keep the order in which the server lists the categories.
        assertEquals(listOf("Нормативная база", "Как действовать?", "Категория тем"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() })
        // Row 0 has the server's green icon, row 1 the bundled v9 (pink), row 2 v8 (blue-violet).
        val icon = { row: Int -> list.getChildAt(row).findViewById<ImageView>(R.id.imageList).drawable as? BitmapDrawable }
        // The icons load asynchronously, so the test waits, with a bound of 10, until all three
        // rows hold a bitmap.
        assertTrue(idleUntil(10) { (0..2).all { icon(it) != null } })
        // The colours are written as Long ARGB literals and converted with toInt, because getPixel
        // returns a signed Int. For example, 0xFF7CB342 is larger than Int.MAX_VALUE and wraps to
        // a negative Int.
        assertEquals(listOf(0xFF7CB342, 0xFFD81B60, 0xFF8E24AA).map { it.toInt() },
            (0..2).map { icon(it)!!.bitmap.let { bitmap -> bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) } })

        // Row 0 is the category with id 1, whose dialog must list exactly two short articles.
        list.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(2, dialog.listView.adapter.count)
        // Picking item 0 must pass that article's id, slug, title, HTML and image path unchanged
        // to DetailActivity.
        dialog.listView.performItemClick(null, 0, 0)
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(1, detail.getIntExtra("category_id", -1))
        assertEquals("zakon-o-milicii", detail.getStringExtra(DetailActivity.SLUG))
        assertEquals("Закон о милиции", detail.getStringExtra(DetailActivity.TITLE))
        assertTrue(detail.getStringExtra(DetailActivity.CONTEXT)!!.contains("Права и обязанности"))
        assertEquals("media/article.png", detail.getStringExtra(DetailActivity.IMAGE))
    }

    @Test
    fun detailShowsTitleImageAndHtml() {
        // PicassoProvider is registered so that Picasso has a context for loading the image in
        // this test.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val intent = Intent(app, DetailActivity::class.java)
            .putExtra(DetailActivity.TITLE, "Закон о милиции")
            .putExtra(DetailActivity.CONTEXT, "<p>Права участкового</p>")
            .putExtra(DetailActivity.IMAGE, "media/article.png")
        // Only the title, HTML and image extras are given here. DetailActivity needs no slug or
        // category id to render.
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        assertEquals("Закон о милиции", detail.supportActionBar!!.title)
        val image = detail.findViewById<ImageView>(R.id.imageDetal)
        assertTrue(idleUntil(10) { image.drawable != null })
        // The HTML reaches the WebView through loadDataWithBaseURL.
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("<p>Права участкового</p>"))
        // The Up button is handled, and handling it finishes the screen.
        assertTrue(detail.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun reviewShowsStoredImageAndHtml() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val main = mainScreen()
        main.findViewById<Button>(R.id.review).performClick()
        // Robolectric does not launch a started activity itself, so the captured intent is used to
        // build ReviewActivity by hand.
        val review = Robolectric.buildActivity(ReviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val image = review.findViewById<ImageView>(R.id.imageJopa)
        assertTrue(idleUntil(10) { image.drawable != null })
        assertEquals(View.VISIBLE, image.visibility)
        // The text checked here comes from the review row that the sync stored.
        assertTrue(shadowOf(review.findViewById<WebView>(R.id.wV3)).lastLoadDataWithBaseURL.data.contains("Как работает участковый."))
        assertTrue(review.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(review.isFinishing)
    }

    @Test
    fun languageChoiceDownloadsThatLanguage() {
        val main = mainScreen()
        // Item 1 of the language dialog is the second label, which saves "ky".
        main.findViewById<Button>(R.id.language).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals("ky", Settings.getLang(app))
        val download = shadowOf(main).nextStartedActivity
        assertEquals(DownloadActivity::class.java.name, download.component!!.className)
        // Running the started download screen to its next activity must show the content served
        // under kg/.
        val kyrgyz = startNext(Robolectric.buildActivity(DownloadActivity::class.java, download).setup().get())!!
        assertTrue(visibleTexts(kyrgyz.window.decorView).containsAll(listOf("Ченемдик база", "Кантип аракет кылуу керек?")))
    }

    @Test
    fun inspectorSearchShowsAndDialsTheNearest() {
        // bottomSheet places GPS at its default coordinates, where a served inspector lies within
        // NEAR_KM.
        val (main, sheet) = bottomSheet()
        // With CALL_PHONE granted, the call card dials directly instead of asking for the
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        search(sheet)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.seacrhContent).visibility)
        assertEquals("Асанов Бакыт", sheet.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("+996555102001", sheet.findViewById<TextView>(R.id.phone).text.toString())
        sheet.findViewById<CardView>(R.id.callInspector).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number dialled is the phone number that the search showed.
        assertEquals("tel:+996555102001", dial.data.toString())
    }

    @Test
    fun call102Dials() {
        val (main, sheet) = bottomSheet()
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Calling 102 needs no search first. The number is fixed.
        sheet.findViewById<CardView>(R.id.call102).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:102", dial.data.toString())
    }
}
