package app.addmember;

import com.cymeno.treadmill.trainer.model.addnewmember.NewMemberResponse;

import io.reactivex.functions.Function;

/**
 * RxJava mapping function that returns the user inside a new-member response's data; it holds no
 * state, so the single INSTANCE can serve every stream.
 */
public final class NewMemberUserMapper implements Function<NewMemberResponse, Object> {
    public static final NewMemberUserMapper INSTANCE = new NewMemberUserMapper();

    @Override
    public final Object apply(NewMemberResponse newMemberResponse) {
        return newMemberResponse.getData().getUser();
    }
}
