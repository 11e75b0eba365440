package ratingdialog

import androidx.appcompat.app.AppCompatActivity

/**
 * The rating dialog helper for the activity that asks for it; appModule makes one per request.
 */
class RatingDialogHelper(val activity: AppCompatActivity)
