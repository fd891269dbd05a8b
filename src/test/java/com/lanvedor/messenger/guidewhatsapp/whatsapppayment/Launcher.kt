package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as Android would, under Robolectric. */
object Launcher {
    /**
     * Opens the manifest's launcher activity, then each activity that the last one starts, until
     * the app rests; returns them in the order they opened.
     */
    fun start(): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val opened = mutableListOf(open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        while (opened.size < 5) {
            opened += open(shadowOf(app).nextStartedActivity ?: break)
        }
        return opened
    }

    /** Opens the activity that [intent] names and lets the main looper run what it posted. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Each visible view under [root], depth first. */
    fun visibleViews(root: View): List<View> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val children = (root as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }
        return listOf(root) + children.orEmpty().flatMap(::visibleViews)
    }

    fun texts(root: View) = visibleViews(root).filterIsInstance<TextView>().map { it.text.toString() }
}
