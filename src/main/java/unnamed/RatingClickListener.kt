/*
 * Updates a five-star rating widget when one star is tapped. The star's index sets the shared
 * selected rating, lights every star up to and including it, dims the rest, swaps the face image
 * and relabels the action button. The rating lives in a Ref.IntRef that several listeners can
 * share, so the last tap wins and the caller reads the value from the ref.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton

import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity

import kotlin.jvm.internal.Ref

/**
 * Handles a click on one star of a five-star rating. `starIndex` is fixed per instance and is a
 * zero-based index.
 */
class RatingClickListener(
    private val selectedRate: Ref.IntRef,
    private val star1: ImageView,
    private val star2: ImageView,
    private val star3: ImageView,
    private val star4: ImageView,
    private val star5: ImageView,
    private val ratingFace: ImageView,
    private val actionButton: AppCompatButton,
    private val homeActivity: HomeActivity,
    private val starIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The stored rating is starIndex + 1: index 0 gives 1 and index 3 gives 4. Every index
        // outside 0 to 3, including negatives and 5 or more, takes the else branch and stores 5.
        when (starIndex) {
            0 -> {
                selectedRate.element = 1
                // All five stars are set on every click, not just the changed ones, so dropping
                // from four stars to one also turns stars two to four off.
                star1.setImageResource(R.drawable.ic_star_on)
                star2.setImageResource(R.drawable.ic_star_off)
                star3.setImageResource(R.drawable.ic_star_off)
                star4.setImageResource(R.drawable.ic_star_off)
                star5.setImageResource(R.drawable.ic_star_off)
                // Face images svg_1 to svg_5 follow the rating, one per level.
                ratingFace.setImageResource(R.drawable.svg_1)
                // Ratings one to four all show the same feedback label.
                actionButton.text = homeActivity.getString(R.string.lbl_Feedback)

            }
            1 -> {
                selectedRate.element = 2
                star1.setImageResource(R.drawable.ic_star_on)
                star2.setImageResource(R.drawable.ic_star_on)
                star3.setImageResource(R.drawable.ic_star_off)
                star4.setImageResource(R.drawable.ic_star_off)
                star5.setImageResource(R.drawable.ic_star_off)
                ratingFace.setImageResource(R.drawable.svg_2)
                actionButton.text = homeActivity.getString(R.string.lbl_Feedback)

            }
            2 -> {
                selectedRate.element = 3
                star1.setImageResource(R.drawable.ic_star_on)
                star2.setImageResource(R.drawable.ic_star_on)
                star3.setImageResource(R.drawable.ic_star_on)
                star4.setImageResource(R.drawable.ic_star_off)
                star5.setImageResource(R.drawable.ic_star_off)
                ratingFace.setImageResource(R.drawable.svg_3)
                actionButton.text = homeActivity.getString(R.string.lbl_Feedback)

            }
            3 -> {
                selectedRate.element = 4
                star1.setImageResource(R.drawable.ic_star_on)
                star2.setImageResource(R.drawable.ic_star_on)
                star3.setImageResource(R.drawable.ic_star_on)
                star4.setImageResource(R.drawable.ic_star_on)
                star5.setImageResource(R.drawable.ic_star_off)
                ratingFace.setImageResource(R.drawable.svg_4)
                actionButton.text = homeActivity.getString(R.string.lbl_Feedback)

            }
            else -> {
                // This is the only branch that turns every star on.
                selectedRate.element = 5
                star1.setImageResource(R.drawable.ic_star_on)
                star2.setImageResource(R.drawable.ic_star_on)
                star3.setImageResource(R.drawable.ic_star_on)
                star4.setImageResource(R.drawable.ic_star_on)
                star5.setImageResource(R.drawable.ic_star_on)
                ratingFace.setImageResource(R.drawable.svg_5)
                // Only a five-star choice shows the rate label (it opens the store). Every lower
                // choice shows the feedback label.
                actionButton.text = homeActivity.getString(R.string.lbl_rate)
            }
        }

    }
}
