/*
 * Robolectric tests that drive the app from its launcher through the splash, the home list, each
 * step screen, the overflow menu and the back-press rate dialog, checking what each screen shows
 * and which intents it starts. Launcher.start follows the splash to home, and nextStarted reads
 * the intents that clicks queue on the application. The stub ad SDK answers every load on the main
 * looper after the caller returns, so tests idle the looper before checking ads, and it fails
 * every load when there is no active network. The interstitial is held in
 * Splash_Activity.admob_interstial and is shared by the splash and home.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Its shadow records started activities, dialogs and popup windows, which the helpers below
     * read.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The scheme is left off so the same path can be checked as https from the menu and as http
     * from the rate dialog.
     */
    private val store = "play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID

    /** The step that each home row opens; null for the ad rows. */
    private val steps = listOf(
        Step_One_Activity::class.java, Step_Two_Activity::class.java, Step_Three_Activity::class.java, null,
        Step_Four_Activity::class.java, Step_Five_Activity::class.java, Step_Six_Activity::class.java,
        Step_Seven_Activity::class.java, Step_Eight_Activity::class.java, null,
        Step_Nine_Activity::class.java, Step_Ten_Activity::class.java
    )

    private fun home() = Launcher.start().last() as MainActivity

    /**
     * Each call removes the oldest unread started intent, so a check must read the intent right
     * after the click that queued it; null when none is left.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * The view holder is null for a position that is not bound, and the cast would then throw.
     */
    private fun row(home: MainActivity, position: Int) = home.findViewById<RecyclerView>(R.id.rv_stap_list)
        .findViewHolderForAdapterPosition(position) as Main_Adapter.ViewHolder

    /** Opens MainActivity's menu item and returns the popup's list. */
    private fun popup(home: MainActivity): ListView {
        home.findViewById<View>(R.id.action_more).performClick()
        // The popup is only read after the looper has run what the click posted.
        Launcher.idle()
        return shadowOf(app).latestPopupWindow.contentView as ListView
    }

    private fun ListView.clickTitle(title: String) {
        // first throws when no item's text equals the title, so a renamed menu item fails here.
        val position = (0 until adapter.count).first { adapter.getItem(it).toString() == title }
        performItemClick(null, position, 0)
    }

    @Test
    fun splashOpensHomeOnceOnlineAndOffline() {
        val online = Launcher.start()
        assertEquals(listOf(Splash_Activity::class.java, MainActivity::class.java), online.map { it.javaClass })
        assertTrue(online[0].isFinishing)

        // With no active network the stub fails every ad load, yet the splash must still open
        // home.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = Launcher.start()
        assertEquals(listOf(Splash_Activity::class.java, MainActivity::class.java), offline.map { it.javaClass })
        assertFalse(Splash_Activity.admob_interstial.isLoaded)
    }

    @Test
    fun homeListShowsTenStepsWithIconsAndTwoAdRows() {
        val home = home()
        // 12 rows: ten steps plus ad rows at positions 3 and 9, the two nulls in steps.
        assertEquals(12, home.findViewById<RecyclerView>(R.id.rv_stap_list).adapter!!.itemCount)
        val steps = mutableListOf<String>()
        val icons = mutableSetOf<Int>()
        for (position in 0 until 12) {
            val row = row(home, position)
            if (position == 3 || position == 9) {
                assertEquals(View.GONE, row.ll_list_tem.visibility)
                assertEquals(listOf("Test ad"), Launcher.texts(row.fl_native_list))
            } else {
                assertEquals(View.VISIBLE, row.ll_list_tem.visibility)
                steps += row.tv_1.text.toString()
                icons += shadowOf(row.iv_stap_iamge.drawable).createdFromResId
            }
        }
        assertEquals((1..10).map { "Step - $it" }, steps)
        // A set of resource ids, so ten means no two steps share an icon.
        assertEquals(10, icons.size)
    }

    @Test
    fun rowClickOpensItsStepAndAdRowsOpenNothing() {
        val home = home()
        steps.forEachIndexed { position, step ->
            row(home, position).rl_main.performClick()
            // For an ad row step is null, so the row passes only if its click started nothing.
            assertEquals(step?.name, nextStarted()?.component?.className)
        }
    }

    @Test
    fun eachStepShowsItsTitleAndAdaptiveBanner() {
        home()
        steps.filterNotNull().forEachIndexed { index, type ->
            val step = Robolectric.buildActivity(type).setup().get()
            // index counts only the non-null entries, so index 0 is "Step - 1".
            assertEquals("Step - ${index + 1}", step.title)
            val container = step.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            val banner = container.getChildAt(0) as AdView
            assertEquals(app.getString(R.string.adaptive_banner_ad_unit_id), banner.adUnitId)
            // LoadAdaptiveBanner divides width pixels by density, e.g. 1080 px at density 3 gives
            // 360 dp, which must equal the configuration's screenWidthDp.
            assertEquals(app.resources.configuration.screenWidthDp, banner.adSize.width)
        }
    }

    @Test
    fun menuRatesAndSharesTheApp() {
        val home = home()
        val list = popup(home)
        assertEquals(listOf("Rate Us", "Share App", "Privacy Policy"),
            (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })

        list.clickTitle("Rate Us")
        val rate = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(Uri.parse("https://$store"), rate.data)

        popup(home).clickTitle("Share App")
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("https://$store", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun privacyPolicyItemShowsThePolicy() {
        popup(home()).clickTitle("Privacy Policy")
        val policy = Launcher.open(nextStarted()!!)
        assertTrue(policy is PrivacyPolicyActivity)
        assertTrue(Launcher.texts(policy.window.decorView).contains(app.getString(R.string.privacy_policy)))
    }

    @Test
    fun backShowsRateDialogThatRatesOrLeaves() {
        val home = home()
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(listOf("Test ad"), Launcher.texts(dialog.findViewById(R.id.fl_rate_native)))
        val star = dialog.findViewById<ImageView>(R.id.iv_rate_star)
        val deadline = System.currentTimeMillis() + 10_000
        // The star's GIF arrives asynchronously; this idles the main looper every 20 ms until it
        // is set or 10 seconds pass.
        while (star.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            Launcher.idle()
        }
        assertTrue(star.drawable is GifDrawable)

        dialog.findViewById<View>(R.id.tv_positive).performClick()
        assertFalse(dialog.isShowing)
        // The dialog's link uses http, where the menu's uses https.
        assertEquals(Uri.parse("http://$store"), nextStarted()!!.data)

        // Where no activity takes the web link, the market link opens.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))
        shadowOf(app.packageManager).addResolveInfoForIntent(market,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        // From here starting an intent that no activity resolves throws, and that failure of the
        // web link drives the fallback.
        shadowOf(app).checkActivities(true)
        home.onBackPressed()
        // The dialog object found earlier is clicked again, so this expects each back press to
        // reshow that same dialog.
        dialog.findViewById<View>(R.id.tv_positive).performClick()
        assertEquals(market.data, nextStarted()!!.data)

        home.onBackPressed()
        dialog.findViewById<View>(R.id.tv_negative).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(home.isFinishing)
    }

    @Test
    fun homeShowsTheLoadedInterstitialAndSplashLoadsTheNext() {
        Robolectric.buildActivity(Splash_Activity::class.java).setup()
        Launcher.idle()
        assertTrue(Splash_Activity.admob_interstial.isLoaded)
        // nextStarted supplies the intent the splash queued, consuming it; creating home shows the
        // loaded interstitial.
        Robolectric.buildActivity(MainActivity::class.java, nextStarted()).create()
        assertFalse(Splash_Activity.admob_interstial.isLoaded)
        Launcher.idle()
        // The ad is loaded again after being shown, without any step by the test other than
        // idling.
        assertTrue(Splash_Activity.admob_interstial.isLoaded)
        // Showing the ad started no activity.
        assertNull(nextStarted())
    }

    /** Runs the splash until it has opened home and been destroyed, and keeps only a weak hold on it. */
    private fun destroyedSplash(): WeakReference<Splash_Activity> {
        val splash = Robolectric.buildActivity(Splash_Activity::class.java).setup()
        Launcher.idle()
        // Only a weak reference is kept, so nothing in the test itself keeps the destroyed splash
        // alive.
        return WeakReference(splash.pause().stop().destroy().get())
    }

    @Test
    fun destroyedSplashIsFreedAndTheSharedAdStillReloads() {
        val splash = destroyedSplash()
        val deadline = System.currentTimeMillis() + 5_000
        // Garbage collection is requested repeatedly for up to 5 seconds, as one request may not
        // free the splash.
        while (splash.get() != null && System.currentTimeMillis() < deadline) {
            System.gc()
            Thread.sleep(20)
        }
        assertNull(splash.get())
        Splash_Activity.admob_interstial.show()
        Launcher.idle()
        // The shared ad still reloads after a show once the splash that set it up has been freed.
        assertTrue(Splash_Activity.admob_interstial.isLoaded)
    }
}
