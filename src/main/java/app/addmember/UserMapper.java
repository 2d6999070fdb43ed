/*
 * RxJava step that takes a created user and sets its id on the fragment's shared heart-zone
 * request. It returns the getHeartZone call for the next step.
 */
package app.addmember;

import com.cymeno.treadmill.trainer.model.addnewmember.User;

import io.reactivex.functions.Function;

public final class UserMapper implements Function {
  public final AddMemberPageThreeFragment owner;

  @Override
  public final Object apply(Object user) {
    owner.heartZone.setUserId(((User) user).getId());
    return owner.api.getHeartZone(owner.heartZone);
  }

  public UserMapper(AddMemberPageThreeFragment fragment) {
    owner = fragment;
  }
}
