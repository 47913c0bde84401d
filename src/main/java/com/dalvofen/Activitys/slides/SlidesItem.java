/*
 * Gson model of one slide, holding the image string from the JSON key image; it is Serializable
 * like its parent response.
 */
package com.dalvofen.Activitys.slides;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SlidesItem implements Serializable{

	@SerializedName("image")
	private String image;

	public String getImage(){
		return image;
	}

	@Override
 	public String toString(){
		return 
			"SlidesItem{" + 
			"image = '" + image + '\'' + 
			"}";
		}
}
