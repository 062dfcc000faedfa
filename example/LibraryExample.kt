/*
 * Under Robolectric, builds a bare activity whose content is a FrameLayout. It registers the
 * Facebook renderer, renders a native ad into that container through the INLINE map, and drains
 * the main looper. It then builds a forecast list dialog with DialogBuilder, shows it, runs the
 * fragment transaction so the dialog exists, and clicks its last row.
 */
import android.app.Activity
import android.os.Looper
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import com.belronor.android.framework.app.ui.dialogs.DialogBuilder
import com.valtator.NimbusAd
import com.valtator.NimbusError
import com.valtator.render.AdController
import com.valtator.render.AdEvent
import com.valtator.render.FANAdRenderer
import com.valtator.render.INLINE
import com.valtator.render.Renderer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The host's part, under Robolectric: renders a native ad and shows a list dialog.
 * Run it with `mvn -B test -Dtest=LibraryExample`.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryExample {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)

        // INLINE.getValue below throws NoSuchElementException unless install() has already put a
        // renderer under that key.
        FANAdRenderer().install()
        val ad = object : NimbusAd {
            override fun type() = "native"
            override fun placementId() = "example-placement"
            override fun markup() = "example-bid"
            override fun height() = 250
        }
        INLINE.getValue(FANAdRenderer.FACEBOOK).render(ad, container, object : Renderer.Listener, AdController.Listener {
            override fun onAdRendered(controller: AdController) {
                // Joining the controller's listeners is what lets its later events and errors
                // reach this object.
                controller.listeners += this
            }

            override fun onAdEvent(adEvent: AdEvent) = println("Ad event: $adEvent")

            override fun onError(error: NimbusError) = println("Ad error: ${error.errorType} ${error.message}")
        })
        shadowOf(Looper.getMainLooper()).idle()

        val items = ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("Today", "Hourly", "Daily"))
        val fragment = DialogBuilder()
            .setItems(items, 0) { _, _, position, _ -> println("Clicked position: $position") }
            .setTitle("Forecast")
            .build()
        fragment.show(activity.fragmentManager, "forecast")
        // show() only commits a transaction; running it now makes onCreateDialog build
        // fragment.dialog before the next line reads it.
        activity.fragmentManager.executePendingTransactions()
        // Row 2 is "Daily", so the setItems lambda prints position 2.
        fragment.dialog.findViewById<ListView>(android.R.id.list)!!.performItemClick(null, 2, 2)
    }
}
