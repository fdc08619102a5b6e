package ge.pickuper.lemondo.courier.presentation.custom

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces every row by the given dimensions: left and right, and vertical below each row. The first
 * row also gets firstTopDimen above it when one is given.
 */
class SpaceItemDecoration(
    context: Context,
    @DimenRes leftDimen: Int,
    @DimenRes rightDimen: Int,
    @DimenRes verticalDimen: Int,
    @DimenRes firstTopDimen: Int?
) : RecyclerView.ItemDecoration() {

    private val left = context.resources.getDimensionPixelSize(leftDimen)
    private val right = context.resources.getDimensionPixelSize(rightDimen)
    private val vertical = context.resources.getDimensionPixelSize(verticalDimen)
    private val firstTop = firstTopDimen?.let { context.resources.getDimensionPixelSize(it) } ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = left
        outRect.right = right
        outRect.bottom = vertical
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) firstTop else 0
    }
}
