/*
 * Binds the layout_bottom_sheet_department_info layout: a ConstraintLayout root with a
 * GoulashButton under R.id.close and an included section under R.id.departmentInfo. bind finds
 * both, then hands the included view to LayoutDepartmentMainInfoBinding.bind and keeps the nested
 * binding it returns. A missing view makes bind throw with the first missing id's name.
 */
package ru.obterel.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.obterel.android.view.component.design_system.GoulashButton;
import ru.obterel.android.R;

public final class LayoutBottomSheetDepartmentInfoBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final GoulashButton close;

    /**
     * A nested binding rather than a view: its own fields hold the views inside the included
     * section.
     */
    public final LayoutDepartmentMainInfoBinding departmentInfo;

    public LayoutBottomSheetDepartmentInfoBinding(ConstraintLayout rootView, GoulashButton close, LayoutDepartmentMainInfoBinding departmentInfo) {
        this.rootView = rootView;
        this.close = close;
        this.departmentInfo = departmentInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutBottomSheetDepartmentInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBottomSheetDepartmentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is added with addView only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bottom_sheet_department_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * close is resolved before departmentInfo, so if both are absent only R.id.close is reported.
     */
    public static LayoutBottomSheetDepartmentInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            GoulashButton close = (GoulashButton) ViewBindings.findChildViewById(rootView, R.id.close);
            if (close != null) {
                id = R.id.departmentInfo;
                // Kept as a plain View because it is passed on as the root of the nested binding
                // rather than stored directly.
                View departmentInfo = ViewBindings.findChildViewById(rootView, R.id.departmentInfo);
                if (departmentInfo != null) {
                    // Any failure inside the nested bind propagates from this call, and the outer
                    // binding is not built.
                    LayoutDepartmentMainInfoBinding binding = LayoutDepartmentMainInfoBinding.bind(departmentInfo);
                    return new LayoutBottomSheetDepartmentInfoBinding((ConstraintLayout) rootView, close, binding);
                }
            }
        }
        // Reached only when close or departmentInfo was not found; id holds whichever lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
