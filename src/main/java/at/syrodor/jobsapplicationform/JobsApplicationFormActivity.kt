/*
 * Hosts JobsApplicationFormScreen in the screen-flow activity base and gives it its model from the
 * launching intent. Callers launch through start or createIntent, which store the model as a
 * Serializable extra under a private key. bindScreen reads that same key back, so both sides must
 * keep using this constant.
 */
package at.syrodor.jobsapplicationform

import android.content.Context
import android.content.Intent
import android.os.Bundle

import at.syrodor.ScreenFlowActivityV2
import at.syrodor.convenience.fromExtrasOrThrow
import at.syrodor.convenience.safeStartActivity

import screenflow.core.Screen

import java.io.Serializable

class JobsApplicationFormActivity : ScreenFlowActivityV2() {

    override fun getScreenClass(): Class<out Screen> {
        return JobsApplicationFormScreen::class.java
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    /**
     * The cast only holds while getScreenClass returns JobsApplicationFormScreen; the model comes
     * from the extra that createIntent writes.
     */
    override fun bindScreen(screen: Screen) {
        (screen as JobsApplicationFormScreen).setJobsApplicationFormScreenModel(
            fromExtrasOrThrow(
                this,
                JOBS_APPLICATION_FORM_MODEL
            )
        )
    }

    companion object {
        private const val JOBS_APPLICATION_FORM_MODEL = "EXTRA_JOBS_APPLICATION_FORM_MODEL"

        fun createIntent(context: Context, model: JobsApplicationFormScreenModel): Intent {
            val intent = Intent(context, JobsApplicationFormActivity::class.java)
            // The cast picks the Serializable putExtra overload, which matches the data class
            // being Serializable.
            intent.putExtra(JOBS_APPLICATION_FORM_MODEL, model as Serializable)
            return intent
        }

        fun start(
            context: Context,
            jobsApplicationFormScreenModel: JobsApplicationFormScreenModel
        ) {
            // Launches through safeStartActivity with the intent built by createIntent.
            safeStartActivity(context, createIntent(context, jobsApplicationFormScreenModel))
        }
    }
}
