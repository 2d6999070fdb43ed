/*
 * Abstract ViewDataBinding subtype that holds the views of a form. These are EditTexts for name,
 * quantity, calorie, protein, fats and carbs, a measure label, an image, veg and non-veg buttons,
 * a cancel button and an extended floating add button. The constructor passes the component, root
 * and local field count to the base class. It then stores each view argument in the final field of
 * the same name, so subclasses must pass views in exactly this parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FoodEntryBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabAdd;
    @NonNull
    public final android.widget.EditText etCalorie;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.EditText etCarbs;
    @NonNull
    public final android.widget.EditText etFats;
    @NonNull
    public final android.widget.ImageView ivFoodImage;
    @NonNull
    public final android.widget.TextView tvMeasure;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.Button btnVeg;
    @NonNull
    public final android.widget.EditText etProtein;
    @NonNull
    public final android.widget.EditText etQuantity;
    @NonNull
    public final android.widget.Button btnNonVeg;
    /**
     * Six of these parameters are EditTexts. Passing two of them in swapped positions still
     * compiles but wires the wrong field, for example etCarbs would receive the fats input.
     */
    public FoodEntryBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabAdd
            , android.widget.EditText etCalorie
            , android.widget.Button btnCancel
            , android.widget.EditText etCarbs
            , android.widget.EditText etFats
            , android.widget.ImageView ivFoodImage
            , android.widget.TextView tvMeasure
            , android.widget.EditText etName
            , android.widget.Button btnVeg
            , android.widget.EditText etProtein
            , android.widget.EditText etQuantity
            , android.widget.Button btnNonVeg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.fabAdd = fabAdd;
                this.etCalorie = etCalorie;
                this.btnCancel = btnCancel;
                this.etCarbs = etCarbs;
                this.etFats = etFats;
                this.ivFoodImage = ivFoodImage;
                this.tvMeasure = tvMeasure;
                this.etName = etName;
                this.btnVeg = btnVeg;
                this.etProtein = etProtein;
                this.etQuantity = etQuantity;
                this.btnNonVeg = btnNonVeg;
    }
}
