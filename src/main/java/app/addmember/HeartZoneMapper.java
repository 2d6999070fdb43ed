/*
 * RxJava step that turns a heart-zone response into the trainer subscription call, using the
 * request and api held by the fragment.
 */
package app.addmember;

import com.cymeno.treadmill.trainer.model.heartzone.HeartZoneResponse;

import io.reactivex.functions.Function;

public final class HeartZoneMapper implements Function {
  public final AddMemberPageThreeFragment owner;

  @Override
  public final Object apply(Object response) {
    // Copies the response's user id into the fragment's shared subscribe request before it is
    // sent.
    owner.subscribe.setUserId(((HeartZoneResponse) response).getData().getUserId());
    return owner.api.subscribeTrainer(owner.subscribe);
  }

  public HeartZoneMapper(AddMemberPageThreeFragment fragment) {
    owner = fragment;
  }
}
