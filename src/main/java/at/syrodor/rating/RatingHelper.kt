package at.syrodor.rating

import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManager

/**
 * The app rating helper for the activity that asks for it, over the Play review manager;
 * appModule makes one per request.
 */
class RatingHelper(val activity: AppCompatActivity, val reviewManager: ReviewManager)
