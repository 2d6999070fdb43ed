package app.addmember;

import com.cymeno.treadmill.trainer.model.heartzone.HeartZoneResponse;

import j.c.q.d_2;

public final class HeartZoneMapper implements d_2 {
  public final AddMemberPageThreeFragment owner;

  /**
   * Copies the response's user id into the subscription, then returns the add-subscription
   * request.
   */
  @Override
  public final Object a(Object obj) {
    owner.subscribe.setUserId(((HeartZoneResponse) obj).getData().getUserId());
    return owner.api.addSubscription(owner.subscribe);
  }

  public HeartZoneMapper(AddMemberPageThreeFragment fragment) {
    owner = fragment;
  }
}
