/*
 * Shows the contact screen, where the call and email buttons share one click handler that branches
 * on the view id. Calling opens the dialer with the donation number. Emailing opens a mailto
 * compose screen with the feedback address, a subject carrying the app version, and a preset body.
 * When no app can handle either action, a sorry dialog is shown instead, and the email case also
 * logs an analytics event. The bottom system-bar inset is applied as padding to the content
 * container.
 */
package ca.welvavik.giveblood.information

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ca.welvavik.giveblood.BaseActivityWithBackHandling
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.databinding.ActivityContactUsBinding
import ca.welvavik.giveblood.dialog.BasicFragmentDialog
import ca.welvavik.giveblood.utils.SystemUtils

class ContactUsActivity : BaseActivityWithBackHandling() {

    private lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContactUsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        enableUpNavigation()
        // Only the bottom padding changes, so content clears the navigation bar while the other
        // sides keep their layout padding; returning CONSUMED stops the insets from reaching child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contactUsContentContainer) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                insets.bottom
            )

            WindowInsetsCompat.CONSUMED
        }


        binding.callUsButton.setOnClickListener(::processClick)
        binding.emailUsButton.setOnClickListener(::processClick)
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.setScreenName("ContactUsScreen", javaClass.simpleName)
    }

    private fun processClick(v: View) {
        when (v.id) {
            R.id.callUsButton -> {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + resources.getString(R.string.to_donate_number_full_number)))
                // resolveActivity returns null when no installed app handles ACTION_DIAL, so the
                // dialog replaces a startActivity call that would otherwise throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    val dialogFragment = BasicFragmentDialog.newInstance(getString(R.string.sorry_exclamation), getString(R.string.no_phone_app))
                    dialogFragment.show(supportFragmentManager, "NO_PHONE_APP_DIALOG")
                }
            }

            R.id.emailUsButton -> {
                val emailIntent = Intent(
                    Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", getString(R.string.feedback_email_address), null)
                )
                val appVersion = SystemUtils.getAppVersion(this)
                emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    resources.getString(R.string.feedback_question_subject, appVersion)
                )
                emailIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    resources.getString(R.string.feedback_question_body)
                )

                // Unlike the call branch, the email branch starts the activity directly and treats
                // any exception as a missing mail app.
                try {
                    startActivity(emailIntent)
                } catch (e: Exception) {
                    val dialogFragment = getString(R.string.no_email_app)?.let {
                        getString(R.string.sorry_exclamation)?.let { it1 ->
                            BasicFragmentDialog.newInstance(
                                it1,
                                it
                            )
                        }
                    }
                    dialogFragment?.show(supportFragmentManager, "NO_EMAIL_APP_DIALOG")

                    analyticsTracker.logEvent("no_email_app_found")
                }
            }
        }
    }


    companion object {

        val TAG = ContactUsActivity::class.java.simpleName
    }
}
