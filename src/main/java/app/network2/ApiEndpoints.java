/*
 * Holds the full address of each server operation the app calls, one static string per operation.
 * Each value joins one shared base address with a relative path, so moving to another host means
 * editing every entry. The fields that are not final are read at run time, and any code can
 * reassign them. The final ones are compile-time constants that the compiler copies into every
 * class that reads them, so changing one of those means recompiling its callers.
 */
package app.network2;

/**
 * This class contains some static API endpoints to be called by the app.
 * */
public class ApiEndpoints {
    /**
     * Social feed operations: fetch posts, add or remove a comment or like, list every comment and
     * like on a post, and create or delete a post.
     */
    public static String getPostUrl = "https://api.trainer-app.example/" + "socialMedia/getPost";
    /**
     * The path segment is spelled with a lowercase "or", unlike the field name and the delete path
     * below. The request goes to exactly this text, so keep the spelling when editing.
     */
    public static String insertPostCommentOrLikeUrl = "https://api.trainer-app.example/" + "socialMedia/insertPostCommentorLike";
    public static String deletePostCommentOrLikeUrl = "https://api.trainer-app.example/" + "socialMedia/deletePostCommentOrLike";
    public static String getPostAllCommentsAndLikesUrl = "https://api.trainer-app.example/" + "socialMedia/getPostAllCommentsAndLikes";
    public static String insertPostUrl = "https://api.trainer-app.example/" + "socialMedia/insertPost";
    /**
     * Sits under the enquiry path group rather than socialMedia, although it is listed among the
     * feed entries.
     */
    public static String getTagUrl = "https://api.trainer-app.example/" + "enquiry/getTag";
    public static String deletePostUrl = "https://api.trainer-app.example/" + "socialMedia/deletePost";
    /**
     * Meeting and personal-training actions: approve or reject a meeting request, mark a training
     * session as used, and list meeting rooms for a given day.
     */
    public static String updateApproveRejectRequestUrl = "https://api.trainer-app.example/" + "meeting/updateApproveRejectRequest";
    public static String markSessionConsumedUrl = "https://api.trainer-app.example/" + "personalTraining/markSessionConsumed";
    public static String getMeetingRoomsByDayUrl = "https://api.trainer-app.example/" + "meeting/getMeetingRoomsByDay";
    /**
     * Account and install setup: trainer login, registering or updating the device id, and
     * checking for app updates by package name.
     */
    public static String trainerLoginUrl = "https://api.trainer-app.example/" + "user/trainer/login";
    public static String insertOrUpdateDeviceIdUrl = "https://api.trainer-app.example/" + "deviceId/insertOrUpdate";
    public static String checkUpdatesByPackageNameUrl = "https://api.trainer-app.example/" + "updates/checkUpdatesByPackageName";


    /**
     * Summary totals for the trainer dashboard; the path names the trainer as the key.
     */
    public static String getDashboardSummaryUrl = "https://api.trainer-app.example/" + "trainer/getDashboardSummaryByTrainer";
    /**
     * The expected personal-training entries share one gym/expectedPersonalTraining prefix for
     * get, delete and add, with member details and the trainer's PT packages listed in between.
     */
    public static String getExpectedPersonalTrainingUrl = "https://api.trainer-app.example/" + "gym/expectedPersonalTraining/get";
    public static String deleteExpectedPersonalTrainingUrl = "https://api.trainer-app.example/" + "gym/expectedPersonalTraining/delete";
    public static String getMemberDetailsUrl = "https://api.trainer-app.example/" + "trainer/member/details";
    public static String getPtPackagesByTrainerUrl = "https://api.trainer-app.example/" + "gym/packages/pt/getByTrainer";
    public static String addExpectedPersonalTrainingUrl = "https://api.trainer-app.example/" + "gym/expectedPersonalTraining/add";
    /**
     * Notification listing by user, plus two deletes. One is keyed by a notification id; the
     * other's path names the notification's user id.
     */
    public static String getNotificationsByUserIdUrl = "https://api.trainer-app.example/" + "notification/getNotificationByUserId";
    public static String deleteNotificationUrl = "https://api.trainer-app.example/" + "notification/deleteByNotificationId";
    public static String deleteNotificationByUserIdUrl = "https://api.trainer-app.example/" + "notification/deleteByNotificationUserId";
    /**
     * Single gym check-in. The bulk variant is checkinMultiUrl, and the per-member history paths
     * appear further down.
     */
    public static String gymCheckinUrl = "https://api.trainer-app.example/" + "gym/checkin";
    /**
     * Three follow-up member lists: members with no workout plan assigned, members with no
     * nutrition plan assigned, and members with fitness tests scheduled.
     */
    public static String getMembersWithNoWorkoutPlanUrl = "https://api.trainer-app.example/" + "trainer/getMembersWithNoWorkoutPlanAssigned";
    public static String getMembersWithNoNutritionPlanUrl = "https://api.trainer-app.example/" + "trainer/getMembersWithNoNutritionPlanAssigned";
    public static String getMembersScheduledFitnessTestsUrl = "https://api.trainer-app.example/" + "trainer/getMembersScheduledFitnessTests";
    /**
     * Program creation for workout and nutrition programs. The two paths differ only by the
     * nutrition segment under gym.
     */
    public static String createGymProgramUrl = "https://api.trainer-app.example/" + "gym/programs/create";
    public static String createNutritionProgramUrl = "https://api.trainer-app.example/" + "gym/nutrition/programs/create";
    /**
     * The remaining workout program operations under gym/programs: list all, assign to a member,
     * copy a day's workouts or a whole program, read one day's details, and add, update or delete
     * workouts or the program itself.
     */
    public static String getAllGymProgramsUrl = "https://api.trainer-app.example/" + "gym/programs/getAll";
    public static String assignGymProgramToUserUrl = "https://api.trainer-app.example/" + "gym/programs/assignToUser";
    /**
     * Uses its own trainerUserPostAssign path group, not gym/programs, although it sits among the
     * program entries.
     */
    public static String assignTrainerUserPostUrl = "https://api.trainer-app.example/" + "trainerUserPostAssign/assign";
    public static String copyDayWorkoutsUrl = "https://api.trainer-app.example/" + "gym/programs/workout/copyDayWorkouts";
    public static String getProgramDetailsForDayUrl = "https://api.trainer-app.example/" + "gym/programs/getDetailsByIdForDay";
    public static String deleteProgramWorkoutsUrl = "https://api.trainer-app.example/" + "gym/programs/workouts/delete";
    public static String updateProgramWorkoutUrl = "https://api.trainer-app.example/" + "gym/programs/workout/update";
    public static String addProgramWorkoutUrl = "https://api.trainer-app.example/" + "gym/programs/workout/add";
    public static String deleteGymProgramUrl = "https://api.trainer-app.example/" + "gym/programs/delete";
    /**
     * Reads the workout catalogue under gym/workouts, which is separate from the per-program
     * workout paths around it.
     */
    public static String getGymWorkoutsUrl = "https://api.trainer-app.example/" + "gym/workouts/get";
    public static String updateGymProgramUrl = "https://api.trainer-app.example/" + "gym/programs/update";
    public static String copyGymProgramUrl = "https://api.trainer-app.example/" + "gym/programs/copy";
    /**
     * Nutrition program operations under gym/nutrition/programs: list all, assign to a member,
     * read details by id, update, copy or delete a program, and update, delete or copy a day of
     * its diet entries.
     */
    public static String getAllNutritionProgramsUrl = "https://api.trainer-app.example/" + "gym/nutrition/programs/getAll";
    /**
     * Diet types form their own path group, apart from the nutrition program operations around
     * them.
     */
    public static String getDietTypesUrl = "https://api.trainer-app.example/" + "diet/types/get";
    public static String assignNutritionProgramToUserUrl = "https://api.trainer-app.example/" + "gym/nutrition/programs/assignToUser";
    public static String getNutritionProgramDetailsUrl = "https://api.trainer-app.example/" + "gym/nutrition/programs/getDetailsById";
    public static String deleteNutritionDietUrl = "https://api.trainer-app.example/" + "gym/nutrition/programs/diet/delete";
    public static String updateNutritionDietUrl = "https://api.trainer-app.example/" + "gym/nutrition/programs/diet/update";
    public static String copyNutritionDayUrl = "https://api.trainer-app.example/" + "gym/nutrition/programs/diet/copyDay";
    public static String updateNutritionProgramUrl = "https://api.trainer-app.example/" + "gym/nutrition/programs/update";
    public static String copyNutritionProgramUrl = "https://api.trainer-app.example/" + "gym/nutrition/programs/copy";
    public static String deleteNutritionProgramUrl = "https://api.trainer-app.example/" + "gym/nutrition/programs/delete";
    /**
     * Fitness test definitions, distinct from the per-member test paths under user/fitnessTest
     * further down.
     */
    public static String getFitnessTestUrl = "https://api.trainer-app.example/" + "fitnessTest/get";
    public static String deleteFitnessTestUrl = "https://api.trainer-app.example/" + "fitnessTest/delete";
    public static String addFitnessTestUrl = "https://api.trainer-app.example/" + "fitnessTest/add";
    public static String updateFitnessTestUrl = "https://api.trainer-app.example/" + "fitnessTest/update";
    /**
     * Trainer profile and account actions: gym details, distinct workout types, bio video or image
     * upload, leave request, device id removal, password change and info update.
     */
    public static String getTrainerGymDetailsUrl = "https://api.trainer-app.example/" + "trainer/gymDetails";
    public static String getDistinctWorkoutTypesUrl = "https://api.trainer-app.example/" + "gym/workoutTypes/getDistinct";
    public static String getBioVideoOrImageUploadUrl = "https://api.trainer-app.example/" + "trainer/bioVideoOrImage";
    public static String requestLeaveUrl = "https://api.trainer-app.example/" + "leave/request";
    public static String deleteDeviceIdUrl = "https://api.trainer-app.example/" + "deviceId/delete";
    public static String changeTrainerPasswordUrl = "https://api.trainer-app.example/" + "trainer/changePassword";
    public static String updateTrainerInfoUrl = "https://api.trainer-app.example/" + "trainerInfo/updateDetails";
    /**
     * Specializations and languages follow the same three-part pattern: add or update the
     * trainer's own list, fetch the full catalogue from a path directly under the base, and fetch
     * the trainer's current selection.
     */
    public static String addUpdateSpecializationsUrl = "https://api.trainer-app.example/" + "trainer/addUpdateSpecializations";
    public static String getAllSpecializationsUrl = "https://api.trainer-app.example/" + "getAllSpecializations";
    public static String getTrainerSpecializationsUrl = "https://api.trainer-app.example/" + "trainer/getSpecializations";
    public static String addUpdateLanguagesUrl = "https://api.trainer-app.example/" + "trainer/addUpdateLanguages";
    public static String getAllLanguagesUrl = "https://api.trainer-app.example/" + "getAllLanguages";
    public static String getTrainerLanguagesUrl = "https://api.trainer-app.example/" + "trainer/getLanguages";
    /**
     * Per-member check-in history: summary and details keyed by user id, and delete or add a
     * single check-in by its id.
     */
    public static String getCheckinSummaryUrl = "https://api.trainer-app.example/" + "gym/checkinSummaryByUserId";
    public static String getCheckinDetailsUrl = "https://api.trainer-app.example/" + "gym/checkinDetailsByUserId";
    public static String deleteCheckinUrl = "https://api.trainer-app.example/" + "gym/deleteCheckinById";
    public static String addCheckinUrl = "https://api.trainer-app.example/" + "gym/addCheckinById";
    /**
     * Free-style workouts: delete, list by gym id, add and update, all under the freeStyleSummary
     * prefix.
     */
    public static String deleteFreeStyleWorkoutUrl = "https://api.trainer-app.example/" + "freeStyleSummary/freeStyleWorkout/delete";
    public static String getFreeStyleWorkoutsByGymUrl = "https://api.trainer-app.example/" + "freeStyleSummary/freeStyleWorkouts/getByGymId";
    public static String addFreeStyleWorkoutUrl = "https://api.trainer-app.example/" + "freeStyleSummary/freeStyleWorkout/add";
    public static String updateFreeStyleWorkoutUrl = "https://api.trainer-app.example/" + "freeStyleSummary/freeStyleWorkout/update";
    /**
     * Member lookups: the members of a gym filtered by trainer, and details for an online member.
     */
    public static String getMembersByGymAndTrainerUrl = "https://api.trainer-app.example/" + "gym/getMembersByGymIdByTrainerId";
    public static String getOnlineMemberDetailsUrl = "https://api.trainer-app.example/" + "trainer/onlineMember/details";

    static {
        new StringBuilder().append("https://api.trainer-app.example/").append("trainer/getUserTrainerPtDetails").toString();
    }
    /**
     * A member's goal together with their workout, under the trainer/member prefix.
     */
    public static String getUserGoalAndWorkoutUrl = "https://api.trainer-app.example/" + "trainer/member/getUserGoalAndWorkout";
    /**
     * Class settings live under the tv path group. One path adds a setting; the other reads a
     * gym's settings.
     */
    public static String addClassSettingUrl = "https://api.trainer-app.example/" + "tv/addClassSetting";
    public static String getGymClassSettingUrl = "https://api.trainer-app.example/" + "tv/getGymClassSetting";
    /**
     * Weight sync under the app/sync prefix. The download of weight history is a separate final
     * entry below.
     */
    public static String syncWeightUrl = "https://api.trainer-app.example/" + "app/sync/syncWeight";
    /**
     * A member's own diet: get, delete all plans, and add. The next entry instead adds a diet item
     * to a nutrition program under gym/nutrition.
     */
    public static String getUserDietUrl = "https://api.trainer-app.example/" + "user/diet/get";
    public static String deleteAllUserDietPlanUrl = "https://api.trainer-app.example/" + "user/diet/deleteAllPlan";
    public static String addUserDietUrl = "https://api.trainer-app.example/" + "user/diet/add";
    public static String addNutritionDietUrl = "https://api.trainer-app.example/" + "gym/nutrition/programs/diet/add";
    /**
     * Food catalogue reads and additions under gym/food.
     */
    public static String getFoodUrl = "https://api.trainer-app.example/" + "gym/food/get";
    public static String addFoodUrl = "https://api.trainer-app.example/" + "gym/food/add";
    static {
        new StringBuilder().append("https://api.trainer-app.example/").append("gym/food/getTop10").toString();
    }
    /**
     * Preference definitions fetched by a type value.
     */
    public static String getPrefDefByTypeUrl = "https://api.trainer-app.example/" + "pref_def/getByType";
    /**
     * The first of the final entries. From here on every field is a compile-time constant except
     * insertOrUpdateDeviceIdAltUrl.
     */
    public static final String allStepsUrl = "https://api.trainer-app.example/" + "allsteps";
    public static final String downloadAppWeightHistoryUrl = "https://api.trainer-app.example/" + "sync/downloadAppWeightHistory";
    /**
     * Member workout operations under gym/workouts: list by date, delete, update, and add to a
     * user.
     */
    public static final String getUserWorkoutsByDateUrl = "https://api.trainer-app.example/" + "gym/workouts/getUserWorkoutsByDate";
    public static final String deleteWorkoutsUrl = "https://api.trainer-app.example/" + "gym/workouts/delete";
    public static final String updateWorkoutsUrl = "https://api.trainer-app.example/" + "gym/workouts/update";
    public static final String addWorkoutsToUserUrl = "https://api.trainer-app.example/" + "gym/workouts/addToUser";
    /**
     * Per-member fitness tests under user/fitnessTest: get, next schedule, delete, schedule next,
     * and add.
     */
    public static final String getUserFitnessTestUrl = "https://api.trainer-app.example/" + "user/fitnessTest/get";
    public static final String getNextFitnessTestScheduleUrl = "https://api.trainer-app.example/" + "user/fitnessTest/getNextSchedule";
    public static final String deleteUserFitnessTestUrl = "https://api.trainer-app.example/" + "user/fitnessTest/delete";
    /**
     * The path segment is spelled bodyMesurements; the request goes to exactly this text.
     */
    public static final String getBodyMeasurementsUrl = "https://api.trainer-app.example/" + "bodyMesurements/get";
    public static final String scheduleNextUserFitnessTestUrl = "https://api.trainer-app.example/" + "user/fitnessTest/scheduleNext";
    public static final String addUserFitnessTestUrl = "https://api.trainer-app.example/" + "user/fitnessTest/add";
    /**
     * The leave records of a user, plus the user's purchased package and the trainer slot id
     * looked up for a trainer.
     */
    public static final String getLeaveByUserUrl = "https://api.trainer-app.example/" + "leave/getByUser";
    public static final String getUserPurchasedPackageUrl = "https://api.trainer-app.example/" + "gym/getUserPurchasedPackageByTrainerId";
    public static final String getTrainerSlotIdUrl = "https://api.trainer-app.example/" + "trainer/getTrainerSlotId";
    /**
     * Resolves to the same path as insertOrUpdateDeviceIdUrl, so both fields reach one endpoint.
     * Unlike its neighbours, this one is not final.
     */
    public static String insertOrUpdateDeviceIdAltUrl = "https://api.trainer-app.example/" + "deviceId/insertOrUpdate";
    /**
     * Bulk check-in path, next to the single check-in at gymCheckinUrl.
     */
    public static final String checkinMultiUrl = "https://api.trainer-app.example/" + "gym/checkinMulti";
    /**
     * Trainer posts use the trainerPost path group, separate from the socialMedia feed paths at
     * the top.
     */
    public static final String getTrainerPostUrl = "https://api.trainer-app.example/" + "trainerPost/getPost";
    public static final String insertTrainerPostUrl = "https://api.trainer-app.example/" + "trainerPost/insertPost";
    public static final String deleteTrainerPostUrl = "https://api.trainer-app.example/" + "trainerPost/deletePost";

}
