/*
 * Turns a list of members into a map from member id to a FeedProfile with name, picture, gender,
 * email and personal-training flag.
 */
package trainer.members;

import com.cymeno.treadmill.trainer.model.feed.FeedProfile;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import java.util.HashMap;
import java.util.List;

public class FeedProfileBuilder {

  /**
   * After buildProfileMap this holds only the last profile built.
   */
  public FeedProfile profile;
  public List<Member> members;
  public StringBuilder builder = new StringBuilder();
  public HashMap<Integer, FeedProfile> profilesById = new HashMap<>();

  public FeedProfileBuilder(List<Member> members) {
    this.members = members;
  }

  /**
   * Members with the same id overwrite earlier entries, so the last one wins, and an empty list
   * yields an empty map. The map is a field, so a second call refills that same map.
   */
  public HashMap buildProfileMap() {
    for (int i = 0; i < members.size(); i++) {
      profile = new FeedProfile();
      profile.setName(members.get(i).getName());
      profile.setProfilePic(members.get(i).getProfilePic());
      profile.setGender(members.get(i).getGender());
      profile.setEmailId(members.get(i).getEmail());
      profile.setForPersonalTraining(members.get(i).getIsForPersonalTraining());
      profilesById.put(members.get(i).getId(), profile);
    }
    return profilesById;
  }
}
