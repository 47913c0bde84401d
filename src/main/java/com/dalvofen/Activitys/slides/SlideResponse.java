/*
 * Gson model for a configuration reply. It holds a version number, a list of slide images,
 * availability flags for now and for today's and tomorrow's morning and evening slots, and texts
 * such as the sharing and slot messages. Gson fills the private fields by their @SerializedName
 * keys, so a key missing from the JSON leaves the Java default of false, 0 or null. The class is
 * Serializable, so it can travel in an Intent or Bundle together with its SlidesItem list.
 */
package com.dalvofen.Activitys.slides;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SlideResponse implements Serializable {

	@SerializedName("appVersion")
	private int appVersion;

	@SerializedName("slides")
	private List<SlidesItem> slides;

	@SerializedName("nowAvailable")
	private boolean nowAvailable;

	@SerializedName("nowAvailableCancelale")
	private boolean nowAvailableCancelale;

	@SerializedName("changeVersion")
	private String changeVersion;

	@SerializedName("minimumCharges")
	private String minimumCharges;

	@SerializedName("demoKey")
	private String demoKey;

	@SerializedName("sharingText")
	private String sharingText;

	@SerializedName("nowAvailableTitile")
	private String nowAvailableTitile;

	@SerializedName("nowAvailableText")
	private String nowAvailableText;

	@SerializedName("sloatMessage")
	private String sloatMessage;

	/**
	 * Several JSON keys are spelled differently from their fields, e.g. isTodayAvaliable fills
	 * isTodayAvailable. Changing a key string breaks the mapping, while renaming the field does
	 * not.
	 */
	@SerializedName("isTodayAvaliable")
	private boolean isTodayAvailable;

	@SerializedName("isTodayEveningAvaliable")
	private boolean isTodayEveningAvailable;

	@SerializedName("isTodayMorningAvaliable")
	private boolean isTodayMorningAvailable;

	/**
	 * The two distinct keys isTommorowEveningAvaliable and isTomorrowEveningAvaliable fill two
	 * separate fields with separate getters, so each getter reflects only its own key.
	 */
	@SerializedName("isTommorowEveningAvaliable")
	private boolean isTommorowEveningAvaliable;

	@SerializedName("isTomorrowEveningAvaliable")
	private boolean isTomorrowEveningAvailable;

	@SerializedName("isTomorrowMorningAvaliable")
	private boolean isTomorrowMorningAvailable;

	@SerializedName("isUpdateCanclable")
	private boolean isUpdateCancelable;



	public boolean isTodayEveningAvailable() {
		return isTodayEveningAvailable;
	}

	public boolean isTodayMorningAvailable() {
		return isTodayMorningAvailable;
	}

	public boolean isTommorowEveningAvailable() {
		return isTommorowEveningAvaliable;
	}

	public boolean isTomorrowEveningAvailable() {
		return isTomorrowEveningAvailable;
	}

	public boolean isTomorrowMorningAvailable() {
		return isTomorrowMorningAvailable;
	}

	public String getNowAvailableText() {
		return nowAvailableText;
	}

	public boolean isTodayAvailable() {
		return isTodayAvailable;
	}

	public String getSlotMessage() {
		return sloatMessage;
	}

	public String getSharingText() {
		return sharingText;
	}

	public String getNowAvailableTitle() {
		return nowAvailableTitile;
	}

	public int getAppVersion() {
		return appVersion;
	}

	public boolean isUpdateCancelable() {
		return isUpdateCancelable;
	}

	public String getChangeVersion() {
		return changeVersion;
	}

	public String getDemoKey() {
		return demoKey;
	}

	public String getMinimumCharges() {
		return minimumCharges;
	}

	public boolean isNowAvailableCancelable() {
		return nowAvailableCancelale;
	}

	public boolean isNowAvailable() {
		return nowAvailable;
	}

	public List<SlidesItem> getSlides() {
		return slides;
	}

	/**
	 * Only appVersion and slides appear in the text; the flags and strings are left out.
	 */
	@Override
 	public String toString(){
		return 
			"SlideResponse{" + 
			"appVersion = '" + appVersion + '\'' + 
			",slides = '" + slides + '\'' + 
			"}";
		}
}
