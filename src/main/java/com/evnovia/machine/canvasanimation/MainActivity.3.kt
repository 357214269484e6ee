package com.evnovia.machine.canvasanimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import c.i.d.b_2
import app.slots.d_2
import com.kingrobux.robuxloto.robux.R
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class MainActivity : d_2(), b_2 {

    // spin
    private var durationStep = 0
    private var remainingSpins = 0
    private var animDuration = 0
    private var animationDuration = 300
    private var spinning = false

    // ui
    private lateinit var reel1 : ViewFlipper
    private lateinit var reel2 : ViewFlipper
    private lateinit var reel3 : ViewFlipper
    private lateinit var reel4 : ViewFlipper
    private lateinit var reel5 : ViewFlipper
    private lateinit var contentLayout : RelativeLayout
    private lateinit var earningText : TextView
    private lateinit var overlayImage: ImageView
    private lateinit var konfettiView: KonfettiView

    override fun e() {
        T()
    }

    override fun m() {
        T()
    }

    /**
     * Uses konfettiView.width, so this must run after layout, or the emitter line collapses to 50
     * px either side of zero.
     */
    fun fireConfetti() {
        konfettiView.build()
            .addColors(
                resources.getColor(R.color.color1),
                resources.getColor(R.color.color2),
                resources.getColor(R.color.color3),
                resources.getColor(R.color.color4),
                resources.getColor(R.color.color5),
                resources.getColor(R.color.color6),
                resources.getColor(R.color.color7)
            )
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12, 5f))
            .setPosition(-50f, konfettiView.width + 50f, -50f, -50f)
            .streamFor(50, 4500L)
    }

    private fun spinReels() {
        remainingSpins--

        // Accumulate animation duration
        animDuration += durationStep

        val translate1 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            1f
        )
        translate1.interpolator = AccelerateInterpolator()
        translate1.duration = animDuration.toLong()

        val translate2 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            -1f,
            Animation.RELATIVE_TO_PARENT,
            0f
        )
        translate2.interpolator = AccelerateInterpolator()
        translate2.duration = animDuration.toLong()

        val translate3 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            -1f,
            Animation.RELATIVE_TO_PARENT,
            0f
        )
        translate3.interpolator = AccelerateInterpolator()
        // Each later reel's in-animation runs animationDuration longer, so the reels stop one
        // after another; with animDuration 600 and animationDuration 300, reels 2 to 5 take 900,
        // 1200, 1500 and 1800 ms.
        translate3.duration = (animDuration + animationDuration.toLong())

        val translate4 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            -1f,
            Animation.RELATIVE_TO_PARENT,
            0f
        )
        translate4.interpolator = AccelerateInterpolator()
        translate4.duration = (animDuration + 2 * animationDuration.toLong())

        val translate5 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            -1f,
            Animation.RELATIVE_TO_PARENT,
            0f
        )
        translate5.interpolator = AccelerateInterpolator()
        translate5.duration = (animDuration + 3 * animationDuration.toLong())

        val translate6 = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            -1f,
            Animation.RELATIVE_TO_PARENT,
            0f
        )
        translate6.interpolator = AccelerateInterpolator()
        translate6.duration = (animDuration + 4 * animationDuration.toLong())

        // Cancels any animation still running on the flipper before the new durations are set.
        reel1.clearAnimation()
        reel1.inAnimation = translate2
        // The shared out-animation slides the old child down one parent height while the new one
        // comes in from above, so symbols scroll downward to match showPrevious.
        reel1.outAnimation = translate1

        reel2.clearAnimation()
        reel2.inAnimation = translate3
        reel2.outAnimation = translate1

        reel3.clearAnimation()
        reel3.inAnimation = translate4
        reel3.outAnimation = translate1

        reel4.clearAnimation()
        reel4.inAnimation = translate5
        reel4.outAnimation = translate1

        reel5.clearAnimation()
        reel5.inAnimation = translate6
        reel5.outAnimation = translate1

        // At the first child wrap around to the last one, otherwise step back
        when (reel1.displayedChild) {
            0 -> {
                reel1.displayedChild = 27
                reel2.displayedChild = 27
                reel3.displayedChild = 27
                reel4.displayedChild = 27
                reel5.displayedChild = 27
            }

            else -> {
                reel1.showPrevious()
                reel2.showPrevious()
                reel3.showPrevious()
                reel4.showPrevious()
                reel5.showPrevious()
            }
        }
    }

    fun animateLayoutFlip(a: RelativeLayout) {
        val animator1 = ObjectAnimator.ofFloat(a, "scaleX", 1f, 0f)
        val animator2 = ObjectAnimator.ofFloat(a, "scaleX", 0f, 1f)

        animator1.duration = 750
        animator1.interpolator = DecelerateInterpolator()

        animator2.duration = 750
        animator2.interpolator = AccelerateDecelerateInterpolator()

        // The background is swapped while scaleX is 0, so the change is hidden; the whole flip
        // takes 750 + 750 ms.
        animator1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                //Update here the view contents
                a.setBackgroundResource(R.drawable.ic_earning)
                animator2.start()
            }
        })

        animator1.start()
    }

    fun showWinMessage() {
        // The 4500 ms delay equals the confetti stream time in fireConfetti. Handler() binds to
        // the calling thread's Looper, so call this from a thread that has one.
        Handler().postDelayed({
            earningText.text = "WIN"
            overlayImage.visibility = View.GONE
        }, 4500L)
    }
}
