package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemPromoEventBinding implements ViewBinding {

    public final View rootView;

    public final MaterialCardView cardInformation;

    public final MaterialButton buttonAdd;

    public final LinearLayout layoutButtons;

    public final TextView promoEventTitle;

    public final TextView promoEventSubtitle;

    public final TextView promoEventDate;

    public final ConstraintLayout promoInfo;

    public final AppCompatImageView promoIngredientsImage;

    public final ConstraintLayout promoPeriodInfo;

    public final ImageView promoPeriodIcon;

    public final View promoPeriodLine;

    public final ImageView promoPeriodToggleArrow;

    public final AppCompatTextView promoPeriodTxt;

    public final TextView promoText;

    public final MaterialButton promotionMoreDetailsButton;

    public ItemPromoEventBinding(View rootView, MaterialCardView cardInformation, MaterialButton buttonAdd, LinearLayout layoutButtons, TextView promoEventTitle, TextView promoEventSubtitle, TextView promoEventDate, ConstraintLayout promoInfo, AppCompatImageView promoIngredientsImage, ConstraintLayout promoPeriodInfo, ImageView promoPeriodIcon, View promoPeriodLine, ImageView promoPeriodToggleArrow, AppCompatTextView promoPeriodTxt, TextView promoText, MaterialButton promotionMoreDetailsButton) {
        this.rootView = rootView;
        this.cardInformation = cardInformation;
        this.buttonAdd = buttonAdd;
        this.layoutButtons = layoutButtons;
        this.promoEventTitle = promoEventTitle;
        this.promoEventSubtitle = promoEventSubtitle;
        this.promoEventDate = promoEventDate;
        this.promoInfo = promoInfo;
        this.promoIngredientsImage = promoIngredientsImage;
        this.promoPeriodInfo = promoPeriodInfo;
        this.promoPeriodIcon = promoPeriodIcon;
        this.promoPeriodLine = promoPeriodLine;
        this.promoPeriodToggleArrow = promoPeriodToggleArrow;
        this.promoPeriodTxt = promoPeriodTxt;
        this.promoText = promoText;
        this.promotionMoreDetailsButton = promotionMoreDetailsButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemPromoEventBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(2131493085, parent);
        return bind(parent);
    }

    public static ItemPromoEventBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131296606;
            MaterialCardView cardInformation = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131296606);
            if (cardInformation != null) {
                id = 2131296665;
                MaterialButton buttonAdd = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296665);
                if (buttonAdd != null) {
                    id = 2131296666;
                    LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296666);
                    if (layoutButtons != null) {
                        id = 2131296748;
                        TextView promoEventTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131296748);
                        if (promoEventTitle != null) {
                            id = 2131296814;
                            TextView promoEventSubtitle = (TextView) ViewBindings.findChildViewById(rootView, 2131296814);
                            if (promoEventSubtitle != null) {
                                id = 2131296833;
                                TextView promoEventDate = (TextView) ViewBindings.findChildViewById(rootView, 2131296833);
                                if (promoEventDate != null) {
                                    id = 2131296834;
                                    ConstraintLayout promoInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296834);
                                    if (promoInfo != null) {
                                        id = 2131296999;
                                        AppCompatImageView promoIngredientsImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296999);
                                        if (promoIngredientsImage != null) {
                                            id = 2131296998;
                                            ConstraintLayout promoPeriodInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296998);
                                            if (promoPeriodInfo != null) {
                                                id = 2131297089;
                                                ImageView promoPeriodIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131297089);
                                                if (promoPeriodIcon != null) {
                                                    id = 2131297234;
                                                    View promoPeriodLine = ViewBindings.findChildViewById(rootView, 2131297234);
                                                    if (promoPeriodLine != null) {
                                                        id = 2131297885;
                                                        ImageView promoPeriodToggleArrow = (ImageView) ViewBindings.findChildViewById(rootView, 2131297885);
                                                        if (promoPeriodToggleArrow != null) {
                                                            id = 2131297929;
                                                            AppCompatTextView promoPeriodTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297929);
                                                            if (promoPeriodTxt != null) {
                                                                id = 2131297971;
                                                                TextView promoText = (TextView) ViewBindings.findChildViewById(rootView, 2131297971);
                                                                if (promoText != null) {
                                                                    id = 2131298175;
                                                                    MaterialButton promotionMoreDetailsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131298175);
                                                                    if (promotionMoreDetailsButton != null) {
                                                                        return new ItemPromoEventBinding((View) rootView, cardInformation, buttonAdd, layoutButtons, promoEventTitle, promoEventSubtitle, promoEventDate, promoInfo, promoIngredientsImage, promoPeriodInfo, promoPeriodIcon, promoPeriodLine, promoPeriodToggleArrow, promoPeriodTxt, promoText, promotionMoreDetailsButton);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
