/*
 * Binds the fragment_agreement layout, a ConstraintLayout holding an included loading component, a
 * ScrollView, a Button, a ComposeView and a ScrollableWebView. inflate builds the tree and hands
 * the root to bind. bind first resolves the included layout and wraps it in
 * ComponentLoadingBinding, then looks up the remaining children in order. Any missing view ends
 * binding with a NullPointerException naming its id, so a returned binding has every field set.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.R;
import ru.obterel.android.view.component.ScrollableWebView;

public final class FragmentAgreementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ComponentLoadingBinding loadingComponent;

    @NonNull
    public final ScrollableWebView webView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Parameter order differs from the field declarations, and bind passes arguments in this
     * order.
     */
    public FragmentAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComponentLoadingBinding loadingComponent, @NonNull ScrollView scrollView,
            @NonNull Button button, @NonNull ComposeView composeView, @NonNull ScrollableWebView webView) {
        this.rootView = rootView;
        this.loadingComponent = loadingComponent;
        this.button = button;
        this.composeView = composeView;
        this.webView = webView;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only provides layout params during inflation. It must be non-null
        // when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAgreementBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id holds the one that was missing.
        int id;
        missingId: {
            id = R.id.loadingComponent;
            // Kept as a plain View because it is the root of an included layout.
            // ComponentLoadingBinding.bind below resolves that layout's own children and can throw
            // for them before the rest are looked up here.
            View loadingComponent = ViewBindings.findChildViewById(rootView, id);
            // If the loading component is absent, control falls out of this if and the block ends
            // with id still R.id.loadingComponent.
            if (loadingComponent != null) {
                ComponentLoadingBinding binding_loadingComponent = ComponentLoadingBinding.bind(loadingComponent);
                id = R.id.scrollView;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                if (scrollView == null) {
                    break missingId;
                }

                // The button field is read from the agreementButton id.
                id = R.id.agreementButton;
                Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                if (button == null) {
                    break missingId;
                }

                id = R.id.composeView;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                if (composeView == null) {
                    break missingId;
                }

                id = R.id.webView;
                ScrollableWebView webView = (ScrollableWebView) ViewBindings.findChildViewById(rootView, id);
                if (webView == null) {
                    break missingId;
                }

                // Reached only after all five lookups succeed. The root cast here is the last step
                // that can fail.
                return new FragmentAgreementBinding((ConstraintLayout) rootView, binding_loadingComponent, scrollView,
                        button, composeView, webView);
            }
        }
        // id holds the lookup that failed; each earlier lookup overwrote it only after its
        // predecessors succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
