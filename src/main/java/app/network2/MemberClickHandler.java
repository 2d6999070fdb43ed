/*
 * Callback handed a member row's view, name label, round image, position and Member, for the
 * implementer to fill or handle.
 */
package app.network2;

import android.view.View;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import de.hdodenhof.circleimageview.CircleImageView;

public interface MemberClickHandler {

    public void bindMember(View view, TextView memberName, CircleImageView memberImage, int position, Member object);
}
