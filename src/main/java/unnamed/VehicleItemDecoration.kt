package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space between the rows of the vehicle list: 8dp under each row. */
class VehicleItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = RateRowRenderer.dpToPx(context, 8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, space)
    }
}
