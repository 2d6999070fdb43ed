/*
 * Gives typed access to a leaderboard row: rank, name, calories and heart rate text, a profile
 * image and the row's LinearLayout container. The protected constructor stores each once in a
 * final field; RankItemBinding is one subclass that finds them by id and calls it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Leaderboard row.
 */
public abstract class RankItemLayoutBinding extends ViewDataBinding {
    public final TextView caloriesText;
    public final LinearLayout container;
    public final TextView heartRateText;
    public final TextView nameText;
    public final ImageView profileImage;
    public final TextView rankText;

    protected RankItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView caloriesText, LinearLayout container, TextView heartRateText, TextView nameText, ImageView profileImage, TextView rankText) {
        super(bindingComponent, root, localFieldCount);
        this.caloriesText = caloriesText;
        this.container = container;
        this.heartRateText = heartRateText;
        this.nameText = nameText;
        this.profileImage = profileImage;
        this.rankText = rankText;
    }
}
