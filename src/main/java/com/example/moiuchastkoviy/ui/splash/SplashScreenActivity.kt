/*
 * Shows the splash layout, then picks the next screen from saved state. When Settings.isLang is
 * true and the citiesAndRegions DAO result is non-null, it applies the saved locale and opens
 * MainActivity after a delay. If that result is null, it opens DownloadActivity. When
 * Settings.isLang is false, it opens DownloadActivity only if internet is available, and otherwise
 * shows a toast. Both language helpers set the process default locale and the resource
 * configuration, then save the choice.
 */
package com.example.moiuchastkoviy.ui.splash

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.example.moiuchastkoviy.App
import com.example.moiuchastkoviy.R
import com.example.moiuchastkoviy.room.AppDatabase
import com.example.moiuchastkoviy.toast
import com.example.moiuchastkoviy.ui.download.DownloadActivity
import com.example.moiuchastkoviy.ui.main.MainActivity
import com.example.moiuchastkoviy.ui.utils.Settings
import java.util.Locale

class SplashScreenActivity : AppCompatActivity() {

  internal lateinit var appDatabase: AppDatabase

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_splash_screen)
    // The !! throws here if App.instance.database is null.
    appDatabase = App.instance.database!!
    lan()
  }

  private fun lan() {
    if (Settings.isLang(this)) {
      if (appDatabase.citiesAndRegionsDao().citiesAndRegions == null) {
        startDownload()
      } else {
        // Any saved value other than "ky" falls back to Russian.
        if (Settings.getLang(this) == "ky")
          lanKg()
        else lanRu()
        // The handler is built on the main thread during onCreate, so the delayed block runs on
        // the main looper 1000 ms later.
        Handler().postDelayed({
          startActivity(Intent(this, MainActivity::class.java))
          finish()
        }, SPLASH_DISPLAY_LENGTH.toLong())
      }
    } else {
      if (Settings.isInternetAvailable(this)) {
        startDownload()
      } else {
        toast(resources.getString(R.string.error_message_bad_internet_connection))
      }
    }
  }

  private fun startDownload() {
    startActivity(Intent(this, DownloadActivity::class.java))
    finish()
    // Passing 0 for both animations turns off the transition.
    overridePendingTransition(0,0)
  }

  private fun lanRu() {
    val languageToLoad = "ru"
    val locale = Locale(languageToLoad)
    Locale.setDefault(locale)
    val config = Configuration()
    config.locale = locale
    resources?.updateConfiguration(config, null)
    Settings.setLanguage(this, "ru")
  }

  private fun lanKg() {
    val languageToLoad = "ky"
    val locale = Locale(languageToLoad)
    Locale.setDefault(locale)
    val config = Configuration()
    config.locale = locale
    resources?.updateConfiguration(config, null)
    Settings.setLanguage(this@SplashScreenActivity, "ky")
  }

  /**
   * This value is in milliseconds and is the delay before MainActivity opens.
   */
  val SPLASH_DISPLAY_LENGTH = 1000
}
