package com.evnovia.machine.canvasanimation

import android.animation.ObjectAnimator
import android.app.Dialog
import android.media.MediaPlayer
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import c.i.d.b_2
import app.slots.d_2
import nl.dionsegijn.konfetti.KonfettiView
import java.util.ArrayList

/**
 * Every view and helper in this class is lateinit and must be assigned before its first read. A
 * read before assignment throws UninitializedPropertyAccessException, and ::name.isInitialized is
 * the only check that doesn't throw.
 */
class MainActivity : d_2(), b_2 {

    /**
     * Five reels, each a ViewFlipper, which shows one child at a time. All five are lateinit and
     * must be assigned before the first spin reads them.
     */
    lateinit var reel1: ViewFlipper
    lateinit var reel2: ViewFlipper
    lateinit var reel3: ViewFlipper
    lateinit var reel4: ViewFlipper
    lateinit var reel5: ViewFlipper
    /**
     * spinning starts false. It is a public var, so any code with a reference to the activity can
     * change it.
     */
    var spinning = false
    /**
     * counter, remainingSpins and durationStep start at 0 on every new instance. Plain fields are
     * not carried over when Android recreates the activity, for example after a configuration
     * change.
     */
    var counter = 0
    var remainingSpins = 0
    var durationStep = 0
    /**
     * earningText, scoreText and tapCountText are distinct TextViews. Writing to one never changes
     * the others.
     */
    lateinit var earningText: TextView
    lateinit var tapCountText: TextView
    lateinit var contentLayout: RelativeLayout
    lateinit var plusButton: ImageView
    lateinit var minusButton: ImageView
    lateinit var restartButton: ImageView

    /**
     * The numbered fields are separate properties, not a collection. Code that visits all 140 has
     * to name each one, and changing the count means editing every group that shares this
     * numbering.
     */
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

    /**
     * These 140 Int values use the same 1..140 numbering as the cellLayout fields and all start at
     * 0. Like score, they wrap silently on overflow instead of throwing.
     */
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

    /**
     * There are 280 image fields against 140 layouts and 140 values, exactly twice as many. Code
     * that walks the images with the same index range as the layouts or values covers only half of
     * them.
     */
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

    lateinit var objectAnimator: ObjectAnimator
    /**
     * This animation is non-null once assigned, so it needs no null check after setup. Reading it
     * before setup throws instead of returning null.
     */
    lateinit var flipInAnimation: Animation
    /**
     * Unlike flipInAnimation, this one is nullable and starts as null, so every use must handle
     * null (for example with ?.) until it is set. A lateinit field could not hold null at all.
     */
    var bounceAnimation: Animation? = null

    /**
     * Both lists start empty, and both are var. Assigning a new list replaces the object, and any
     * code still holding the old reference keeps the old contents.
     */
    var reelImages = ArrayList<ImageView>()
    var highlightImages = ArrayList<ImageView>()
    /**
     * All five match indices start at 0, which is also the first valid position in a list. Until
     * one is assigned, its value reads as a real position 0.
     */
    var firstMatchIndex = 0
    var secondMatchIndex = 0
    var thirdMatchIndex = 0
    var fourthMatchIndex = 0
    var fifthMatchIndex = 0
    lateinit var scoreText: TextView
    lateinit var prefManager3: PrefManager
    /**
     * score is an Int starting at 0. Past Int.MAX_VALUE (2,147,483,647) it wraps to a negative
     * number without throwing. scoreText is a separate view, so changing score does not update the
     * shown text by itself.
     */
    var score = 0
    /**
     * If this value is passed to ObjectAnimator.setDuration, it is read as milliseconds, so 300
     * means 0.3 seconds. A negative value there throws IllegalArgumentException.
     */
    var animDuration = 300
    /**
     * tapCount and tapCountText are independent, so the text must be set again after each change
     * to the count.
     */
    var tapCount = 0
    lateinit var konfettiView: KonfettiView
    lateinit var wave: ImageView
    lateinit var overlayImage: ImageView
    /**
     * Teardown paths that may run before the dialog is created should check ::dialog.isInitialized
     * before touching it, or they throw.
     */
    lateinit var dialog: Dialog
    /**
     * A MediaPlayer holds native resources until release() is called. Because the field is
     * lateinit, teardown code that can run before assignment should check
     * ::mediaPlayer.isInitialized first.
     */
    lateinit var mediaPlayer: MediaPlayer
}
