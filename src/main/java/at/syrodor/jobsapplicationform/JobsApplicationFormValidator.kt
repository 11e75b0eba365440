/*
 * Sets up checks on a JobsApplication when the validator is built: the application goes to the
 * base class, and the init block then picks each property through forValue and registers one check
 * for it.
 */
package at.syrodor.jobsapplicationform

import g.a.p.i.a
import g.a.p.i.j_2

class JobsApplicationFormValidator(jobsApplication: JobsApplication) : a<JobsApplication>(jobsApplication) {

    // Each rule pairs the field's view id with the error message resource shown on failure
    init {
        // Only the sex check goes through d, while the four text fields use e.
        forValue { it.sex }.a {
            d(j_2(2131297321, 2131821606))
        }
        forValue { it.firstname }.a {
            e(j_2(2131297319, 2131821606))
        }
        forValue { it.lastname }.a {
            e(j_2(2131297322, 2131821606))
        }
        forValue { it.emailAddress }.a {
            e(j_2(2131297317, 2131821606))
        }
        forValue { it.message }.a {
            e(j_2(2131297314, 2131821606))
        }
        forValue { it.attachments }.a {
            // Attachments use f and the only second argument not shared with the other checks.
            f(j_2(2131297316, 2131821187))
        }
    }

}
