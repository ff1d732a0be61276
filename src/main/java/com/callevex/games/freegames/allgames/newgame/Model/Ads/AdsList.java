/*
 * Stores 22 string settings whose names fall into app identifiers, per-format ids under google_
 * and fb_ prefixes, two further single ids, and four status values. An instance is either built in
 * one step through the 22-argument constructor or created empty and filled field by field through
 * the setters. Getters then hand back exactly what was stored. Nothing here validates, trims,
 * parses or defaults a value, so an absent entry stays null and an empty string stays empty until
 * a caller inspects it.
 */
package com.callevex.games.freegames.allgames.newgame.Model.Ads;

public class AdsList {
    /**
     * All 22 fields are package-private, so classes in this package can read or assign them
     * directly and skip the accessors. Each starts as null until it is set.
     */
    String appId;
    String google_app_id;
    String google_banner_id;
    String google_intertital_id;
    String google_two_intertital_id;
    String google_native_banner_id;
    String google_reward_id;
    String google_app_open_id;
    /**
     * The fb_ fields hold one banner value, five numbered interstitial values, one native value
     * and one rewarded value. The numbered ones are separate fields, not a list, so adding a sixth
     * needs a new field, a new constructor parameter and a new getter and setter pair.
     */
    String fb_banner_placementID;
    String fb_interstitial_placementID;
    String fb_two_interstitial_placementID;
    String fb_three_interstitial_placementID;
    String fb_four_interstitial_placementID;
    String fb_five_interstitial_placementID;
    String fb_native_placementID;
    String fb_rewareded_placementID;
    String ironSource_ID;
    String startApp_ID;
    /**
     * isAllow, ADMOB_STOP, APP_VERSION and under_development are stored as strings, not booleans
     * or numbers. This class never compares or converts them, so whatever text arrives, for
     * example "true", "1" or "yes", is kept as it is, and its meaning is left to the code that
     * reads it.
     */
    String isAllow;
    String ADMOB_STOP;
    String APP_VERSION;
    String under_development;

    /**
     * The empty constructor leaves every field null. It lets code create an instance first and
     * fill it afterwards through the setters. The 22-argument constructor alone would not allow
     * that, because declaring it removes Java's implicit default constructor.
     */
    public AdsList() {
    }

    /**
     * Assigns arguments to fields strictly by position, in declaration order. All 22 parameters
     * are String, so a swapped call still compiles: passing the rewarded value fourth instead of
     * sixteenth silently stores it in google_intertital_id. Callers must match the field order
     * above exactly. Null arguments are accepted and stored.
     */
    public AdsList(String appId, String google_app_id, String google_banner_id, String google_intertital_id, String google_two_intertital_id, String google_native_banner_id, String google_reward_id, String google_app_open_id, String fb_banner_placementID, String fb_interstitial_placementID, String fb_two_interstitial_placementID, String fb_three_interstitial_placementID, String fb_four_interstitial_placementID, String fb_five_interstitial_placementID, String fb_native_placementID, String fb_rewareded_placementID, String ironSource_ID, String startApp_ID, String isAllow, String ADMOB_STOP, String APP_VERSION, String under_development) {
        this.appId = appId;
        this.google_app_id = google_app_id;
        this.google_banner_id = google_banner_id;
        this.google_intertital_id = google_intertital_id;
        this.google_two_intertital_id = google_two_intertital_id;
        this.google_native_banner_id = google_native_banner_id;
        this.google_reward_id = google_reward_id;
        this.google_app_open_id = google_app_open_id;
        this.fb_banner_placementID = fb_banner_placementID;
        this.fb_interstitial_placementID = fb_interstitial_placementID;
        this.fb_two_interstitial_placementID = fb_two_interstitial_placementID;
        this.fb_three_interstitial_placementID = fb_three_interstitial_placementID;
        this.fb_four_interstitial_placementID = fb_four_interstitial_placementID;
        this.fb_five_interstitial_placementID = fb_five_interstitial_placementID;
        this.fb_native_placementID = fb_native_placementID;
        this.fb_rewareded_placementID = fb_rewareded_placementID;
        this.ironSource_ID = ironSource_ID;
        this.startApp_ID = startApp_ID;
        this.isAllow = isAllow;
        this.ADMOB_STOP = ADMOB_STOP;
        this.APP_VERSION = APP_VERSION;
        this.under_development = under_development;
    }

    /**
     * Each getter returns the stored reference unchanged, and each setter replaces it with no
     * check. A setter can therefore put back null or an empty string after construction.
     */
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getGoogle_app_id() {
        return google_app_id;
    }

    public void setGoogle_app_id(String google_app_id) {
        this.google_app_id = google_app_id;
    }

    public String getGoogle_banner_id() {
        return google_banner_id;
    }

    public void setGoogle_banner_id(String google_banner_id) {
        this.google_banner_id = google_banner_id;
    }

    public String getGoogle_intertital_id() {
        return google_intertital_id;
    }

    public void setGoogle_intertital_id(String google_intertital_id) {
        this.google_intertital_id = google_intertital_id;
    }

    public String getGoogle_two_intertital_id() {
        return google_two_intertital_id;
    }

    public void setGoogle_two_intertital_id(String google_two_intertital_id) {
        this.google_two_intertital_id = google_two_intertital_id;
    }

    public String getGoogle_native_banner_id() {
        return google_native_banner_id;
    }

    public void setGoogle_native_banner_id(String google_native_banner_id) {
        this.google_native_banner_id = google_native_banner_id;
    }

    public String getGoogle_reward_id() {
        return google_reward_id;
    }

    public void setGoogle_reward_id(String google_reward_id) {
        this.google_reward_id = google_reward_id;
    }

    public String getGoogle_app_open_id() {
        return google_app_open_id;
    }

    public void setGoogle_app_open_id(String google_app_open_id) {
        this.google_app_open_id = google_app_open_id;
    }

    public String getFb_banner_placementID() {
        return fb_banner_placementID;
    }

    public void setFb_banner_placementID(String fb_banner_placementID) {
        this.fb_banner_placementID = fb_banner_placementID;
    }

    public String getFb_interstitial_placementID() {
        return fb_interstitial_placementID;
    }

    public void setFb_interstitial_placementID(String fb_interstitial_placementID) {
        this.fb_interstitial_placementID = fb_interstitial_placementID;
    }

    public String getFb_two_interstitial_placementID() {
        return fb_two_interstitial_placementID;
    }

    public void setFb_two_interstitial_placementID(String fb_two_interstitial_placementID) {
        this.fb_two_interstitial_placementID = fb_two_interstitial_placementID;
    }

    public String getFb_three_interstitial_placementID() {
        return fb_three_interstitial_placementID;
    }

    public void setFb_three_interstitial_placementID(String fb_three_interstitial_placementID) {
        this.fb_three_interstitial_placementID = fb_three_interstitial_placementID;
    }

    public String getFb_four_interstitial_placementID() {
        return fb_four_interstitial_placementID;
    }

    public void setFb_four_interstitial_placementID(String fb_four_interstitial_placementID) {
        this.fb_four_interstitial_placementID = fb_four_interstitial_placementID;
    }

    public String getFb_five_interstitial_placementID() {
        return fb_five_interstitial_placementID;
    }

    public void setFb_five_interstitial_placementID(String fb_five_interstitial_placementID) {
        this.fb_five_interstitial_placementID = fb_five_interstitial_placementID;
    }

    public String getFb_native_placementID() {
        return fb_native_placementID;
    }

    public void setFb_native_placementID(String fb_native_placementID) {
        this.fb_native_placementID = fb_native_placementID;
    }

    public String getFb_rewareded_placementID() {
        return fb_rewareded_placementID;
    }

    public void setFb_rewareded_placementID(String fb_rewareded_placementID) {
        this.fb_rewareded_placementID = fb_rewareded_placementID;
    }

    public String getIronSource_ID() {
        return ironSource_ID;
    }

    public void setIronSource_ID(String ironSource_ID) {
        this.ironSource_ID = ironSource_ID;
    }

    public String getStartApp_ID() {
        return startApp_ID;
    }

    public void setStartApp_ID(String startApp_ID) {
        this.startApp_ID = startApp_ID;
    }

    public String getIsAllow() {
        return isAllow;
    }

    public void setIsAllow(String isAllow) {
        this.isAllow = isAllow;
    }

    public String getADMOB_STOP() {
        return ADMOB_STOP;
    }

    public void setADMOB_STOP(String ADMOB_STOP) {
        this.ADMOB_STOP = ADMOB_STOP;
    }

    public String getAPP_VERSION() {
        return APP_VERSION;
    }

    public void setAPP_VERSION(String APP_VERSION) {
        this.APP_VERSION = APP_VERSION;
    }

    /**
     * under_development, like the other status values, has no default. On an instance made by the
     * empty constructor it returns null until setUnder_development is called.
     */
    public String getUnder_development() {
        return under_development;
    }

    public void setUnder_development(String under_development) {
        this.under_development = under_development;
    }
}
