/*
 * Adapts a Material slider change callback to the static handler on PartialPaymentDialog, passing
 * along the dialog this listener was built with.
 */
package app.cart.partial;

import com.google.android.material.slider.Slider;

import com.google.android.material.slider.BaseOnChangeListener;

import ru.obterel.android.feature.cart.confirmation.dialog.partial.PartialPaymentDialog;

public final class SliderListener implements BaseOnChangeListener {
    public final PartialPaymentDialog owner;

    public SliderListener(PartialPaymentDialog partialPaymentDialog) {
        this.owner = partialPaymentDialog;
    }

    @Override // com.google.android.material.slider.BaseOnChangeListener
    public final void onValueChange(Object obj, float f, boolean z) {
        // The listener interface hands over an untyped source, so it is cast to Slider here, and
        // attaching this listener to any other view type throws ClassCastException.
        onPartialSliderChanged((Slider) obj, f, z);
    }

    public final void onPartialSliderChanged(Slider slider, float value, boolean fromUser) {
        PartialPaymentDialog.onPartialSliderChanged(this.owner, slider, value, fromUser);
    }
}
