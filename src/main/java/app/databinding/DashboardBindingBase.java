/*
 * Exposes the dashboard's labels, cards, icons, profile image and progress bar as public final
 * fields, each assigned once in the constructor from its matching argument. DashboardBinding
 * supplies those views from its slot array in this constructor's parameter order. The order here
 * and the casts there must therefore change together.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.util.CurveView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DashboardBindingBase extends ViewDataBinding {
  /**
   * Filled from slot 18, the first view argument.
   */
  public final TextView activeLabel;

  public final TextView expectedLabel;

  public final CardView fitnessCard;

  public final TextView fitnessTestLabel;

  /**
   * Filled from slot 10.
   */
  public final TextView incomeLabel;

  public final ImageView notificationIcon;

  public final CardView nutritionCard;

  public final TextView nutritionLabel;

  public final TextView onlineLabel;

  public final TextView pendingLabel;

  /**
   * A CircleImageView from slot 4, the profile image id.
   */
  public final CircleImageView profileImage;

  /**
   * Filled from slot 34, the highest index in the subclass's map.
   */
  public final ProgressBar progressBar;

  public final TextView ptLabel;

  /**
   * The four pt labels come from slots 21, 22, 20 and 23: booked, consumed, total and unused.
   */
  public final TextView ptBookedLabel;

  public final TextView ptConsumedLabel;

  public final TextView ptTotalLabel;

  public final TextView ptUnusedLabel;

  public final TextView renewalLabel;

  /**
   * Filled from slot 7.
   */
  public final ImageView scannerIcon;

  public final TextView totalLabel;

  /**
   * The greeting and name labels come from slots 5 and 6.
   */
  public final TextView userGreetingLabel;

  public final TextView userNameLabel;

  public final CardView workoutCard;

  public final TextView workoutLabel;

  /**
   * Parameters are ordered by name, not by slot. The subclass casts each slot to the type listed
   * here, so changing a type or position here needs the same change in DashboardBinding. Only the
   * values assigned below remain reachable through this class's fields.
   */
  public DashboardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeLabel, TextView activityText, CardView bottomCard, TextView expectedLabel,
      CardView fitnessCard, ImageView fitnessCardCircle, TextView fitnessTestLabel,
      TextView incomeLabel, CardView middleCard, ImageView notificationIcon, CardView nutritionCard,
      ImageView nutritionCardCircle, TextView nutritionLabel, TextView onlineLabel,
      TextView pendingLabel, CurveView profileBanner, CircleImageView profileImage,
      ProgressBar progressBar, TextView ptLabel, TextView ptBookedLabel, TextView ptConsumedLabel,
      TextView ptTotalLabel, TextView ptUnusedLabel, TextView renewalLabel, ImageView scannerIcon,
      ConstraintLayout test, Toolbar toolbar, TextView totalLabel, CardView upCard,
      TextView userGreetingLabel, TextView userNameLabel, CardView workoutCard,
      ImageView workoutCardCircle, TextView workoutLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLabel = activeLabel;
    this.expectedLabel = expectedLabel;
    this.fitnessCard = fitnessCard;
    this.fitnessTestLabel = fitnessTestLabel;
    this.incomeLabel = incomeLabel;
    this.notificationIcon = notificationIcon;
    this.nutritionCard = nutritionCard;
    this.nutritionLabel = nutritionLabel;
    this.onlineLabel = onlineLabel;
    this.pendingLabel = pendingLabel;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.ptLabel = ptLabel;
    this.ptBookedLabel = ptBookedLabel;
    this.ptConsumedLabel = ptConsumedLabel;
    this.ptTotalLabel = ptTotalLabel;
    this.ptUnusedLabel = ptUnusedLabel;
    this.renewalLabel = renewalLabel;
    this.scannerIcon = scannerIcon;
    this.totalLabel = totalLabel;
    this.userGreetingLabel = userGreetingLabel;
    this.userNameLabel = userNameLabel;
    this.workoutCard = workoutCard;
    this.workoutLabel = workoutLabel;
  }
}
