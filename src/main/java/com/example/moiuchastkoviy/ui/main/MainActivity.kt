/*
 * Shows the stored categories in a list. Tapping one reads its short articles from the database
 * and offers their titles in a dialog, and picking a title starts DetailActivity with that
 * article's fields as extras. Both database reads run on the main thread, one in onCreate and one
 * in the click handler. The language button saves the choice, starts the download screen and
 * finishes this one.
 */
package com.example.moiuchastkoviy.ui.main

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.moiuchastkoviy.App
import com.example.moiuchastkoviy.R
import com.example.moiuchastkoviy.model.Category
import com.example.moiuchastkoviy.room.AppDatabase
import com.example.moiuchastkoviy.ui.download.DownloadActivity
import com.example.moiuchastkoviy.ui.main.about_us.ReviewActivity
import com.example.moiuchastkoviy.ui.main.categories.CategoryAdapter
import com.example.moiuchastkoviy.ui.main.categories.DetailActivity
import com.example.moiuchastkoviy.ui.utils.Settings

/**
 * The stored categories; a category lists its articles, an article opens DetailActivity. The
 * buttons open the review, the inspector search and the language choice.
 */
class MainActivity : AppCompatActivity(), CategoryAdapter.OnClickListener {

    internal lateinit var appDatabase: AppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The !! throws if App holds no database, so App must build it before this screen is
        // created.
        appDatabase = App.instance.database!!

        val adapter = CategoryAdapter()
        adapter.setClickListener(this)
        val categories = findViewById<RecyclerView>(R.id.categories)
        categories.layoutManager = LinearLayoutManager(this)
        categories.adapter = adapter
        // The categories are read once here, so rows stored later appear only when the activity is
        // created again.
        adapter.swapData(appDatabase.categoryDao().categories)

        findViewById<Button>(R.id.review).setOnClickListener {
            startActivity(Intent(this, ReviewActivity::class.java))
        }
        findViewById<Button>(R.id.inspector).setOnClickListener {
            // No tag is passed, so the sheet cannot be found by tag later. Tests find it through
            // the fragment list instead.
            BottomSheetFragment().show(supportFragmentManager, null)
        }
        findViewById<Button>(R.id.language).setOnClickListener { chooseLanguage() }
    }

    override fun onItemPositionClick(category: Category, position: Int) {
        // A category with a null id is skipped, and no dialog opens for it.
        val categoryId = category.id ?: return
        // If the category has no articles, the dialog shows only its title and offers nothing to
        // pick.
        val articles = appDatabase.shortArticleDao().getByCategory(categoryId)
        AlertDialog.Builder(this)
            .setTitle(category.title)
            .setItems(articles.map { it.title }.toTypedArray()) { _, which ->
                val article = articles[which]
                // The category id travels under the raw key "category_id", while the other extras
                // use DetailActivity's constants. JobsTest reads it back with getIntExtra, for
                // example 1 for the first category.
                startActivity(
                    Intent(this, DetailActivity::class.java)
                        .putExtra("category_id", categoryId)
                        .putExtra(DetailActivity.SLUG, article.slug)
                        .putExtra(DetailActivity.TITLE, article.title)
                        .putExtra(DetailActivity.CONTEXT, article.context)
                        .putExtra(DetailActivity.IMAGE, article.image)
                )
            }
            .show()
    }

    /**
     * Saves the chosen language and downloads the content again from that language's address.
     */
    private fun chooseLanguage() {
        // The order must match the labels below, because the tapped index picks the code: index 0
        // saves "ru" and index 1 saves "ky".
        val languages = arrayOf("ru", "ky")
        AlertDialog.Builder(this)
            .setItems(arrayOf("Русский", "Кыргызча")) { _, which ->
                Settings.setLanguage(this, languages[which])
                startActivity(Intent(this, DownloadActivity::class.java))
                // Finishing removes this screen from the back stack, so Back cannot return to
                // content in the old language.
                finish()
            }
            .show()
    }
}
