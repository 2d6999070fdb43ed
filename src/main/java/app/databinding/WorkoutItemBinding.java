/*
 * Abstract ViewDataBinding subtype that exposes twelve views as final fields: title, subtitle,
 * label, duration, calories and sets texts, two custom-font texts, a CheckBox, a LinearLayout
 * container, an icon and an arrow ImageView. The constructor forwards the component, root and
 * field count to the base class and copies every view argument into its field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WorkoutItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.CheckBox cbSelected;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvCalories;
    @NonNull
    public final android.widget.TextView tvSets;
    @NonNull
    public final com.cymeno.treadmill.trainer.custom.CustomFontTextView tvCustomName;
    @NonNull
    public final com.cymeno.treadmill.trainer.custom.CustomFontTextView tvCustomSubtitle;
    @NonNull
    public final android.widget.ImageView ivArrow;
    /**
     * Three parameters are stored under longer names: cb becomes cbSelected, ll becomes
     * llContainer and arrow becomes ivArrow. The rest keep their names, and subclasses must match
     * this parameter order. Several arguments share the TextView type, so a swap compiles but
     * fills the wrong field.
     */
    public WorkoutItemBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.TextView tvTitle
            , android.widget.TextView tvSubtitle
            , android.widget.CheckBox cb
            , android.widget.TextView tvLabel
            , android.widget.LinearLayout ll
            , android.widget.ImageView ivIcon
            , android.widget.TextView tvDuration
            , android.widget.TextView tvCalories
            , android.widget.TextView tvSets
            , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvCustomName
            , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvCustomSubtitle
            , android.widget.ImageView arrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.tvTitle = tvTitle;
                this.tvSubtitle = tvSubtitle;
                this.cbSelected = cb;
                this.tvLabel = tvLabel;
                this.llContainer = ll;
                this.ivIcon = ivIcon;
                this.tvDuration = tvDuration;
                this.tvCalories = tvCalories;
                this.tvSets = tvSets;
                this.tvCustomName = tvCustomName;
                this.tvCustomSubtitle = tvCustomSubtitle;
                this.ivArrow = arrow;
    }
}
