/*
 * Downloads the server's reference data into the local Room database as a fixed chain of steps,
 * then opens MainActivity. onCreate starts getCategories, and each step stores its result, bumps
 * the progress bar and calls the next: categories, articles per category, cities and regions,
 * contacts per city and region, statements, about-us, about-app, Zokonodatelstvo, review. Single
 * requests use enqueue, whose callbacks Retrofit delivers on the main thread. The per-item loops
 * in getArticles and getContacts use blocking execute on a worker thread and come back through
 * runOnUiThread. A failed or unsuccessful step stops the chain where it is, and only the two
 * threaded steps show a toast.
 */
package com.example.moiuchastkoviy.ui.download

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.moiuchastkoviy.App
import com.example.moiuchastkoviy.R
import com.example.moiuchastkoviy.model.AboutApp
import com.example.moiuchastkoviy.model.AboutUsContext
import com.example.moiuchastkoviy.model.Category
import com.example.moiuchastkoviy.model.CitiesAndRegions
import com.example.moiuchastkoviy.model.ListOfArticles
import com.example.moiuchastkoviy.model.RegionContact
import com.example.moiuchastkoviy.model.ResponseModel
import com.example.moiuchastkoviy.model.Review
import com.example.moiuchastkoviy.model.Statement
import com.example.moiuchastkoviy.model.Zokonodatelstvo
import com.example.moiuchastkoviy.room.AppDatabase
import com.example.moiuchastkoviy.ui.main.MainActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownloadActivity : AppCompatActivity() {
    /**
     * Taken from the App singleton in onCreate, before the first request is sent, so every later
     * step can rely on it being set.
     */
    internal lateinit var appDatabase: AppDatabase
    private var progressBar: ProgressBar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download)
        progressBar = findViewById(R.id.progressBar)
        appDatabase = App.instance.database!!
        getCategories()
    }

    /**
     * The argument is not used, and each call adds 12. Nine steps call it, giving 9 × 12 = 108,
     * which ProgressBar clamps to its max. It touches a view, so it is only ever called from the
     * main thread.
     */
    fun progress(progress: Int){
        progressBar!!.progress = progressBar!!.progress + 12
    }

    private fun getCategories() {
        App.getClient(this, false).categories.enqueue(object : Callback<List<Category?>?> {
            override fun onResponse(
                call: Call<List<Category?>?>,
                response: Response<List<Category?>?>
            ) {
                // An unsuccessful response or an empty body does nothing, so the screen stays on
                // the progress bar with no message.
                if (response.isSuccessful && response.body() != null) {
                    val responseModel = response.body()
                    // Every table is wiped before the first insert, so later steps refill them
                    // from scratch. Categories must be stored before getArticlesRun, which reads
                    // them back.
                    appDatabase.clearAllTables()
                    appDatabase.categoryDao().insertAll(responseModel)
                    progress(10)
                    getArticlesRun()
                }
            }

            // A network failure is ignored, and the chain ends here without any feedback.
            override fun onFailure(call: Call<List<Category?>?>, t: Throwable) {
            }
        })
    }

    fun getArticlesRun() {
        // getArticles uses blocking execute(), so it runs on a worker thread. UI work returns to
        // the main thread through runOnUiThread.
        Thread {
            try {
                getArticles()
                runOnUiThread {
                    progress(10)
                    getRegionsAndCities()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    Toast.makeText(
                        this@DownloadActivity,
                        "Ошибка синхронизации",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }.start()
    }

    /**
     * This blocks on every request, so it must not run on the main thread. getArticlesRun calls it
     * from a worker thread.
     */
    @Throws(Exception::class)
    fun getArticles() {
        // Reads back the categories that getCategories just stored and sends one request per
        // category, one after another. For example, five categories take five sequential round
        // trips.
        val categoryList = appDatabase.categoryDao().categories
        val retrofit = App.getClient(this, false)
        for (category in categoryList) {
            // A category with a null id gives a null call, so the `!!` on the next line throws.
            // getArticlesRun catches that like any other error.
            val callGetArticleResponse = category.id?.let { retrofit.getArticles(it) }
            val responseGetArticle = callGetArticleResponse!!.execute()
            if (responseGetArticle.isSuccessful) {
                // The response's id, title and articles are copied into a ListOfArticles row. The
                // same articles are also inserted on their own through shortArticleDao.
                val listOfArticles = ListOfArticles()
                listOfArticles.id = responseGetArticle.body()?.id
                listOfArticles.title = responseGetArticle.body()?.title
                listOfArticles.articles = responseGetArticle.body()?.articles
                appDatabase.articlesDao().insert(listOfArticles)
                appDatabase.shortArticleDao().insertAll(responseGetArticle.body()?.articles)
            } else {
                // An unsuccessful response throws a plain Exception so that getArticlesRun shows
                // the sync-error toast.
                throw Exception()
            }
        }
    }

    /**
     * Fetches a single object that holds both the city list and the region list, which getContacts
     * later reads back from the database.
     */
    fun getRegionsAndCities() {
        App.getClient(this, false).citiesAndRegions
            .enqueue(object : Callback<CitiesAndRegions?> {
                override fun onResponse(
                    call: Call<CitiesAndRegions?>,
                    response: Response<CitiesAndRegions?>
                ) {
                    if (response.isSuccessful) {
                        // Exceptions from the insert, or from starting getContactsRun, are
                        // swallowed, so the chain stops here silently.
                        try {
                            appDatabase.citiesAndRegionsDao().insert(response.body())
                            progress(10)
                            getContactsRun()
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onFailure(call: Call<CitiesAndRegions?>, t: Throwable) {}
            })
    }

    fun getContactsRun() {
        Thread {
            try {
                getContacts()
                runOnUiThread {
                    progress(10)
                    getStatements()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    Toast.makeText(
                        this@DownloadActivity,
                        "Ошибка синхронизации",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }.start()
    }

    /**
     * Runs on the worker thread started by getContactsRun and blocks on each request.
     */
    @Throws(Exception::class)
    fun getContacts() {
        val citiesAndRegions = appDatabase.citiesAndRegionsDao().citiesAndRegions
        // City ids are collected first and region ids after them. Two cities and three regions,
        // for example, give five contact requests in that order. A null entry adds a null id,
        // which is still requested.
        val regionsAndCities = ArrayList<Int?>()
        // If the stored object has no city or region list, `!!` throws and getContactsRun reports
        // the error.
        for (city in citiesAndRegions.city!!) regionsAndCities.add(city?.id)
        for (region in citiesAndRegions.region!!) regionsAndCities.add(region?.id)
        val retrofit = App.getClient(this, false)
        for (id in regionsAndCities) {
            val responseContacts = retrofit.getContacts(id).execute()
            if (responseContacts.isSuccessful) {
                val regionContact = RegionContact()
                // The row is keyed by the id that was requested, not by anything in the response
                // body.
                regionContact.id = id
                // An empty body makes `!!` throw, and the chain stops with the toast.
                regionContact.contacts = responseContacts.body()!!.contacts
                appDatabase.contactDao().insert(regionContact)
            } else {
                throw Exception()
            }
        }
    }

    /**
     * Statements are requested only after contacts have finished, because getContactsRun calls
     * this from runOnUiThread.
     */
    fun getStatements() {
        App.getClient(this, false).statements
            .enqueue(object : Callback<List<Statement?>?> {
                override fun onResponse(
                    call: Call<List<Statement?>?>,
                    response: Response<List<Statement?>?>
                ) {
                    if (response.isSuccessful) {
                        // This runs inside the callback, outside any try block, so a null body
                        // makes `!!` throw here.
                        appDatabase.statementDao().insertAll(response.body()!!)
                        progress(10)
                        getAboutUs()
                    }
                }

                override fun onFailure(call: Call<List<Statement?>?>, t: Throwable) {
                }
            })
    }

    private fun getAboutUs() {
        App.getClient(this, false).aboutUsInfo
            .enqueue(object : Callback<ResponseModel<AboutUsContext>?> {
                override fun onResponse(
                    call: Call<ResponseModel<AboutUsContext>?>,
                    response: Response<ResponseModel<AboutUsContext>?>
                ) {
                    if (response.isSuccessful) {
                        // Only the first entry of results is stored. An empty results list makes
                        // results[0] throw.
                        val aboutUs = response.body()!!.results[0]
                        appDatabase.aboutUsContextDao().insert(aboutUs)
                        progress(10)
                        getAbout()
                    }
                }

                override fun onFailure(call: Call<ResponseModel<AboutUsContext>?>, t: Throwable) {
                }
            })
    }

    /**
     * Fetches the about-app record and stores it through aboutApp().
     */
    private fun getAbout() {
        App.getClient(this, false).aboutApp
            .enqueue(object : Callback<AboutApp?> {
                override fun onResponse(call: Call<AboutApp?>, response: Response<AboutApp?>) {
                    if (response.isSuccessful) {
                        val aboutApp = response.body()!!
                        appDatabase.aboutApp().insert(aboutApp)
                        progress(10)
                        getZakonodatelstvo()
                    }
                }

                override fun onFailure(call: Call<AboutApp?>, t: Throwable) {
                }
            })
    }

    /**
     * The response object is stored as it is and then leads to getReview.
     */
    private fun getZakonodatelstvo() {
        App.getClient(this, false).zakonodatelstvo
            .enqueue(object : Callback<Zokonodatelstvo?> {
                override fun onResponse(
                    call: Call<Zokonodatelstvo?>,
                    response: Response<Zokonodatelstvo?>
                ) {
                    if (response.isSuccessful) {
                        val zokonodatelstvo = response.body()!!
                        appDatabase.zokonodatelstvoDao().insert(zokonodatelstvo)
                        progress(10)
                        getReview()
                    }
                }

                override fun onFailure(call: Call<Zokonodatelstvo?>, t: Throwable) {
                }
            })
    }

    /**
     * This is the last step of the chain, and its success is what leaves the download screen.
     */
    private fun getReview() {
        App.getClient(this, false).review
            .enqueue(object : Callback<Review?> {
                override fun onResponse(call: Call<Review?>, response: Response<Review?>) {
                    if (response.isSuccessful) {
                        val review = response.body()!!
                        appDatabase.reviewDao().insert(review)
                        progress(10)
                        // finish removes this activity so that Back does not return to the
                        // download screen. overridePendingTransition(0, 0) turns off the switch
                        // animation.
                        startActivity(Intent(this@DownloadActivity, MainActivity::class.java))
                        finish()
                        overridePendingTransition(0, 0)
                    }
                }

                override fun onFailure(call: Call<Review?>, t: Throwable) {
                }
            })
    }
}
