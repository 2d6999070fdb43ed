/*
 * Abstract binding that holds typed references to the views of a card-style form. Those views are
 * two cards, three buttons, a title and a subtitle text, an edit field, a toolbar, a circular
 * avatar image and a nested action bar binding. Subclasses find the views and pass them to the
 * constructor, which forwards o, view and n to ViewDataBinding and keeps a subset of the views as
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CardFormBinding extends ViewDataBinding {
    public final CardView card;
    public final Button primaryButton;
    public final TextView titleText;
    public final EditText editText;
    public final Toolbar formToolbar;
    public final CircleImageView avatar;
    public final TextView subtitleText;
    public final CardView secondaryCard;
    public final ActionbarFitnessTestHistoryBinding actionBar;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    
    /**
     * Takes eighteen views in a fixed order after o, view and n. appBarLayout, header, body,
     * descriptionText, hintText, buttonBar and textView are accepted but not kept, so only eleven
     * fields exist. Same-typed neighbours, such as the three Buttons, are told apart only by their
     * position, so callers must keep this order.
     */
    public CardFormBinding(final Object o, final View view, final int n, final EditText editText, final AppBarLayout appBarLayout, final CardView card, final LinearLayout header, final LinearLayout body, final ActionbarFitnessTestHistoryBinding actionBar, final TextView titleText, final CardView secondaryCard, final TextView subtitleText, final Button primaryButton, final CircleImageView avatar, final TextView descriptionText, final TextView hintText, final Button secondaryButton, final LinearLayout buttonBar, final Button tertiaryButton, final Toolbar formToolbar, final TextView textView) {
        super(o, view, n);
        this.editText = editText;
        this.card = card;
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.secondaryCard = secondaryCard;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.avatar = avatar;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.formToolbar = formToolbar;
    }
}
