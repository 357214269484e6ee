/*
 * Stores the game's values in the private preferences file "Score": score, taps, a plus_minus
 * amount, the sound flag, the user token, registration state and a needToCheck flag. Each getter
 * returns a default when the key is missing, and a separate fallback if mPref were null. Setters
 * write asynchronously with apply().
 */
package com.evnovia.machine.canvasanimation;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    public SharedPreferences mPref;
    /**
     * One editor is shared by all setters. setScore, setTap and setPlus_minus replace it with a
     * fresh one before writing, while the other setters reuse whichever editor is current.
     */
    public SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        mPref = context.getSharedPreferences("Score", Context.MODE_PRIVATE);
        editor = mPref.edit();
    }

    /**
     * Negative scores are not stored, but apply() still runs. For example, setScore(-5) leaves the
     * saved score as it was, and setScore(0) stores 0.
     */
    public void setScore(int score) {


        if (mPref != null) {
            editor = mPref.edit();
            if (score > -1) {
                editor.putInt("score", score);
            }
            editor.apply();
        }
    }

    public int getScore() {
        if (mPref != null) {
            return mPref.getInt("score", 0);
        } else {
            return 0;
        }
    }

    public void setTap(int tap) {

        if (mPref != null) {
            editor = mPref.edit();
            if (tap > -1) {
                editor.putInt("tap", tap);
            }
            editor.apply();
        }
    }

    public int getTap() {
        if (mPref != null) {
            // Defaults to 15 when no tap count has been saved.
            return mPref.getInt("tap", 15);
        } else {
            return 0;
        }
    }


    public void setPlus_minus(int plus_minus) {


        if (mPref != null) {
            editor = mPref.edit();
            // Zero is never written, so a stored value can only be replaced by a non-zero one. A
            // missing value reads as 300.
            if (plus_minus != 0) {
                editor.putInt("plus_minus", plus_minus);
            }
            editor.apply();
        }
    }

    public int getPlus_minus() {

        return mPref != null ? mPref.getInt("plus_minus", 300) : 0;

    }

    public void setSoundEnabled(boolean b) {
        if (mPref != null) {
            editor.putBoolean("sound_enabled", b);
            editor.apply();
        }
    }

    public Boolean checkSoundEnabled() {
        // A missing flag reads as true, so sound is on until the user turns it off.
        return mPref != null && mPref.getBoolean("sound_enabled", true);
    }

    public void registerUser(String userToken) {
        if (mPref != null) {
            editor.putString("userToken", userToken);
            editor.apply();
        }
    }

    public String getUserToken() {
        // Returns "notRegistered" when no token has been saved.
        return mPref != null ? mPref.getString("userToken", "notRegistered") : null;
    }

    public void setUserRegistered(Boolean bool) {
        if (mPref != null) {
            editor.putBoolean("isRegistered", bool);
            editor.apply();
        }
    }


    public Boolean isUserRegistered() {
        return mPref != null && mPref.getBoolean("isRegistered", false);
    }

    public void setNeedToCheck(Boolean bool) {
        if (mPref != null) {
            editor.putBoolean("needToCheck", bool);
            editor.apply();
        }
    }

    public Boolean needToCheck() {
        return mPref != null && mPref.getBoolean("needToCheck", false);
    }
}
