package app.addmember;

import com.cymeno.treadmill.trainer.model.addnewmember.User;

import j.c.q.d_2;

public final class UserMapper implements d_2 {
  public final AddMemberPageThreeFragment owner;

  /**
   * Puts the created user's id into the heart zone, then returns the add-heart-zone request.
   */
  @Override
  public final Object a(Object obj) {
    owner.heartZone.setUserId(((User) obj).getId());
    return owner.api.addHeartZone(owner.heartZone);
  }

  public UserMapper(AddMemberPageThreeFragment fragment) {
    owner = fragment;
  }
}
