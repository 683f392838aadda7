/*
 * Hosts the eligibility quiz, showing one question fragment at a time in content_frame. The
 * injected EligibilityQuizQuestionProvider tracks which question comes next. Event-bus events from
 * the fragments either advance to a given question or show the ineligible reason. Running out of
 * questions leads to the eligible screen. Each forward step can be pushed onto the fragment back
 * stack, and the step showing question 2 is tagged so a restart can pop back to question 1.
 */
package ca.welvavik.giveblood.quiz

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ca.welvavik.giveblood.BaseActivity
import ca.welvavik.giveblood.GiveBlood
import ca.welvavik.giveblood.R
import ca.welvavik.giveblood.databinding.ActivityEligibilityQuizBinding
import ca.welvavik.giveblood.events.EligibilityQuizProceedToNextQuestionEvent
import ca.welvavik.giveblood.events.EligibilityQuizShowIneligibleReasonEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class EligibilityQuizActivity : BaseActivity() {

    companion object {
        /**
         * Back stack name given only to the transaction that shows question 2; popping it
         * inclusively leaves question 1 on screen.
         */
        private const val FIRST_BACK_STACK_TRANSACTION = "FIRST_BACK_STACK_TRANSACTION"
        /**
         * Sentinel meaning "keep the provider's own next index"; question numbers start at 1.
         */
        private const val NOT_SPECIFIED = 0

        /**
         * A null context is ignored, so no activity is started.
         */
        @JvmStatic
        fun launch(context: FragmentActivity?) {
            if (context != null) {
                val intent = Intent(context, EligibilityQuizActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    private lateinit var binding: ActivityEligibilityQuizBinding

    @Inject
    lateinit var questionProvider: EligibilityQuizQuestionProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_eligibility_quiz, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.eligibility_quiz_restart -> {
                        restartQuiz()
                        true
                    }
                    android.R.id.home -> {
                        finish()
                        true
                    }
                    else -> false
                }
            }
        })

        binding = ActivityEligibilityQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        enableUpNavigation()

        // Injection must happen before showNextQuestion runs below, because that call uses
        // questionProvider.
        GiveBlood.getGiveBloodComponent().inject(this)

        // On recreation the fragment manager restores the visible fragment, so the first question
        // is shown only on a fresh start.
        if (savedInstanceState == null) {
            // Show the first question.
            showNextQuestion(false)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.setScreenName("EligibilityQuizScreen")
    }

    /**
     * Moves the provider to nextQuestionNumber when it is given, then asks the provider for the
     * next question. A null question means every question has been answered, so the eligible
     * screen is shown instead.
     */
    fun showNextQuestion(addToBackStack: Boolean, nextQuestionNumber: Int) {
        // Set the next question number on the question provider, unless if it is NOT_SPECIFIED.
        if (nextQuestionNumber != NOT_SPECIFIED) {
            questionProvider.nextQuestionIndex = nextQuestionNumber
        }

        val nextQuestion = questionProvider.getNextQuestion()
        if (nextQuestion != null) {
            val ft = supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_from_right, R.anim.slide_to_left,
                    R.anim.slide_from_left, R.anim.slide_to_right)
                .replace(R.id.content_frame, EligibilityQuizQuestionFragment.newInstance(nextQuestion),
                    EligibilityQuizQuestionFragment.TAG)
            if (addToBackStack) {
                // Tag the transaction showing question 2 so that restarting can pop back to question 1.
                ft.addToBackStack ( when (nextQuestion.number) {
                    2 -> FIRST_BACK_STACK_TRANSACTION
                    else -> null
                })
            }
            ft.commit()
        } else {
            showEligible()
        }
    }

    /**
     * Continues with whatever index the provider already holds.
     */
    fun showNextQuestion(addToBackStack: Boolean) {
        showNextQuestion(addToBackStack, NOT_SPECIFIED)
    }

    /**
     * Pushed onto the back stack, so Back returns to the question that caused ineligibility.
     */
    fun showIneligible(currentQuestion: EligibilityQuizQuestion) {
        val ft = supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in, R.anim.fade_out,
                R.anim.fade_in, R.anim.fade_out)
            .replace(R.id.content_frame, EligibilityQuizIneligibleFragment.newInstance(currentQuestion))
            .addToBackStack(null)
        ft.commit()
    }

    fun showEligible() {
        val ft = supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_from_right, R.anim.slide_to_left,
                R.anim.slide_from_left, R.anim.slide_to_right)
            .replace(R.id.content_frame, EligibilityQuizEligibleFragment.newInstance())
            .addToBackStack(null)
        ft.commit()
    }

    fun restartQuiz() {
        // Treats nextQuestionIndex as one past the question on screen; for example, an index of 4
        // means question 3 is showing.
        val currentQuestionNumber = questionProvider.nextQuestionIndex - 1
        questionProvider.reset()

        if (currentQuestionNumber == 1) {
            // Already on question 1: redisplay it without a back stack entry, since there is
            // nothing to pop.
            showNextQuestion(false, 1)
        } else {
            // Pop everything from question 2 onwards to return to question 1, then continue from question 2.
            supportFragmentManager.popBackStack(FIRST_BACK_STACK_TRANSACTION, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // The pop reveals question 1, so the next proceed event must load question 2; this is
            // set after reset() so reset cannot overwrite it.
            questionProvider.nextQuestionIndex = 2
        }
    }

    /**
     * Advances with a back stack entry so Back returns to the previous question; the event's
     * number is ignored when it equals NOT_SPECIFIED.
     */
    @Subscribe
    fun onEvent(event: EligibilityQuizProceedToNextQuestionEvent) {
        showNextQuestion(true, event.nextQuestionNumber)
    }

    @Subscribe
    fun onEvent(event: EligibilityQuizShowIneligibleReasonEvent) {
        showIneligible(event.currentQuestion)
    }
}
