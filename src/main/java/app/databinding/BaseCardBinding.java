/*
 * Abstract base for a trainer profile card that takes the card's twenty-one views from a subclass.
 * It keeps fifteen of them as final public fields: six image views, the progress indicator, the
 * item list, six text fields and a ViewFlipper. The fields carry only references; nothing is bound
 * or changed here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.card.MaterialCardView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Trainer profile card (fragment_new_profile).
 */
public abstract class BaseCardBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final ImageView loadingOverlay;
    public final ImageView closeImage;
    public final ImageView addImage;
    public final CircleImageView profileImage;
    public final ImageView menuImage;
    public final ProgressBar loadingIndicator;
    public final RecyclerView itemList;
    public final CustomFontTextView nameText;
    public final CustomFontTextView dateText;
    public final CustomFontTextView timeText;
    public final CustomFontTextView statusText;
    public final CustomFontTextView summaryText;
    public final CustomFontTextView detailText;
    public final ViewFlipper flipper;

    /**
     * Arguments are matched by position. The seven CustomFontTextView parameters from nameText to
     * detailText sit in a row, as do the ImageView parameters loadingOverlay, closeImage and
     * addImage. A subclass that swaps two of these still compiles, yet wires a field to the wrong
     * view.
     */
    protected BaseCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView clMaterial, Guideline glEnd, Guideline glStart, Guideline glTop, ImageView logoImage, TextView gymName, ImageView loadingOverlay, ImageView closeImage, ImageView addImage, CircleImageView profileImage, ImageView menuImage, ProgressBar loadingIndicator, RecyclerView itemList, CustomFontTextView nameText, CustomFontTextView tvMember, CustomFontTextView dateText, CustomFontTextView timeText, CustomFontTextView statusText, CustomFontTextView summaryText, CustomFontTextView detailText, ViewFlipper flipper) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.loadingOverlay = loadingOverlay;
        this.closeImage = closeImage;
        this.addImage = addImage;
        this.profileImage = profileImage;
        this.menuImage = menuImage;
        this.loadingIndicator = loadingIndicator;
        this.itemList = itemList;
        this.nameText = nameText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.flipper = flipper;
    }
}
