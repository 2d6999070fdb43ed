/*
 * Abstract base for the workout-settings step of sign-up. It gives subclasses typed handles on the
 * included action bar's nested binding, the multi-select toggle group of choices, and the toolbar.
 * The constructor receives the layout's ten parts in one fixed order and keeps these three as
 * final fields. A subclass must pass its arguments in that order, because they are taken by
 * position, not by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

/**
 * Sign-up step five: workout settings (fragment_five_step).
 */
public abstract class ActivityWorkoutSettingsBindingBase extends ViewDataBinding {
    public final BaseConversationBinding actionbarLanguage;
    public final MultiSelectToggleGroup languageContainer;
    public final Toolbar toolbar;

    /**
     * actionbarLanguage is a nested binding, not a view, so it must already be built when passed
     * in.
     */
    protected ActivityWorkoutSettingsBindingBase(Object bindingComponent, View root, int localFieldCount, BaseConversationBinding actionbarLanguage, AppBarLayout appbar, Button btnNext, MultiSelectToggleGroup languageContainer, Guideline glEnd, Guideline glStart, Guideline glTop, ScrollView sv, Toolbar toolbar, CustomFontTextView tv) {
        super(bindingComponent, root, localFieldCount);
        this.actionbarLanguage = actionbarLanguage;
        this.languageContainer = languageContainer;
        this.toolbar = toolbar;
    }
}
