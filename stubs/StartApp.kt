package stubs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.moiuchastkoviy.ui.splash.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start (README): runs the app under Robolectric, its host here, against ContentServer. It
 * launches the manifest's launcher, follows each activity that is started, lets the main looper
 * run until the download ends, and prints each screen it reaches with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        ContentServer().pointApp().use {
            var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            while (true) {
                idleUntil { false }
                println("== ${activity.javaClass.simpleName}")
                visibleTexts(activity.window.decorView).forEach { println("   $it") }
                activity = startNext(activity, seconds = 30) ?: break
            }
        }
    }
}

/** Runs the main looper, as a phone would, until the condition holds or the time is up. */
fun idleUntil(seconds: Long = 1, condition: () -> Boolean): Boolean {
    val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
    while (System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}

/** Waits for the activity to start another one, and starts it. */
fun startNext(activity: Activity, seconds: Long = 10): Activity? {
    var intent: Intent? = null
    idleUntil(seconds) { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
    val next = intent ?: return null
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(next.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(screen, next).setup().get()
}

fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    else -> emptyList()
}
