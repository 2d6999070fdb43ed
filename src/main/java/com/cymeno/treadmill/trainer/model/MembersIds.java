package com.cymeno.treadmill.trainer.model;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import java.util.List;

public class MembersIds {

    /**
     * Static, so each constructor call replaces the list for every caller.
     */
    public static List<Member> memberList;
    private static StringBuilder stringBuilder=new StringBuilder();


    public MembersIds(List<Member> memberList) {
        MembersIds.memberList = memberList;
    }

    // Joins the ids of all members into a comma-separated string
    public static String getConcateIDs(){
        // The builder is shared, so it must be cleared first or earlier ids remain.
        stringBuilder.setLength(0);
        // An empty or null list gives "". Ids 4, 9 and 12 give "4,9,12".
        if (memberList == null || memberList.isEmpty()) {
            return "";
        }
        stringBuilder.append(memberList.get(0).getId());
        for (int i=1; i<memberList.size(); i++){
            stringBuilder.append("," + memberList.get(i).getId());
        }
        return stringBuilder.toString();
    }
}
