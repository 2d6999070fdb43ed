/*
 * Builds the trainer profile menu, in which each row shows a preference's title and icon and a tap
 * opens the screen tied to that title. Binding takes the string resource and drawable id from the
 * ProfilePref at that position and tints the icon with a colour state list. The click handler
 * casts the stored listener to TrainerProfileFragment and builds the intent on its activity; the
 * fragment then starts it. Several cases also store the intent in the fragment's intent field. The
 * logout entry passes the fragment to a connection check instead of starting a screen, and titles
 * without a case do nothing.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.CertificationActivity;
import com.cymeno.treadmill.trainer.activity.ChangePasswordActivity;
import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;
import com.cymeno.treadmill.trainer.activity.GymNameActivity;
import com.cymeno.treadmill.trainer.activity.LeaderboardHistoryActivity;
import com.cymeno.treadmill.trainer.activity.ImagePlanActivity;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;
import com.cymeno.treadmill.trainer.activity.PersonalLeaveActivity;
import com.cymeno.treadmill.trainer.activity.ProfileEditActivity;
import com.cymeno.treadmill.trainer.activity.PtSlotActivity;
import com.cymeno.treadmill.trainer.activity.SelectLanguageActivity;
import com.cymeno.treadmill.trainer.activity.UploadedVideosListActivity;
import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.activity.barcode.QRCodeActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestPlanNameActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.profile.ProfilePref;

import app.addmember.LogoutListener;
import app.addmember.TrainerProfileFragment;
import app.network2.ConnectionCheck;
import app.network2.ProfilePrefListener;

import java.util.List;

public class ProfilePrefAdapter extends RecyclerView.Adapter<ProfilePrefAdapter.ProfilePrefViewHolder> {

    public ProfilePrefListener listener;
    public List<ProfilePref> prefs;
    /**
     * Used to resolve the icon tint; it is the FragmentActivity given to the constructor.
     */
    public Context context;

    @NonNull
    @Override
    public ProfilePrefViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile_pref, parent, false);
        return new ProfilePrefViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfilePrefViewHolder holder, int position) {
        // getPrefName() returns a string resource id, so setText shows the localized title.
        holder.prefNameView.setText(prefs.get(position).getPrefName());
        // The icon is set as the view's background, not its image, so the background tint below
        // colours it.
        holder.iconView.setBackgroundResource(prefs.get(position).getDrowableIds());

        // Context.getColorStateList(int) requires API level 23 or higher.
        holder.iconView.setBackgroundTintList(context.getColorStateList(R.color.profile_icon_colors));

    }

    @Override
    public int getItemCount() {
        return prefs.size();
    }

    public class ProfilePrefViewHolder extends RecyclerView.ViewHolder {
        public TextView prefNameView;
        public ImageView iconView;

        public ProfilePrefViewHolder(@NonNull View itemView) {
            super(itemView);
            prefNameView = itemView.findViewById(R.id.tvProfilePref);
            iconView = itemView.findViewById(R.id.ivIcon);
            // The click listener is installed once per holder and reads the position at tap time,
            // so it follows the row currently shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The chosen preference's title string decides which screen is opened.
                    int prefName = prefs.get(getAdapterPosition()).getPrefName();
                    TrainerProfileFragment fragment = (TrainerProfileFragment) listener;
                    Intent intent;
                    // Switching on R.string constants needs them to be compile-time constants,
                    // which holds in an application module but not in a library module.
                    switch (prefName) {
                        case R.string.apply_leave:
                            intent = new Intent(fragment.activity, PersonalLeaveActivity.class);
                            fragment.intent = intent;
                            break;
                        // Attendance opens with userType "2" and the fragment's member as extras.
                        case R.string.attendance:
                            {
                                intent = new Intent(fragment.activity, AttendanceActivity.class);
                                intent.putExtra("userType", "2");
                                intent.putExtra("member", fragment.member);
                                break;
                            }
                        case R.string.cerification:
                            intent = new Intent(fragment.activity, CertificationActivity.class);
                            fragment.intent = intent;
                            break;
                        case R.string.challenges:
                            intent = new Intent(fragment.activity, GymNameActivity.class);
                            break;
                        case R.string.leaderboard:
                            intent = new Intent(fragment.activity, LeaderboardHistoryActivity.class);
                            break;
                        case R.string.change_password:
                            intent = new Intent(fragment.activity, ChangePasswordActivity.class);
                            fragment.intent = intent;
                            break;
                        case R.string.face_fecognition:
                            intent = new Intent(fragment.activity, FaceRecognitionActivity.class);
                            break;
                        case R.string.fitness_test:
                            intent = new Intent(fragment.activity, FitnessTestPlanNameActivity.class);
                            break;
                        case R.string.image_plan:
                            intent = new Intent(fragment.activity, ImagePlanActivity.class);
                            break;
                        // Logout starts no screen here; it returns after creating a
                        // ConnectionCheck around a LogoutListener built on the fragment.
                        case R.string.logout:
                            new ConnectionCheck(new LogoutListener(fragment));
                            return;
                        case R.string.my_qr_code:
                            intent = new Intent(fragment.activity, QRCodeActivity.class);
                            break;
                        case R.string.nutrition_plan:
                            intent = new Intent(fragment.activity, AllNutritionPlanActivity.class);
                            fragment.intent = intent;
                            break;
                        case R.string.profile_details:
                            intent = new Intent(fragment.activity, ProfileEditActivity.class);
                            fragment.intent = intent;
                            break;
                        case R.string.ptslot:
                            intent = new Intent(fragment.activity, PtSlotActivity.class);
                            fragment.intent = intent;
                            break;
                        case R.string.specialization:
                            intent = new Intent(fragment.activity, OnlineWorkoutSpecializationActivity.class);
                            fragment.intent = intent;
                            break;
                        case R.string.spoken_language:
                            intent = new Intent(fragment.activity, SelectLanguageActivity.class);
                            fragment.intent = intent;
                            break;
                        case R.string.upload_workout_videos:
                            intent = new Intent(fragment.activity, UploadedVideosListActivity.class);
                            break;
                        case R.string.workout_language:
                            intent = new Intent(fragment.activity, OnlineWorkoutLanguageActivity.class);
                            fragment.intent = intent;
                            break;
                        case R.string.workout_planer:
                            intent = new Intent(fragment.activity, AllWorkoutPlanActivity.class);
                            fragment.intent = intent;
                            break;
                        // Any other title returns early; this also keeps intent definitely
                        // assigned at startActivity, as Java requires.
                        default:
                            return;
                    }
                    // Started from the fragment, whose activity also served as the intent's
                    // context.
                    fragment.startActivity(intent);
                }
            });
        }
    }

    /**
     * The fragment is stored as the listener and cast back in the click handler, and this
     * parameter type is what guarantees that cast holds.
     */
    public ProfilePrefAdapter(List<ProfilePref> prefs, TrainerProfileFragment listener, androidx.fragment.app.FragmentActivity context) {
        this.prefs = prefs;
        this.listener = listener;
        this.context = context;
    }
}
