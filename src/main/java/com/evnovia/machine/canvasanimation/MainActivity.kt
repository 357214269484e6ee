/*
 * Runs a five-reel slot screen on Android. A tap on the restart button spends one stored tap,
 * disables the button and posts spinTask, which calls spinReels 27 times with growing delays. Each
 * call moves all five ViewFlippers back one child, and each later reel gets a longer in-animation,
 * so the reels settle one after another. On the last step spinTask compares the value ReelReader
 * gives for each reel with the IDs of the lay views and turns the first hit into a symbol number
 * and a 1-based position. It then awards points for runs of equal symbols, stores the score
 * through PrefManager, and starts confetti, a panel flip, a delayed WIN message and highlight
 * animations. The plus and minus buttons set how far apart the reels stop, and the lifecycle
 * methods reload score and taps and manage a looping background MediaPlayer.
 */
package com.evnovia.machine.canvasanimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import app.slots.SplashActivity
import app.slots.MainActivitySoundListener
import app.slots.MainActivityPlayListener

import app.media.SoundCompletionListener
import app.callbacks.AdListener
import app.utils.AppUtils

import com.bumptech.glide.Glide
import com.kingrobux.robuxloto.robux.R

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import java.util.ArrayList

/**
 * Slot screen with five ViewFlipper reels. Each reel is backed by 28 reel images and 28 highlight
 * frames, 140 of each. The score and the remaining tap count are stored through PrefManager.
 *
 * Every lateinit view and helper in this class must be assigned before its first read. A
 * read before assignment throws UninitializedPropertyAccessException, and ::name.isInitialized is
 * the only check that doesn't throw.
 */
class MainActivity : SplashActivity(), AdListener, SoundCompletionListener {

    /**
     * The five reels, assigned in onCreate from view_flipper1 to view_flipper5. spinReels gives
     * all of them new animations and moves them together. It chooses between wrapping and stepping
     * back from reel1's displayedChild alone, so the code relies on all five showing the same
     * child index at every step. If a reel starts on a different index, it is moved by the same
     * rule anyway and drifts out of step with reel1.
     */
    lateinit var reel1: ViewFlipper
    lateinit var reel2: ViewFlipper
    lateinit var reel3: ViewFlipper
    lateinit var reel4: ViewFlipper
    lateinit var reel5: ViewFlipper
    /**
     * Set to true by the restart click just before the first post, and back to false by spinTask
     * when the last step runs. Overlapping spins are kept apart by restartButton instead: the
     * click disables it, and spinTask enables it again only after the result has been scored.
     */
    var spinning = false
    /**
     * counter, remainingSpins and durationStep start at 0 on every new instance. Plain fields are
     * not carried over when Android recreates the activity, for example after a configuration
     * change.
     *
     * Spin state. remainingSpins counts the steps left in the current spin. animDuration is the
     * delay in ms before the next step, and spinReels adds durationStep to it on each step.
     */
    var counter = 0
    var remainingSpins = 0
    var durationStep = 0
    /**
     * Shows the amount of the latest award as plain digits, for example "2000", set by spinTask on
     * each winning branch. showWinMessage replaces it with "WIN" 4500 ms later. A spin with no
     * award leaves whatever text it already had.
     */
    lateinit var earningText: TextView
    /**
     * Mirrors tapCount. Every change to tapCount in this class is followed by a setText on this
     * view, and onStart and onResume refresh it from the stored value whenever the activity comes
     * back to the front.
     */
    lateinit var tapCountText: TextView
    /**
     * Earnings panel found as rl_earning. On every award animateLayoutFlip squeezes it
     * horizontally to zero, swaps its background for ic_earning while it cannot be seen, and
     * widens it again.
     */
    lateinit var contentLayout: RelativeLayout
    /**
     * The plus and minus buttons each move animationDuration by 25 within 300–500. Each button
     * disables itself with a greyed image when a tap would leave the range, and a tap on the other
     * button turns it back on.
     */
    lateinit var plusButton: ImageView
    lateinit var minusButton: ImageView
    /**
     * Starts a spin. It is disabled from the click until spinTask's final step, and it turns four
     * full times as visual feedback while the reels run.
     */
    lateinit var restartButton: ImageView

    lateinit var cellLayout1: LinearLayout
    lateinit var cellLayout2: LinearLayout
    lateinit var cellLayout3: LinearLayout
    lateinit var cellLayout4: LinearLayout
    lateinit var cellLayout5: LinearLayout
    lateinit var cellLayout6: LinearLayout
    lateinit var cellLayout7: LinearLayout
    lateinit var cellLayout8: LinearLayout
    lateinit var cellLayout9: LinearLayout
    lateinit var cellLayout10: LinearLayout
    lateinit var cellLayout11: LinearLayout
    lateinit var cellLayout12: LinearLayout
    lateinit var cellLayout13: LinearLayout
    lateinit var cellLayout14: LinearLayout
    lateinit var cellLayout15: LinearLayout
    lateinit var cellLayout16: LinearLayout
    lateinit var cellLayout17: LinearLayout
    lateinit var cellLayout18: LinearLayout
    lateinit var cellLayout19: LinearLayout
    lateinit var cellLayout20: LinearLayout
    lateinit var cellLayout21: LinearLayout
    lateinit var cellLayout22: LinearLayout
    lateinit var cellLayout23: LinearLayout
    lateinit var cellLayout24: LinearLayout
    lateinit var cellLayout25: LinearLayout
    lateinit var cellLayout26: LinearLayout
    lateinit var cellLayout27: LinearLayout
    lateinit var cellLayout28: LinearLayout
    lateinit var cellLayout29: LinearLayout
    lateinit var cellLayout30: LinearLayout
    lateinit var cellLayout31: LinearLayout
    lateinit var cellLayout32: LinearLayout
    lateinit var cellLayout33: LinearLayout
    lateinit var cellLayout34: LinearLayout
    lateinit var cellLayout35: LinearLayout
    lateinit var cellLayout36: LinearLayout
    lateinit var cellLayout37: LinearLayout
    lateinit var cellLayout38: LinearLayout
    lateinit var cellLayout39: LinearLayout
    lateinit var cellLayout40: LinearLayout
    lateinit var cellLayout41: LinearLayout
    lateinit var cellLayout42: LinearLayout
    lateinit var cellLayout43: LinearLayout
    lateinit var cellLayout44: LinearLayout
    lateinit var cellLayout45: LinearLayout
    lateinit var cellLayout46: LinearLayout
    lateinit var cellLayout47: LinearLayout
    lateinit var cellLayout48: LinearLayout
    lateinit var cellLayout49: LinearLayout
    lateinit var cellLayout50: LinearLayout
    lateinit var cellLayout51: LinearLayout
    lateinit var cellLayout52: LinearLayout
    lateinit var cellLayout53: LinearLayout
    lateinit var cellLayout54: LinearLayout
    lateinit var cellLayout55: LinearLayout
    lateinit var cellLayout56: LinearLayout
    lateinit var cellLayout57: LinearLayout
    lateinit var cellLayout58: LinearLayout
    lateinit var cellLayout59: LinearLayout
    lateinit var cellLayout60: LinearLayout
    lateinit var cellLayout61: LinearLayout
    lateinit var cellLayout62: LinearLayout
    lateinit var cellLayout63: LinearLayout
    lateinit var cellLayout64: LinearLayout
    lateinit var cellLayout65: LinearLayout
    lateinit var cellLayout66: LinearLayout
    lateinit var cellLayout67: LinearLayout
    lateinit var cellLayout68: LinearLayout
    lateinit var cellLayout69: LinearLayout
    lateinit var cellLayout70: LinearLayout
    lateinit var cellLayout71: LinearLayout
    lateinit var cellLayout72: LinearLayout
    lateinit var cellLayout73: LinearLayout
    lateinit var cellLayout74: LinearLayout
    lateinit var cellLayout75: LinearLayout
    lateinit var cellLayout76: LinearLayout
    lateinit var cellLayout77: LinearLayout
    lateinit var cellLayout78: LinearLayout
    lateinit var cellLayout79: LinearLayout
    lateinit var cellLayout80: LinearLayout
    lateinit var cellLayout81: LinearLayout
    lateinit var cellLayout82: LinearLayout
    lateinit var cellLayout83: LinearLayout
    lateinit var cellLayout84: LinearLayout
    lateinit var cellLayout85: LinearLayout
    lateinit var cellLayout86: LinearLayout
    lateinit var cellLayout87: LinearLayout
    lateinit var cellLayout88: LinearLayout
    lateinit var cellLayout89: LinearLayout
    lateinit var cellLayout90: LinearLayout
    lateinit var cellLayout91: LinearLayout
    lateinit var cellLayout92: LinearLayout
    lateinit var cellLayout93: LinearLayout
    lateinit var cellLayout94: LinearLayout
    lateinit var cellLayout95: LinearLayout
    lateinit var cellLayout96: LinearLayout
    lateinit var cellLayout97: LinearLayout
    lateinit var cellLayout98: LinearLayout
    lateinit var cellLayout99: LinearLayout
    lateinit var cellLayout100: LinearLayout
    lateinit var cellLayout101: LinearLayout
    lateinit var cellLayout102: LinearLayout
    lateinit var cellLayout103: LinearLayout
    lateinit var cellLayout104: LinearLayout
    lateinit var cellLayout105: LinearLayout
    lateinit var cellLayout106: LinearLayout
    lateinit var cellLayout107: LinearLayout
    lateinit var cellLayout108: LinearLayout
    lateinit var cellLayout109: LinearLayout
    lateinit var cellLayout110: LinearLayout
    lateinit var cellLayout111: LinearLayout
    lateinit var cellLayout112: LinearLayout
    lateinit var cellLayout113: LinearLayout
    lateinit var cellLayout114: LinearLayout
    lateinit var cellLayout115: LinearLayout
    lateinit var cellLayout116: LinearLayout
    lateinit var cellLayout117: LinearLayout
    lateinit var cellLayout118: LinearLayout
    lateinit var cellLayout119: LinearLayout
    lateinit var cellLayout120: LinearLayout
    lateinit var cellLayout121: LinearLayout
    lateinit var cellLayout122: LinearLayout
    lateinit var cellLayout123: LinearLayout
    lateinit var cellLayout124: LinearLayout
    lateinit var cellLayout125: LinearLayout
    lateinit var cellLayout126: LinearLayout
    lateinit var cellLayout127: LinearLayout
    lateinit var cellLayout128: LinearLayout
    lateinit var cellLayout129: LinearLayout
    lateinit var cellLayout130: LinearLayout
    lateinit var cellLayout131: LinearLayout
    lateinit var cellLayout132: LinearLayout
    lateinit var cellLayout133: LinearLayout
    lateinit var cellLayout134: LinearLayout
    lateinit var cellLayout135: LinearLayout
    lateinit var cellLayout136: LinearLayout
    lateinit var cellLayout137: LinearLayout
    lateinit var cellLayout138: LinearLayout
    lateinit var cellLayout139: LinearLayout
    lateinit var cellLayout140: LinearLayout

    var cellValue1 = 0
    var cellValue2 = 0
    var cellValue3 = 0
    var cellValue4 = 0
    var cellValue5 = 0
    var cellValue6 = 0
    var cellValue7 = 0
    var cellValue8 = 0
    var cellValue9 = 0
    var cellValue10 = 0
    var cellValue11 = 0
    var cellValue12 = 0
    var cellValue13 = 0
    var cellValue14 = 0
    var cellValue15 = 0
    var cellValue16 = 0
    var cellValue17 = 0
    var cellValue18 = 0
    var cellValue19 = 0
    var cellValue20 = 0
    var cellValue21 = 0
    var cellValue22 = 0
    var cellValue23 = 0
    var cellValue24 = 0
    var cellValue25 = 0
    var cellValue26 = 0
    var cellValue27 = 0
    var cellValue28 = 0
    var cellValue29 = 0
    var cellValue30 = 0
    var cellValue31 = 0
    var cellValue32 = 0
    var cellValue33 = 0
    var cellValue34 = 0
    var cellValue35 = 0
    var cellValue36 = 0
    var cellValue37 = 0
    var cellValue38 = 0
    var cellValue39 = 0
    var cellValue40 = 0
    var cellValue41 = 0
    var cellValue42 = 0
    var cellValue43 = 0
    var cellValue44 = 0
    var cellValue45 = 0
    var cellValue46 = 0
    var cellValue47 = 0
    var cellValue48 = 0
    var cellValue49 = 0
    var cellValue50 = 0
    var cellValue51 = 0
    var cellValue52 = 0
    var cellValue53 = 0
    var cellValue54 = 0
    var cellValue55 = 0
    var cellValue56 = 0
    var cellValue57 = 0
    var cellValue58 = 0
    var cellValue59 = 0
    var cellValue60 = 0
    var cellValue61 = 0
    var cellValue62 = 0
    var cellValue63 = 0
    var cellValue64 = 0
    var cellValue65 = 0
    var cellValue66 = 0
    var cellValue67 = 0
    var cellValue68 = 0
    var cellValue69 = 0
    var cellValue70 = 0
    var cellValue71 = 0
    var cellValue72 = 0
    var cellValue73 = 0
    var cellValue74 = 0
    var cellValue75 = 0
    var cellValue76 = 0
    var cellValue77 = 0
    var cellValue78 = 0
    var cellValue79 = 0
    var cellValue80 = 0
    var cellValue81 = 0
    var cellValue82 = 0
    var cellValue83 = 0
    var cellValue84 = 0
    var cellValue85 = 0
    var cellValue86 = 0
    var cellValue87 = 0
    var cellValue88 = 0
    var cellValue89 = 0
    var cellValue90 = 0
    var cellValue91 = 0
    var cellValue92 = 0
    var cellValue93 = 0
    var cellValue94 = 0
    var cellValue95 = 0
    var cellValue96 = 0
    var cellValue97 = 0
    var cellValue98 = 0
    var cellValue99 = 0
    var cellValue100 = 0
    var cellValue101 = 0
    var cellValue102 = 0
    var cellValue103 = 0
    var cellValue104 = 0
    var cellValue105 = 0
    var cellValue106 = 0
    var cellValue107 = 0
    var cellValue108 = 0
    var cellValue109 = 0
    var cellValue110 = 0
    var cellValue111 = 0
    var cellValue112 = 0
    var cellValue113 = 0
    var cellValue114 = 0
    var cellValue115 = 0
    var cellValue116 = 0
    var cellValue117 = 0
    var cellValue118 = 0
    var cellValue119 = 0
    var cellValue120 = 0
    var cellValue121 = 0
    var cellValue122 = 0
    var cellValue123 = 0
    var cellValue124 = 0
    var cellValue125 = 0
    var cellValue126 = 0
    var cellValue127 = 0
    var cellValue128 = 0
    var cellValue129 = 0
    var cellValue130 = 0
    var cellValue131 = 0
    var cellValue132 = 0
    var cellValue133 = 0
    var cellValue134 = 0
    var cellValue135 = 0
    var cellValue136 = 0
    var cellValue137 = 0
    var cellValue138 = 0
    var cellValue139 = 0
    var cellValue140 = 0

    lateinit var cellImage1: ImageView
    lateinit var cellImage2: ImageView
    lateinit var cellImage3: ImageView
    lateinit var cellImage4: ImageView
    lateinit var cellImage5: ImageView
    lateinit var cellImage6: ImageView
    lateinit var cellImage7: ImageView
    lateinit var cellImage8: ImageView
    lateinit var cellImage9: ImageView
    lateinit var cellImage10: ImageView
    lateinit var cellImage11: ImageView
    lateinit var cellImage12: ImageView
    lateinit var cellImage13: ImageView
    lateinit var cellImage14: ImageView
    lateinit var cellImage15: ImageView
    lateinit var cellImage16: ImageView
    lateinit var cellImage17: ImageView
    lateinit var cellImage18: ImageView
    lateinit var cellImage19: ImageView
    lateinit var cellImage20: ImageView
    lateinit var cellImage21: ImageView
    lateinit var cellImage22: ImageView
    lateinit var cellImage23: ImageView
    lateinit var cellImage24: ImageView
    lateinit var cellImage25: ImageView
    lateinit var cellImage26: ImageView
    lateinit var cellImage27: ImageView
    lateinit var cellImage28: ImageView
    lateinit var cellImage29: ImageView
    lateinit var cellImage30: ImageView
    lateinit var cellImage31: ImageView
    lateinit var cellImage32: ImageView
    lateinit var cellImage33: ImageView
    lateinit var cellImage34: ImageView
    lateinit var cellImage35: ImageView
    lateinit var cellImage36: ImageView
    lateinit var cellImage37: ImageView
    lateinit var cellImage38: ImageView
    lateinit var cellImage39: ImageView
    lateinit var cellImage40: ImageView
    lateinit var cellImage41: ImageView
    lateinit var cellImage42: ImageView
    lateinit var cellImage43: ImageView
    lateinit var cellImage44: ImageView
    lateinit var cellImage45: ImageView
    lateinit var cellImage46: ImageView
    lateinit var cellImage47: ImageView
    lateinit var cellImage48: ImageView
    lateinit var cellImage49: ImageView
    lateinit var cellImage50: ImageView
    lateinit var cellImage51: ImageView
    lateinit var cellImage52: ImageView
    lateinit var cellImage53: ImageView
    lateinit var cellImage54: ImageView
    lateinit var cellImage55: ImageView
    lateinit var cellImage56: ImageView
    lateinit var cellImage57: ImageView
    lateinit var cellImage58: ImageView
    lateinit var cellImage59: ImageView
    lateinit var cellImage60: ImageView
    lateinit var cellImage61: ImageView
    lateinit var cellImage62: ImageView
    lateinit var cellImage63: ImageView
    lateinit var cellImage64: ImageView
    lateinit var cellImage65: ImageView
    lateinit var cellImage66: ImageView
    lateinit var cellImage67: ImageView
    lateinit var cellImage68: ImageView
    lateinit var cellImage69: ImageView
    lateinit var cellImage70: ImageView
    lateinit var cellImage71: ImageView
    lateinit var cellImage72: ImageView
    lateinit var cellImage73: ImageView
    lateinit var cellImage74: ImageView
    lateinit var cellImage75: ImageView
    lateinit var cellImage76: ImageView
    lateinit var cellImage77: ImageView
    lateinit var cellImage78: ImageView
    lateinit var cellImage79: ImageView
    lateinit var cellImage80: ImageView
    lateinit var cellImage81: ImageView
    lateinit var cellImage82: ImageView
    lateinit var cellImage83: ImageView
    lateinit var cellImage84: ImageView
    lateinit var cellImage85: ImageView
    lateinit var cellImage86: ImageView
    lateinit var cellImage87: ImageView
    lateinit var cellImage88: ImageView
    lateinit var cellImage89: ImageView
    lateinit var cellImage90: ImageView
    lateinit var cellImage91: ImageView
    lateinit var cellImage92: ImageView
    lateinit var cellImage93: ImageView
    lateinit var cellImage94: ImageView
    lateinit var cellImage95: ImageView
    lateinit var cellImage96: ImageView
    lateinit var cellImage97: ImageView
    lateinit var cellImage98: ImageView
    lateinit var cellImage99: ImageView
    lateinit var cellImage100: ImageView
    lateinit var cellImage101: ImageView
    lateinit var cellImage102: ImageView
    lateinit var cellImage103: ImageView
    lateinit var cellImage104: ImageView
    lateinit var cellImage105: ImageView
    lateinit var cellImage106: ImageView
    lateinit var cellImage107: ImageView
    lateinit var cellImage108: ImageView
    lateinit var cellImage109: ImageView
    lateinit var cellImage110: ImageView
    lateinit var cellImage111: ImageView
    lateinit var cellImage112: ImageView
    lateinit var cellImage113: ImageView
    lateinit var cellImage114: ImageView
    lateinit var cellImage115: ImageView
    lateinit var cellImage116: ImageView
    lateinit var cellImage117: ImageView
    lateinit var cellImage118: ImageView
    lateinit var cellImage119: ImageView
    lateinit var cellImage120: ImageView
    lateinit var cellImage121: ImageView
    lateinit var cellImage122: ImageView
    lateinit var cellImage123: ImageView
    lateinit var cellImage124: ImageView
    lateinit var cellImage125: ImageView
    lateinit var cellImage126: ImageView
    lateinit var cellImage127: ImageView
    lateinit var cellImage128: ImageView
    lateinit var cellImage129: ImageView
    lateinit var cellImage130: ImageView
    lateinit var cellImage131: ImageView
    lateinit var cellImage132: ImageView
    lateinit var cellImage133: ImageView
    lateinit var cellImage134: ImageView
    lateinit var cellImage135: ImageView
    lateinit var cellImage136: ImageView
    lateinit var cellImage137: ImageView
    lateinit var cellImage138: ImageView
    lateinit var cellImage139: ImageView
    lateinit var cellImage140: ImageView
    lateinit var cellImage141: ImageView
    lateinit var cellImage142: ImageView
    lateinit var cellImage143: ImageView
    lateinit var cellImage144: ImageView
    lateinit var cellImage145: ImageView
    lateinit var cellImage146: ImageView
    lateinit var cellImage147: ImageView
    lateinit var cellImage148: ImageView
    lateinit var cellImage149: ImageView
    lateinit var cellImage150: ImageView
    lateinit var cellImage151: ImageView
    lateinit var cellImage152: ImageView
    lateinit var cellImage153: ImageView
    lateinit var cellImage154: ImageView
    lateinit var cellImage155: ImageView
    lateinit var cellImage156: ImageView
    lateinit var cellImage157: ImageView
    lateinit var cellImage158: ImageView
    lateinit var cellImage159: ImageView
    lateinit var cellImage160: ImageView
    lateinit var cellImage161: ImageView
    lateinit var cellImage162: ImageView
    lateinit var cellImage163: ImageView
    lateinit var cellImage164: ImageView
    lateinit var cellImage165: ImageView
    lateinit var cellImage166: ImageView
    lateinit var cellImage167: ImageView
    lateinit var cellImage168: ImageView
    lateinit var cellImage169: ImageView
    lateinit var cellImage170: ImageView
    lateinit var cellImage171: ImageView
    lateinit var cellImage172: ImageView
    lateinit var cellImage173: ImageView
    lateinit var cellImage174: ImageView
    lateinit var cellImage175: ImageView
    lateinit var cellImage176: ImageView
    lateinit var cellImage177: ImageView
    lateinit var cellImage178: ImageView
    lateinit var cellImage179: ImageView
    lateinit var cellImage180: ImageView
    lateinit var cellImage181: ImageView
    lateinit var cellImage182: ImageView
    lateinit var cellImage183: ImageView
    lateinit var cellImage184: ImageView
    lateinit var cellImage185: ImageView
    lateinit var cellImage186: ImageView
    lateinit var cellImage187: ImageView
    lateinit var cellImage188: ImageView
    lateinit var cellImage189: ImageView
    lateinit var cellImage190: ImageView
    lateinit var cellImage191: ImageView
    lateinit var cellImage192: ImageView
    lateinit var cellImage193: ImageView
    lateinit var cellImage194: ImageView
    lateinit var cellImage195: ImageView
    lateinit var cellImage196: ImageView
    lateinit var cellImage197: ImageView
    lateinit var cellImage198: ImageView
    lateinit var cellImage199: ImageView
    lateinit var cellImage200: ImageView
    lateinit var cellImage201: ImageView
    lateinit var cellImage202: ImageView
    lateinit var cellImage203: ImageView
    lateinit var cellImage204: ImageView
    lateinit var cellImage205: ImageView
    lateinit var cellImage206: ImageView
    lateinit var cellImage207: ImageView
    lateinit var cellImage208: ImageView
    lateinit var cellImage209: ImageView
    lateinit var cellImage210: ImageView
    lateinit var cellImage211: ImageView
    lateinit var cellImage212: ImageView
    lateinit var cellImage213: ImageView
    lateinit var cellImage214: ImageView
    lateinit var cellImage215: ImageView
    lateinit var cellImage216: ImageView
    lateinit var cellImage217: ImageView
    lateinit var cellImage218: ImageView
    lateinit var cellImage219: ImageView
    lateinit var cellImage220: ImageView
    lateinit var cellImage221: ImageView
    lateinit var cellImage222: ImageView
    lateinit var cellImage223: ImageView
    lateinit var cellImage224: ImageView
    lateinit var cellImage225: ImageView
    lateinit var cellImage226: ImageView
    lateinit var cellImage227: ImageView
    lateinit var cellImage228: ImageView
    lateinit var cellImage229: ImageView
    lateinit var cellImage230: ImageView
    lateinit var cellImage231: ImageView
    lateinit var cellImage232: ImageView
    lateinit var cellImage233: ImageView
    lateinit var cellImage234: ImageView
    lateinit var cellImage235: ImageView
    lateinit var cellImage236: ImageView
    lateinit var cellImage237: ImageView
    lateinit var cellImage238: ImageView
    lateinit var cellImage239: ImageView
    lateinit var cellImage240: ImageView
    lateinit var cellImage241: ImageView
    lateinit var cellImage242: ImageView
    lateinit var cellImage243: ImageView
    lateinit var cellImage244: ImageView
    lateinit var cellImage245: ImageView
    lateinit var cellImage246: ImageView
    lateinit var cellImage247: ImageView
    lateinit var cellImage248: ImageView
    lateinit var cellImage249: ImageView
    lateinit var cellImage250: ImageView
    lateinit var cellImage251: ImageView
    lateinit var cellImage252: ImageView
    lateinit var cellImage253: ImageView
    lateinit var cellImage254: ImageView
    lateinit var cellImage255: ImageView
    lateinit var cellImage256: ImageView
    lateinit var cellImage257: ImageView
    lateinit var cellImage258: ImageView
    lateinit var cellImage259: ImageView
    lateinit var cellImage260: ImageView
    lateinit var cellImage261: ImageView
    lateinit var cellImage262: ImageView
    lateinit var cellImage263: ImageView
    lateinit var cellImage264: ImageView
    lateinit var cellImage265: ImageView
    lateinit var cellImage266: ImageView
    lateinit var cellImage267: ImageView
    lateinit var cellImage268: ImageView
    lateinit var cellImage269: ImageView
    lateinit var cellImage270: ImageView
    lateinit var cellImage271: ImageView
    lateinit var cellImage272: ImageView
    lateinit var cellImage273: ImageView
    lateinit var cellImage274: ImageView
    lateinit var cellImage275: ImageView
    lateinit var cellImage276: ImageView
    lateinit var cellImage277: ImageView
    lateinit var cellImage278: ImageView
    lateinit var cellImage279: ImageView
    lateinit var cellImage280: ImageView

    /**
     * Holds only the animator most recently built by rotate. Each call replaces it, so after a win
     * that highlights several symbols it refers to the animator of the last highlighted one.
     */
    lateinit var objectAnimator: ObjectAnimator
    /**
     * Loaded from R.anim.zoomin in onCreate. rotate starts this single instance on each
     * highlighted reel image when its animator starts and again at each repeat.
     */
    lateinit var flipInAnimation: Animation
    /**
     * Loaded from R.anim.bounce in onCreate. It is played on the plus or minus button only after a
     * step whose new value stays inside 300–500 and is saved.
     */
    lateinit var bounceAnimation: Animation

    /**
     * Both lists start empty, and both are var. Assigning a new list replaces the object, and any
     * code still holding the old reference keeps the old contents.
     *
     * Flat list of reel images, addressed by 1-based match positions: 1–28 for the first reel,
     * 29–56 the second, 57–84 the third, 85–112 the fourth and 113–140 the fifth. A position
     * larger than the list size is never reached by the highlight loops, so it simply goes
     * unmarked.
     *
     * Filled in onCreate in the exact order img1..img140. spinTask depends on this order and size
     * to map index ranges to reels.
     */
    var reelImages = ArrayList<ImageView>()
    /**
     * Indexed in step with reelImages. The highlight loops are bounded by reelImages.size but also
     * index this list, so it must be at least as long as reelImages. Otherwise a matched position
     * past its end throws IndexOutOfBoundsException.
     *
     * Filled in onCreate in the order frame1..frame140, in the same five groups of 28 as
     * reelImages.
     */
    var highlightImages = ArrayList<ImageView>()
    /**
     * 1-based position of the candidate that matched on the first reel, 1–28, set by spinTask's
     * first when. It indexes reelImages and highlightImages after subtracting 1, and the 500-point
     * check reads it. The highlight loops compare it with their counter, so a value of 0 marks
     * nothing. The else case of that when leaves it as it was, so it then still holds the value
     * from an earlier spin.
     */
    var firstMatchIndex = 0
    /**
     * Same role for the second reel, compared against ReelReader.secondReel. Its positions are
     * offset by 28 and run from 29 to 56.
     */
    var secondMatchIndex = 0
    /**
     * Third reel: compared against ReelReader.thirdReel, with positions offset by 56 (57–84).
     */
    var thirdMatchIndex = 0
    /**
     * Fourth reel: compared against ReelReader.fourthReel, with positions offset by 84 (85–112).
     */
    var fourthMatchIndex = 0
    /**
     * Fifth reel: compared against ReelReader.fifthReel, with positions offset by 112 (113–140).
     */
    var fifthMatchIndex = 0
    /**
     * Shows score. onCreate, onStart and onResume set it from the stored value, and each award
     * sets it right after the new score is stored.
     */
    lateinit var scoreText: TextView
    /**
     * Stores score, tap, plus_minus and the sound flag. It is created in onCreate, and onStart and
     * onResume read it. Android always calls onCreate before those two, so it is assigned by the
     * time they run.
     */
    lateinit var prefManager3: PrefManager
    /**
     * score is an Int starting at 0. Past Int.MAX_VALUE (2,147,483,647) it wraps to a negative
     * number without throwing. scoreText is a separate view, so changing score does not update the
     * shown text by itself.
     *
     * spinTask only ever increases it, by 2000, 1000, 500 or 200 per award. Each increase is
     * immediately written to prefManager3 and shown in scoreText.
     */
    var score = 0
    /**
     * Delay in ms before the next spinTask step, and the length of reel1's animations in
     * spinReels. onCreate sets it to 0, the restart click sets 4, and each step adds durationStep,
     * which is 4. So the nth step sees 4 + 4n, and the 27th step sees 112.
     */
    var animDuration = 300
    /**
     * Spins left to the player, loaded from prefManager3.tap. A click with tapCount below 1 opens
     * the buy dialog instead of spinning. Otherwise it is decremented and stored before the spin
     * starts, so a tap is spent even when the spin ends with no award.
     */
    var tapCount = 0
    /**
     * Target view of fireConfetti. Its measured width sets the horizontal span of the emitter, so
     * confetti fires only once the layout has been measured and the width is known.
     */
    lateinit var konfettiView: KonfettiView
    lateinit var wave: ImageView
    lateinit var overlayImage: ImageView
    /**
     * Built anew on each restart click made with no taps left. Each new Dialog replaces the
     * reference to the previous one.
     */
    lateinit var dialog: Dialog
    /**
     * Background music player. onCreate assigns an idle MediaPlayer() so that the release calls in
     * onStart and onDestroy always have an object to act on. When sound is on, onStart releases
     * the current player and replaces it with a looping one.
     */
    lateinit var mediaPlayer: MediaPlayer

    /**
     * Gap in ms between the reels' stopping times. onCreate reads it from plus_minus, and each
     * plus or minus tap moves it by 25. spinReels adds 1, 2, 3 and 4 times this value to the
     * in-animations of reels two to five. For example, 300 makes reel five's animation 1200 ms
     * longer than reel one's on every step.
     */
    var animationDuration = 300
    /**
     * Receives R.drawable.wave through Glide in onCreate. Nothing else in this class changes it
     * afterwards.
     */
    lateinit var image: ImageView
    /**
     * Also shows R.drawable.wave. It is GONE after onCreate, INVISIBLE while a spin runs, VISIBLE
     * when an award is made, and GONE again 4500 ms later through showWinMessage.
     */
    lateinit var star: ImageView

    //Imageview
    var img1: ImageView? = null
    var img2: ImageView? = null
    var img3: ImageView? = null
    var img4: ImageView? = null
    var img5: ImageView? = null
    var img6: ImageView? = null
    var img7: ImageView? = null
    var img8: ImageView? = null
    var img9: ImageView? = null
    var img10: ImageView? = null
    var img11: ImageView? = null
    var img12: ImageView? = null
    var img13: ImageView? = null
    var img14: ImageView? = null
    var img15: ImageView? = null
    var img16: ImageView? = null
    var img17: ImageView? = null
    var img18: ImageView? = null
    var img19: ImageView? = null
    var img20: ImageView? = null
    var img21: ImageView? = null
    var img22: ImageView? = null
    var img23: ImageView? = null
    var img24: ImageView? = null
    var img25: ImageView? = null
    var img26: ImageView? = null
    var img27: ImageView? = null
    var img28: ImageView? = null
    var img29: ImageView? = null
    var img30: ImageView? = null
    var img31: ImageView? = null
    var img32: ImageView? = null
    var img33: ImageView? = null
    var img34: ImageView? = null
    var img35: ImageView? = null
    var img36: ImageView? = null
    var img37: ImageView? = null
    var img38: ImageView? = null
    var img39: ImageView? = null
    var img40: ImageView? = null
    var img41: ImageView? = null
    var img42: ImageView? = null
    var img43: ImageView? = null
    var img44: ImageView? = null
    var img45: ImageView? = null
    var img46: ImageView? = null
    var img47: ImageView? = null
    var img48: ImageView? = null
    var img49: ImageView? = null
    var img50: ImageView? = null
    var img51: ImageView? = null
    var img52: ImageView? = null
    var img53: ImageView? = null
    var img54: ImageView? = null
    var img55: ImageView? = null
    var img56: ImageView? = null
    var img57: ImageView? = null
    var img58: ImageView? = null
    var img59: ImageView? = null
    var img60: ImageView? = null
    var img61: ImageView? = null
    var img62: ImageView? = null
    var img63: ImageView? = null
    var img64: ImageView? = null
    var img65: ImageView? = null
    var img66: ImageView? = null
    var img67: ImageView? = null
    var img68: ImageView? = null
    var img69: ImageView? = null
    var img70: ImageView? = null
    var img71: ImageView? = null
    var img72: ImageView? = null
    var img73: ImageView? = null
    var img74: ImageView? = null
    var img75: ImageView? = null
    var img76: ImageView? = null
    var img77: ImageView? = null
    var img78: ImageView? = null
    var img79: ImageView? = null
    var img80: ImageView? = null
    var img81: ImageView? = null
    var img82: ImageView? = null
    var img83: ImageView? = null
    var img84: ImageView? = null
    var img85: ImageView? = null
    var img86: ImageView? = null
    var img87: ImageView? = null
    var img88: ImageView? = null
    var img89: ImageView? = null
    var img90: ImageView? = null
    var img91: ImageView? = null
    var img92: ImageView? = null
    var img93: ImageView? = null
    var img94: ImageView? = null
    var img95: ImageView? = null
    var img96: ImageView? = null
    var img97: ImageView? = null
    var img98: ImageView? = null
    var img99: ImageView? = null
    var img100: ImageView? = null
    var img101: ImageView? = null
    var img102: ImageView? = null
    var img103: ImageView? = null
    var img104: ImageView? = null
    var img105: ImageView? = null
    var img106: ImageView? = null
    var img107: ImageView? = null
    var img108: ImageView? = null
    var img109: ImageView? = null
    var img110: ImageView? = null
    var img111: ImageView? = null
    var img112: ImageView? = null
    var img113: ImageView? = null
    var img114: ImageView? = null
    var img115: ImageView? = null
    var img116: ImageView? = null
    var img117: ImageView? = null
    var img118: ImageView? = null
    var img119: ImageView? = null
    var img120: ImageView? = null
    var img121: ImageView? = null
    var img122: ImageView? = null
    var img123: ImageView? = null
    var img124: ImageView? = null
    var img125: ImageView? = null
    var img126: ImageView? = null
    var img127: ImageView? = null
    var img128: ImageView? = null
    var img129: ImageView? = null
    var img130: ImageView? = null
    var img131: ImageView? = null
    var img132: ImageView? = null
    var img133: ImageView? = null
    var img134: ImageView? = null
    var img135: ImageView? = null
    var img136: ImageView? = null
    var img137: ImageView? = null
    var img138: ImageView? = null
    var img139: ImageView? = null
    var img140: ImageView? = null

    /**
     * frame1 to frame140 are the highlight views, one per reel image. onCreate finds them and
     * copies them, in order, into highlightImages, and all later access goes through that list.
     */
    var frame1: ImageView? = null
    var frame2: ImageView? = null
    var frame3: ImageView? = null
    var frame4: ImageView? = null
    var frame5: ImageView? = null
    var frame6: ImageView? = null
    var frame7: ImageView? = null
    var frame8: ImageView? = null
    var frame9: ImageView? = null
    var frame10: ImageView? = null
    var frame11: ImageView? = null
    var frame12: ImageView? = null
    var frame13: ImageView? = null
    var frame14: ImageView? = null
    var frame15: ImageView? = null
    var frame16: ImageView? = null
    var frame17: ImageView? = null
    var frame18: ImageView? = null
    var frame19: ImageView? = null
    var frame20: ImageView? = null
    var frame21: ImageView? = null
    var frame22: ImageView? = null
    var frame23: ImageView? = null
    var frame24: ImageView? = null
    var frame25: ImageView? = null
    var frame26: ImageView? = null
    var frame27: ImageView? = null
    var frame28: ImageView? = null
    var frame29: ImageView? = null
    var frame30: ImageView? = null
    var frame31: ImageView? = null
    var frame32: ImageView? = null
    var frame33: ImageView? = null
    var frame34: ImageView? = null
    var frame35: ImageView? = null
    var frame36: ImageView? = null
    var frame37: ImageView? = null
    var frame38: ImageView? = null
    var frame39: ImageView? = null
    var frame40: ImageView? = null
    var frame41: ImageView? = null
    var frame42: ImageView? = null
    var frame43: ImageView? = null
    var frame44: ImageView? = null
    var frame45: ImageView? = null
    var frame46: ImageView? = null
    var frame47: ImageView? = null
    var frame48: ImageView? = null
    var frame49: ImageView? = null
    var frame50: ImageView? = null
    var frame51: ImageView? = null
    var frame52: ImageView? = null
    var frame53: ImageView? = null
    var frame54: ImageView? = null
    var frame55: ImageView? = null
    var frame56: ImageView? = null
    var frame57: ImageView? = null
    var frame58: ImageView? = null
    var frame59: ImageView? = null
    var frame60: ImageView? = null
    var frame61: ImageView? = null
    var frame62: ImageView? = null
    var frame63: ImageView? = null
    var frame64: ImageView? = null
    var frame65: ImageView? = null
    var frame66: ImageView? = null
    var frame67: ImageView? = null
    var frame68: ImageView? = null
    var frame69: ImageView? = null
    var frame70: ImageView? = null
    var frame71: ImageView? = null
    var frame72: ImageView? = null
    var frame73: ImageView? = null
    var frame74: ImageView? = null
    var frame75: ImageView? = null
    var frame76: ImageView? = null
    var frame77: ImageView? = null
    var frame78: ImageView? = null
    var frame79: ImageView? = null
    var frame80: ImageView? = null
    var frame81: ImageView? = null
    var frame82: ImageView? = null
    var frame83: ImageView? = null
    var frame84: ImageView? = null
    var frame85: ImageView? = null
    var frame86: ImageView? = null
    var frame87: ImageView? = null
    var frame88: ImageView? = null
    var frame89: ImageView? = null
    var frame90: ImageView? = null
    var frame91: ImageView? = null
    var frame92: ImageView? = null
    var frame93: ImageView? = null
    var frame94: ImageView? = null
    var frame95: ImageView? = null
    var frame96: ImageView? = null
    var frame97: ImageView? = null
    var frame98: ImageView? = null
    var frame99: ImageView? = null
    var frame100: ImageView? = null
    var frame101: ImageView? = null
    var frame102: ImageView? = null
    var frame103: ImageView? = null
    var frame104: ImageView? = null
    var frame105: ImageView? = null
    var frame106: ImageView? = null
    var frame107: ImageView? = null
    var frame108: ImageView? = null
    var frame109: ImageView? = null
    var frame110: ImageView? = null
    var frame111: ImageView? = null
    var frame112: ImageView? = null
    var frame113: ImageView? = null
    var frame114: ImageView? = null
    var frame115: ImageView? = null
    var frame116: ImageView? = null
    var frame117: ImageView? = null
    var frame118: ImageView? = null
    var frame119: ImageView? = null
    var frame120: ImageView? = null
    var frame121: ImageView? = null
    var frame122: ImageView? = null
    var frame123: ImageView? = null
    var frame124: ImageView? = null
    var frame125: ImageView? = null
    var frame126: ImageView? = null
    var frame127: ImageView? = null
    var frame128: ImageView? = null
    var frame129: ImageView? = null
    var frame130: ImageView? = null
    var frame131: ImageView? = null
    var frame132: ImageView? = null
    var frame133: ImageView? = null
    var frame134: ImageView? = null
    var frame135: ImageView? = null
    var frame136: ImageView? = null
    var frame137: ImageView? = null
    var frame138: ImageView? = null
    var frame139: ImageView? = null
    var frame140: ImageView? = null


    //LinearLayout
    var lay1: LinearLayout? = null
    var lay2: LinearLayout? = null
    var lay3: LinearLayout? = null
    var lay4: LinearLayout? = null
    var lay5: LinearLayout? = null
    var lay6: LinearLayout? = null
    var lay7: LinearLayout? = null
    var lay8: LinearLayout? = null
    var lay9: LinearLayout? = null
    var lay10: LinearLayout? = null
    var lay11: LinearLayout? = null
    var lay12: LinearLayout? = null
    var lay13: LinearLayout? = null
    var lay14: LinearLayout? = null
    var lay15: LinearLayout? = null
    var lay16: LinearLayout? = null
    var lay17: LinearLayout? = null
    var lay18: LinearLayout? = null
    var lay19: LinearLayout? = null
    var lay20: LinearLayout? = null
    var lay21: LinearLayout? = null
    var lay22: LinearLayout? = null
    var lay23: LinearLayout? = null
    var lay24: LinearLayout? = null
    var lay25: LinearLayout? = null
    var lay26: LinearLayout? = null
    var lay27: LinearLayout? = null
    var lay28: LinearLayout? = null
    var lay29: LinearLayout? = null
    var lay30: LinearLayout? = null
    var lay31: LinearLayout? = null
    var lay32: LinearLayout? = null
    var lay33: LinearLayout? = null
    var lay34: LinearLayout? = null
    var lay35: LinearLayout? = null
    var lay36: LinearLayout? = null
    var lay37: LinearLayout? = null
    var lay38: LinearLayout? = null
    var lay39: LinearLayout? = null
    var lay40: LinearLayout? = null
    var lay41: LinearLayout? = null
    var lay42: LinearLayout? = null
    var lay43: LinearLayout? = null
    var lay44: LinearLayout? = null
    var lay45: LinearLayout? = null
    var lay46: LinearLayout? = null
    var lay47: LinearLayout? = null
    var lay48: LinearLayout? = null
    var lay49: LinearLayout? = null
    var lay50: LinearLayout? = null
    var lay51: LinearLayout? = null
    var lay52: LinearLayout? = null
    var lay53: LinearLayout? = null
    var lay54: LinearLayout? = null
    var lay55: LinearLayout? = null
    var lay56: LinearLayout? = null
    var lay57: LinearLayout? = null
    var lay58: LinearLayout? = null
    var lay59: LinearLayout? = null
    var lay60: LinearLayout? = null
    var lay61: LinearLayout? = null
    var lay62: LinearLayout? = null
    var lay63: LinearLayout? = null
    var lay64: LinearLayout? = null
    var lay65: LinearLayout? = null
    var lay66: LinearLayout? = null
    var lay67: LinearLayout? = null
    var lay68: LinearLayout? = null
    var lay69: LinearLayout? = null
    var lay70: LinearLayout? = null
    var lay71: LinearLayout? = null
    var lay72: LinearLayout? = null
    var lay73: LinearLayout? = null
    var lay74: LinearLayout? = null
    var lay75: LinearLayout? = null
    var lay76: LinearLayout? = null
    var lay77: LinearLayout? = null
    var lay78: LinearLayout? = null
    var lay79: LinearLayout? = null
    var lay80: LinearLayout? = null
    var lay81: LinearLayout? = null
    var lay82: LinearLayout? = null
    var lay83: LinearLayout? = null
    var lay84: LinearLayout? = null
    var lay85: LinearLayout? = null
    var lay86: LinearLayout? = null
    var lay87: LinearLayout? = null
    var lay88: LinearLayout? = null
    var lay89: LinearLayout? = null
    var lay90: LinearLayout? = null
    var lay91: LinearLayout? = null
    var lay92: LinearLayout? = null
    var lay93: LinearLayout? = null
    var lay94: LinearLayout? = null
    var lay95: LinearLayout? = null
    var lay96: LinearLayout? = null
    var lay97: LinearLayout? = null
    var lay98: LinearLayout? = null
    var lay99: LinearLayout? = null
    var lay100: LinearLayout? = null
    var lay101: LinearLayout? = null
    var lay102: LinearLayout? = null
    var lay103: LinearLayout? = null
    var lay104: LinearLayout? = null
    var lay105: LinearLayout? = null
    var lay106: LinearLayout? = null
    var lay107: LinearLayout? = null
    var lay108: LinearLayout? = null
    var lay109: LinearLayout? = null
    var lay110: LinearLayout? = null
    var lay111: LinearLayout? = null
    var lay112: LinearLayout? = null
    var lay113: LinearLayout? = null
    var lay114: LinearLayout? = null
    var lay115: LinearLayout? = null
    var lay116: LinearLayout? = null
    var lay117: LinearLayout? = null
    var lay118: LinearLayout? = null
    var lay119: LinearLayout? = null
    var lay120: LinearLayout? = null
    var lay121: LinearLayout? = null
    var lay122: LinearLayout? = null
    var lay123: LinearLayout? = null
    var lay124: LinearLayout? = null
    var lay125: LinearLayout? = null
    var lay126: LinearLayout? = null
    var lay127: LinearLayout? = null
    var lay128: LinearLayout? = null
    var lay129: LinearLayout? = null
    var lay130: LinearLayout? = null
    var lay131: LinearLayout? = null
    var lay132: LinearLayout? = null
    var lay133: LinearLayout? = null
    var lay134: LinearLayout? = null
    var lay135: LinearLayout? = null
    var lay136: LinearLayout? = null
    var lay137: LinearLayout? = null
    var lay138: LinearLayout? = null
    var lay139: LinearLayout? = null
    var lay140: LinearLayout? = null

    /**
     * Candidates for the first reel, compared in order 1 to 28 against ReelReader.firstReel. The
     * first equal one decides both the symbol number and the position, so if several are equal the
     * lowest-numbered one wins.
     */
    var lay1Id = 0
    var lay2Id = 0
    var lay3Id = 0
    var lay4Id = 0
    var lay5Id = 0
    var lay6Id = 0
    var lay7Id = 0
    var lay8Id = 0
    var lay9Id = 0
    var lay10Id = 0
    var lay11Id = 0
    var lay12Id = 0
    var lay13Id = 0
    var lay14Id = 0
    var lay15Id = 0
    var lay16Id = 0
    var lay17Id = 0
    var lay18Id = 0
    var lay19Id = 0
    var lay20Id = 0
    var lay21Id = 0
    var lay22Id = 0
    var lay23Id = 0
    var lay24Id = 0
    var lay25Id = 0
    var lay26Id = 0
    var lay27Id = 0
    var lay28Id = 0
    var lay29Id = 0
    var lay30Id = 0
    var lay31Id = 0
    var lay32Id = 0
    var lay33Id = 0
    var lay34Id = 0
    var lay35Id = 0
    var lay36Id = 0
    var lay37Id = 0
    var lay38Id = 0
    var lay39Id = 0
    var lay40Id = 0
    var lay41Id = 0
    var lay42Id = 0
    var lay43Id = 0
    var lay44Id = 0
    var lay45Id = 0
    var lay46Id = 0
    var lay47Id = 0
    var lay48Id = 0
    var lay49Id = 0
    var lay50Id = 0
    var lay51Id = 0
    var lay52Id = 0
    var lay53Id = 0
    var lay54Id = 0
    var lay55Id = 0
    var lay56Id = 0
    var lay57Id = 0
    var lay58Id = 0
    var lay59Id = 0
    var lay60Id = 0
    var lay61Id = 0
    var lay62Id = 0
    var lay63Id = 0
    var lay64Id = 0
    var lay65Id = 0
    var lay66Id = 0
    var lay67Id = 0
    var lay68Id = 0
    var lay69Id = 0
    var lay70Id = 0
    var lay71Id = 0
    var lay72Id = 0
    var lay73Id = 0
    var lay74Id = 0
    var lay75Id = 0
    var lay76Id = 0
    var lay77Id = 0
    var lay78Id = 0
    var lay79Id = 0
    var lay80Id = 0
    var lay81Id = 0
    var lay82Id = 0
    var lay83Id = 0
    var lay84Id = 0
    var lay85Id = 0
    var lay86Id = 0
    var lay87Id = 0
    var lay88Id = 0
    var lay89Id = 0
    var lay90Id = 0
    var lay91Id = 0
    var lay92Id = 0
    var lay93Id = 0
    var lay94Id = 0
    var lay95Id = 0
    var lay96Id = 0
    var lay97Id = 0
    var lay98Id = 0
    var lay99Id = 0
    var lay100Id = 0
    var lay101Id = 0
    var lay102Id = 0
    var lay103Id = 0
    var lay104Id = 0
    var lay105Id = 0
    var lay106Id = 0
    var lay107Id = 0
    var lay108Id = 0
    var lay109Id = 0
    var lay110Id = 0
    var lay111Id = 0
    var lay112Id = 0
    var lay113Id = 0
    var lay114Id = 0
    var lay115Id = 0
    var lay116Id = 0
    var lay117Id = 0
    var lay118Id = 0
    var lay119Id = 0
    var lay120Id = 0
    var lay121Id = 0
    var lay122Id = 0
    var lay123Id = 0
    var lay124Id = 0
    var lay125Id = 0
    var lay126Id = 0
    var lay127Id = 0
    var lay128Id = 0
    var lay129Id = 0
    var lay130Id = 0
    var lay131Id = 0
    var lay132Id = 0
    var lay133Id = 0
    var lay134Id = 0
    var lay135Id = 0
    var lay136Id = 0
    var lay137Id = 0
    var lay138Id = 0
    var lay139Id = 0
    var lay140Id = 0

    public lateinit var reelRowOne: LinearLayout

    public lateinit var reelRowTwo: LinearLayout

    public lateinit var reelRowThree: LinearLayout

    public lateinit var reelRowFour: LinearLayout

    public lateinit var reelRowFive: LinearLayout

    public lateinit var bonusImageOne: ImageView

    public lateinit var bonusImageTwo: ImageView

    public lateinit var bonusImageThree: ImageView

    public lateinit var bonusImageFour: ImageView

    public lateinit var bonusImageFive: ImageView

    public lateinit var bonusImageSix: ImageView

    public lateinit var bonusImageSeven: ImageView

    public lateinit var bonusImageEight: ImageView

    // Not read anywhere: spinTask compares lay1Id..lay140Id with the ReelReader results instead.
    public var firstMatchValue1: Int = 0

    public var firstMatchValue2: Int = 0

    public var firstMatchValue3: Int = 0

    public var firstMatchValue4: Int = 0

    public var firstMatchValue5: Int = 0

    public var firstMatchValue6: Int = 0

    public var firstMatchValue7: Int = 0

    public var firstMatchValue8: Int = 0

    public var firstMatchValue9: Int = 0

    public var firstMatchValue10: Int = 0

    public var firstMatchValue11: Int = 0

    public var firstMatchValue12: Int = 0

    public var firstMatchValue13: Int = 0

    public var firstMatchValue14: Int = 0

    public var firstMatchValue15: Int = 0

    public var firstMatchValue16: Int = 0

    public var firstMatchValue17: Int = 0

    public var firstMatchValue18: Int = 0

    public var firstMatchValue19: Int = 0

    public var firstMatchValue20: Int = 0

    public var firstMatchValue21: Int = 0

    public var firstMatchValue22: Int = 0

    public var firstMatchValue23: Int = 0

    public var firstMatchValue24: Int = 0

    public var firstMatchValue25: Int = 0

    public var firstMatchValue26: Int = 0

    public var firstMatchValue27: Int = 0

    public var firstMatchValue28: Int = 0


    public var secondMatchValue1: Int = 0

    public var secondMatchValue2: Int = 0

    public var secondMatchValue3: Int = 0

    public var secondMatchValue4: Int = 0

    public var secondMatchValue5: Int = 0

    public var secondMatchValue6: Int = 0

    public var secondMatchValue7: Int = 0

    public var secondMatchValue8: Int = 0

    public var secondMatchValue9: Int = 0

    public var secondMatchValue10: Int = 0

    public var secondMatchValue11: Int = 0

    public var secondMatchValue12: Int = 0

    public var secondMatchValue13: Int = 0

    public var secondMatchValue14: Int = 0

    public var secondMatchValue15: Int = 0

    public var secondMatchValue16: Int = 0

    public var secondMatchValue17: Int = 0

    public var secondMatchValue18: Int = 0

    public var secondMatchValue19: Int = 0

    public var secondMatchValue20: Int = 0

    public var secondMatchValue21: Int = 0

    public var secondMatchValue22: Int = 0

    public var secondMatchValue23: Int = 0

    public var secondMatchValue24: Int = 0

    public var secondMatchValue25: Int = 0

    public var secondMatchValue26: Int = 0

    public var secondMatchValue27: Int = 0

    public var secondMatchValue28: Int = 0

    public var thirdMatchValue1: Int = 0

    public var thirdMatchValue2: Int = 0

    public var thirdMatchValue3: Int = 0

    public var thirdMatchValue4: Int = 0

    public var thirdMatchValue5: Int = 0

    public var thirdMatchValue6: Int = 0

    public var thirdMatchValue7: Int = 0

    public var thirdMatchValue8: Int = 0

    public var thirdMatchValue9: Int = 0

    public var thirdMatchValue10: Int = 0

    public var thirdMatchValue11: Int = 0

    public var thirdMatchValue12: Int = 0

    public var thirdMatchValue13: Int = 0

    public var thirdMatchValue14: Int = 0

    public var thirdMatchValue15: Int = 0

    public var thirdMatchValue16: Int = 0

    public var thirdMatchValue17: Int = 0

    public var thirdMatchValue18: Int = 0

    public var thirdMatchValue19: Int = 0

    public var thirdMatchValue20: Int = 0

    public var thirdMatchValue21: Int = 0

    public var thirdMatchValue22: Int = 0

    public var thirdMatchValue23: Int = 0

    public var thirdMatchValue24: Int = 0

    public var thirdMatchValue25: Int = 0

    public var thirdMatchValue26: Int = 0

    public var thirdMatchValue27: Int = 0

    public var thirdMatchValue28: Int = 0

    public var fourthMatchValue1: Int = 0

    public var fourthMatchValue2: Int = 0

    public var fourthMatchValue3: Int = 0

    public var fourthMatchValue4: Int = 0

    public var fourthMatchValue5: Int = 0

    public var fourthMatchValue6: Int = 0

    public var fourthMatchValue7: Int = 0

    public var fourthMatchValue8: Int = 0

    public var fourthMatchValue9: Int = 0

    public var fourthMatchValue10: Int = 0

    public var fourthMatchValue11: Int = 0

    public var fourthMatchValue12: Int = 0

    public var fourthMatchValue13: Int = 0

    public var fourthMatchValue14: Int = 0

    public var fourthMatchValue15: Int = 0

    public var fourthMatchValue16: Int = 0

    public var fourthMatchValue17: Int = 0

    public var fourthMatchValue18: Int = 0

    public var fourthMatchValue19: Int = 0

    public var fourthMatchValue20: Int = 0

    public var fourthMatchValue21: Int = 0

    public var fourthMatchValue22: Int = 0

    public var fourthMatchValue23: Int = 0

    public var fourthMatchValue24: Int = 0

    public var fourthMatchValue25: Int = 0

    public var fourthMatchValue26: Int = 0

    public var fourthMatchValue27: Int = 0

    public var fourthMatchValue28: Int = 0

    public var fifthMatchValue1: Int = 0

    public var fifthMatchValue2: Int = 0

    public var fifthMatchValue3: Int = 0

    public var fifthMatchValue4: Int = 0

    public var fifthMatchValue5: Int = 0

    public var fifthMatchValue6: Int = 0

    public var fifthMatchValue7: Int = 0

    public var fifthMatchValue8: Int = 0

    public var fifthMatchValue9: Int = 0

    public var fifthMatchValue10: Int = 0

    public var fifthMatchValue11: Int = 0

    public var fifthMatchValue12: Int = 0

    public var fifthMatchValue13: Int = 0

    public var fifthMatchValue14: Int = 0

    public var fifthMatchValue15: Int = 0

    public var fifthMatchValue16: Int = 0

    public var fifthMatchValue17: Int = 0

    public var fifthMatchValue18: Int = 0

    public var fifthMatchValue19: Int = 0

    public var fifthMatchValue20: Int = 0

    public var fifthMatchValue21: Int = 0

    public var fifthMatchValue22: Int = 0

    public var fifthMatchValue23: Int = 0

    public var fifthMatchValue24: Int = 0

    public var fifthMatchValue25: Int = 0

    public var fifthMatchValue26: Int = 0

    public var fifthMatchValue27: Int = 0

    public var fifthMatchValue28: Int = 0


    // Runs one spin step; once no spins remain, reads the five reels, awards points for matches
    // and highlights the matching symbols.
    public var spinTask: Runnable = object : Runnable {
        // Runs on the looper of the Handler that posted it. The restart click posts from the main
        // thread, so every step and every view change in this method happens there, which the view
        // calls require.
        override fun run() {
            // spinReels decrements remainingSpins and lengthens animDuration before the test that
            // follows. So the count tested here already includes this step, and the delay used for
            // the next post is the new, longer one.
            spinReels()
            // Strictly positive means more steps remain. The 27th call brings the count to 0 and
            // falls through to scoring, so the scoring runs exactly once per spin.
            if (remainingSpins >= 1) {
                // Here this is the Runnable itself, so the same object is posted again. The delay
                // grows by 4 ms per step: 8 ms after the first step, 12 after the second, up to
                // 108 after the 26th.
                Handler().postDelayed(this, animDuration.toLong())
            } else {
                // Reached on the step where remainingSpins reaches 0. The reels have been moved
                // for the last time and their result is read below.
                spinning = false
                if (!spinning) {
                    //First Image
                    //***********//
                    val firstIndex: Int
                    // The first true branch wins, so candidate order matters. The symbol number
                    // and the position differ: lay4Id gives symbol 5 at position 4, and lay15Id
                    // gives symbol 1 at position 15. In this reel's table each symbol 1–14 appears
                    // exactly twice.
                    when {
                        // lay1Id holds the ID of the view found by R.id.lay1, so each branch
                        // compares resource IDs. Every branch calls ReelReader.firstReel again, so
                        // one evaluation can make up to 28 calls. The first-match rule holds only
                        // if that call returns the same value each time.
                        lay1Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 1
                            firstMatchIndex = 1
                        }
                        lay2Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 2
                            firstMatchIndex = 2
                        }
                        lay3Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 3
                            firstMatchIndex = 3
                        }
                        lay4Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 5
                            firstMatchIndex = 4
                        }
                        lay5Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 4
                            firstMatchIndex = 5
                        }
                        lay6Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 6
                            firstMatchIndex = 6
                        }
                        lay7Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 7
                            firstMatchIndex = 7
                        }
                        lay8Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 8
                            firstMatchIndex = 8
                        }
                        lay9Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 9
                            firstMatchIndex = 9
                        }
                        lay10Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 10
                            firstMatchIndex = 10
                        }
                        lay11Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 11
                            firstMatchIndex = 11
                        }
                        lay12Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 12
                            firstMatchIndex = 12
                        }
                        lay13Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 13
                            firstMatchIndex = 13
                        }
                        lay14Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 14
                            firstMatchIndex = 14
                        }
                        // Positions 1–14 and 15–28 each hold symbols 1–14 exactly once. So every
                        // symbol on this reel has one position in each half.
                        lay15Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 1
                            firstMatchIndex = 15
                        }
                        lay16Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 2
                            firstMatchIndex = 16
                        }
                        // Position 17 gives symbol 4, the same symbol as position 5, which is
                        // tested earlier. The three-reel award pays 500 only when firstMatchIndex
                        // is 17. Reel one matching at position 5 with the same symbol 4 takes the
                        // 200 path instead.
                        lay17Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 4
                            firstMatchIndex = 17
                        }
                        lay18Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 3
                            firstMatchIndex = 18
                        }
                        lay19Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 5
                            firstMatchIndex = 19
                        }
                        lay20Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 6
                            firstMatchIndex = 20
                        }
                        lay21Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 7
                            firstMatchIndex = 21
                        }
                        lay22Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 9
                            firstMatchIndex = 22
                        }
                        lay23Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 10
                            firstMatchIndex = 23
                        }
                        lay24Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 11
                            firstMatchIndex = 24
                        }
                        lay25Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 12
                            firstMatchIndex = 25
                        }
                        lay26Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 8
                            firstMatchIndex = 26
                        }
                        lay27Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 13
                            firstMatchIndex = 27
                        }
                        lay28Id == ReelReader.firstReel(this@MainActivity) -> {firstIndex = 14
                            firstMatchIndex = 28
                        }
                        else -> {
                            // No candidate matched. The reel counts as symbol 1 for scoring, while
                            // firstMatchIndex keeps its earlier value, which is 0 on a fresh
                            // instance.
                            firstIndex = 1
                        }
                    }

                    //Second Image
                    //***********//
                    val secondIndex: Int
                    // The second reel uses its own table, so the same candidate number maps to a
                    // different symbol, e.g. lay29Id gives symbol 12. Symbols are not evenly spread
                    // here: 14 appears at positions 31, 42 and 47, and 5 only at 32.
                    when {
                        // Candidates 29–56 keep their own numbers as positions. So
                        // secondMatchIndex minus 1 indexes the shared reelImages and
                        // highlightImages lists directly, with no offset added.
                        lay29Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 12
                            secondMatchIndex = 29
                        }
                        lay30Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 13
                            secondMatchIndex = 30
                        }
                        lay31Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 14
                            secondMatchIndex = 31
                        }
                        lay32Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 5
                            secondMatchIndex = 32
                        }
                        // Symbol 1 has only this position on the second reel, while symbol 6 has
                        // three (37, 48 and 51). So how often a symbol appears differs from reel
                        // to reel.
                        lay33Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 1
                            secondMatchIndex = 33
                        }
                        lay34Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 3
                            secondMatchIndex = 34
                        }
                        lay35Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 4
                            secondMatchIndex = 35
                        }
                        lay36Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 2
                            secondMatchIndex = 36
                        }
                        lay37Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 6
                            secondMatchIndex = 37
                        }
                        lay38Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 7
                            secondMatchIndex = 38
                        }
                        lay39Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 9
                            secondMatchIndex = 39
                        }
                        lay40Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 8
                            secondMatchIndex = 40
                        }
                        lay41Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 10
                            secondMatchIndex = 41
                        }
                        lay42Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 14
                            secondMatchIndex = 42
                        }
                        lay43Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 11
                            secondMatchIndex = 43
                        }
                        lay44Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 13
                            secondMatchIndex = 44
                        }
                        lay45Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 4
                            secondMatchIndex = 45
                        }
                        lay46Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 12
                            secondMatchIndex = 46
                        }
                        lay47Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 14
                            secondMatchIndex = 47
                        }
                        lay48Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 6
                            secondMatchIndex = 48
                        }
                        lay49Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 3
                            secondMatchIndex = 49
                        }
                        lay50Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 2
                            secondMatchIndex = 50
                        }
                        lay51Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 6
                            secondMatchIndex = 51
                        }
                        lay52Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 7
                            secondMatchIndex = 52
                        }
                        lay53Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 9
                            secondMatchIndex = 53
                        }
                        lay54Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 8
                            secondMatchIndex = 54
                        }
                        lay55Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 10
                            secondMatchIndex = 55
                        }
                        lay56Id == ReelReader.secondReel(this@MainActivity) -> {secondIndex = 11
                            secondMatchIndex = 56
                        }
                        else -> {
                            // Same fallback as the first reel: symbol 1 for the comparisons, with
                            // secondMatchIndex left unchanged.
                            secondIndex = 1
                        }
                    }

                    //Third Image
                    //***********//
                    val thirdIndex: Int
                    // Third reel table: 14 appears at 70, 80 and 84, 10 only at 66, and every
                    // other symbol exactly twice. As on the other reels, the first equal candidate
                    // sets both thirdIndex and thirdMatchIndex.
                    when {
                        lay57Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 12
                            thirdMatchIndex = 57
                        }
                        lay58Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 1
                            thirdMatchIndex = 58
                        }
                        lay59Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 3
                            thirdMatchIndex = 59
                        }
                        lay60Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 5
                            thirdMatchIndex = 60
                        }
                        lay61Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 4
                            thirdMatchIndex = 61
                        }
                        lay62Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 6
                            thirdMatchIndex = 62
                        }
                        lay63Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 7
                            thirdMatchIndex = 63
                        }
                        lay64Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 2
                            thirdMatchIndex = 64
                        }
                        lay65Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 13
                            thirdMatchIndex = 65
                        }
                        lay66Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 10
                            thirdMatchIndex = 66
                        }
                        lay67Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 8
                            thirdMatchIndex = 67
                        }
                        lay68Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 9
                            thirdMatchIndex = 68
                        }
                        lay69Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 11
                            thirdMatchIndex = 69
                        }
                        lay70Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 14
                            thirdMatchIndex = 70
                        }
                        lay71Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 1
                            thirdMatchIndex = 71
                        }
                        lay72Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 2
                            thirdMatchIndex = 72
                        }
                        lay73Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 4
                            thirdMatchIndex = 73
                        }
                        lay74Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 3
                            thirdMatchIndex = 74
                        }
                        lay75Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 5
                            thirdMatchIndex = 75
                        }
                        lay76Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 6
                            thirdMatchIndex = 76
                        }
                        lay77Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 11
                            thirdMatchIndex = 77
                        }
                        lay78Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 7
                            thirdMatchIndex = 78
                        }
                        lay79Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 9
                            thirdMatchIndex = 79
                        }
                        lay80Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 14
                            thirdMatchIndex = 80
                        }
                        lay81Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 12
                            thirdMatchIndex = 81
                        }
                        lay82Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 8
                            thirdMatchIndex = 82
                        }
                        lay83Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 13
                            thirdMatchIndex = 83
                        }
                        lay84Id == ReelReader.thirdReel(this@MainActivity) -> {thirdIndex = 14
                            thirdMatchIndex = 84
                        }
                        else -> {thirdIndex = 1}
                    }

                    //Fourth Image
                    //************//
                    val fourthIndex: Int
                    // Fourth reel: positions 85–98 and 99–112 each list symbols 1–14 once, so
                    // every symbol has exactly two positions here.
                    when {
                        lay85Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 12
                            fourthMatchIndex = 85
                        }
                        lay86Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 13
                            fourthMatchIndex = 86
                        }
                        lay87Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 7
                            fourthMatchIndex = 87
                        }
                        lay88Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 8
                            fourthMatchIndex = 88
                        }
                        lay89Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 10
                            fourthMatchIndex = 89
                        }
                        lay90Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 11
                            fourthMatchIndex = 90
                        }
                        lay91Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 1
                            fourthMatchIndex = 91
                        }
                        lay92Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 2
                            fourthMatchIndex = 92
                        }
                        lay93Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 3
                            fourthMatchIndex = 93
                        }
                        lay94Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 4
                            fourthMatchIndex = 94
                        }
                        lay95Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 5
                            fourthMatchIndex = 95
                        }
                        lay96Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 9
                            fourthMatchIndex = 96
                        }
                        lay97Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 6
                            fourthMatchIndex = 97
                        }
                        lay98Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 14
                            fourthMatchIndex = 98
                        }
                        lay99Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 12
                            fourthMatchIndex = 99
                        }
                        lay100Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 13
                            fourthMatchIndex = 100
                        }
                        lay101Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 14
                            fourthMatchIndex = 101
                        }
                        lay102Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 9
                            fourthMatchIndex = 102
                        }
                        lay103Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 10
                            fourthMatchIndex = 103
                        }
                        lay104Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 1
                            fourthMatchIndex = 104
                        }
                        lay105Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 11
                            fourthMatchIndex = 105
                        }
                        lay106Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 2
                            fourthMatchIndex = 106
                        }
                        lay107Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 3
                            fourthMatchIndex = 107
                        }
                        lay108Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 4
                            fourthMatchIndex = 108
                        }
                        lay109Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 5
                            fourthMatchIndex = 109
                        }
                        lay110Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 8
                            fourthMatchIndex = 110
                        }
                        lay111Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 6
                            fourthMatchIndex = 111
                        }
                        lay112Id == ReelReader.fourthReel(this@MainActivity) -> {fourthIndex = 7
                            fourthMatchIndex = 112
                        }
                        else -> {fourthIndex = 1}
                    }

                    //Fifth Image
                    //***********//
                    val fifthIndex: Int
                    // Fifth reel: 113–126 and 127–140 each list symbols 1–14 once. Position 140 is
                    // the last entry of both lists, at index 139.
                    when {
                        lay113Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 1
                            fifthMatchIndex = 113
                        }
                        lay114Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 3
                            fifthMatchIndex = 114
                        }
                        lay115Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 4
                            fifthMatchIndex = 115
                        }
                        lay116Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 5
                            fifthMatchIndex = 116
                        }
                        lay117Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 6
                            fifthMatchIndex = 117
                        }
                        lay118Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 7
                            fifthMatchIndex = 118
                        }
                        lay119Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 8
                            fifthMatchIndex = 119
                        }
                        lay120Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 2
                            fifthMatchIndex = 120
                        }
                        lay121Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 10
                            fifthMatchIndex = 121
                        }
                        lay122Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 11
                            fifthMatchIndex = 122
                        }
                        lay123Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 12
                            fifthMatchIndex = 123
                        }
                        lay124Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 9
                            fifthMatchIndex = 124
                        }
                        lay125Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 13
                            fifthMatchIndex = 125
                        }
                        lay126Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 14
                            fifthMatchIndex = 126
                        }
                        lay127Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 1
                            fifthMatchIndex = 127
                        }
                        lay128Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 3
                            fifthMatchIndex = 128
                        }
                        lay129Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 2
                            fifthMatchIndex = 129
                        }
                        lay130Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 4
                            fifthMatchIndex = 130
                        }
                        lay131Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 5
                            fifthMatchIndex = 131
                        }
                        lay132Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 6
                            fifthMatchIndex = 132
                        }
                        lay133Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 11
                            fifthMatchIndex = 133
                        }
                        lay134Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 7
                            fifthMatchIndex = 134
                        }
                        lay135Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 12
                            fifthMatchIndex = 135
                        }
                        lay136Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 13
                            fifthMatchIndex = 136
                        }
                        lay137Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 14
                            fifthMatchIndex = 137
                        }
                        lay138Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 8
                            fifthMatchIndex = 138
                        }
                        lay139Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 9
                            fifthMatchIndex = 139
                        }
                        lay140Id == ReelReader.fifthReel(this@MainActivity) -> {fifthIndex = 10
                            fifthMatchIndex = 140
                        }
                        else -> {fifthIndex = 1}
                    }


                    // The spin has been read, so the button is usable again. Until this point the
                    // click handler kept it disabled, which stops a second chain of spinTask posts
                    // from starting during a spin.
                    restartButton.isEnabled = true
                    restartButton.isClickable = true

                    // Match positions are 1-based, so the loops run from 1 to the list size.
                    if (firstIndex == secondIndex && secondIndex == thirdIndex && thirdIndex == fourthIndex
                            && fourthIndex == fifthIndex
                    ) {
                        // The branches are tried from the largest run down, and exactly one
                        // top-level branch runs. Five equal symbols pay 2000, reels one to four
                        // 200, reels two to five 1000, and the three-reel runs are handled in the
                        // final else. Whichever branch wins, the score and its display are updated
                        // in the same order.
                        score += 2000
                        // Stored before the text changes. onStart and onResume reload score from
                        // this stored value, so an award only survives the activity returning to
                        // the front because it is written here.
                        prefManager3.score = score
                        scoreText.text = score.toString()
                        // fireConfetti streams for 4500 ms, the same delay showWinMessage waits
                        // before replacing the amount with WIN. So the confetti and the amount end
                        // together.
                        fireConfetti()
                        // The flip takes 1500 ms in two 750 ms halves, and the panel's background
                        // becomes ic_earning at the midpoint.
                        animateLayoutFlip(contentLayout)
                        // Shown in the panel while the confetti runs. showWinMessage overwrites it
                        // after 4500 ms.
                        earningText.text = 2000.toString()
                        star.visibility = View.VISIBLE
                        // Posts a one-off callback that fires 4500 ms from now, after this method
                        // has returned.
                        showWinMessage()
                        // Each matched position gets rotate on its reel image, a visible highlight
                        // image, and R.drawable.frame passed through Glide to that highlight image.
                        for (i in 1..reelImages.size) {
                            // Index arithmetic: firstMatchIndex 1 is reelImages[0], and position
                            // 140 is reelImages[139]. A reel whose match index is 0 never equals i
                            // and is skipped.
                            if (i == firstMatchIndex) {
                                rotate(reelImages[firstMatchIndex - 1])
                                highlightImages[firstMatchIndex - 1].visibility = View.VISIBLE
                                // Glide loads the frame drawable into the highlight view, which
                                // has just been made visible. The view therefore shows its earlier
                                // content until the load completes.
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[firstMatchIndex - 1])
                            }
                            if (i == secondMatchIndex) {
                                rotate(reelImages[secondMatchIndex - 1])
                                highlightImages[secondMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[secondMatchIndex - 1])
                            }
                            if (i == thirdMatchIndex) {
                                rotate(reelImages[thirdMatchIndex - 1])
                                highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[thirdMatchIndex - 1])
                            }
                            if (i == fourthMatchIndex) {
                                rotate(reelImages[fourthMatchIndex - 1])
                                highlightImages[fourthMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[fourthMatchIndex - 1])
                            }
                            if (i == fifthMatchIndex) {
                                rotate(reelImages[fifthMatchIndex - 1])
                                highlightImages[fifthMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[fifthMatchIndex - 1])
                            }
                        }
                    }
                    else if (firstIndex == secondIndex && secondIndex == thirdIndex && thirdIndex == fourthIndex) {
                        // Reels one to four equal and reel five different: 200 points, and only
                        // the first four positions are highlighted. This case is tried before the
                        // reels-two-to-five case, which pays 1000.
                        score += 200
                        prefManager3.score = score
                        scoreText.text = score.toString()
                        fireConfetti()
                        animateLayoutFlip(contentLayout)
                        earningText.text = 200.toString()
                        star.visibility = View.VISIBLE
                        showWinMessage()
                        for (i in 1..reelImages.size) {
                            if (i == firstMatchIndex) {
                                rotate(reelImages[firstMatchIndex - 1])
                                highlightImages[firstMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[firstMatchIndex - 1])
                            }
                            if (i == secondMatchIndex) {
                                rotate(reelImages[secondMatchIndex - 1])
                                highlightImages[secondMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[secondMatchIndex - 1])
                            }
                            if (i == thirdMatchIndex) {
                                rotate(reelImages[thirdMatchIndex - 1])
                                highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[thirdMatchIndex - 1])
                            }
                            if (i == fourthMatchIndex) {
                                rotate(reelImages[fourthMatchIndex - 1])
                                highlightImages[fourthMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[fourthMatchIndex - 1])
                            }
                        }
                    }
                    else if (secondIndex == thirdIndex && thirdIndex == fourthIndex && fourthIndex == fifthIndex) {
                        // Reels two to five equal and reel one different, since the branches
                        // before already took the other cases: 1000 points, and positions two to
                        // five are highlighted.
                        score += 1000
                        prefManager3.score = score
                        scoreText.text = score.toString()
                        fireConfetti()
                        animateLayoutFlip(contentLayout)
                        earningText.text = 1000.toString()
                        star.visibility = View.VISIBLE
                        showWinMessage()
                        for (i in 1..reelImages.size) {
                            if (i == fifthMatchIndex) {
                                rotate(reelImages[fifthMatchIndex - 1])
                                highlightImages[fifthMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[fifthMatchIndex - 1])
                            }
                            if (i == secondMatchIndex) {
                                rotate(reelImages[secondMatchIndex - 1])
                                highlightImages[secondMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[secondMatchIndex - 1])
                            }
                            if (i == thirdMatchIndex) {
                                rotate(reelImages[thirdMatchIndex - 1])
                                highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[thirdMatchIndex - 1])
                            }
                            if (i == fourthMatchIndex) {
                                rotate(reelImages[fourthMatchIndex - 1])
                                highlightImages[fourthMatchIndex - 1].visibility = View.VISIBLE
                                Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[fourthMatchIndex - 1])
                            }
                        }
                    }
                    else {
                        // Only three-reel runs are left. If any two of the three checks here were
                        // true together, four or five reels would be equal, and an earlier branch
                        // would have run. So at most one of these ifs awards points on a spin.
                        if (firstIndex == secondIndex && secondIndex == thirdIndex) {
                            // Reaching this test means reels one to three show the same symbol.
                            // The award is 500 only when reel one matched at position 17, which is
                            // symbol 4.
                            if (firstMatchIndex == 17) {
                                score += 500
                                prefManager3.score = score
                                scoreText.text = score.toString()
                                fireConfetti()
                                animateLayoutFlip(contentLayout)
                                earningText.text = 500.toString()
                                star.visibility = View.VISIBLE
                                showWinMessage()
                            } else {
                                // Reels one to three equal, with reel one matched at any position
                                // except 17: 200 points, and those three positions are
                                // highlighted.
                                score += 200
                                prefManager3.score = score
                                scoreText.text = score.toString()
                                fireConfetti()
                                animateLayoutFlip(contentLayout)
                                earningText.text = 200.toString()
                                star.visibility = View.VISIBLE
                                showWinMessage()
                                for (i in 1..reelImages.size) {
                                    if (i == firstMatchIndex) {
                                        rotate(reelImages[firstMatchIndex - 1])
                                        highlightImages[firstMatchIndex - 1].visibility = View.VISIBLE
                                        Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[firstMatchIndex - 1])
                                    }
                                    if (i == secondMatchIndex) {
                                        rotate(reelImages[secondMatchIndex - 1])
                                        highlightImages[secondMatchIndex - 1].visibility = View.VISIBLE
                                        Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[secondMatchIndex - 1])
                                    }
                                    if (i == thirdMatchIndex) {
                                        rotate(reelImages[thirdMatchIndex - 1])
                                        highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                        Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[thirdMatchIndex - 1])
                                    }
                                }
                            }
                        }
                        // Reels two to four equal. Reel one must then differ from reel two and
                        // reel five from reel four, or a four-reel branch would have been taken.
                        // Pays 200.
                        if (secondIndex == thirdIndex && thirdIndex == fourthIndex) {
                            score += 200
                            prefManager3.score = score
                            scoreText.text = score.toString()
                            fireConfetti()
                            animateLayoutFlip(contentLayout)
                            earningText.text = 200.toString()
                            star.visibility = View.VISIBLE
                            showWinMessage()
                            for (i in 1..reelImages.size) {
                                if (i == secondMatchIndex) {
                                    rotate(reelImages[secondMatchIndex - 1])
                                    highlightImages[secondMatchIndex - 1].visibility = View.VISIBLE
                                    Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[secondMatchIndex - 1])
                                }
                                if (i == thirdMatchIndex) {
                                    rotate(reelImages[thirdMatchIndex - 1])
                                    highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                    Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[thirdMatchIndex - 1])
                                }
                                if (i == fourthMatchIndex) {
                                    rotate(reelImages[fourthMatchIndex - 1])
                                    highlightImages[fourthMatchIndex - 1].visibility = View.VISIBLE
                                    Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[fourthMatchIndex - 1])
                                }
                            }
                        }
                        // Reels three to five equal. Reel two then differs from reel three, since
                        // otherwise the reels-two-to-five branch would have run. Pays 200 and
                        // highlights positions three to five.
                        if (thirdIndex == fourthIndex && fourthIndex == fifthIndex) {
                            score += 200
                            prefManager3.score = score
                            scoreText.text = score.toString()
                            fireConfetti()
                            animateLayoutFlip(contentLayout)
                            earningText.text = 200.toString()
                            star.visibility = View.VISIBLE
                            showWinMessage()
                            for (i in 1..reelImages.size) {
                                if (i == thirdMatchIndex) {
                                    rotate(reelImages[thirdMatchIndex - 1])
                                    highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                    Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[thirdMatchIndex - 1])
                                }
                                if (i == fourthMatchIndex) {
                                    rotate(reelImages[fourthMatchIndex - 1])
                                    highlightImages[fourthMatchIndex - 1].visibility = View.VISIBLE
                                    Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[fourthMatchIndex - 1])
                                }
                                if (i == fifthMatchIndex) {
                                    rotate(reelImages[fifthMatchIndex - 1])
                                    highlightImages[fifthMatchIndex - 1].visibility = View.VISIBLE
                                    Glide.with(this@MainActivity).load(R.drawable.frame).into(highlightImages[fifthMatchIndex - 1])
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the screen in a fixed order: views and helpers first, then stored settings, then the
     * image lists and lay IDs, then the click listeners. Everything that spinTask and spinReels
     * read is assigned here before any click can post a spin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every findViewById that follows. Each !! applied to a found view throws
        // NullPointerException if the layout lacks that ID.
        setContentView(R.layout.activity_main)
        // Requests a fullscreen window, which hides the status bar while this activity is shown.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        konfettiView = findViewById(R.id.konfettiView)
        // An idle player, not yet prepared. It exists so that onStart's release call has an object
        // to act on before the first looping player is created.
        mediaPlayer = MediaPlayer()
        image = findViewById(R.id.image)
        star = findViewById(R.id.star)


        // Both views receive the same wave drawable through Glide, which loads it asynchronously.
        Glide.with(this).load(R.drawable.wave).into(image)
        Glide.with(this).load(R.drawable.wave).into(star)
        // GONE removes the star from the layout until a winning spin ends. During a spin it is
        // INVISIBLE, which keeps its space.
        star.setVisibility(View.GONE)

        restartButton = findViewById(R.id.iv_restart)
        earningText = findViewById(R.id.txt_earning)
        contentLayout = findViewById(R.id.rl_earning)
        plusButton = findViewById(R.id.rl_plus)
        minusButton = findViewById(R.id.rl_minus)
        tapCountText = findViewById(R.id.txt_tapCount)
        // zoomin is started by rotate on every highlighted symbol. bounce is played after each
        // saved plus or minus step.
        flipInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin)
        bounceAnimation = AnimationUtils.loadAnimation(this,R.anim.bounce)

        scoreText = findViewById(R.id.score)
        // Created before any read of score, plus_minus or tap in this method.
        prefManager3 = PrefManager(this)
        // The score shown on screen starts from the stored value. Points added by spinTask update
        // the field, the stored value and the text.
        score = prefManager3.score
        // Stored gap between the reels' stopping times. !! throws if plus_minus is null. The value
        // becomes the in-memory setting used by spinReels even if it lies outside 300–500.
        animationDuration = prefManager3.plus_minus!!.toInt()

        // For an Int this test means 300 to 500 inclusive. Inside that range both buttons get
        // their normal images and become usable. Outside it their state is left as the layout
        // defines it.
        if (animationDuration < 501 && animationDuration > 299){
            minusButton.setImageResource(R.drawable.btn_minus)
            plusButton.setImageResource(R.drawable.btn_plus)
            minusButton.isClickable = true
            minusButton.isEnabled = true
            plusButton.isClickable = true
            plusButton.isEnabled = true
        }

        // !! throws if no tap count is stored. The same read happens again in onStart and
        // onResume.
        tapCount = prefManager3.tap!!
        tapCountText.setText("$tapCount")
        scoreText.setText("$score")

        // Clearing first keeps the lists at exactly 140 entries in img and frame order, even if
        // they already held views.
        reelImages.clear()
        highlightImages.clear()

        // img1 to img140 are the reel images. findViewById returns null for an ID missing from the
        // layout, and the !! applied when adding to reelImages then throws.
        img1 = findViewById(R.id.img1)
        img2 = findViewById(R.id.img2)
        img3 = findViewById(R.id.img3)
        img4 = findViewById(R.id.img4)
        img5 = findViewById(R.id.img5)
        img6 = findViewById(R.id.img6)
        img7 = findViewById(R.id.img7)
        img8 = findViewById(R.id.img8)
        img9 = findViewById(R.id.img9)
        img10 = findViewById(R.id.img10)
        img11 = findViewById(R.id.img11)
        img12 = findViewById(R.id.img12)
        img13 = findViewById(R.id.img13)
        img14 = findViewById(R.id.img14)
        img15 = findViewById(R.id.img15)
        img16 = findViewById(R.id.img16)
        img17 = findViewById(R.id.img17)
        img18 = findViewById(R.id.img18)
        img19 = findViewById(R.id.img19)
        img20 = findViewById(R.id.img20)
        img21 = findViewById(R.id.img21)
        img22 = findViewById(R.id.img22)
        img23 = findViewById(R.id.img23)
        img24 = findViewById(R.id.img24)
        img25 = findViewById(R.id.img25)
        img26 = findViewById(R.id.img26)
        img27 = findViewById(R.id.img27)
        img28 = findViewById(R.id.img28)
        img29 = findViewById(R.id.img29)
        img30 = findViewById(R.id.img30)
        img31 = findViewById(R.id.img31)
        img32 = findViewById(R.id.img32)
        img33 = findViewById(R.id.img33)
        img34 = findViewById(R.id.img34)
        img35 = findViewById(R.id.img35)
        img36 = findViewById(R.id.img36)
        img37 = findViewById(R.id.img37)
        img38 = findViewById(R.id.img38)
        img39 = findViewById(R.id.img39)
        img40 = findViewById(R.id.img40)
        img41 = findViewById(R.id.img41)
        img42 = findViewById(R.id.img42)
        img43 = findViewById(R.id.img43)
        img44 = findViewById(R.id.img44)
        img45 = findViewById(R.id.img45)
        img46 = findViewById(R.id.img46)
        img47 = findViewById(R.id.img47)
        img48 = findViewById(R.id.img48)
        img49 = findViewById(R.id.img49)
        img50 = findViewById(R.id.img50)
        img51 = findViewById(R.id.img51)
        img52 = findViewById(R.id.img52)
        img53 = findViewById(R.id.img53)
        img54 = findViewById(R.id.img54)
        img55= findViewById(R.id.img55)
        img56 = findViewById(R.id.img56)
        img57 = findViewById(R.id.img57)
        img58 = findViewById(R.id.img58)
        img59 = findViewById(R.id.img59)
        img60 = findViewById(R.id.img60)
        img61 = findViewById(R.id.img61)
        img62 = findViewById(R.id.img62)
        img63 = findViewById(R.id.img63)
        img64 = findViewById(R.id.img64)
        img65 = findViewById(R.id.img65)
        img66 = findViewById(R.id.img66)
        img67 = findViewById(R.id.img67)
        img68 = findViewById(R.id.img68)
        img69 = findViewById(R.id.img69)
        img70 = findViewById(R.id.img70)
        img71 = findViewById(R.id.img71)
        img72 = findViewById(R.id.img72)
        img73 = findViewById(R.id.img73)
        img74 = findViewById(R.id.img74)
        img75 = findViewById(R.id.img75)
        img76 = findViewById(R.id.img76)
        img77 = findViewById(R.id.img77)
        img78 = findViewById(R.id.img78)
        img79 = findViewById(R.id.img79)
        img80 = findViewById(R.id.img80)
        img81 = findViewById(R.id.img81)
        img82 = findViewById(R.id.img82)
        img83 = findViewById(R.id.img83)
        img84 = findViewById(R.id.img84)
        img85 = findViewById(R.id.img85)
        img86 = findViewById(R.id.img86)
        img87 = findViewById(R.id.img87)
        img88 = findViewById(R.id.img88)
        img89 = findViewById(R.id.img89)
        img90 = findViewById(R.id.img90)
        img91 = findViewById(R.id.img91)
        img92 = findViewById(R.id.img92)
        img93 = findViewById(R.id.img93)
        img94 = findViewById(R.id.img94)
        img95 = findViewById(R.id.img95)
        img96 = findViewById(R.id.img96)
        img97 = findViewById(R.id.img97)
        img98 = findViewById(R.id.img98)
        img99 = findViewById(R.id.img99)
        img100 = findViewById(R.id.img100)
        img101 = findViewById(R.id.img101)
        img102 = findViewById(R.id.img102)
        img103 = findViewById(R.id.img103)
        img104 = findViewById(R.id.img104)
        img105 = findViewById(R.id.img105)
        img106 = findViewById(R.id.img106)
        img107= findViewById(R.id.img107)
        img108 = findViewById(R.id.img108)
        img109 = findViewById(R.id.img109)
        img110 = findViewById(R.id.img110)
        img111 = findViewById(R.id.img111)
        img112 = findViewById(R.id.img112)
        img113 = findViewById(R.id.img113)
        img114 = findViewById(R.id.img114)
        img115 = findViewById(R.id.img115)
        img116 = findViewById(R.id.img116)
        img117 = findViewById(R.id.img117)
        img118 = findViewById(R.id.img118)
        img119 = findViewById(R.id.img119)
        img120 = findViewById(R.id.img120)
        img121 = findViewById(R.id.img121)
        img122 = findViewById(R.id.img122)
        img123 = findViewById(R.id.img123)
        img124 = findViewById(R.id.img124)
        img125 = findViewById(R.id.img125)
        img126 = findViewById(R.id.img126)
        img127 = findViewById(R.id.img127)
        img128 = findViewById(R.id.img128)
        img129 = findViewById(R.id.img129)
        img130 = findViewById(R.id.img130)
        img131 = findViewById(R.id.img131)
        img132 = findViewById(R.id.img132)
        img133 = findViewById(R.id.img133)
        img134 = findViewById(R.id.img134)
        img135 = findViewById(R.id.img135)
        img136 = findViewById(R.id.img136)
        img137 = findViewById(R.id.img137)
        img138 = findViewById(R.id.img138)
        img139 = findViewById(R.id.img139)
        img140 = findViewById(R.id.img140)

        // Order sets positions: img n lands at index n minus 1, which the 1-based match indices in
        // spinTask rely on. Reels take positions 1–28, 29–56 and so on.
        reelImages.add(img1!!)
        reelImages.add(img2!!)
        reelImages.add(img3!!)
        reelImages.add(img4!!)
        reelImages.add(img5!!)
        reelImages.add(img6!!)
        reelImages.add(img7!!)
        reelImages.add(img8!!)
        reelImages.add(img9!!)
        reelImages.add(img10!!)
        reelImages.add(img11!!)
        reelImages.add(img12!!)
        reelImages.add(img13!!)
        reelImages.add(img14!!)
        reelImages.add(img15!!)
        reelImages.add(img16!!)
        reelImages.add(img17!!)
        reelImages.add(img18!!)
        reelImages.add(img19!!)
        reelImages.add(img20!!)
        reelImages.add(img21!!)
        reelImages.add(img22!!)
        reelImages.add(img23!!)
        reelImages.add(img24!!)
        reelImages.add(img25!!)
        reelImages.add(img26!!)
        reelImages.add(img27!!)
        reelImages.add(img28!!)
        reelImages.add(img29!!)
        reelImages.add(img30!!)
        reelImages.add(img31!!)
        reelImages.add(img32!!)
        reelImages.add(img33!!)
        reelImages.add(img34!!)
        reelImages.add(img35!!)
        reelImages.add(img36!!)
        reelImages.add(img37!!)
        reelImages.add(img38!!)
        reelImages.add(img39!!)
        reelImages.add(img40!!)
        reelImages.add(img41!!)
        reelImages.add(img42!!)
        reelImages.add(img43!!)
        reelImages.add(img44!!)
        reelImages.add(img45!!)
        reelImages.add(img46!!)
        reelImages.add(img47!!)
        reelImages.add(img48!!)
        reelImages.add(img49!!)
        reelImages.add(img50!!)
        reelImages.add(img51!!)
        reelImages.add(img52!!)
        reelImages.add(img53!!)
        reelImages.add(img54!!)
        reelImages.add(img55!!)
        reelImages.add(img56!!)
        reelImages.add(img57!!)
        reelImages.add(img58!!)
        reelImages.add(img59!!)
        reelImages.add(img60!!)
        reelImages.add(img61!!)
        reelImages.add(img62!!)
        reelImages.add(img63!!)
        reelImages.add(img64!!)
        reelImages.add(img65!!)
        reelImages.add(img66!!)
        reelImages.add(img67!!)
        reelImages.add(img68!!)
        reelImages.add(img69!!)
        reelImages.add(img70!!)
        reelImages.add(img71!!)
        reelImages.add(img72!!)
        reelImages.add(img73!!)
        reelImages.add(img74!!)
        reelImages.add(img75!!)
        reelImages.add(img76!!)
        reelImages.add(img77!!)
        reelImages.add(img78!!)
        reelImages.add(img79!!)
        reelImages.add(img80!!)
        reelImages.add(img81!!)
        reelImages.add(img82!!)
        reelImages.add(img83!!)
        reelImages.add(img84!!)
        reelImages.add(img85!!)
        reelImages.add(img86!!)
        reelImages.add(img87!!)
        reelImages.add(img88!!)
        reelImages.add(img89!!)
        reelImages.add(img90!!)
        reelImages.add(img91!!)
        reelImages.add(img92!!)
        reelImages.add(img93!!)
        reelImages.add(img94!!)
        reelImages.add(img95!!)
        reelImages.add(img96!!)
        reelImages.add(img97!!)
        reelImages.add(img98!!)
        reelImages.add(img99!!)
        reelImages.add(img100!!)
        reelImages.add(img101!!)
        reelImages.add(img102!!)
        reelImages.add(img103!!)
        reelImages.add(img104!!)
        reelImages.add(img105!!)
        reelImages.add(img106!!)
        reelImages.add(img107!!)
        reelImages.add(img108!!)
        reelImages.add(img109!!)
        reelImages.add(img110!!)
        reelImages.add(img111!!)
        reelImages.add(img112!!)
        reelImages.add(img113!!)
        reelImages.add(img114!!)
        reelImages.add(img115!!)
        reelImages.add(img116!!)
        reelImages.add(img117!!)
        reelImages.add(img118!!)
        reelImages.add(img119!!)
        reelImages.add(img120!!)
        reelImages.add(img121!!)
        reelImages.add(img122!!)
        reelImages.add(img123!!)
        reelImages.add(img124!!)
        reelImages.add(img125!!)
        reelImages.add(img126!!)
        reelImages.add(img127!!)
        reelImages.add(img128!!)
        reelImages.add(img129!!)
        reelImages.add(img130!!)
        reelImages.add(img131!!)
        reelImages.add(img132!!)
        reelImages.add(img133!!)
        reelImages.add(img134!!)
        reelImages.add(img135!!)
        reelImages.add(img136!!)
        reelImages.add(img137!!)
        reelImages.add(img138!!)
        reelImages.add(img139!!)
        reelImages.add(img140!!)

        // Each frame view is looked up by the ID with the same number as its reel image.
        frame1 = findViewById(R.id.frame1)
        frame2 = findViewById(R.id.frame2)
        frame3 = findViewById(R.id.frame3)
        frame4 = findViewById(R.id.frame4)
        frame5 = findViewById(R.id.frame5)
        frame6 = findViewById(R.id.frame6)
        frame7 = findViewById(R.id.frame7)
        frame8 = findViewById(R.id.frame8)
        frame9 = findViewById(R.id.frame9)
        frame10 = findViewById(R.id.frame10)
        frame11 = findViewById(R.id.frame11)
        frame12 = findViewById(R.id.frame12)
        frame13 = findViewById(R.id.frame13)
        frame14 = findViewById(R.id.frame14)
        frame15 = findViewById(R.id.frame15)
        frame16 = findViewById(R.id.frame16)
        frame17 = findViewById(R.id.frame17)
        frame18 = findViewById(R.id.frame18)
        frame19 = findViewById(R.id.frame19)
        frame20 = findViewById(R.id.frame20)
        frame21 = findViewById(R.id.frame21)
        frame22 = findViewById(R.id.frame22)
        frame23 = findViewById(R.id.frame23)
        frame24 = findViewById(R.id.frame24)
        frame25 = findViewById(R.id.frame25)
        frame26 = findViewById(R.id.frame26)
        frame27 = findViewById(R.id.frame27)
        frame28 = findViewById(R.id.frame28)
        frame29 = findViewById(R.id.frame29)
        frame30 = findViewById(R.id.frame30)
        frame31 = findViewById(R.id.frame31)
        frame32 = findViewById(R.id.frame32)
        frame33 = findViewById(R.id.frame33)
        frame34 = findViewById(R.id.frame34)
        frame35 = findViewById(R.id.frame35)
        frame36 = findViewById(R.id.frame36)
        frame37 = findViewById(R.id.frame37)
        frame38 = findViewById(R.id.frame38)
        frame39 = findViewById(R.id.frame39)
        frame40 = findViewById(R.id.frame40)
        frame41 = findViewById(R.id.frame41)
        frame42 = findViewById(R.id.frame42)
        frame43 = findViewById(R.id.frame43)
        frame44 = findViewById(R.id.frame44)
        frame45 = findViewById(R.id.frame45)
        frame46 = findViewById(R.id.frame46)
        frame47 = findViewById(R.id.frame47)
        frame48 = findViewById(R.id.frame48)
        frame49 = findViewById(R.id.frame49)
        frame50 = findViewById(R.id.frame50)
        frame51 = findViewById(R.id.frame51)
        frame52 = findViewById(R.id.frame52)
        frame53 = findViewById(R.id.frame53)
        frame54 = findViewById(R.id.frame54)
        frame55 = findViewById(R.id.frame55)
        frame56 = findViewById(R.id.frame56)
        frame57 = findViewById(R.id.frame57)
        frame58 = findViewById(R.id.frame58)
        frame59 = findViewById(R.id.frame59)
        frame60 = findViewById(R.id.frame60)
        frame61 = findViewById(R.id.frame61)
        frame62 = findViewById(R.id.frame62)
        frame63 = findViewById(R.id.frame63)
        frame64 = findViewById(R.id.frame64)
        frame65 = findViewById(R.id.frame65)
        frame66 = findViewById(R.id.frame66)
        frame67 = findViewById(R.id.frame67)
        frame68 = findViewById(R.id.frame68)
        frame69 = findViewById(R.id.frame69)
        frame70 = findViewById(R.id.frame70)
        frame71 = findViewById(R.id.frame71)
        frame72 = findViewById(R.id.frame72)
        frame73 = findViewById(R.id.frame73)
        frame74 = findViewById(R.id.frame74)
        frame75 = findViewById(R.id.frame75)
        frame76 = findViewById(R.id.frame76)
        frame77 = findViewById(R.id.frame77)
        frame78 = findViewById(R.id.frame78)
        frame79 = findViewById(R.id.frame79)
        frame80 = findViewById(R.id.frame80)
        frame81 = findViewById(R.id.frame81)
        frame82 = findViewById(R.id.frame82)
        frame83 = findViewById(R.id.frame83)
        frame84 = findViewById(R.id.frame84)
        frame85 = findViewById(R.id.frame85)
        frame86 = findViewById(R.id.frame86)
        frame87 = findViewById(R.id.frame87)
        frame88 = findViewById(R.id.frame88)
        frame89 = findViewById(R.id.frame89)
        frame90 = findViewById(R.id.frame90)
        frame91 = findViewById(R.id.frame91)
        frame92 = findViewById(R.id.frame92)
        frame93 = findViewById(R.id.frame93)
        frame94 = findViewById(R.id.frame94)
        frame95 = findViewById(R.id.frame95)
        frame96 = findViewById(R.id.frame96)
        frame97 = findViewById(R.id.frame97)
        frame98 = findViewById(R.id.frame98)
        frame99 = findViewById(R.id.frame99)
        frame100 = findViewById(R.id.frame100)
        frame101 = findViewById(R.id.frame101)
        frame102 = findViewById(R.id.frame102)
        frame103 = findViewById(R.id.frame103)
        frame104 = findViewById(R.id.frame104)
        frame105 = findViewById(R.id.frame105)
        frame106 = findViewById(R.id.frame106)
        frame107 = findViewById(R.id.frame107)
        frame108 = findViewById(R.id.frame108)
        frame109 = findViewById(R.id.frame109)
        frame110 = findViewById(R.id.frame110)
        frame111 = findViewById(R.id.frame111)
        frame112 = findViewById(R.id.frame112)
        frame113 = findViewById(R.id.frame113)
        frame114 = findViewById(R.id.frame114)
        frame115 = findViewById(R.id.frame115)
        frame116 = findViewById(R.id.frame116)
        frame117 = findViewById(R.id.frame117)
        frame118 = findViewById(R.id.frame118)
        frame119 = findViewById(R.id.frame119)
        frame120 = findViewById(R.id.frame120)
        frame121 = findViewById(R.id.frame121)
        frame122 = findViewById(R.id.frame122)
        frame123 = findViewById(R.id.frame123)
        frame124 = findViewById(R.id.frame124)
        frame125 = findViewById(R.id.frame125)
        frame126 = findViewById(R.id.frame126)
        frame127 = findViewById(R.id.frame127)
        frame128 = findViewById(R.id.frame128)
        frame129 = findViewById(R.id.frame129)
        frame130 = findViewById(R.id.frame130)
        frame131 = findViewById(R.id.frame131)
        frame132 = findViewById(R.id.frame132)
        frame133 = findViewById(R.id.frame133)
        frame134 = findViewById(R.id.frame134)
        frame135 = findViewById(R.id.frame135)
        frame136 = findViewById(R.id.frame136)
        frame137 = findViewById(R.id.frame137)
        frame138 = findViewById(R.id.frame138)
        frame139 = findViewById(R.id.frame139)
        frame140 = findViewById(R.id.frame140)

        // Same order as reelImages, so index n minus 1 pairs img n with frame n. The blank lines
        // between groups of 20 have no effect on the order.
        highlightImages.add(frame1!!)
        highlightImages.add(frame2!!)
        highlightImages.add(frame3!!)
        highlightImages.add(frame4!!)
        highlightImages.add(frame5!!)
        highlightImages.add(frame6!!)
        highlightImages.add(frame7!!)
        highlightImages.add(frame8!!)
        highlightImages.add(frame9!!)
        highlightImages.add(frame10!!)
        highlightImages.add(frame11!!)
        highlightImages.add(frame12!!)
        highlightImages.add(frame13!!)
        highlightImages.add(frame14!!)
        highlightImages.add(frame15!!)
        highlightImages.add(frame16!!)
        highlightImages.add(frame17!!)
        highlightImages.add(frame18!!)
        highlightImages.add(frame19!!)
        highlightImages.add(frame20!!)

        highlightImages.add(frame21!!)
        highlightImages.add(frame22!!)
        highlightImages.add(frame23!!)
        highlightImages.add(frame24!!)
        highlightImages.add(frame25!!)
        highlightImages.add(frame26!!)
        highlightImages.add(frame27!!)
        highlightImages.add(frame28!!)
        highlightImages.add(frame29!!)
        highlightImages.add(frame30!!)
        highlightImages.add(frame31!!)
        highlightImages.add(frame32!!)
        highlightImages.add(frame33!!)
        highlightImages.add(frame34!!)
        highlightImages.add(frame35!!)
        highlightImages.add(frame36!!)
        highlightImages.add(frame37!!)
        highlightImages.add(frame38!!)
        highlightImages.add(frame39!!)
        highlightImages.add(frame40!!)

        highlightImages.add(frame41!!)
        highlightImages.add(frame42!!)
        highlightImages.add(frame43!!)
        highlightImages.add(frame44!!)
        highlightImages.add(frame45!!)
        highlightImages.add(frame46!!)
        highlightImages.add(frame47!!)
        highlightImages.add(frame48!!)
        highlightImages.add(frame49!!)
        highlightImages.add(frame50!!)
        highlightImages.add(frame51!!)
        highlightImages.add(frame52!!)
        highlightImages.add(frame53!!)
        highlightImages.add(frame54!!)
        highlightImages.add(frame55!!)
        highlightImages.add(frame56!!)
        highlightImages.add(frame57!!)
        highlightImages.add(frame58!!)
        highlightImages.add(frame59!!)
        highlightImages.add(frame60!!)

        highlightImages.add(frame61!!)
        highlightImages.add(frame62!!)
        highlightImages.add(frame63!!)
        highlightImages.add(frame64!!)
        highlightImages.add(frame65!!)
        highlightImages.add(frame66!!)
        highlightImages.add(frame67!!)
        highlightImages.add(frame68!!)
        highlightImages.add(frame69!!)
        highlightImages.add(frame70!!)
        highlightImages.add(frame71!!)
        highlightImages.add(frame72!!)
        highlightImages.add(frame73!!)
        highlightImages.add(frame74!!)
        highlightImages.add(frame75!!)
        highlightImages.add(frame76!!)
        highlightImages.add(frame77!!)
        highlightImages.add(frame78!!)
        highlightImages.add(frame79!!)
        highlightImages.add(frame80!!)

        highlightImages.add(frame81!!)
        highlightImages.add(frame82!!)
        highlightImages.add(frame83!!)
        highlightImages.add(frame84!!)
        highlightImages.add(frame85!!)
        highlightImages.add(frame86!!)
        highlightImages.add(frame87!!)
        highlightImages.add(frame88!!)
        highlightImages.add(frame89!!)
        highlightImages.add(frame90!!)
        highlightImages.add(frame91!!)
        highlightImages.add(frame92!!)
        highlightImages.add(frame93!!)
        highlightImages.add(frame94!!)
        highlightImages.add(frame95!!)
        highlightImages.add(frame96!!)
        highlightImages.add(frame97!!)
        highlightImages.add(frame98!!)
        highlightImages.add(frame99!!)
        highlightImages.add(frame100!!)

        highlightImages.add(frame101!!)
        highlightImages.add(frame102!!)
        highlightImages.add(frame103!!)
        highlightImages.add(frame104!!)
        highlightImages.add(frame105!!)
        highlightImages.add(frame106!!)
        highlightImages.add(frame107!!)
        highlightImages.add(frame108!!)
        highlightImages.add(frame109!!)
        highlightImages.add(frame110!!)
        highlightImages.add(frame111!!)
        highlightImages.add(frame112!!)
        highlightImages.add(frame113!!)
        highlightImages.add(frame114!!)
        highlightImages.add(frame115!!)
        highlightImages.add(frame116!!)
        highlightImages.add(frame117!!)
        highlightImages.add(frame118!!)
        highlightImages.add(frame119!!)
        highlightImages.add(frame120!!)

        highlightImages.add(frame121!!)
        highlightImages.add(frame122!!)
        highlightImages.add(frame123!!)
        highlightImages.add(frame124!!)
        highlightImages.add(frame125!!)
        highlightImages.add(frame126!!)
        highlightImages.add(frame127!!)
        highlightImages.add(frame128!!)
        highlightImages.add(frame129!!)
        highlightImages.add(frame130!!)
        highlightImages.add(frame131!!)
        highlightImages.add(frame132!!)
        highlightImages.add(frame133!!)
        highlightImages.add(frame134!!)
        highlightImages.add(frame135!!)
        highlightImages.add(frame136!!)
        highlightImages.add(frame137!!)
        highlightImages.add(frame138!!)
        highlightImages.add(frame139!!)
        highlightImages.add(frame140!!)


        // The flippers are looked up after the image lists. spinReels reads only these five
        // fields.
        reel1 = findViewById(R.id.view_flipper1)
        reel2 = findViewById(R.id.view_flipper2)
        reel3 = findViewById(R.id.view_flipper3)
        reel4 = findViewById(R.id.view_flipper4)
        reel5 = findViewById(R.id.view_flipper5)


        // lay1 to lay140 are the candidates that spinTask compares. findViewById(R.id.layN)
        // returns the view with that ID, so layNId ends up equal to R.id.layN. After this block
        // only the IDs are read.
        lay1 = findViewById(R.id.lay1)
        lay1Id = lay1!!.getId()!!
        lay2 = findViewById(R.id.lay2)
        lay2Id = lay2!!.getId()!!
        lay3 = findViewById(R.id.lay3)
        lay3Id = lay3!!.getId()!!
        lay4 = findViewById(R.id.lay4)
        lay4Id = lay4!!.getId()!!
        lay5 = findViewById(R.id.lay5)
        lay5Id = lay5!!.getId()!!
        lay6 = findViewById(R.id.lay6)
        lay6Id = lay6!!.getId()!!
        lay7 = findViewById(R.id.lay7)
        lay7Id = lay7!!.getId()!!
        lay8 = findViewById(R.id.lay8)
        lay8Id = lay8!!.getId()!!
        lay9 = findViewById(R.id.lay9)
        lay9Id = lay9!!.getId()!!
        lay10 = findViewById(R.id.lay10)
        lay10Id = lay10!!.getId()!!

        lay11 = findViewById(R.id.lay11)
        lay11Id = lay11!!.getId()!!
        lay12 = findViewById(R.id.lay12)
        lay12Id = lay12!!.getId()!!
        lay13 = findViewById(R.id.lay13)
        lay13Id = lay13!!.getId()!!
        lay14 = findViewById(R.id.lay14)
        lay14Id = lay14!!.getId()!!
        lay15 = findViewById(R.id.lay15)
        lay15Id = lay15!!.getId()!!
        lay16 = findViewById(R.id.lay16)
        lay16Id = lay16!!.getId()!!
        lay17 = findViewById(R.id.lay17)
        lay17Id = lay17!!.getId()!!
        lay18 = findViewById(R.id.lay18)
        lay18Id = lay18!!.getId()!!
        lay19 = findViewById(R.id.lay19)
        lay19Id = lay19!!.getId()!!
        lay20 = findViewById(R.id.lay20)
        lay20Id = lay20!!.getId()!!

        lay21 = findViewById(R.id.lay21)
        lay21Id = lay21!!.getId()!!
        lay22 = findViewById(R.id.lay22)
        lay22Id = lay22!!.getId()!!
        lay23 = findViewById(R.id.lay23)
        lay23Id = lay23!!.getId()!!
        lay24 = findViewById(R.id.lay24)
        lay24Id = lay24!!.getId()!!
        lay25 = findViewById(R.id.lay25)
        lay25Id = lay25!!.getId()!!
        lay26 = findViewById(R.id.lay26)
        lay26Id = lay26!!.getId()!!
        lay27 = findViewById(R.id.lay27)
        lay27Id = lay27!!.getId()!!
        lay28 = findViewById(R.id.lay28)
        lay28Id = lay28!!.getId()!!
        lay29 = findViewById(R.id.lay29)
        lay29Id = lay29!!.getId()!!
        lay30 = findViewById(R.id.lay30)
        lay30Id = lay30!!.getId()!!

        lay31 = findViewById(R.id.lay31)
        lay31Id = lay31!!.getId()!!
        lay32 = findViewById(R.id.lay32)
        lay32Id = lay32!!.getId()!!
        lay33 = findViewById(R.id.lay33)
        lay33Id = lay33!!.getId()!!
        lay34 = findViewById(R.id.lay34)
        lay34Id = lay34!!.getId()!!
        lay35 = findViewById(R.id.lay35)
        lay35Id = lay35!!.getId()!!
        lay36 = findViewById(R.id.lay36)
        lay36Id = lay36!!.getId()!!
        lay37 = findViewById(R.id.lay37)
        lay37Id = lay37!!.getId()!!
        lay38 = findViewById(R.id.lay38)
        lay38Id = lay38!!.getId()!!
        lay39 = findViewById(R.id.lay39)
        lay39Id = lay39!!.getId()!!
        lay40 = findViewById(R.id.lay40)
        lay40Id = lay40!!.getId()!!

        lay41 = findViewById(R.id.lay41)
        lay41Id = lay41!!.getId()!!
        lay42 = findViewById(R.id.lay42)
        lay42Id = lay42!!.getId()!!
        lay43 = findViewById(R.id.lay43)
        lay43Id = lay43!!.getId()!!
        lay44 = findViewById(R.id.lay44)
        lay44Id = lay44!!.getId()!!
        lay45 = findViewById(R.id.lay45)
        lay45Id = lay45!!.getId()!!
        lay46 = findViewById(R.id.lay46)
        lay46Id = lay46!!.getId()!!
        lay47 = findViewById(R.id.lay47)
        lay47Id = lay47!!.getId()!!
        lay48 = findViewById(R.id.lay48)
        lay48Id = lay48!!.getId()!!
        lay49 = findViewById(R.id.lay49)
        lay49Id = lay49!!.getId()!!
        lay50 = findViewById(R.id.lay50)
        lay50Id = lay50!!.getId()!!

        lay51 = findViewById(R.id.lay51)
        lay51Id = lay51!!.getId()!!
        lay52 = findViewById(R.id.lay52)
        lay52Id = lay52!!.getId()!!
        lay53 = findViewById(R.id.lay53)
        lay53Id = lay53!!.getId()!!
        lay54 = findViewById(R.id.lay54)
        lay54Id = lay54!!.getId()!!
        lay55 = findViewById(R.id.lay55)
        lay55Id = lay55!!.getId()!!
        lay56 = findViewById(R.id.lay56)
        lay56Id = lay56!!.getId()!!
        lay57 = findViewById(R.id.lay57)
        lay57Id = lay57!!.getId()!!
        lay58 = findViewById(R.id.lay58)
        lay58Id = lay58!!.getId()!!
        lay59 = findViewById(R.id.lay59)
        lay59Id = lay59!!.getId()!!
        lay60 = findViewById(R.id.lay60)
        lay60Id = lay60!!.getId()!!

        lay61 = findViewById(R.id.lay61)
        lay61Id = lay61!!.getId()!!
        lay62 = findViewById(R.id.lay62)
        lay62Id = lay62!!.getId()!!
        lay63 = findViewById(R.id.lay63)
        lay63Id = lay63!!.getId()!!
        lay64 = findViewById(R.id.lay64)
        lay64Id = lay64!!.getId()!!
        lay65 = findViewById(R.id.lay65)
        lay65Id = lay65!!.getId()!!
        lay66 = findViewById(R.id.lay66)
        lay66Id = lay66!!.getId()!!
        lay67 = findViewById(R.id.lay67)
        lay67Id = lay67!!.getId()!!
        lay68 = findViewById(R.id.lay68)
        lay68Id = lay68!!.getId()!!
        lay69 = findViewById(R.id.lay69)
        lay69Id = lay69!!.getId()!!
        lay70 = findViewById(R.id.lay70)
        lay70Id = lay70!!.getId()!!

        lay71 = findViewById(R.id.lay71)
        lay71Id = lay71!!.getId()!!
        lay72 = findViewById(R.id.lay72)
        lay72Id = lay72!!.getId()!!
        lay73 = findViewById(R.id.lay73)
        lay73Id = lay73!!.getId()!!
        lay74 = findViewById(R.id.lay74)
        lay74Id = lay74!!.getId()!!
        lay75 = findViewById(R.id.lay75)
        lay75Id = lay75!!.getId()!!
        lay76 = findViewById(R.id.lay76)
        lay76Id = lay76!!.getId()!!
        lay77 = findViewById(R.id.lay77)
        lay77Id = lay77!!.getId()!!
        lay78 = findViewById(R.id.lay78)
        lay78Id = lay78!!.getId()!!
        lay79 = findViewById(R.id.lay79)
        lay79Id = lay79!!.getId()!!
        lay80 = findViewById(R.id.lay80)
        lay80Id = lay80!!.getId()!!

        lay81 = findViewById(R.id.lay81)
        lay81Id = lay81!!.getId()!!
        lay82 = findViewById(R.id.lay82)
        lay82Id = lay82!!.getId()!!
        lay83 = findViewById(R.id.lay83)
        lay83Id = lay83!!.getId()!!
        lay84 = findViewById(R.id.lay84)
        lay84Id = lay84!!.getId()!!
        lay85 = findViewById(R.id.lay85)
        lay85Id = lay85!!.getId()!!
        lay86 = findViewById(R.id.lay86)
        lay86Id = lay86!!.getId()!!
        lay87 = findViewById(R.id.lay87)
        lay87Id = lay87!!.getId()!!
        lay88 = findViewById(R.id.lay88)
        lay88Id = lay88!!.getId()!!
        lay89 = findViewById(R.id.lay89)
        lay89Id = lay89!!.getId()!!
        lay90 = findViewById(R.id.lay90)
        lay90Id = lay90!!.getId()!!

        lay91 = findViewById(R.id.lay91)
        lay91Id = lay91!!.getId()!!
        lay92= findViewById(R.id.lay92)
        lay92Id = lay92!!.getId()!!
        lay93 = findViewById(R.id.lay93)
        lay93Id= lay93!!.getId()!!
        lay94 = findViewById(R.id.lay94)
        lay94Id = lay94!!.getId()!!
        lay95 = findViewById(R.id.lay95)
        lay95Id = lay95!!.getId()!!
        lay96 = findViewById(R.id.lay96)
        lay96Id = lay96!!.getId()!!
        lay97 = findViewById(R.id.lay97)
        lay97Id = lay97!!.getId()!!
        lay98 = findViewById(R.id.lay98)
        lay98Id = lay98!!.getId()!!
        lay99 = findViewById(R.id.lay99)
        lay99Id = lay99!!.getId()!!
        lay100 = findViewById(R.id.lay100)
        lay100Id = lay100!!.getId()!!

        lay101 = findViewById(R.id.lay101)
        lay101Id = lay101!!.getId()!!
        lay102 = findViewById(R.id.lay102)
        lay102Id = lay102!!.getId()!!
        lay103 = findViewById(R.id.lay103)
        lay103Id = lay103!!.getId()!!
        lay104 = findViewById(R.id.lay104)
        lay104Id = lay104!!.getId()!!
        lay105 = findViewById(R.id.lay105)
        lay105Id = lay105!!.getId()!!
        lay106 = findViewById(R.id.lay106)
        lay106Id = lay106!!.getId()!!
        lay107 = findViewById(R.id.lay107)
        lay107Id = lay107!!.getId()!!
        lay108 = findViewById(R.id.lay108)
        lay108Id = lay108!!.getId()!!

        lay109 = findViewById(R.id.lay109)
        lay109Id = lay109!!.getId()!!
        lay110 = findViewById(R.id.lay110)
        lay110Id = lay110!!.getId()!!
        lay111 = findViewById(R.id.lay111)
        lay111Id = lay111!!.getId()!!
        lay112 = findViewById(R.id.lay112)
        lay112Id= lay112!!.getId()!!
        lay113 = findViewById(R.id.lay113)
        lay113Id = lay113!!.getId()!!
        lay114 = findViewById(R.id.lay114)
        lay114Id = lay114!!.getId()!!
        lay115 = findViewById(R.id.lay115)
        lay115Id = lay115!!.getId()!!
        lay116 = findViewById(R.id.lay116)
        lay116Id = lay116!!.getId()!!
        lay117 = findViewById(R.id.lay117)
        lay117Id = lay117!!.getId()!!

        lay118 = findViewById(R.id.lay118)
        lay118Id = lay118!!.getId()!!
        lay119 = findViewById(R.id.lay119)
        lay119Id = lay119!!.getId()!!
        lay120 = findViewById(R.id.lay120)
        lay120Id = lay120!!.getId()!!
        lay121 = findViewById(R.id.lay121)
        lay121Id= lay121!!.getId()!!
        lay122 = findViewById(R.id.lay122)
        lay122Id = lay122!!.getId()!!
        lay123 = findViewById(R.id.lay123)
        lay123Id = lay123!!.getId()!!
        lay124 = findViewById(R.id.lay124)
        lay124Id = lay124!!.getId()!!
        lay125 = findViewById(R.id.lay125)
        lay125Id = lay125!!.getId()!!
        lay126 = findViewById(R.id.lay126)
        lay126Id = lay126!!.getId()!!
        lay127 = findViewById(R.id.lay127)
        lay127Id = lay127!!.getId()!!

        lay128 = findViewById(R.id.lay128)
        lay128Id = lay128!!.getId()!!
        lay129 = findViewById(R.id.lay129)
        lay129Id = lay129!!.getId()!!
        lay130 = findViewById(R.id.lay130)
        lay130Id = lay130!!.getId()!!
        lay131 = findViewById(R.id.lay131)
        lay131Id= lay131!!.getId()!!
        lay132 = findViewById(R.id.lay132)
        lay132Id = lay132!!.getId()!!
        lay133 = findViewById(R.id.lay133)
        lay133Id = lay133!!.getId()!!
        lay134 = findViewById(R.id.lay134)
        lay134Id = lay134!!.getId()!!
        lay135 = findViewById(R.id.lay135)
        lay135Id = lay135!!.getId()!!
        lay136 = findViewById(R.id.lay136)
        lay136Id = lay136!!.getId()!!
        lay137 = findViewById(R.id.lay137)
        lay137Id = lay137!!.getId()!!

        lay138 = findViewById(R.id.lay138)
        lay138Id = lay138!!.getId()!!
        lay139 = findViewById(R.id.lay139)
        lay139Id = lay139!!.getId()!!
        lay140 = findViewById(R.id.lay140)
        lay140Id = lay140!!.getId()!!

        // The spin state starts idle. animDuration stays 0 until the restart click sets the first
        // delay.
        spinning = false
        remainingSpins = 0
        animDuration = 0

        // Each plus tap raises the gap between reel stops by 25 ms and saves it while it stays at
        // 500 or below.
        plusButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // Reads the sound flag and writes the same value back, so the setting does not
                // change here. Only whether the tap sound plays depends on it.
                if (!prefManager3.checkSoundEnabled()) {
                    prefManager3.setSoundEnabled(false)
                } else {
                    AppUtils.playSound(v,R.raw.tap)
                    prefManager3.setSoundEnabled(true)
                }

                // Any plus tap moves away from the lower bound, so minus is enabled again with its
                // normal image.
                minusButton.setImageResource(R.drawable.btn_minus)
                minusButton.setEnabled(true)
                minusButton.setClickable(true)
                // From 475 the value becomes 500, which is still saved. From 500 it becomes 525,
                // fails the test that follows, is not saved, and the plus button is switched off.
                // The field still holds 525 for spinReels until a minus tap.
                animationDuration += 25

                // Only values up to 500 are written, so the stored plus_minus never exceeds 500
                // through this button.
                if (animationDuration < 501) {
                    prefManager3.plus_minus = animationDuration
                    plusButton.startAnimation(bounceAnimation)
                }else{
                    // Disabled at the top of the range. The next minus tap enables it again.
                    plusButton.setImageResource(R.drawable.btn_plus_disable)
                    plusButton.setEnabled(false)
                    plusButton.setClickable(false)
                }

            }
        })

        // Mirror of the plus handler: each tap lowers the gap by 25 ms and saves it while it stays
        // at 300 or above.
        minusButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v:View) {
                if (!prefManager3.checkSoundEnabled()) {
                    prefManager3.setSoundEnabled(false)
                } else {
                    AppUtils.playSound(v,R.raw.tap)
                    prefManager3.setSoundEnabled(true)
                }

                plusButton.setImageResource(R.drawable.btn_plus)
                plusButton.setEnabled(true)
                plusButton.setClickable(true)
                // From 325 the value becomes 300 and is saved. From 300 it becomes 275, is not
                // saved, and the minus button is disabled. The field holds 275 until the next plus
                // tap.
                animationDuration -= 25
                if (animationDuration > 299) {
                    prefManager3.plus_minus = animationDuration
                    minusButton.startAnimation(bounceAnimation)

                } else{
                    minusButton.setImageResource(R.drawable.btn_minus_disable)
                    minusButton.setEnabled(false)
                    minusButton.setClickable(false)
                }

            }
        })

        // Either opens the buy dialog when no taps remain, or spends a tap and starts a spin.
        restartButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // With no taps left a dialog opens and no spin starts, and tapCount is not changed
                // on this path.
                if (tapCount < 1) {
                    // A new Dialog with the full_screen_dialog style is built on every such tap.
                    dialog = Dialog(this@MainActivity, R.style.full_screen_dialog)
                    dialog.setContentView(R.layout.dialog_buy)
                    // A transparent window background, so only what the dialog_buy layout itself
                    // draws is visible.
                    dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                    // copyFrom starts from the window's current attributes, so only the width,
                    // height, gravity and animation style set next are changed.
                    val wlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
                    wlp.copyFrom(dialog.getWindow()!!.getAttributes())
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    wlp.gravity = Gravity.CENTER_VERTICAL
                    wlp.windowAnimations = R.style.DialogAnimation
                    dialog.getWindow()!!.setAttributes(wlp)

                    val cancel: ImageView = dialog.findViewById(R.id.btn_cancel)
                    val exit: ImageView = dialog.findViewById(R.id.btn_exit)
                    val txt: TextView = dialog.findViewById(R.id.txt_dialog)
                    // The message shown in the txt_dialog view of the dialog.
                    txt.text = "Spin Over... \nDo You want more Spins?"

                    // The two dialog buttons get listeners built with this activity. What they do
                    // is decided in those classes.
                    cancel.setOnClickListener(MainActivitySoundListener(this@MainActivity))
                    exit.setOnClickListener(MainActivityPlayListener(this@MainActivity))

                    dialog.show()

                }else{

                    // Same read and write-back of the sound flag as in plus and minus. With sound
                    // on, the tap and slot sounds start together.
                    if (!prefManager3.checkSoundEnabled()) {
                        prefManager3.setSoundEnabled(false)
                    } else {
                        // Each call creates a new MediaPlayer that is started and not kept in a
                        // field.
                        MediaPlayer.create(v.context, R.raw.tap).start()
                        MediaPlayer.create(v.context, R.raw.slotmachine).start()
                        prefManager3.setSoundEnabled(true)
                    }
                    // One tap is spent and then stored before the spin runs.
                    tapCount--
                    prefManager3.tap = tapCount
                    tapCountText.setText("$tapCount")

                    // Disabled until spinTask's final step enables it again, which keeps a second
                    // spin from starting during this one.
                    restartButton.setEnabled(false)
                    restartButton.setClickable(false)
                    // Hides a star left visible by an earlier award. A new award makes it VISIBLE
                    // again at the end of the spin.
                    star.setVisibility(View.INVISIBLE)
                    // Rotating from 0 to 1440 degrees is four full turns. Over 1500 ms it ends a
                    // little before spinTask's final step, since the step delays add up to
                    // slightly more.
                    val animator = ObjectAnimator.ofFloat(
                        restartButton,
                        "rotation", 0f, 1440f
                    )
                    animator.duration = 1500

                    animator.start()
                    // Hides every highlight from the previous spin. spinTask makes the matched
                    // ones visible again when the spin ends.
                    for (i in 0 until highlightImages.size) {
                        highlightImages[i].visibility = View.INVISIBLE
                    }

                    try {

                        spinning = true
                        // 27 steps: each reel advances 27 times, once per call, and spinTask
                        // scores the spin on the 27th call, which finds remainingSpins at 0.
                        remainingSpins = 27
                        // spinReels adds this to animDuration at each step, so over 27 steps the
                        // delays and reel one's animation grow from 8 ms to 112 ms.
                        durationStep = 4

                        // The first step runs 4 ms after the click. spinReels adds durationStep to
                        // animDuration on every step, so later steps wait 8, 12, ... 108 ms, and a
                        // spin takes at least 4 + 8 + ... + 108 = 1512 ms plus frame time.
                        animDuration = 4
                        // Handler() takes the looper of the current thread, here the main thread,
                        // because click callbacks run on it. Every later post of spinTask also
                        // goes there.
                        Handler().postDelayed(spinTask, animDuration.toLong())
                    } catch (e: ArithmeticException) {
                        spinning = false
                    }
                }
            }
        })

    }

    /**
     * Pauses the background music while the activity is not in the foreground. When the activity
     * comes back with sound on, onStart releases this player and starts a new one.
     */
    override fun onPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
        }
        super.onPause()
    }

    /**
     * Reloads score and taps each time the activity comes to the front, so values changed while it
     * was hidden are shown. An award in progress is kept, because spinTask stores score before it
     * updates the text.
     */
    override fun onResume() {
        super.onResume()
        score = prefManager3.score
        tapCount = prefManager3.tap!!
        tapCountText.setText("$tapCount")
        scoreText.setText("$score")
    }

    /**
     * With sound on, each onStart releases the current player and creates a new looping
     * background player in its place. With sound off, only a player that is already playing is
     * paused.
     */
    override fun onStart() {
        super.onStart()
        // With sound off, the current player is paused if it is playing and is kept as it is.
        if (!prefManager3.checkSoundEnabled()) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                }
            }
        } else {
            // The old player is released before it is replaced. On the first onStart this is the
            // idle player made in onCreate.
            mediaPlayer.release()
            mediaPlayer = MediaPlayer.create(
                applicationContext,
                R.raw.back_sound
            )
            // Full volume on both channels. It loops until onPause pauses it or the next onStart
            // releases it.
            mediaPlayer.setVolume(1.0f, 1.0f)
            mediaPlayer.setLooping(true)
            mediaPlayer.start()
        }

        // The same reload as in onResume. onStart runs first, so when the activity returns both
        // methods set the same values.
        score = prefManager3.score
        tapCount = prefManager3.tap!!
        tapCountText.setText("$tapCount")
        scoreText.setText("$score")


    }

    /**
     * Frees the background player after the base class has done its own destroy work.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    /**
     * Required by SoundCompletionListener. Nothing happens when a sound completes.
     */
    override fun onSoundComplete() {
    }

    /**
     * The screen is not changed while an ad is showing.
     */
    override fun onAdShown() {}

    /**
     * Both a closed ad and a failed ad lead to finishAdFlow, so whatever follows runs the same way
     * in either case.
     */
    override fun onAdClosed() {
        finishAdFlow()
    }

    override fun onAdFailed() {
        finishAdFlow()
    }

    /**
     * Starts a burst of confetti over the whole width of konfettiView. It is called once per
     * award, each time from spinTask on the main thread.
     */
    fun fireConfetti() {
        // The emitter spans x from 50 to the left of the view to 50 past its width, at y = -50,
        // just above the top edge. Particles fly in any direction from 0 to 359 degrees at speed 1
        // to 5, live 2000 ms with fade-out, and stream at 50 per second for 4500 ms.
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

    /**
     * One reel step: counts the step down, lengthens the durations, gives all five flippers fresh
     * in and out animations, and moves each to its previous child. New TranslateAnimation objects
     * are built on every call because their durations change each step.
     */
    private fun spinReels() {
        // spinTask tests this count right after the call returns. So the decrement must happen
        // here, before any view work that could throw.
        remainingSpins--

        // Accumulate animation duration
        animDuration += durationStep

        // translate1 moves the outgoing child from its place down by one parent height. All five
        // reels use it as their out-animation, with duration animDuration.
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

        // translate2 to translate6 bring the incoming child from one parent height above down to
        // its place, so the symbols appear to roll downward.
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
        // Reel two's in-animation lasts animationDuration longer than reel one's. With
        // animDuration 112 and animationDuration 300 on the last step, reels one to five run 112,
        // 412, 712, 1012 and 1312 ms.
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
        // Reel five gets four times the gap added, so it is always the last reel to settle.
        translate6.duration = (animDuration + 4 * animationDuration.toLong())

        // clearAnimation stops any animation still running on the flipper before the new ones are
        // set. The next child change then uses the new in and out animations.
        reel1.clearAnimation()
        reel1.inAnimation = translate2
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
            // Wraps from index 0 to 27. Index 27 is the last child only when the flipper has 28
            // children, the same count per reel that the 28-position ranges in spinTask use.
            0 -> {
                reel1.displayedChild = 27
                reel2.displayedChild = 27
                reel3.displayedChild = 27
                reel4.displayedChild = 27
                reel5.displayedChild = 27
            }

            else -> {
                // showPrevious moves one child back using the animations set above. With 28
                // children, a 27-step spin that starts on child i ends on child i + 1 (mod 28).
                // For example, from child 0 the steps go 27, 26, and so on down to 1.
                reel1.showPrevious()
                reel2.showPrevious()
                reel3.showPrevious()
                reel4.showPrevious()
                reel5.showPrevious()
            }
        }
    }

    /**
     * Flips the panel around its vertical axis by animating scaleX, changing its background while
     * it is edge-on. The whole flip takes 1500 ms.
     */
    fun animateLayoutFlip(a: RelativeLayout) {
        val animator1 = ObjectAnimator.ofFloat(a, "scaleX", 1f, 0f)
        val animator2 = ObjectAnimator.ofFloat(a, "scaleX", 0f, 1f)

        // Each half takes 750 ms. The first half decelerates into zero width, and the second
        // accelerates and then decelerates back to full width.
        animator1.duration = 750
        animator1.interpolator = DecelerateInterpolator()

        animator2.duration = 750
        animator2.interpolator = AccelerateDecelerateInterpolator()

        // The background is swapped in the end listener of the first half, while scaleX is 0, so
        // the change cannot be seen half-drawn. The second half starts only after the swap.
        animator1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                //Update here the view contents
                a.setBackgroundResource(R.drawable.ic_earning)
                animator2.start()
            }
        })

        // Only the first half is started here. The second half is chained from the listener.
        animator1.start()
    }

    /**
     * Posts a one-off change 4500 ms ahead that sets the panel text to WIN and hides the star.
     * Each award posts its own timer, and nothing in this class cancels one.
     */
    fun showWinMessage() {
        Handler().postDelayed({
            earningText.text = "WIN"
            star.visibility = View.GONE
        }, 4500L)
    }

    /**
     * Runs an ObjectAnimator from 0 to 0 degrees for 1500 ms with repeatCount 2, which means three
     * runs and 4500 ms in all. The listener starts flipInAnimation at the start and at each of the
     * two repeats, so the symbol zooms three times. Its rotation is set back to 0 at the end.
     */
    fun rotate(view: View) {
        objectAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 0f)
        objectAnimator.duration = 1500 // Animation duration in milliseconds
        // A repeatCount of 2 means the animator plays three times in total: the first run plus two
        // repeats.
        objectAnimator.repeatCount = 2
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                view.startAnimation(flipInAnimation)
            }

            override fun onAnimationEnd(animation: Animator) {
                // Leaves the view with no rotation once all three runs are over.
                view.rotation = 0f // Reset rotation after animation
            }

            override fun onAnimationRepeat(animation: Animator) {
                view.startAnimation(flipInAnimation)
            }
        })
        // Starting the animator triggers onAnimationStart, which begins the first zoom right away.
        objectAnimator.start()
    }
}
