/*
 * Declares the backend's HTTP endpoints for Retrofit, which generates the implementation from the
 * annotations when a Retrofit built by RetrofitFactory creates it. Each method names a path
 * relative to that instance's base URL and maps its arguments to form fields, JSON bodies,
 * multipart parts or query parameters. Return types are RxJava Single or Flowable, supplied by the
 * RxJava2 call adapter that RetrofitFactory registers. The request is made on subscription, and
 * the decoded response or an error is emitted.
 */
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
import com.cymeno.treadmill.trainer.model.getscheduledclass.ScheduledClassesResponse;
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

import io.reactivex.Flowable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;


import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface ApiService {

    @FormUrlEncoded
    @POST("user/getUserByID")
    Single<SingleMemberResponse> getUserById(@Field("server_id") int userId);

    @POST("getFace")
    Single<FaceRecognitionResponse> getFaceRecognition(@Body SendFace sendFace);

    @POST("addFace")
    Single<FaceUploadResponse> addFace(@Body UploadImageToKairos uploadImageToKairos);

    @POST("removeAllFace")
    Single<FaceRemoveResponse> removeAllFace(@Body SendFace sendFace);

    @POST("heartzone")
    Single<HeartZoneResponse> getHeartZone(@Body SendHeartZone sendHeartZone);

    @FormUrlEncoded
    @POST("user/trainer/checkEmail")
    Single<CheckEMailResponse> checkEmail(@Field("email") String email);

    @GET("getAllSpecializations")
    Single<SpecializationResponse> getSpecializations();

    @GET("getAllLanguages")
    Single<LanguageResponse> getLanguages();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment the base URL carries, unlike the relative paths elsewhere.
     */
    @POST("/user/trainer/new")
    Single<SignUpResponse> signUpTrainer(@Body MemberSignUP memberSignUP);

    /**
     * The fixed size=10 stays in the URL and Retrofit appends the query parameters after it, e.g.
     * summary/get?size=10&user_id=42&last_id=0. Only this method returns Flowable rather than
     * Single.
     */
    @GET("summary/get?size=10")
    Flowable<FeedResponse> getSummaryFeed(@Query("user_id") String userId, @Query("last_id") long lastId);

    @POST("trainer/subscribenew")
    Single<SubscribeResponse> subscribeTrainer(@Body SendSubscribe sendSubscribe);

    @POST("app/user/prefered")
    Single<NewMemberResponse> addPreferredMember(@Body SendNewMember sendNewMember);

    /**
     * gymId is sent as a form field under the same name that the other gym calls use.
     */
    @FormUrlEncoded
    @POST("gym/getGymListForChallenges")
    Single<GymNameResponse> getGymListForChallenges(@Field("gymId") int gymId);

    @FormUrlEncoded
    @POST("gym/getTopCaloriesByGymIdLastMonth")
    Single<LeaderBoardResponse> getTopCaloriesLastMonth(@Field("gymId") int gymId);

    /**
     * Seven form fields go in one body, and dateTime is sent as whatever string the caller passes,
     * with no formatting applied here.
     */
    @FormUrlEncoded
    @POST("gym/challenges/createNew")
    Single<SentRequestResponse> createChallenge(@Field("gymId") int gymId, @Field("otherGymId") int otherGymId,
                                            @Field("dateTime") String dateTime,
                                            @Field("description") String description,
                                            @Field("totalMembers") int totalMembers,
                                            @Field("type") int type, @Field("goal") int goal);


    @Multipart
    @POST("api/Upload")
    Single<VideoStreamResponse> uploadVideo(@Part  MultipartBody.Part file);

    /**
     * Declared as Object, so Gson decodes the reply into generic maps, lists, strings, numbers and
     * booleans rather than a model class.
     */
    @Multipart
    @POST("api/videos/Upload/workout_videos")
    Single<Object> uploadWorkoutVideo(@Part MultipartBody.Part file);

    /**
     * Shares its WorkoutRequest body type with updateWorkoutPlan and differs from it only in path.
     */
    @POST("workoutPlan/add")
    Single<SentWeeklyWorkoutResponse> addWorkoutPlan(@Body WorkoutRequest weeklyWorkoutRequest);

    /**
     * The parameter is named for a feed id but goes on the wire as workoutPlanId.
     */
    @FormUrlEncoded
    @POST("workoutPlan/getById")
    Single<WeeklyWorkoutResponse> getWorkoutPlanById(@Field("workoutPlanId") int workoutPlanFeedId);


    @FormUrlEncoded
    @POST("gym/getBookingDetails")
    Single<UserByTrainerResponse> getBookingDetails(@Field("classId") int class_id,
                                                 @Field("gymId") int gymId);


    @POST("workoutPlan/update")
    Single<Response> updateWorkoutPlan(@Body WorkoutRequest workoutRequest);

    @POST("trainerInfo/updateTrainerSchedule")
    Single<Response> updateTrainerSchedule(@Body PtDetailsRequest ptDetailsRequest);

    @FormUrlEncoded
    @POST("sync/treadmillWorkoutDetails")
    Single<TreadmillExerciseResponse> getTreadmillWorkoutDetails(@Field("summaryId") int summaryId);

    /**
     * ResponseBody skips Gson conversion, so the caller receives the unparsed body.
     */
    @POST("gym/workoutTypes/insertMultiple")
    Single<ResponseBody> insertWorkoutTypes(@Body SetWorkoutPrefRequest prefRequest);

    /**
     * A POST with no parameters, so Retrofit sends an empty request body.
     */
    @POST("gym/workoutTypes/getDistinct")
    Single<WorkoutTypesResponse> getWorkoutTypes();

    @FormUrlEncoded
    @POST("gym/workoutTypes/get")
    Single<WorkoutPrefsResponse> getWorkoutPrefs(@Field("trainerId") int trainerId);

    @FormUrlEncoded
    @POST("gym/challenges/getDetails")
    Single<ChallengeDetailResponse> getChallengeDetails(@Field("challengeId") int id);

    @POST("gym/challenges/update")
    Single<UpdateChallengeResponse> updateChallenge(@Body UpdateChallengeRequest updateChallengeRequest);


    /**
     * Live and regular schedules take different request types but both decode into
     * ScheduleClassResponse, as do the two update calls below.
     */
    @POST("gym/scheduleLiveWorkout")
    Single<ScheduleClassResponse> scheduleLiveWorkout(@Body LiveClassRequest liveClassRequest);

    @POST("gym/insertGymWorkoutSchedule")
    Single<ScheduleClassResponse> insertWorkoutSchedule(@Body ClassRequest classRequest);

    @POST("gym/updateGymWorkoutSchedule")
    Single<ScheduleClassResponse> updateWorkoutSchedule(@Body ClassRequest classRequest);

    @POST("gym/updateLiveWorkoutSchedule")
    Single<ScheduleClassResponse> updateLiveSchedule(@Body LiveClassRequest classRequest);

    /**
     * The date string is sent as given, and its format is set by the caller.
     */
    @FormUrlEncoded
    @POST("gym/getGymWorkoutSchedule")
    Single<ScheduledClassesResponse> getScheduledClasses(@Field("trainerId") int trainerId, @Field("date") String date);

    @FormUrlEncoded
    @POST("group_summary_details/get")
    Single<GroupClassesResponse> getGroupClassDetails(@Field("gymWorkoutId") int id);

    /**
     * reply is sent as a plain int and is not interpreted here.
     */
    @FormUrlEncoded
    @POST("trainerApproveGym/send")
    Single<Response> approveTrainerGym(@Field("crmUserId") int crmUserId, @Field("trainerId") int trainerId,
                                                  @Field("gymId") int gymId, @Field("reply") int reply);

    @FormUrlEncoded
    @POST("deviceId/get")
    Single<TokenResponse> getDeviceToken(@Field("userType") int user_type, @Field("userId") int user_id);

    /**
     * The heart rate and outdoor polyline lookups both key on summaryId, like
     * getTreadmillWorkoutDetails.
     */
    @FormUrlEncoded
    @POST("sync/treadmillHeartRate")
    Single<TreadmillHeartRateResponse> getTreadmillHeartRate(@Field("summaryId") int summary_id);

    @FormUrlEncoded
    @POST("sync/outdoorPolyline")
    Single<OutDoorRunExerciseResponse> getOutdoorPolyline(@Field("summaryId") int summary_id);

    @POST("fcm/send")
    @retrofit2.http.Headers({"Authorization: key=YOUR_FCM_SERVER_KEY", "Content-Type:application/json"})
    Single<FcmChatNotificationResponse> sendChatNotification(@Body FcmChatNotificationRequest fcmChatNotificationRequest);


    /**
     * Six form fields, and both access dates are strings passed through unchanged.
     */
    @FormUrlEncoded
    @POST("deviceNotifyByEmail/send")
    Single<FcmNotificationResponse> notifyDeviceByEmail(@Field("userEmail") String userEmail, @Field("userType") String userType,
                                             @Field("trainerId") int trainerId, @Field("gymId") int gymId,
                                             @Field("accessStartDate") String startDate, @Field("accessEndDate") String endDate);

    /**
     * broadcastId is a string, while trainerId and the schedule id are ints, and all three are
     * sent as form fields.
     */
    @FormUrlEncoded
    @POST("gym/startStreamingLiveWorkout")
    Single<Response> startLiveStream(@Field("trainerId") int trainerId,@Field("broadcastId") String broadcastId,
                                      @Field("workoutScheduleId") int sched_id);

}
