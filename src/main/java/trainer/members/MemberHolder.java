/*
 * Wraps a member list in one object. The list is stored as passed in.
 */
package trainer.members;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import java.util.List;

public class MemberHolder {

  public List<Member> members;

  public MemberHolder(List<Member> members) {
    this.members = members;
  }
}
