/*
 * Limits a validated text field to a three-character card security code, which is drawn as
 * password dots once the field is attached to a window. Saved-card mode puts three bullet
 * characters in place of the text, disables the field and takes away its focus, and makes
 * validation pass whatever the content. Visibility and the saved-card flag go into CvcBaseState on
 * save and come back on restore, so saved-card mode survives view recreation.
 */
package ru.velrovio.edit_card.editcard;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import validation.FieldValidator;

public class CvcEditText extends ValidatedEditText {
    public boolean savedCard = false;

    public CvcEditText(Context context, AttributeSet attrs, boolean log) {
        super(context, attrs, log);
        applyAutofillHints();
    }

    public final void applyAutofillHints() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE);
        }
    }

    @Override
    public int getMaxLength() {
        return 3;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast only works for state produced by onSaveInstanceState below; any other
        // Parcelable type throws ClassCastException.
        CvcBaseState baseState = (CvcBaseState) state;
        super.onRestoreInstanceState(baseState.getSuperState());
        this.setVisibility(baseState.visibility);
        savedCard = baseState.savedCard;
        // Focus and enabled flags are set directly rather than through setSavedCardState, so the
        // text restored by the superclass is kept.
        this.setFocusableInTouchMode(!savedCard);
        this.setFocusable(!savedCard);
        this.setEnabled(!savedCard);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        CvcBaseState baseState = new CvcBaseState(superState);
        baseState.visibility = getVisibility();
        baseState.savedCard = savedCard;

        return baseState;
    }

    public void setSavedCardState(boolean enable) {
        savedCard = enable;
        this.setEnabled(true);
        // A saved card shows a masked placeholder instead of a real CVC
        this.setText(enable ? "\u2022\u2022\u2022" : null);
        this.setFocusableInTouchMode(!enable);
        this.setFocusable(!enable);
        this.setEnabled(!enable);
    }

    public static class CvcBaseState extends BaseSavedState {

        public int visibility;
        public boolean savedCard;

        public CvcBaseState(Parcelable parcelable) {
            super(parcelable);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flag) {
            super.writeToParcel(parcel, flag);
            parcel.writeInt(visibility);
            // The boolean is stored as the int 1 or 0, and the Parcel constructor reads the fields
            // back in write order, so both sides must change together.
            parcel.writeInt(savedCard ? 1 : 0);
        }

        public static final Parcelable.Creator<CvcBaseState> CREATOR
                = new Parcelable.Creator<CvcBaseState>() {
            public CvcBaseState createFromParcel(Parcel in) {
                return new CvcBaseState(in);
            }

            public CvcBaseState[] newArray(int size) {
                return new CvcBaseState[size];
            }
        };

        public CvcBaseState(Parcel src) {
            super(src);
            this.visibility = src.readInt();
            this.savedCard = src.readInt() == 1;
        }
    }

    @Override
    public boolean isComplete() {
        // With two digits, length 2 < 3 returns false before validating; in saved-card mode the
        // three bullets give length 3 and isValid is true.
        return length() >= getMaxLength()
                && isValid();
    }

    @Override
    public boolean isValid() {
        // The saved-card check comes first, so the bullet placeholder never reaches
        // FieldValidator.
        return savedCard || FieldValidator.validate(getText().toString());
    }
}
