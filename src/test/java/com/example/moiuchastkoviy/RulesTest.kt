/*
 * Covers the branches the jobs rest on: offline starts, the client address chosen by language, a
 * sync chain that stops at a failed step, DAO replace behaviour and JSON list columns, hidden
 * empty images, and the search paths for no answer, no network, no permission, GPS off and a
 * closed sheet. Each test builds a new ServerTest, whose pointApp resets App's static addresses.
 * This means a test that reassigns one, such as searchWithoutAnswerToastsNotFound, does not affect
 * the tests after it.
 */
package com.example.moiuchastkoviy

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.example.moiuchastkoviy.model.AboutUsContext
import com.example.moiuchastkoviy.model.CitiesAndRegions
import com.example.moiuchastkoviy.model.City
import com.example.moiuchastkoviy.model.Category
import com.example.moiuchastkoviy.model.HelpDesk
import com.example.moiuchastkoviy.model.ListOfArticles
import com.example.moiuchastkoviy.model.Region
import com.example.moiuchastkoviy.model.RegionContact
import com.example.moiuchastkoviy.model.Review
import com.example.moiuchastkoviy.model.ShortArticle
import com.example.moiuchastkoviy.ui.download.DownloadActivity
import com.example.moiuchastkoviy.ui.main.BottomSheetFragment
import com.example.moiuchastkoviy.ui.main.about_us.ReviewActivity
import com.example.moiuchastkoviy.ui.main.categories.DetailActivity
import com.example.moiuchastkoviy.ui.splash.SplashScreenActivity
import com.example.moiuchastkoviy.ui.utils.GPS_REQUEST
import com.example.moiuchastkoviy.ui.utils.LOCATION_REQUEST
import com.example.moiuchastkoviy.ui.utils.Settings
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.ContentServer
import stubs.idleUntil
import stubs.startNext

/**
 * The rules, branches and error paths that the jobs rest on.
 */
class RulesTest : ServerTest() {

    /**
     * Clearing the active network makes Settings.isInternetAvailable return false.
     */
    private fun noNetwork() =
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /**
     * An offline first start shows the connection toast, starts nothing and leaves the splash
     * open.
     */
    @Test
    fun splashOfflineFirstStartToastsAndStays() {
        noNetwork()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.error_message_bad_internet_connection), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }

    /**
     * A saved language alone is not enough. With no CitiesAndRegions row stored, the splash still
     * downloads.
     */
    @Test
    fun splashWithSavedLanguageAndNothingStoredDownloads() {
        Settings.setLanguage(app, "ru")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertEquals(DownloadActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun clientAddressFollowsSavedLanguageAndSearch() {
        // The request is built but never sent, and only its URL is read.
        val address = { search: Boolean -> App.getClient(app, search).searchInspector(1.0, 2.0).request().url().toString() }
        // With no language saved, the client uses the ru address.
        assertTrue(address(false).startsWith(App.BASE_URL_RU))
        Settings.setLanguage(app, "ky")
        assertTrue(address(false).startsWith(App.BASE_URL_KG))
        // When search is true, the inspector address is used whatever the language.
        assertTrue(address(true).startsWith(App.SEARCH_INSPECTOR_URL))
        Settings.setLanguage(app, "en")
        // An unknown code such as "en" falls back to the ru address.
        assertTrue(address(false).startsWith(App.BASE_URL_RU))
    }

    @Test
    fun failedSyncStepStopsTheChain() {
        // Removing region 3's contacts makes the server answer 404 for that request.
        server.content["ru"].asJsonObject["contacts"].asJsonObject.remove("3")
        val download = downloadScreen()
        // The test waits until the sync error toast appears.
        assertTrue(idleUntil(10) { ShadowToast.getTextOfLatestToast() == "Ошибка синхронизации" })
        // No screen may start within 2 seconds of the failure.
        assertNull(startNext(download, seconds = 2))
        // The two regions fetched before the failure stay stored, and the statement step that
        // would follow never writes.
        assertEquals(2, count("region"))
        assertEquals(0, count("statement"))
    }

    @Test
    fun daoWritesReadsAndReplaces() {
        // Inserting id 1 twice replaces the first row, so "old" becomes "new" and the null icon
        // becomes "icon.png".
        database.categoryDao().insertAll(listOf(Category(1, "old", null)))
        database.categoryDao().insertAll(listOf(Category(1, "new", "icon.png"), Category(2, "second", null)))
        assertEquals(listOf(Category(1, "new", "icon.png"), Category(2, "second", null)), database.categoryDao().categories)

        val article = ShortArticle(11, 1, "title", "slug", "<p>context</p>", "2026-01-10", "image.png", "short")
        // getByCategory filters on the category field, so the copy with id 21 in category 2 is
        // left out.
        database.shortArticleDao().insertAll(listOf(article, article.copy(id = 21, category = 2)))
        assertEquals(listOf(article), database.shortArticleDao().getByCategory(1))

        // The city and region lists are written as JSON text by Converters and read back as equal
        // lists.
        database.citiesAndRegionsDao().insert(CitiesAndRegions().apply {
            city = listOf(City(1, "Бишкек", ""))
            region = listOf(Region(2, "Чуйская область", "region.png"))
        })
        val places = database.citiesAndRegionsDao().citiesAndRegions
        assertEquals(listOf(City(1, "Бишкек", "")), places.city)
        assertEquals(listOf(Region(2, "Чуйская область", "region.png")), places.region)

        // The second insert with id 1 replaces the first, and getItem returns that row.
        database.reviewDao().insert(Review(1, null, "old.png", "old", "old"))
        database.reviewDao().insert(Review(1, "icon", "", "Обзор", "<p>review</p>"))
        assertEquals(Review(1, "icon", "", "Обзор", "<p>review</p>"), database.reviewDao().getItem())

        val desk = HelpDesk(1, "title", "title ru", "title kg", "address", "address ru", "address kg", "102")
        database.articlesDao().insert(ListOfArticles().apply { id = 1; articles = listOf(article) })
        database.contactDao().insert(RegionContact().apply { id = 1; contacts = listOf(desk) })
        database.aboutUsContextDao().insert(AboutUsContext(1, "title", "context", listOf(desk)))
        // Each raw column is read with plain SQL, bypassing the converters, to prove it holds a
        // JSON array that Gson turns back into the same list.
        val column = { sql: String -> database.query(sql, null).use { it.moveToFirst(); it.getString(0) } }
        assertEquals(listOf(article), Gson().fromJson(column("SELECT articles FROM article"), Array<ShortArticle>::class.java).toList())
        assertEquals(listOf(desk), Gson().fromJson(column("SELECT contacts FROM region"), Array<HelpDesk>::class.java).toList())
        assertEquals(listOf(desk), Gson().fromJson(column("SELECT help_desk FROM aboutUsContext"), Array<HelpDesk>::class.java).toList())
    }

    @Test
    fun emptyImageIsHidden() {
        // An empty image path hides the ImageView instead of loading it.
        val intent = Intent(app, DetailActivity::class.java).putExtra(DetailActivity.IMAGE, "")
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, detail.findViewById<ImageView>(R.id.imageDetal).visibility)

        // A stored review with an empty image hides its ImageView the same way.
        database.reviewDao().insert(Review(1, null, "", "Обзор", "<p>review</p>"))
        val review = Robolectric.buildActivity(ReviewActivity::class.java).setup().get()
        assertEquals(View.GONE, review.findViewById<ImageView>(R.id.imageJopa).visibility)
    }

    @Test
    fun searchWithoutAnswerToastsNotFound() {
        // At 50, 50 no served inspector lies within NEAR_KM, so the first address answers with a
        // message.
        val (_, sheet) = bottomSheet(latitude = 50.0, longitude = 50.0)
        val notFound = app.getString(R.string.not_result_search_success)
        // a reply with a message, an HTTP error, a failed connection
        for (address in listOf(App.SEARCH_INSPECTOR_URL, server.base + "missing/", ContentServer().also { it.close() }.base)) {
            // The loop tries three addresses in turn: the real search address, an unknown path
            // that returns 404, and a server that was closed straight away, so the connection
            // fails. Each must end in the not-found toast with the results hidden.
            App.SEARCH_INSPECTOR_URL = address
            // The toast record is cleared so that each pass checks only its own toast.
            ShadowToast.reset()
            search(sheet)
            assertEquals(notFound, ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, sheet.findViewById<View>(R.id.seacrhContent).visibility)
        }
    }

    @Test
    fun searchOfflineToastsNoInternet() {
        val (_, sheet) = bottomSheet()
        // The network is cut only after the sheet exists, because reaching the main screen needs a
        // download first.
        noNetwork()
        search(sheet)
        assertEquals(app.getString(R.string.error_message_bad_internet_connection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchWithoutLocationPermissionAsksAndSearchesNothing() {
        val (main, sheet) = bottomSheet()
        // Location is denied here, which overrides the grant that bottomSheet made.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        sheet.findViewById<CardView>(R.id.searchInspector).performClick()
        idleUntil { false }
        // The permission request must use LOCATION_REQUEST, and no progress, results or toast may
        // follow.
        assertEquals(LOCATION_REQUEST, shadowOf(main).lastRequestedPermission.requestCode)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.seacrhContent).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.progressLayout).visibility)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sheetClosedDuringSearchIgnoresTheAnswer() {
        val (main, sheet) = bottomSheet()
        // The fragment is held before it is dismissed, so its view can be checked afterwards.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        sheet.findViewById<CardView>(R.id.searchInspector).performClick()
        // queued behind the GPS answer that sends the request, so it closes the sheet before the reply
        Handler(Looper.getMainLooper()).post { fragment.dismiss(); main.supportFragmentManager.executePendingTransactions() }
        idleUntil(2) { false }
        // The view is gone, and the late reply must arrive without touching it. The test passes by
        // finishing without an exception.
        assertNull(fragment.view)
    }

    @Test
    fun searchWithGpsOffOpensLocationSettings() {
        val (main, sheet) = bottomSheet()
        // With GPS off, tapping search opens the location settings for a result instead of
        // searching.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        sheet.findViewById<CardView>(R.id.searchInspector).performClick()
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        assertEquals(GPS_REQUEST, settings.requestCode)
    }

    @Test
    fun call102WithoutPermissionAsksAndDialsNothing() {
        val (main, sheet) = bottomSheet()
        // Without CALL_PHONE, the tap asks for exactly that one permission.
        sheet.findViewById<CardView>(R.id.call102).performClick()
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        // Every started intent is drained, and none of them may be a dial.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.action == Intent.ACTION_DIAL })
    }
}
