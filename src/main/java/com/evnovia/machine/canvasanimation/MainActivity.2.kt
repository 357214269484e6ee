package com.evnovia.machine.canvasanimation

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import c.b.a.a.a_2
import c.c.a.b_2
import app.slots.d_2
import com.kingrobux.robuxloto.robux.R

/**
 * All reel state lives in these fields with zero defaults. Any candidate value never set
 * beforehand is compared against the a_2 results as 0.
 */
class MainActivity : d_2(), c.i.d.b_2 {

    /**
     * Flat list of reel images, addressed by 1-based match positions: 1–28 for the first reel,
     * 29–56 the second, 57–84 the third, 85–112 the fourth and 113–140 the fifth. A position
     * larger than the list size is never reached by the highlight loops, so it simply goes
     * unmarked.
     */
    public var reelImages = ArrayList<ImageView>()

    /**
     * Indexed in step with reelImages. The highlight loops are bounded by reelImages.size but also
     * index this list, so it must be at least as long as reelImages. Otherwise a matched position
     * past its end throws IndexOutOfBoundsException.
     */
    public var highlightImages = ArrayList<ImageView>()

    public lateinit var reelRowOne: LinearLayout

    public lateinit var reelRowTwo: LinearLayout

    public lateinit var reelRowThree: LinearLayout

    public lateinit var reelRowFour: LinearLayout

    public lateinit var reelRowFive: LinearLayout

    public lateinit var restartButton: ImageView

    public lateinit var overlayImage: ImageView

    public lateinit var bonusImageOne: ImageView

    public lateinit var bonusImageTwo: ImageView

    public lateinit var bonusImageThree: ImageView

    public lateinit var bonusImageFour: ImageView

    public lateinit var bonusImageFive: ImageView

    public lateinit var bonusImageSix: ImageView

    public lateinit var bonusImageSeven: ImageView

    public lateinit var bonusImageEight: ImageView

    public lateinit var scoreText: TextView

    /**
     * Receives the running score after every award in spinTask.
     */
    public lateinit var prefManager3: PrefManager


    /**
     * 1-based position in reelImages of the first reel's matched symbol. While it is 0 it never
     * equals a loop index, so nothing is highlighted for this reel. A spin with no match leaves it
     * at whatever it held before.
     */
    public var firstMatchIndex: Int = 0

    /**
     * Candidates for the first reel, compared in order 1 to 28 against a_2.x. The first equal one
     * decides both the symbol number and the position, so if several are equal the lowest-numbered
     * one wins.
     */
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


    /**
     * Same role for the second reel, compared against a_2.I. Its positions are offset by 28 and
     * run from 29 to 56.
     */
    public var secondMatchIndex: Int = 0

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

    /**
     * Third reel: compared against a_2.J, with positions offset by 56 (57–84).
     */
    public var thirdMatchIndex: Int = 0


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

    /**
     * Fourth reel: compared against a_2.K, with positions offset by 84 (85–112).
     */
    public var fourthMatchIndex: Int = 0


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

    /**
     * Fifth reel: compared against a_2.L, with positions offset by 112 (113–140).
     */
    public var fifthMatchIndex: Int = 0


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


    /**
     * Only ever increased, by 2000, 1000, 500 or 200 per award. Each increase is immediately
     * written to prefManager3 and shown in scoreText.
     */
    public var score = 0

    // Runs one spin step; once no spins remain, reads the five reels, awards points for matches
    // and highlights the matching symbols.
    public var spinTask: Runnable = object : Runnable {
        override fun run() {
            // Runs on every step, including the last one, before remainingSpins is checked.
            spinReels()
            // Results are evaluated only on the step that finds remainingSpins below 1. Every
            // earlier step just schedules the next one after animDuration milliseconds.
            if (remainingSpins >= 1) {
                // A Handler built with no arguments binds to the calling thread's Looper, so this
                // must run on a thread that has one.
                Handler().postDelayed(pendingTask, animDuration.toLong())
            } else {
                spinning = false
                if (!spinning) {
                    //First Image
                    //***********//
                    val firstIndex: Int
                    // The first true branch wins, so candidate order matters. The symbol number
                    // and the position differ: value4 gives symbol 5 at position 4, and value15
                    // gives symbol 1 at position 15. In this reel's table each symbol 1–14 appears
                    // exactly twice.
                    when {
                        firstMatchValue1 == a_2.x(this@MainActivity) -> {firstIndex = 1
                            firstMatchIndex = 1
                        }
                        firstMatchValue2 == a_2.x(this@MainActivity) -> {firstIndex = 2
                            firstMatchIndex = 2
                        }
                        firstMatchValue3 == a_2.x(this@MainActivity) -> {firstIndex = 3
                            firstMatchIndex = 3
                        }
                        firstMatchValue4 == a_2.x(this@MainActivity) -> {firstIndex = 5
                            firstMatchIndex = 4
                        }
                        firstMatchValue5 == a_2.x(this@MainActivity) -> {firstIndex = 4
                            firstMatchIndex = 5
                        }
                        firstMatchValue6 == a_2.x(this@MainActivity) -> {firstIndex = 6
                            firstMatchIndex = 6
                        }
                        firstMatchValue7 == a_2.x(this@MainActivity) -> {firstIndex = 7
                            firstMatchIndex = 7
                        }
                        firstMatchValue8 == a_2.x(this@MainActivity) -> {firstIndex = 8
                            firstMatchIndex = 8
                        }
                        firstMatchValue9 == a_2.x(this@MainActivity) -> {firstIndex = 9
                            firstMatchIndex = 9
                        }
                        firstMatchValue10 == a_2.x(this@MainActivity) -> {firstIndex = 10
                            firstMatchIndex = 10
                        }
                        firstMatchValue11 == a_2.x(this@MainActivity) -> {firstIndex = 11
                            firstMatchIndex = 11
                        }
                        firstMatchValue12 == a_2.x(this@MainActivity) -> {firstIndex = 12
                            firstMatchIndex = 12
                        }
                        firstMatchValue13 == a_2.x(this@MainActivity) -> {firstIndex = 13
                            firstMatchIndex = 13
                        }
                        firstMatchValue14 == a_2.x(this@MainActivity) -> {firstIndex = 14
                            firstMatchIndex = 14
                        }
                        firstMatchValue15 == a_2.x(this@MainActivity) -> {firstIndex = 1
                            firstMatchIndex = 15
                        }
                        firstMatchValue16 == a_2.x(this@MainActivity) -> {firstIndex = 2
                            firstMatchIndex = 16
                        }
                        firstMatchValue17 == a_2.x(this@MainActivity) -> {firstIndex = 4
                            firstMatchIndex = 17
                        }
                        firstMatchValue18 == a_2.x(this@MainActivity) -> {firstIndex = 3
                            firstMatchIndex = 18
                        }
                        firstMatchValue19 == a_2.x(this@MainActivity) -> {firstIndex = 5
                            firstMatchIndex = 19
                        }
                        firstMatchValue20 == a_2.x(this@MainActivity) -> {firstIndex = 6
                            firstMatchIndex = 20
                        }
                        firstMatchValue21 == a_2.x(this@MainActivity) -> {firstIndex = 7
                            firstMatchIndex = 21
                        }
                        firstMatchValue22 == a_2.x(this@MainActivity) -> {firstIndex = 9
                            firstMatchIndex = 22
                        }
                        firstMatchValue23 == a_2.x(this@MainActivity) -> {firstIndex = 10
                            firstMatchIndex = 23
                        }
                        firstMatchValue24 == a_2.x(this@MainActivity) -> {firstIndex = 11
                            firstMatchIndex = 24
                        }
                        firstMatchValue25 == a_2.x(this@MainActivity) -> {firstIndex = 12
                            firstMatchIndex = 25
                        }
                        firstMatchValue26 == a_2.x(this@MainActivity) -> {firstIndex = 8
                            firstMatchIndex = 26
                        }
                        firstMatchValue27 == a_2.x(this@MainActivity) -> {firstIndex = 13
                            firstMatchIndex = 27
                        }
                        firstMatchValue28 == a_2.x(this@MainActivity) -> {firstIndex = 14
                            firstMatchIndex = 28
                        }
                        else -> {
                            // With no match the symbol falls back to 1 and firstMatchIndex keeps
                            // its previous value. Reels that all fall back therefore count as
                            // matching symbol 1. For example, no match on reels 1–3 still pays the
                            // three-reel line.
                            firstIndex = 1
                        }
                    }

                    //Second Image
                    //***********//
                    val secondIndex: Int
                    // The second reel uses its own table, so the same candidate number maps to a
                    // different symbol, e.g. value1 gives symbol 12. Symbols are not evenly spread
                    // here: 14 appears at positions 31, 42 and 47, and 5 only at 32.
                    when {
                        secondMatchValue1 == a_2.I(this@MainActivity) -> {secondIndex = 12
                            secondMatchIndex = 29
                        }
                        secondMatchValue2 == a_2.I(this@MainActivity) -> {secondIndex = 13
                            secondMatchIndex = 30
                        }
                        secondMatchValue3 == a_2.I(this@MainActivity) -> {secondIndex = 14
                            secondMatchIndex = 31
                        }
                        secondMatchValue4 == a_2.I(this@MainActivity) -> {secondIndex = 5
                            secondMatchIndex = 32
                        }
                        secondMatchValue5 == a_2.I(this@MainActivity) -> {secondIndex = 1
                            secondMatchIndex = 33
                        }
                        secondMatchValue6 == a_2.I(this@MainActivity) -> {secondIndex = 3
                            secondMatchIndex = 34
                        }
                        secondMatchValue7 == a_2.I(this@MainActivity) -> {secondIndex = 4
                            secondMatchIndex = 35
                        }
                        secondMatchValue8 == a_2.I(this@MainActivity) -> {secondIndex = 2
                            secondMatchIndex = 36
                        }
                        secondMatchValue9 == a_2.I(this@MainActivity) -> {secondIndex = 6
                            secondMatchIndex = 37
                        }
                        secondMatchValue10 == a_2.I(this@MainActivity) -> {secondIndex = 7
                            secondMatchIndex = 38
                        }
                        secondMatchValue11 == a_2.I(this@MainActivity) -> {secondIndex = 9
                            secondMatchIndex = 39
                        }
                        secondMatchValue12 == a_2.I(this@MainActivity) -> {secondIndex = 8
                            secondMatchIndex = 40
                        }
                        secondMatchValue13 == a_2.I(this@MainActivity) -> {secondIndex = 10
                            secondMatchIndex = 41
                        }
                        secondMatchValue14 == a_2.I(this@MainActivity) -> {secondIndex = 14
                            secondMatchIndex = 42
                        }
                        secondMatchValue15 == a_2.I(this@MainActivity) -> {secondIndex = 11
                            secondMatchIndex = 43
                        }
                        secondMatchValue16 == a_2.I(this@MainActivity) -> {secondIndex = 13
                            secondMatchIndex = 44
                        }
                        secondMatchValue17 == a_2.I(this@MainActivity) -> {secondIndex = 4
                            secondMatchIndex = 45
                        }
                        secondMatchValue18 == a_2.I(this@MainActivity) -> {secondIndex = 12
                            secondMatchIndex = 46
                        }
                        secondMatchValue19 == a_2.I(this@MainActivity) -> {secondIndex = 14
                            secondMatchIndex = 47
                        }
                        secondMatchValue20 == a_2.I(this@MainActivity) -> {secondIndex = 6
                            secondMatchIndex = 48
                        }
                        secondMatchValue21 == a_2.I(this@MainActivity) -> {secondIndex = 3
                            secondMatchIndex = 49
                        }
                        secondMatchValue22 == a_2.I(this@MainActivity) -> {secondIndex = 2
                            secondMatchIndex = 50
                        }
                        secondMatchValue23 == a_2.I(this@MainActivity) -> {secondIndex = 6
                            secondMatchIndex = 51
                        }
                        secondMatchValue24 == a_2.I(this@MainActivity) -> {secondIndex = 7
                            secondMatchIndex = 52
                        }
                        secondMatchValue25 == a_2.I(this@MainActivity) -> {secondIndex = 9
                            secondMatchIndex = 53
                        }
                        secondMatchValue26 == a_2.I(this@MainActivity) -> {secondIndex = 8
                            secondMatchIndex = 54
                        }
                        secondMatchValue27 == a_2.I(this@MainActivity) -> {secondIndex = 10
                            secondMatchIndex = 55
                        }
                        secondMatchValue28 == a_2.I(this@MainActivity) -> {secondIndex = 11
                            secondMatchIndex = 56
                        }
                        else -> {
                            // Same fallback as the first reel: symbol 1, with secondMatchIndex
                            // left unchanged.
                            secondIndex = 1
                        }
                    }

                    //Third Image
                    //***********//
                    val thirdIndex: Int
                    // Third reel table, positions 57–84. With no match it also falls back to
                    // symbol 1 and leaves thirdMatchIndex unchanged.
                    when {
                        thirdMatchValue1 == a_2.J(this@MainActivity) -> {thirdIndex = 12
                            thirdMatchIndex = 57
                        }
                        thirdMatchValue2 == a_2.J(this@MainActivity) -> {thirdIndex = 1
                            thirdMatchIndex = 58
                        }
                        thirdMatchValue3 == a_2.J(this@MainActivity) -> {thirdIndex = 3
                            thirdMatchIndex = 59
                        }
                        thirdMatchValue4 == a_2.J(this@MainActivity) -> {thirdIndex = 5
                            thirdMatchIndex = 60
                        }
                        thirdMatchValue5 == a_2.J(this@MainActivity) -> {thirdIndex = 4
                            thirdMatchIndex = 61
                        }
                        thirdMatchValue6 == a_2.J(this@MainActivity) -> {thirdIndex = 6
                            thirdMatchIndex = 62
                        }
                        thirdMatchValue7 == a_2.J(this@MainActivity) -> {thirdIndex = 7
                            thirdMatchIndex = 63
                        }
                        thirdMatchValue8 == a_2.J(this@MainActivity) -> {thirdIndex = 2
                            thirdMatchIndex = 64
                        }
                        thirdMatchValue9 == a_2.J(this@MainActivity) -> {thirdIndex = 13
                            thirdMatchIndex = 65
                        }
                        thirdMatchValue10 == a_2.J(this@MainActivity) -> {thirdIndex = 10
                            thirdMatchIndex = 66
                        }
                        thirdMatchValue11 == a_2.J(this@MainActivity) -> {thirdIndex = 8
                            thirdMatchIndex = 67
                        }
                        thirdMatchValue12 == a_2.J(this@MainActivity) -> {thirdIndex = 9
                            thirdMatchIndex = 68
                        }
                        thirdMatchValue13 == a_2.J(this@MainActivity) -> {thirdIndex = 11
                            thirdMatchIndex = 69
                        }
                        thirdMatchValue14 == a_2.J(this@MainActivity) -> {thirdIndex = 14
                            thirdMatchIndex = 70
                        }
                        thirdMatchValue15 == a_2.J(this@MainActivity) -> {thirdIndex = 1
                            thirdMatchIndex = 71
                        }
                        thirdMatchValue16 == a_2.J(this@MainActivity) -> {thirdIndex = 2
                            thirdMatchIndex = 72
                        }
                        thirdMatchValue17 == a_2.J(this@MainActivity) -> {thirdIndex = 4
                            thirdMatchIndex = 73
                        }
                        thirdMatchValue18 == a_2.J(this@MainActivity) -> {thirdIndex = 3
                            thirdMatchIndex = 74
                        }
                        thirdMatchValue19 == a_2.J(this@MainActivity) -> {thirdIndex = 5
                            thirdMatchIndex = 75
                        }
                        thirdMatchValue20 == a_2.J(this@MainActivity) -> {thirdIndex = 6
                            thirdMatchIndex = 76
                        }
                        thirdMatchValue21 == a_2.J(this@MainActivity) -> {thirdIndex = 11
                            thirdMatchIndex = 77
                        }
                        thirdMatchValue22 == a_2.J(this@MainActivity) -> {thirdIndex = 7
                            thirdMatchIndex = 78
                        }
                        thirdMatchValue23 == a_2.J(this@MainActivity) -> {thirdIndex = 9
                            thirdMatchIndex = 79
                        }
                        thirdMatchValue24 == a_2.J(this@MainActivity) -> {thirdIndex = 14
                            thirdMatchIndex = 80
                        }
                        thirdMatchValue25 == a_2.J(this@MainActivity) -> {thirdIndex = 12
                            thirdMatchIndex = 81
                        }
                        thirdMatchValue26 == a_2.J(this@MainActivity) -> {thirdIndex = 8
                            thirdMatchIndex = 82
                        }
                        thirdMatchValue27 == a_2.J(this@MainActivity) -> {thirdIndex = 13
                            thirdMatchIndex = 83
                        }
                        thirdMatchValue28 == a_2.J(this@MainActivity) -> {thirdIndex = 14
                            thirdMatchIndex = 84
                        }
                        else -> {thirdIndex = 1}
                    }

                    //Fourth Image
                    //************//
                    val fourthIndex: Int
                    // Fourth reel table, positions 85–112. With no match it falls back to symbol 1
                    // and leaves fourthMatchIndex unchanged.
                    when {
                        fourthMatchValue1 == a_2.K(this@MainActivity) -> {fourthIndex = 12
                            fourthMatchIndex = 85
                        }
                        fourthMatchValue2 == a_2.K(this@MainActivity) -> {fourthIndex = 13
                            fourthMatchIndex = 86
                        }
                        fourthMatchValue3 == a_2.K(this@MainActivity) -> {fourthIndex = 7
                            fourthMatchIndex = 87
                        }
                        fourthMatchValue4 == a_2.K(this@MainActivity) -> {fourthIndex = 8
                            fourthMatchIndex = 88
                        }
                        fourthMatchValue5 == a_2.K(this@MainActivity) -> {fourthIndex = 10
                            fourthMatchIndex = 89
                        }
                        fourthMatchValue6 == a_2.K(this@MainActivity) -> {fourthIndex = 11
                            fourthMatchIndex = 90
                        }
                        fourthMatchValue7 == a_2.K(this@MainActivity) -> {fourthIndex = 1
                            fourthMatchIndex = 91
                        }
                        fourthMatchValue8 == a_2.K(this@MainActivity) -> {fourthIndex = 2
                            fourthMatchIndex = 92
                        }
                        fourthMatchValue9 == a_2.K(this@MainActivity) -> {fourthIndex = 3
                            fourthMatchIndex = 93
                        }
                        fourthMatchValue10 == a_2.K(this@MainActivity) -> {fourthIndex = 4
                            fourthMatchIndex = 94
                        }
                        fourthMatchValue11 == a_2.K(this@MainActivity) -> {fourthIndex = 5
                            fourthMatchIndex = 95
                        }
                        fourthMatchValue12 == a_2.K(this@MainActivity) -> {fourthIndex = 9
                            fourthMatchIndex = 96
                        }
                        fourthMatchValue13 == a_2.K(this@MainActivity) -> {fourthIndex = 6
                            fourthMatchIndex = 97
                        }
                        fourthMatchValue14 == a_2.K(this@MainActivity) -> {fourthIndex = 14
                            fourthMatchIndex = 98
                        }
                        fourthMatchValue15 == a_2.K(this@MainActivity) -> {fourthIndex = 12
                            fourthMatchIndex = 99
                        }
                        fourthMatchValue16 == a_2.K(this@MainActivity) -> {fourthIndex = 13
                            fourthMatchIndex = 100
                        }
                        fourthMatchValue17 == a_2.K(this@MainActivity) -> {fourthIndex = 14
                            fourthMatchIndex = 101
                        }
                        fourthMatchValue18 == a_2.K(this@MainActivity) -> {fourthIndex = 9
                            fourthMatchIndex = 102
                        }
                        fourthMatchValue19 == a_2.K(this@MainActivity) -> {fourthIndex = 10
                            fourthMatchIndex = 103
                        }
                        fourthMatchValue20 == a_2.K(this@MainActivity) -> {fourthIndex = 1
                            fourthMatchIndex = 104
                        }
                        fourthMatchValue21 == a_2.K(this@MainActivity) -> {fourthIndex = 11
                            fourthMatchIndex = 105
                        }
                        fourthMatchValue22 == a_2.K(this@MainActivity) -> {fourthIndex = 2
                            fourthMatchIndex = 106
                        }
                        fourthMatchValue23 == a_2.K(this@MainActivity) -> {fourthIndex = 3
                            fourthMatchIndex = 107
                        }
                        fourthMatchValue24 == a_2.K(this@MainActivity) -> {fourthIndex = 4
                            fourthMatchIndex = 108
                        }
                        fourthMatchValue25 == a_2.K(this@MainActivity) -> {fourthIndex = 5
                            fourthMatchIndex = 109
                        }
                        fourthMatchValue26 == a_2.K(this@MainActivity) -> {fourthIndex = 8
                            fourthMatchIndex = 110
                        }
                        fourthMatchValue27 == a_2.K(this@MainActivity) -> {fourthIndex = 6
                            fourthMatchIndex = 111
                        }
                        fourthMatchValue28 == a_2.K(this@MainActivity) -> {fourthIndex = 7
                            fourthMatchIndex = 112
                        }
                        else -> {fourthIndex = 1}
                    }

                    //Fifth Image
                    //***********//
                    val fifthIndex: Int
                    // Fifth reel table, positions 113–140. With no match it falls back to symbol 1
                    // and leaves fifthMatchIndex unchanged.
                    when {
                        fifthMatchValue1 == a_2.L(this@MainActivity) -> {fifthIndex = 1
                            fifthMatchIndex = 113
                        }
                        fifthMatchValue2 == a_2.L(this@MainActivity) -> {fifthIndex = 3
                            fifthMatchIndex = 114
                        }
                        fifthMatchValue3 == a_2.L(this@MainActivity) -> {fifthIndex = 4
                            fifthMatchIndex = 115
                        }
                        fifthMatchValue4 == a_2.L(this@MainActivity) -> {fifthIndex = 5
                            fifthMatchIndex = 116
                        }
                        fifthMatchValue5 == a_2.L(this@MainActivity) -> {fifthIndex = 6
                            fifthMatchIndex = 117
                        }
                        fifthMatchValue6 == a_2.L(this@MainActivity) -> {fifthIndex = 7
                            fifthMatchIndex = 118
                        }
                        fifthMatchValue7 == a_2.L(this@MainActivity) -> {fifthIndex = 8
                            fifthMatchIndex = 119
                        }
                        fifthMatchValue8 == a_2.L(this@MainActivity) -> {fifthIndex = 2
                            fifthMatchIndex = 120
                        }
                        fifthMatchValue9 == a_2.L(this@MainActivity) -> {fifthIndex = 10
                            fifthMatchIndex = 121
                        }
                        fifthMatchValue10 == a_2.L(this@MainActivity) -> {fifthIndex = 11
                            fifthMatchIndex = 122
                        }
                        fifthMatchValue11 == a_2.L(this@MainActivity) -> {fifthIndex = 12
                            fifthMatchIndex = 123
                        }
                        fifthMatchValue12 == a_2.L(this@MainActivity) -> {fifthIndex = 9
                            fifthMatchIndex = 124
                        }
                        fifthMatchValue13 == a_2.L(this@MainActivity) -> {fifthIndex = 13
                            fifthMatchIndex = 125
                        }
                        fifthMatchValue14 == a_2.L(this@MainActivity) -> {fifthIndex = 14
                            fifthMatchIndex = 126
                        }
                        fifthMatchValue15 == a_2.L(this@MainActivity) -> {fifthIndex = 1
                            fifthMatchIndex = 127
                        }
                        fifthMatchValue16 == a_2.L(this@MainActivity) -> {fifthIndex = 3
                            fifthMatchIndex = 128
                        }
                        fifthMatchValue17 == a_2.L(this@MainActivity) -> {fifthIndex = 2
                            fifthMatchIndex = 129
                        }
                        fifthMatchValue18 == a_2.L(this@MainActivity) -> {fifthIndex = 4
                            fifthMatchIndex = 130
                        }
                        fifthMatchValue19 == a_2.L(this@MainActivity) -> {fifthIndex = 5
                            fifthMatchIndex = 131
                        }
                        fifthMatchValue20 == a_2.L(this@MainActivity) -> {fifthIndex = 6
                            fifthMatchIndex = 132
                        }
                        fifthMatchValue21 == a_2.L(this@MainActivity) -> {fifthIndex = 11
                            fifthMatchIndex = 133
                        }
                        fifthMatchValue22 == a_2.L(this@MainActivity) -> {fifthIndex = 7
                            fifthMatchIndex = 134
                        }
                        fifthMatchValue23 == a_2.L(this@MainActivity) -> {fifthIndex = 12
                            fifthMatchIndex = 135
                        }
                        fifthMatchValue24 == a_2.L(this@MainActivity) -> {fifthIndex = 13
                            fifthMatchIndex = 136
                        }
                        fifthMatchValue25 == a_2.L(this@MainActivity) -> {fifthIndex = 14
                            fifthMatchIndex = 137
                        }
                        fifthMatchValue26 == a_2.L(this@MainActivity) -> {fifthIndex = 8
                            fifthMatchIndex = 138
                        }
                        fifthMatchValue27 == a_2.L(this@MainActivity) -> {fifthIndex = 9
                            fifthMatchIndex = 139
                        }
                        fifthMatchValue28 == a_2.L(this@MainActivity) -> {fifthIndex = 10
                            fifthMatchIndex = 140
                        }
                        else -> {fifthIndex = 1}
                    }


                    // Re-enabled only here, after the final step has been scored, whether or not
                    // anything was won.
                    restartButton.isEnabled = true
                    restartButton.isClickable = true

                    // Match positions are 1-based, so the loops run from 1 to the list size.
                    if (firstIndex.toString() == secondIndex.toString() && secondIndex.toString() == thirdIndex.toString() && thirdIndex.toString() == fourthIndex.toString()
                            && fourthIndex.toString() == fifthIndex.toString()
                    ) {
                        // Tiers are tested longest line first: all five (2000), reels 1–4 (200),
                        // reels 2–5 (1000), then three-reel lines. The five-reel test must stay
                        // first, because five equal symbols also satisfy both four-reel tests.
                        // With symbols 6,6,6,6,6 only 2000 is added, not 2000+200+1000. Comparing
                        // the toString forms of two Ints gives the same result as comparing the
                        // Ints.
                        score += 2000
                        // Written after every increase so the stored total and scoreText always
                        // agree.
                        prefManager3.score = score
                        scoreText.text = score.toString()
                        fireConfetti()
                        animateLayoutFlip(contentLayout)
                        resultText.text = 2000.toString()
                        overlayImage.visibility = View.VISIBLE
                        showWinMessage()
                        // Each matched position gets rotate on its reel image, a visible highlight
                        // image, and R.drawable.frame passed through b_2 to that highlight image.
                        for (i in 1..reelImages.size) {
                            if (i == firstMatchIndex) {
                                rotate(reelImages[firstMatchIndex - 1])
                                highlightImages[firstMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[firstMatchIndex - 1])
                            }
                            if (i == secondMatchIndex) {
                                rotate(reelImages[secondMatchIndex - 1])
                                highlightImages[secondMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[secondMatchIndex - 1])
                            }
                            if (i == thirdMatchIndex) {
                                rotate(reelImages[thirdMatchIndex - 1])
                                highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[thirdMatchIndex - 1])
                            }
                            if (i == fourthMatchIndex) {
                                rotate(reelImages[fourthMatchIndex - 1])
                                highlightImages[fourthMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[fourthMatchIndex - 1])
                            }
                            if (i == fifthMatchIndex) {
                                rotate(reelImages[fifthMatchIndex - 1])
                                highlightImages[fifthMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[fifthMatchIndex - 1])
                            }
                        }
                    }
                    else if (firstIndex.toString() == secondIndex.toString() && secondIndex.toString() == thirdIndex.toString() && thirdIndex.toString() == fourthIndex.toString()) {
                        // Reached only when reels 1–4 are equal and reel 5 differs, e.g. 3,3,3,3,9
                        // adds 200. Only reels 1–4 are highlighted.
                        score += 200
                        prefManager3.score = score
                        scoreText.text = score.toString()
                        fireConfetti()
                        animateLayoutFlip(contentLayout)
                        resultText.text = 200.toString()
                        overlayImage.visibility = View.VISIBLE
                        showWinMessage()
                        for (i in 1..reelImages.size) {
                            if (i == firstMatchIndex) {
                                rotate(reelImages[firstMatchIndex - 1])
                                highlightImages[firstMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[firstMatchIndex - 1])
                            }
                            if (i == secondMatchIndex) {
                                rotate(reelImages[secondMatchIndex - 1])
                                highlightImages[secondMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[secondMatchIndex - 1])
                            }
                            if (i == thirdMatchIndex) {
                                rotate(reelImages[thirdMatchIndex - 1])
                                highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[thirdMatchIndex - 1])
                            }
                            if (i == fourthMatchIndex) {
                                rotate(reelImages[fourthMatchIndex - 1])
                                highlightImages[fourthMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[fourthMatchIndex - 1])
                            }
                        }
                    }
                    else if (secondIndex.toString() == thirdIndex.toString() && thirdIndex.toString() == fourthIndex.toString() && fourthIndex.toString() == fifthIndex.toString()) {
                        // Reached only when reels 2–5 are equal and reel 1 differs, e.g. 9,6,6,6,6
                        // adds 1000. Only reels 2–5 are highlighted.
                        score += 1000
                        prefManager3.score = score
                        scoreText.text = score.toString()
                        fireConfetti()
                        animateLayoutFlip(contentLayout)
                        resultText.text = 1000.toString()
                        overlayImage.visibility = View.VISIBLE
                        showWinMessage()
                        for (i in 1..reelImages.size) {
                            if (i == fifthMatchIndex) {
                                rotate(reelImages[fifthMatchIndex - 1])
                                highlightImages[fifthMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[fifthMatchIndex - 1])
                            }
                            if (i == secondMatchIndex) {
                                rotate(reelImages[secondMatchIndex - 1])
                                highlightImages[secondMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[secondMatchIndex - 1])
                            }
                            if (i == thirdMatchIndex) {
                                rotate(reelImages[thirdMatchIndex - 1])
                                highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[thirdMatchIndex - 1])
                            }
                            if (i == fourthMatchIndex) {
                                rotate(reelImages[fourthMatchIndex - 1])
                                highlightImages[fourthMatchIndex - 1].visibility = View.VISIBLE
                                b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[fourthMatchIndex - 1])
                            }
                        }
                    }
                    else {
                        // Here no four adjacent reels match, so at most one of the three triple
                        // checks below can hold. Any two of them share a reel and together would
                        // form a four- or five-reel line already handled above. A spin therefore
                        // gets one three-reel award or none.
                        if (firstIndex.toString() == secondIndex.toString() && secondIndex.toString() == thirdIndex.toString()) {
                            // Position 17 of the first reel carries symbol 4. That triple pays 500
                            // and this branch runs no highlight loop. For 4,4,4,x,y, reel 1
                            // matched at position 17 adds 500, while a match at position 5 (also
                            // symbol 4) adds 200 with highlights.
                            if (firstMatchIndex == 17) {
                                score += 500
                                prefManager3.score = score
                                scoreText.text = score.toString()
                                fireConfetti()
                                animateLayoutFlip(contentLayout)
                                resultText.text = 500.toString()
                                overlayImage.visibility = View.VISIBLE
                                showWinMessage()
                            } else {
                                score += 200
                                prefManager3.score = score
                                scoreText.text = score.toString()
                                fireConfetti()
                                animateLayoutFlip(contentLayout)
                                resultText.text = 200.toString()
                                overlayImage.visibility = View.VISIBLE
                                showWinMessage()
                                for (i in 1..reelImages.size) {
                                    if (i == firstMatchIndex) {
                                        rotate(reelImages[firstMatchIndex - 1])
                                        highlightImages[firstMatchIndex - 1].visibility = View.VISIBLE
                                        b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[firstMatchIndex - 1])
                                    }
                                    if (i == secondMatchIndex) {
                                        rotate(reelImages[secondMatchIndex - 1])
                                        highlightImages[secondMatchIndex - 1].visibility = View.VISIBLE
                                        b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[secondMatchIndex - 1])
                                    }
                                    if (i == thirdMatchIndex) {
                                        rotate(reelImages[thirdMatchIndex - 1])
                                        highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                        b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[thirdMatchIndex - 1])
                                    }
                                }
                            }
                        }
                        // Reels 2–4 equal, e.g. 1,8,8,8,2 adds 200. Reels 2–4 are highlighted.
                        if (secondIndex.toString() == thirdIndex.toString() && thirdIndex.toString() == fourthIndex.toString()) {
                            score += 200
                            prefManager3.score = score
                            scoreText.text = score.toString()
                            fireConfetti()
                            animateLayoutFlip(contentLayout)
                            resultText.text = 200.toString()
                            overlayImage.visibility = View.VISIBLE
                            showWinMessage()
                            for (i in 1..reelImages.size) {
                                if (i == secondMatchIndex) {
                                    rotate(reelImages[secondMatchIndex - 1])
                                    highlightImages[secondMatchIndex - 1].visibility = View.VISIBLE
                                    b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[secondMatchIndex - 1])
                                }
                                if (i == thirdMatchIndex) {
                                    rotate(reelImages[thirdMatchIndex - 1])
                                    highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                    b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[thirdMatchIndex - 1])
                                }
                                if (i == fourthMatchIndex) {
                                    rotate(reelImages[fourthMatchIndex - 1])
                                    highlightImages[fourthMatchIndex - 1].visibility = View.VISIBLE
                                    b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[fourthMatchIndex - 1])
                                }
                            }
                        }
                        // Reels 3–5 equal, e.g. 1,2,5,5,5 adds 200. Reels 3–5 are highlighted.
                        if (thirdIndex.toString() == fourthIndex.toString() && fourthIndex.toString() == fifthIndex.toString()) {
                            score += 200
                            prefManager3.score = score
                            scoreText.text = score.toString()
                            fireConfetti()
                            animateLayoutFlip(contentLayout)
                            resultText.text = 200.toString()
                            overlayImage.visibility = View.VISIBLE
                            showWinMessage()
                            for (i in 1..reelImages.size) {
                                if (i == thirdMatchIndex) {
                                    rotate(reelImages[thirdMatchIndex - 1])
                                    highlightImages[thirdMatchIndex - 1].visibility = View.VISIBLE
                                    b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[thirdMatchIndex - 1])
                                }
                                if (i == fourthMatchIndex) {
                                    rotate(reelImages[fourthMatchIndex - 1])
                                    highlightImages[fourthMatchIndex - 1].visibility = View.VISIBLE
                                    b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[fourthMatchIndex - 1])
                                }
                                if (i == fifthMatchIndex) {
                                    rotate(reelImages[fifthMatchIndex - 1])
                                    highlightImages[fifthMatchIndex - 1].visibility = View.VISIBLE
                                    b_2.d(this@MainActivity).j(R.drawable.frame).u(highlightImages[fifthMatchIndex - 1])
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
