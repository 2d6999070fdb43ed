/*
 * Wraps a list of gym members, stored in the public field as passed in.
 */
package trainer.members;

import com.cymeno.treadmill.trainer.model.GymMember;

import java.util.HashMap;
import java.util.List;

public class MemberList {

  public List<GymMember> members;

  public MemberList(List<GymMember> members) {
    new HashMap<>();
    this.members = members;
  }
}
