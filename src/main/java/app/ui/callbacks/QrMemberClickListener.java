/*
 * Click handler for one row of the member-package picker. It loads the package's profile picture
 * into the activity's profile image with Glide, using a male icon as the placeholder, and shows
 * the user name. It then records this row's position as the activity's selected index and closes
 * the selection dialog, which is held in a static field of the activity class.
 */
package app.ui.callbacks;

import android.view.View;

import com.bumptech.glide.Glide;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.QrPersonalTrainingActivity;
import com.cymeno.treadmill.trainer.model.MemberPackage;

public class QrMemberClickListener implements View.OnClickListener{
    public final QrPersonalTrainingActivity.PackageAdapter holder;
    public final MemberPackage member;
    public final int position;

    public QrMemberClickListener(QrPersonalTrainingActivity.PackageAdapter holder, MemberPackage member, int position) {
        this.holder = holder;
        this.member = member;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Glide.with(holder.activity)
                .load(member.getUserProfilePic())
                .placeholder(R.drawable.ic_male)
                .into(holder.activity.binding.profileImage);
        holder.activity.binding.userNameText.setText(member.getUserName());

        holder.activity.selectedIndex = position;
        QrPersonalTrainingActivity.dialog.dismiss();
    }
}
