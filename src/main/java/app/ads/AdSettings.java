/*
 * Gives typed access to the ad ids and one boolean switch. Each value is read from a string or
 * bool resource on every call rather than kept, so one instance serves every caller.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;

import com.kingrobux.robuxloto.robux.R;

/**
 * Ad ids and switches, read from res/values/ads.xml.
 */
public class AdSettings {
    /**
     * Taken from the context at construction; only the Resources object is kept, not the context
     * itself.
     */
    public final Resources resources;

    public AdSettings(Context context) {
        resources = context.getResources();
    }

    public String getAppId() {
        return resources.getString(R.string.admob_app_id);
    }

    public String getInterstitialUnitId() {
        return resources.getString(R.string.admob_interstitial_id);
    }

    public String getRewardedUnitId() {
        return resources.getString(R.string.admob_rewarded_id);
    }

    public String getFacebookInterstitialId() {
        return resources.getString(R.string.facebook_interstitial_id);
    }

    public String getInitKey() {
        return resources.getString(R.string.partner_init_key);
    }

    public String getPlacementId() {
        return resources.getString(R.string.partner_placement_id);
    }

    public String getMediationAppKey() {
        return resources.getString(R.string.mediation_app_key);
    }

    /**
     * Read from a bool resource on each call, unlike the switches that AdManager copies into
     * static fields in onCreate.
     */
    public boolean showGoogleAds() {
        return resources.getBoolean(R.bool.show_google_ads);
    }
}
