/*
 * Holds the views of the template_five_list_item layout: five title and content pairs of
 * MaterialTextView, a next image button and the FrameLayout root. Both inflate overloads end in
 * bind, which resolves eleven child views by id in a fixed order and throws on the first absent
 * one. The root appears twice, as rootView behind getRoot and as the public rootLayout, and both
 * fields point at the same object.
 */
package com.dorlarex.riskctrl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorlarex.riskctrl.R;

public final class TemplateFiveListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The item fields come in numbered pairs, content before title for each of items 1 to 5,
     * matching the order bind resolves them.
     */
    @NonNull
    public final MaterialTextView item1Content;

    @NonNull
    public final MaterialTextView item1Title;

    @NonNull
    public final MaterialTextView item2Content;

    @NonNull
    public final MaterialTextView item2Title;

    @NonNull
    public final MaterialTextView item3Content;

    @NonNull
    public final MaterialTextView item3Title;

    @NonNull
    public final MaterialTextView item4Content;

    @NonNull
    public final MaterialTextView item4Title;

    @NonNull
    public final MaterialTextView item5Content;

    @NonNull
    public final MaterialTextView item5Title;

    @NonNull
    public final AppCompatImageButton nextBtn;

    /**
     * Same object as rootView, exposed publicly. It is taken from the root itself rather than
     * looked up among children.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * With ten MaterialTextView arguments in a row, a swapped pair still compiles. The call in
     * bind must therefore keep the content-then-title order of each item.
     */
    private TemplateFiveListItemBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialTextView item1Content, @NonNull MaterialTextView item1Title,
            @NonNull MaterialTextView item2Content, @NonNull MaterialTextView item2Title,
            @NonNull MaterialTextView item3Content, @NonNull MaterialTextView item3Title,
            @NonNull MaterialTextView item4Content, @NonNull MaterialTextView item4Title,
            @NonNull MaterialTextView item5Content, @NonNull MaterialTextView item5Title,
            @NonNull AppCompatImageButton nextBtn, @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.item1Content = item1Content;
        this.item1Title = item1Title;
        this.item2Content = item2Content;
        this.item2Title = item2Title;
        this.item3Content = item3Content;
        this.item3Title = item3Title;
        this.item4Content = item4Content;
        this.item4Title = item4Title;
        this.item5Content = item5Content;
        this.item5Title = item5Title;
        this.nextBtn = nextBtn;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateFiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateFiveListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply its layout params, and false stops it from
        // attaching. The view is attached below only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.template_five_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateFiveListItemBinding bind(@NonNull View rootView) {

        int id;
        // id is overwritten before each lookup, so the break leaves it naming the failed view. If
        // item_3_title and next_btn are both absent, item_3_title is checked first and reported.
        missingId:
        {
            id = R.id.item_1_content;
            MaterialTextView item1Content = ViewBindings.findChildViewById(rootView, id);
            if (item1Content == null) {
                break missingId;
            }

            id = R.id.item_1_title;
            MaterialTextView item1Title = ViewBindings.findChildViewById(rootView, id);
            if (item1Title == null) {
                break missingId;
            }

            id = R.id.item_2_content;
            MaterialTextView item2Content = ViewBindings.findChildViewById(rootView, id);
            if (item2Content == null) {
                break missingId;
            }

            id = R.id.item_2_title;
            MaterialTextView item2Title = ViewBindings.findChildViewById(rootView, id);
            if (item2Title == null) {
                break missingId;
            }

            id = R.id.item_3_content;
            MaterialTextView item3Content = ViewBindings.findChildViewById(rootView, id);
            if (item3Content == null) {
                break missingId;
            }

            id = R.id.item_3_title;
            MaterialTextView item3Title = ViewBindings.findChildViewById(rootView, id);
            if (item3Title == null) {
                break missingId;
            }

            id = R.id.item_4_content;
            MaterialTextView item4Content = ViewBindings.findChildViewById(rootView, id);
            if (item4Content == null) {
                break missingId;
            }

            id = R.id.item_4_title;
            MaterialTextView item4Title = ViewBindings.findChildViewById(rootView, id);
            if (item4Title == null) {
                break missingId;
            }

            id = R.id.item_5_content;
            MaterialTextView item5Content = ViewBindings.findChildViewById(rootView, id);
            if (item5Content == null) {
                break missingId;
            }

            id = R.id.item_5_title;
            MaterialTextView item5Title = ViewBindings.findChildViewById(rootView, id);
            if (item5Title == null) {
                break missingId;
            }

            id = R.id.next_btn;
            AppCompatImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            // The root is not searched by id; it is cast directly, and the same cast is repeated
            // for the first constructor argument. A root that is not a FrameLayout throws
            // ClassCastException before construction.
            FrameLayout rootLayout = (FrameLayout) rootView;

            return new TemplateFiveListItemBinding((FrameLayout) rootView, item1Content, item1Title,
                    item2Content, item2Title, item3Content, item3Title, item4Content, item4Title,
                    item5Content, item5Title, nextBtn, rootLayout);
        }
        // getResourceName converts the numeric id into its resource name, so the message
        // identifies which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
