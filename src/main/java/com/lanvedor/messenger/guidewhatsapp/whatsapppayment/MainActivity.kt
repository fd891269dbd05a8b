/*
 * Shows the home screen: a vertical list of step rows built by Main_Adapter from home_row_name,
 * plus an options menu that opens a popup with rate, share and privacy entries. The rate dialog is
 * built once in onCreate and reused by showratedia on each back press. LoadAds places a native ad
 * in the dialog's frame. The interstitial is the shared instance that Splash_Activity creates and
 * loads. It is shown here only when isLoaded is true: once in onCreate, and at random on back.
 */
package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Random

class MainActivity : AppCompatActivity() {
    /**
     * Built in onCreate from home_row_name. It is lateinit, so nothing may read it before onCreate
     * runs.
     */
    lateinit var mainAdapter: Main_Adapter
    /**
     * Created once in onCreate and reused by every showratedia call; its button listeners are set
     * again on each show.
     */
    lateinit var diarate: Dialog
    lateinit var loadAds: LoadAds
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        //Rate us dialog
        diarate = Dialog(this@MainActivity, R.style.Dialograte)
        diarate.requestWindowFeature(Window.FEATURE_NO_TITLE)
        diarate.setContentView(R.layout.rate_dia)

        loadAds = LoadAds()
        // The native ad request starts now, before the dialog is first shown, and fills the frame
        // inside the dialog's layout.
        val fl_rate_native: FrameLayout = diarate.findViewById(R.id.fl_rate_native)
        loadAds.ADMOB_Native(this@MainActivity, fl_rate_native)

        // Reads the companion field that Splash_Activity sets, so Splash_Activity must have run
        // first or reading the lateinit field throws. isLoaded keeps an ad that has not finished
        // loading from being shown.
        if (Splash_Activity.admob_interstial.isLoaded) {
            Splash_Activity.admob_interstial.show()
        }

        // The adapter gets only the name array; it reads icons from home_row_icon at the same
        // position.
        mainAdapter = Main_Adapter(this@MainActivity, home_row_name)
        val rv_stap_list: RecyclerView = findViewById(R.id.rv_stap_list)
        rv_stap_list.layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.VERTICAL, false)
        rv_stap_list.adapter = mainAdapter
    }

    companion object {
        /**
         * Indexed by the same adapter position as home_row_name, so both arrays must keep the
         * same length and order. Icons at the "ads" positions are never shown.
         */
        var home_row_icon = intArrayOf(
            R.drawable.ic_first_icon,
            R.drawable.ic_second_icon,
            R.drawable.ic_third_icon,
            R.drawable.ic_first_icon,
            R.drawable.ic_fourth_icon,
            R.drawable.ic_5,
            R.drawable.ic_6,
            R.drawable.ic_7,
            R.drawable.ic_8,
            R.drawable.ic_first_icon,
            R.drawable.ic_9,
            R.drawable.ic_10
        )
        /**
         * Its size sets the adapter's item count. The "ads" entries sit at positions 3 and 9, the
         * two positions Main_Adapter.getItemViewType maps to ad rows, so moving or adding an entry
         * means changing both places.
         */
        var home_row_name = arrayOf(
            "Step - 1",
            "Step - 2",
            "Step - 3",
            "ads",
            "Step - 4",
            "Step - 5",
            "Step - 6",
            "Step - 7","Step - 8",
            "ads",
            "Step - 9",
            "Step - 10"
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finds a view whose id equals the clicked menu item's id and uses it as the anchor for
        // the popup.
        val v: View = findViewById(item.itemId)
        showPopup(v)
        return super.onOptionsItemSelected(item)
    }

    private fun showPopup(v: View) {
        val popup = PopupMenu(v.context, v)
        // The ids 0, 1 and 2 are set, but the listener below picks the action by title, so a title
        // changed here must also be changed there.
        popup.menu.add(Menu.NONE, 0, Menu.NONE, "Rate Us")
        popup.menu.add(Menu.NONE, 1, Menu.NONE, "Share App")
        popup.menu.add(Menu.NONE, 2, Menu.NONE, "Privacy Policy")
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.title == "Rate Us") {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.lanvedor.messenger.guidewhatsapp.whatsapppayment")
                        )
                    )

                } else if (item.title == "Share App") {
                    // Shares a plain-text store link built from packageName, through a chooser so
                    // the user picks the receiving app.
                    val intent = Intent(Intent.ACTION_SEND);
                    intent.type = "text/plain"
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "I’ve use this Application. Download on Google Play..\n\n"
                    );
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + packageName
                    )
                    startActivity(Intent.createChooser(intent, "Share App..."));
                } else if (item.title == "Privacy Policy") {
                    val b = Intent(this@MainActivity, PrivacyPolicyActivity::class.java)
                    startActivity(b)
                }
                // Returns true for every item, so the click counts as handled even when no title
                // matched.
                return true
            }
        })
        popup.show()
    }

    override fun onBackPressed() {
        // nextInt(3) gives 0 to 2, so nextInt(3) + 1 equals 2 about one time in three, and only
        // then is a loaded ad shown. The rate dialog opens either way. super.onBackPressed is
        // never called, so back alone does not close this screen.
        if (Random().nextInt(3) + 1 == 2 && Splash_Activity.admob_interstial.isLoaded)
            Splash_Activity.admob_interstial.show()
        showratedia()
    }

    fun showratedia() {
        // Cancelable, so back dismisses only the dialog and leaves the activity open; the negative
        // button is what finishes it.
        diarate.setCancelable(true)
        diarate.show()
        val tv_negative = diarate.findViewById<TextView>(R.id.tv_negative)
        val tv_positive = diarate.findViewById<TextView>(R.id.tv_positive)
        val iv_rate_star: ImageView = diarate.findViewById(R.id.iv_rate_star)
        // Glide loads the rate image into the star view again on each show.
        Glide.with(this@MainActivity).load(R.drawable.rateusgif).into(iv_rate_star)
        // setOnClickListener replaces the previous listener, so showing the dialog many times does
        // not stack handlers.
        tv_positive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                diarate.dismiss()
                // Tries the store page as a web URL first; if no activity can handle it, the catch
                // retries with the market scheme.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                    startActivity(i)
                }
            }
        })
        // Declining closes the dialog and finishes this activity, which is how the back flow
        // leaves the screen.
        tv_negative.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                diarate.dismiss()
                finish()
            }
        })
    }
}
