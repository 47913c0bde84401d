/*
 * Abstract ViewDataBinding base for the navigation drawer layout. It exposes the menu rows
 * (relative layouts), the text entries and the name and logout labels as public final fields. A
 * concrete subclass resolves all the views and passes them in one constructor call, which sets
 * each field once. Callers then attach listeners or set text through these fields.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.customtext.CustomText;

public abstract class NavigationBaseBinding extends ViewDataBinding {

    /**
     * Takes twenty-two view parameters in a fixed order, and the subclass must pass them in
     * exactly this sequence. Many parameters share a type, so a swap compiles without error.
     */
    protected NavigationBaseBinding(Object bindingComponent, View root, int localFieldCount, CustomText NavigationAboutCompany, CustomText NavigationFrenchaisy, CustomText NavigationHowToUse, CustomText Navigationfeedback, RelativeLayout cart, RelativeLayout fruit, RelativeLayout home1, ImageView image, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6, ImageView image7, RelativeLayout login, CustomText login_out, CustomText name_nav, RelativeLayout order, RelativeLayout profile, RelativeLayout vegitable, RelativeLayout whyus) {
        super(bindingComponent, root, localFieldCount);
        this.aboutCompanyText = NavigationAboutCompany;
        this.frenchaisyText = NavigationFrenchaisy;
        this.howToUseText = NavigationHowToUse;
        this.feedbackText = Navigationfeedback;
        this.cartLayout = cart;
        this.fruitLayout = fruit;
        this.homeLayout = home1;
        this.loginLayout = login;
        this.logoutText = login_out;
        this.nameNavText = name_nav;
        this.orderLayout = order;
        this.profileLayout = profile;
        this.vegetableLayout = vegitable;
        this.whyUsLayout = whyus;
    }


    public final CustomText aboutCompanyText;

    public final CustomText frenchaisyText;

    public final CustomText howToUseText;

    public final CustomText feedbackText;

    public final RelativeLayout cartLayout;

    public final RelativeLayout fruitLayout;

    public final RelativeLayout homeLayout;

    public final RelativeLayout loginLayout;

    public final CustomText logoutText;

    public final CustomText nameNavText;

    public final RelativeLayout orderLayout;

    public final RelativeLayout vegetableLayout;

    public final RelativeLayout profileLayout;

    public final RelativeLayout whyUsLayout;



}
