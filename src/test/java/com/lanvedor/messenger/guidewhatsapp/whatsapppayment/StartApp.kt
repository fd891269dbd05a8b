package com.lanvedor.messenger.guidewhatsapp.whatsapppayment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app and shows where it rests: run by `mvn -q test -Dtest=StartApp`, not by plain
 * `mvn test`. Prints each visible view with its id and text, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val screen = Launcher.start().last()
        println("Resting on ${screen.javaClass.simpleName}")
        val decor = screen.window.decorView
        for (view in Launcher.visibleViews(decor)) {
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text
            if (id != null || !text.isNullOrEmpty()) println("${view.javaClass.simpleName} ${id ?: "-"}: ${text ?: ""}")
        }
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }
}
