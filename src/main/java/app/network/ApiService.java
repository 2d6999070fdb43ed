package app.network;

import com.cymeno.treadmill.trainer.model.addnewmember.NewMemberResponse;
import com.cymeno.treadmill.trainer.model.addnewmember.SendNewMember;
import com.cymeno.treadmill.trainer.model.challengedetail.ChallengeDetailResponse;
import com.cymeno.treadmill.trainer.model.chat.FcmChatNotificationRequest;
import com.cymeno.treadmill.trainer.model.chat.FcmChatNotificationResponse;
import com.cymeno.treadmill.trainer.model.facerecognition.FaceRecognitionResponse;
import com.cymeno.treadmill.trainer.model.facerecognition.FaceRemoveResponse;
import com.cymeno.treadmill.trainer.model.facerecognition.FaceUploadResponse;
import com.cymeno.treadmill.trainer.model.facerecognition.SendFace;
import com.cymeno.treadmill.trainer.model.facerecognition.UploadImageToKairos;
import com.cymeno.treadmill.trainer.model.fcmnotification.FcmNotificationResponse;
import com.cymeno.treadmill.trainer.model.feed.FeedResponse;
import com.cymeno.treadmill.trainer.model.groupclass.GroupClassesResponse;
import com.cymeno.treadmill.trainer.model.gymname.GymNameResponse;
import com.cymeno.treadmill.trainer.model.heartzone.HeartZoneResponse;
import com.cymeno.treadmill.trainer.model.heartzone.SendHeartZone;
import com.cymeno.treadmill.trainer.model.language.LanguageResponse;
import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardResponse;
import com.cymeno.treadmill.trainer.model.liveclass.request.LiveClassRequest;
import com.cymeno.treadmill.trainer.model.member.SingleMemberResponse;
import com.cymeno.treadmill.trainer.model.outdoorrun.OutDoorRunExerciseResponse;
import com.cymeno.treadmill.trainer.model.pt.PtDetailsRequest;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.scheduleclass.ClassRequest;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;
import com.cymeno.treadmill.trainer.model.sentrequestresponse.SentRequestResponse;
import com.cymeno.treadmill.trainer.model.setworkouttypepref.SetWorkoutPrefRequest;
import com.cymeno.treadmill.trainer.model.signup.CheckEMailResponse;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.signup.SignUpResponse;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationResponse;
import com.cymeno.treadmill.trainer.model.subscribe.SendSubscribe;
import com.cymeno.treadmill.trainer.model.subscribe.SubscribeResponse;
import com.cymeno.treadmill.trainer.model.token.TokenResponse;
import com.cymeno.treadmill.trainer.model.treadmillexercise.TreadmillExerciseResponse;
import com.cymeno.treadmill.trainer.model.treadmillheartrate.TreadmillHeartRateResponse;
import com.cymeno.treadmill.trainer.model.updatechallenge.UpdateChallengeRequest;
import com.cymeno.treadmill.trainer.model.updatechallenge.UpdateChallengeResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.UserByTrainerResponse;
import com.cymeno.treadmill.trainer.model.videostream.VideoStreamResponse;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.SentWeeklyWorkoutResponse;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WorkoutRequest;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutweekly.WeeklyWorkoutResponse;
import com.cymeno.treadmill.trainer.model.workoutprefs.WorkoutPrefsResponse;
import com.cymeno.treadmill.trainer.model.workouttypes.WorkoutTypesResponse;

import j.c.g_2;
import j.c.k_2;

import o.j0.a;
import o.j0.c_2;
import o.j0.e_2;
import o.j0.f_2;
import o.j0.l_2;
import o.j0.o_2;
import o.j0.q;
import o.j0.t;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface ApiService {

    @e_2
    @o_2("user/getUserByID")
    k_2<SingleMemberResponse> getUserById(@c_2("server_id") int userId);

    @o_2("getFace")
    k_2<FaceRecognitionResponse> getFaceRecognition(@a SendFace sendFace);

    @o_2("addFace")
    k_2<FaceUploadResponse> addFace(@a UploadImageToKairos uploadImageToKairos);

    @o_2("removeAllFace")
    k_2<FaceRemoveResponse> removeAllFace(@a SendFace sendFace);

    @o_2("heartzone")
    k_2<HeartZoneResponse> getHeartZone(@a SendHeartZone sendHeartZone);

    @e_2
    @o_2("user/trainer/checkEmail")
    k_2<CheckEMailResponse> checkEmail(@c_2("email") String email);

    @f_2("getAllSpecializations")
    k_2<SpecializationResponse> getSpecializations();

    @f_2("getAllLanguages")
    k_2<LanguageResponse> getLanguages();

    @o_2("/user/trainer/new")
    k_2<SignUpResponse> signUpTrainer(@a MemberSignUP memberSignUP);

    @f_2("summary/get?size=10")
    g_2<FeedResponse> getSummaryFeed(@t("user_id") String userId, @t("last_id") long lastId);

    @o_2("trainer/subscribenew")
    k_2<SubscribeResponse> subscribeTrainer(@a SendSubscribe sendSubscribe);

    @o_2("app/user/prefered")
    k_2<NewMemberResponse> addPreferredMember(@a SendNewMember sendNewMember);

    @e_2
    @o_2("gym/getGymListForChallenges")
    k_2<GymNameResponse> getGymListForChallenges(@c_2("gymId") int gymId);

    @e_2
    @o_2("gym/getTopCaloriesByGymIdLastMonth")
    k_2<LeaderBoardResponse> getTopCaloriesLastMonth(@c_2("gymId") int gymId);

    @e_2
    @o_2("gym/challenges/createNew")
    k_2<SentRequestResponse> createChallenge(@c_2("gymId") int gymId, @c_2("otherGymId") int otherGymId,
                                            @c_2("dateTime") String dateTime,
                                            @c_2("description") String description,
                                            @c_2("totalMembers") int totalMembers,
                                            @c_2("type") int type, @c_2("goal") int goal);


    @l_2
    @o_2("api/Upload")
    k_2<VideoStreamResponse> uploadVideo(@q  MultipartBody.Part file);

    @l_2
    @o_2("api/videos/Upload/workout_videos")
    k_2<Object> uploadWorkoutVideo(@q MultipartBody.Part file);

    @o_2("workoutPlan/add")
    k_2<SentWeeklyWorkoutResponse> addWorkoutPlan(@a WorkoutRequest weeklyWorkoutRequest);

    @e_2
    @o_2("workoutPlan/getById")
    k_2<WeeklyWorkoutResponse> getWorkoutPlanById(@c_2("workoutPlanId") int workoutPlanFeedId);


    @e_2
    @o_2("gym/getBookingDetails")
    k_2<UserByTrainerResponse> getBookingDetails(@c_2("classId") int class_id,
                                                 @c_2("gymId") int gymId);


    @o_2("workoutPlan/update")
    k_2<Response> updateWorkoutPlan(@a WorkoutRequest workoutRequest);

    @o_2("trainerInfo/updateTrainerSchedule")
    k_2<Response> updateTrainerSchedule(@a PtDetailsRequest ptDetailsRequest);

    @e_2
    @o_2("sync/treadmillWorkoutDetails")
    k_2<TreadmillExerciseResponse> getTreadmillWorkoutDetails(@c_2("summaryId") int summaryId);

    @o_2("gym/workoutTypes/insertMultiple")
    k_2<ResponseBody> insertWorkoutTypes(@a SetWorkoutPrefRequest prefRequest);

    @o_2("gym/workoutTypes/getDistinct")
    k_2<WorkoutTypesResponse> getWorkoutTypes();

    @e_2
    @o_2("gym/workoutTypes/get")
    k_2<WorkoutPrefsResponse> getWorkoutPrefs(@c_2("trainerId") int trainerId);

    @e_2
    @o_2("gym/challenges/getDetails")
    k_2<ChallengeDetailResponse> getChallengeDetails(@c_2("challengeId") int id);

    @o_2("gym/challenges/update")
    k_2<UpdateChallengeResponse> updateChallenge(@a UpdateChallengeRequest updateChallengeRequest);


    @o_2("gym/scheduleLiveWorkout")
    k_2<ScheduleClassResponse> scheduleLiveWorkout(@a LiveClassRequest liveClassRequest);

    @o_2("gym/insertGymWorkoutSchedule")
    k_2<ScheduleClassResponse> insertWorkoutSchedule(@a ClassRequest classRequest);

    @o_2("gym/updateGymWorkoutSchedule")
    k_2<ScheduleClassResponse> updateWorkoutSchedule(@a ClassRequest classRequest);

    @o_2("gym/updateLiveWorkoutSchedule")
    k_2<ScheduleClassResponse> updateLiveSchedule(@a LiveClassRequest classRequest);

    @e_2
    @o_2("group_summary_details/get")
    k_2<GroupClassesResponse> getGroupClassDetails(@c_2("gymWorkoutId") int id);

    @e_2
    @o_2("trainerApproveGym/send")
    k_2<Response> approveTrainerGym(@c_2("crmUserId") int crmUserId, @c_2("trainerId") int trainerId,
                                                  @c_2("gymId") int gymId, @c_2("reply") int reply);

    @e_2
    @o_2("deviceId/get")
    k_2<TokenResponse> getDeviceToken(@c_2("userType") int user_type, @c_2("userId") int user_id);

    @e_2
    @o_2("sync/treadmillHeartRate")
    k_2<TreadmillHeartRateResponse> getTreadmillHeartRate(@c_2("summaryId") int summary_id);

    @e_2
    @o_2("sync/outdoorPolyline")
    k_2<OutDoorRunExerciseResponse> getOutdoorPolyline(@c_2("summaryId") int summary_id);

    @o_2("fcm/send")
    @o.j0.k_2({"Authorization: key=YOUR_FCM_SERVER_KEY", "Content-Type:application/json"})
    k_2<FcmChatNotificationResponse> sendChatNotification(@a FcmChatNotificationRequest fcmChatNotificationRequest);


    @e_2
    @o_2("deviceNotifyByEmail/send")
    k_2<FcmNotificationResponse> notifyDeviceByEmail(@c_2("userEmail") String userEmail, @c_2("userType") String userType,
                                             @c_2("trainerId") int trainerId, @c_2("gymId") int gymId,
                                             @c_2("accessStartDate") String startDate, @c_2("accessEndDate") String endDate);

    @e_2
    @o_2("gym/startStreamingLiveWorkout")
    k_2<Response> startLiveStream(@c_2("trainerId") int trainerId,@c_2("broadcastId") String broadcastId,
                                      @c_2("workoutScheduleId") int sched_id);

}
