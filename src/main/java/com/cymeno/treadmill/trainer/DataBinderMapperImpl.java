/*
 * Maps Android layout resource ids to the data binding classes built for them, and maps root view
 * tags back to layout ids. A static SparseIntArray turns each R.layout id into a local number from
 * 1 to 125. getDataBinder looks that number up, reads the root view's tag, and checks it against
 * one fixed string per layout. It then builds the matching binding, and numbers above 100 go
 * through createBindingForLayout. getLayoutId goes the other way: it reads R.layout by reflection
 * and then checks the same table. The table is filled once in the static initializer, and every
 * method only reads it after that.
 */
package com.cymeno.treadmill.trainer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ActionBarFeedWithProfileBinding;
import app.databinding.ActionbarAddClassesBindingImpl;
import app.databinding.ActionbarPtSlotBindingImpl;
import app.databinding.ActivityBodyMeasurementBindingImpl;
import app.databinding.ActivityFitnessTestBindingImpl;
import app.databinding.ActivityOnlineWorkoutBinding;
import app.databinding.ActivityWeeklyPlanWorkoutBinding;
import app.databinding.DialogSlotForMemberBinding;
import app.databinding.FragmentFeedBindingImpl;
import app.databinding.FragmentSixStepBinding;
import app.databinding.RowEvreRiaHistoryBinding;
import app.databinding.ActionbarSignUpNewBindingImpl;
import app.databinding.ActivityBodyMeasurementHistoryBindingImpl;
import app.databinding.ActivityFitnessTestHistoryBindingImpl;
import app.databinding.ActivityOnlineWorkoutLanguageBinding;
import app.databinding.ActivityWorkoutNamesBindingImpl;
import app.databinding.DialogStartDateWorkoutBinding;
import app.databinding.FragmentFeedsBindingImpl;
import app.databinding.FragmentThirdStepBinding;
import app.databinding.RowFitnessTestHistoryBinding;
import app.databinding.MemberNameBinding;
import app.databinding.ChatScreenBinding;
import app.databinding.WeeklyPlanBinding;
import app.databinding.LeaveRequestBinding;
import app.databinding.WorkoutSearchBinding;
import app.databinding.RepeatDateBinding;
import app.databinding.EmailEntryBinding;
import app.databinding.DashboardBinding;
import app.databinding.ChatBubbleBinding;
import app.databinding.ConversationSlotBinding;
import app.databinding.ActionBarWorkoutPlanBindingImpl;
import app.databinding.ActivityChatMainBinding;
import app.databinding.ActivityHistoryViewBinding;
import app.databinding.ActivityPersonalLeaveHistoryBinding;
import app.databinding.ActivityWorkoutSetupBindingImpl;
import app.databinding.DialogTrainerSlotsBinding;
import app.databinding.ActivityWorkoutSettingsBinding;
import app.databinding.ActivityCreatePostBinding;
import app.databinding.ItemScheduleCardBinding;
import app.databinding.ItemConversationBinding;
import app.databinding.ItemNameSaveBinding;
import app.databinding.ActivityChatBinding;
import app.databinding.ActivityWorkoutListBinding;
import app.databinding.ActivityWorkoutDoneBinding;
import app.databinding.ActivityPostFormBinding;
import app.databinding.DialogUserSelectBinding;
import app.databinding.FragmentGymClassBinding;
import app.databinding.ImageSelectDialogBinding;
import app.databinding.RowPtClassBinding;
import app.databinding.ActionbarChatBinding;
import app.databinding.ActionbarWorkoutSpecializationBindingImpl;
import app.databinding.ActivityCreateWorkoutBinding;
import app.databinding.ActivityLeaderboardHistoryBinding;
import app.databinding.ActivityPtSlotBindingImpl;
import app.databinding.TimeSlotFormBindingImpl;
import app.databinding.WorkoutCategoryDialogBindingImpl;
import app.databinding.MemberListBindingImpl;
import app.databinding.CommentItemBindingImpl;
import app.databinding.SetWorkoutItemBindingImpl;
import app.databinding.GymHeaderBindingImpl;
import app.databinding.FoodEntryBindingImpl;
import app.databinding.ActivityDailyWorkoutBinding;
import app.databinding.ActivityLiveClassWorkoutBinding;
import app.databinding.ActivityQrPersonalTrainingBinding;
import app.databinding.DialogAddSpecializationBinding;
import app.databinding.DietListItemBinding;
import app.databinding.FragmentLiveClassBinding;
import app.databinding.ItemExerciseFreeStyleWorkoutBinding;
import app.databinding.RowTextChatBinding;
import app.databinding.ActionbarFirstStepBinding;
import app.databinding.ActivityAddLiveClassBindingImpl;
import app.databinding.ActivityEditProfileBindingImpl;
import app.databinding.ActivityMarkAttendanceBinding;
import app.databinding.ActivitySearchFoodBinding;
import app.databinding.DialogAddWeekBinding;
import app.databinding.FeedsAudioVideoItemBinding;
import app.databinding.FragmentMeetingsBinding;
import app.databinding.ItemFaceIdBinding;
import app.databinding.RowVideoChatBinding;
import app.databinding.ActionbarFitnessTestBinding;
import app.databinding.ActionbarFitnessTestHistoryBindingImpl;
import app.databinding.ActivityAddWorkoutVideoBindingImpl;
import app.databinding.ActivityExerciseTreadMillBindingImpl;
import app.databinding.MeetingCalendarBinding;
import app.databinding.LanguageBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.TargetSettingBinding;
import app.databinding.FragmentMembersBindingImpl;
import app.databinding.RankItemBinding;
import app.databinding.ConversationItemBinding;
import app.databinding.ActivityAllNutritionPlanBindingImpl;
import app.databinding.FitnessTestHistoryBinding;
import app.databinding.WorkoutPlanBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.WorkoutEditBinding;
import app.databinding.SetsDialogBinding;
import app.databinding.TrainerProfileBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.GymItemBinding;
import app.databinding.ActivityAllWorkoutPlanBindingImpl;
import app.databinding.PackageAssignBinding;
import app.databinding.ActivityNewWorkoutPlanBindingImpl;
import app.databinding.VideoPlayerBinding;
import app.databinding.AssignFilterBinding;
import app.databinding.NoteDialogBinding;
import app.databinding.MembersListBinding;
import app.databinding.SlotScheduleBinding;
import app.databinding.ActionbarPersonalLeavesHistoryBindingImpl;
import app.databinding.ActivityListBinding;
import app.databinding.FaceRecognitionBinding;
import app.databinding.PieChartBinding;
import app.databinding.ActivityUploadedVideosListBindingImpl;
import app.databinding.DialogConfirmBinding;
import app.databinding.TimeListBinding;
import app.databinding.PtSessionBinding;
import app.databinding.ClassItemBinding;
import app.databinding.NameBindingImpl;
import app.databinding.RecyclerScreenBindingImpl;
import app.databinding.WorkoutSetupBindingImpl;
import app.databinding.WorkoutPlanBindingImpl;
import app.databinding.VideoBindingImpl;
import app.databinding.LoadingBindingImpl;
import app.databinding.CalendarScreenBindingImpl;
import app.databinding.PersonalInfoBindingImpl;
import app.databinding.ExerciseItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and all lookups depend only on the
 * static layoutIds table and the arguments. Failures take three forms. A layout id that is not in
 * the table gives null. A mapped layout whose root view has no tag gives RuntimeException. A
 * mapped layout whose tag differs from the expected string gives IllegalArgumentException, whose
 * message names the layout and the tag received.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to stay free to mean "not in this table". The numbers must stay unique and run without
   * gaps up to 125, because the lookup matches 1–50, 51–100 and 101–125 in three separate switches. Adding
   * a layout takes a new constant, a put in the static block, and a case in whichever switch
   * covers its number.
   */
  private static final int LAYOUT_ACTIONBARFEEDWITHPROFILE = 1;
  /**
   * Numbers 1 to 19 go with the resource names that begin with action_bar or actionbar in the
   * static block. All their cases sit in the first switch of getDataBinder, which covers 1 to 50.
   */
  private static final int LAYOUT_ACTIONBARADDCLASSES = 2;
  /**
   * Five constants carry the MDPI suffix: 3, 14, 70, 78 and 79. Each goes with a case whose
   * expected tag begins with layout-mdpi/ instead of layout/. The static block still keys each of
   * them by the plain R.layout id.
   */
  private static final int LAYOUT_ACTIONBARADDTRAINERSLOTSMDPI = 3;
  private static final int LAYOUT_ACTIONBARCHANGEPASSWORD = 4;
  private static final int LAYOUT_ACTIONBARCHAT = 5;
  private static final int LAYOUT_ACTIONBARCLASS = 6;
  private static final int LAYOUT_ACTIONBARFIRSTSTEP = 7;
  private static final int LAYOUT_ACTIONBARFITNESSTEST = 8;
  private static final int LAYOUT_ACTIONBARFITNESSTESTHISTORY = 9;
  private static final int LAYOUT_ACTIONBARLANGUAGE = 10;
  private static final int LAYOUT_ACTIONBARPERSONALLEAVES = 11;
  private static final int LAYOUT_ACTIONBARPERSONALLEAVESHISTORY = 12;
  private static final int LAYOUT_ACTIONBARPROFILEVIEW = 13;
  /**
   * Number 14 is the second of the five cases that expect a layout-mdpi/ tag prefix.
   */
  private static final int LAYOUT_ACTIONBARPTSLOTMDPI = 14;
  private static final int LAYOUT_ACTIONBARSIGNUPNEW = 15;
  /**
   * The name is used as it stands in the constant, the R.layout field and the tag string. All
   * three spellings must stay identical, or the put, the case or the tag match stops lining up.
   */
  private static final int LAYOUT_ACTIONBARTREDMILLEXERCISE = 16;
  private static final int LAYOUT_ACTIONBARWORKOUTPLAN = 17;
  private static final int LAYOUT_ACTIONBARWORKOUTSETUP = 18;
  private static final int LAYOUT_ACTIONBARWORKOUTSPECIALIZATION = 19;
  /**
   * Number 20 starts the activity_ layouts, which run through 69. Numbers 20 to 50 are matched in
   * the first switch and 51 to 69 in the second, so this one group spans two switches.
   */
  private static final int LAYOUT_ACTIVITYADDCUSTOMFOOD = 20;
  private static final int LAYOUT_ACTIVITYADDLIVECLASS = 21;
  private static final int LAYOUT_ACTIVITYADDWORKOUTVIDEO = 22;
  private static final int LAYOUT_ACTIVITYALLNUTRITIONPLAN = 23;
  private static final int LAYOUT_ACTIVITYALLWORKOUTPLAN = 24;
  private static final int LAYOUT_ACTIVITYASSIGNNUTRITIONPLAN = 25;
  private static final int LAYOUT_ACTIVITYASSIGNPLAN = 26;
  private static final int LAYOUT_ACTIVITYBODYMEASUREMENT = 27;
  private static final int LAYOUT_ACTIVITYBODYMEASUREMENTHISTORY = 28;
  private static final int LAYOUT_ACTIVITYCHAT = 29;
  private static final int LAYOUT_ACTIVITYCHATMAIN = 30;
  private static final int LAYOUT_ACTIVITYCHATNEW = 31;
  private static final int LAYOUT_ACTIVITYCREATEWORKOUT = 32;
  private static final int LAYOUT_ACTIVITYDAILYWORKOUT = 33;
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 34;
  private static final int LAYOUT_ACTIVITYEXERCISETREADMILL = 35;
  private static final int LAYOUT_ACTIVITYEXPECTEDPT = 36;
  private static final int LAYOUT_ACTIVITYEXPECTEDPTCREATE = 37;
  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 38;
  private static final int LAYOUT_ACTIVITYFINESSTESTPLAN = 39;
  private static final int LAYOUT_ACTIVITYFITNESSTEST = 40;
  private static final int LAYOUT_ACTIVITYFITNESSTESTHISTORY = 41;
  private static final int LAYOUT_ACTIVITYFITNESSTESTPLANNAME = 42;
  private static final int LAYOUT_ACTIVITYHISTORYVIEW = 43;
  private static final int LAYOUT_ACTIVITYIMAGEPLAN = 44;
  private static final int LAYOUT_ACTIVITYLEADERBOARDHISTORY = 45;
  private static final int LAYOUT_ACTIVITYLIVECLASSWORKOUT = 46;
  private static final int LAYOUT_ACTIVITYMARKATTENDANCE = 47;
  private static final int LAYOUT_ACTIVITYMEETINGS = 48;
  private static final int LAYOUT_ACTIVITYMEMBERWORKOUTPLAN = 49;
  /**
   * Number 50 is the last one the first switch of getDataBinder handles. Renumbering a layout
   * across this boundary means moving its case into the other switch as well. Otherwise the number
   * would reach a switch with no case for it.
   */
  private static final int LAYOUT_ACTIVITYNEWWORKOUTPLAN = 50;
  /**
   * Number 51 opens the range of the second switch, the one guarded by localizedLayoutId > 50.
   */
  private static final int LAYOUT_ACTIVITYNUTRITION = 51;
  private static final int LAYOUT_ACTIVITYNUTRITIONPLAN = 52;
  private static final int LAYOUT_ACTIVITYONLINEWORKOUT = 53;
  private static final int LAYOUT_ACTIVITYONLINEWORKOUTLANGUAGE = 54;
  private static final int LAYOUT_ACTIVITYPERSONALLEAVE = 55;
  private static final int LAYOUT_ACTIVITYPERSONALLEAVEHISTORY = 56;
  private static final int LAYOUT_ACTIVITYPLANPENDINGMEMBERS = 57;
  private static final int LAYOUT_ACTIVITYPTSLOT = 58;
  private static final int LAYOUT_ACTIVITYQRPERSONALTRAINING = 59;
  private static final int LAYOUT_ACTIVITYSEARCHFOOD = 60;
  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 61;
  private static final int LAYOUT_ACTIVITYSIGNUP = 62;
  private static final int LAYOUT_ACTIVITYTRAINERPROFILEVIEW = 63;
  private static final int LAYOUT_ACTIVITYUPLOADEDVIDEOSLIST = 64;
  private static final int LAYOUT_ACTIVITYVIMEOVIDEOPLAYER = 65;
  private static final int LAYOUT_ACTIVITYWEEKLYPLANWORKOUT = 66;
  private static final int LAYOUT_ACTIVITYWORKOUTNAMES = 67;
  private static final int LAYOUT_ACTIVITYWORKOUTNAMESFORFITNESSTEST = 68;
  private static final int LAYOUT_ACTIVITYWORKOUTSETUP = 69;
  /**
   * Numbers 70 to 84 cover create_post_dialog and the dialog_ layouts. All are matched in the
   * second switch, and 70, 78 and 79 expect layout-mdpi/ tags.
   */
  private static final int LAYOUT_CREATEPOSTDIALOGMDPI = 70;
  private static final int LAYOUT_DIALOGADDPTSLOT = 71;
  private static final int LAYOUT_DIALOGADDSPECIALIZATION = 72;
  private static final int LAYOUT_DIALOGADDWEEK = 73;
  private static final int LAYOUT_DIALOGCONFIRMDELETEWORKOUTPLAN = 74;
  private static final int LAYOUT_DIALOGCREATWORKOUT = 75;
  private static final int LAYOUT_DIALOGMEMBERFILTERLIST = 76;
  private static final int LAYOUT_DIALOGREQUESTTOBETRAINER = 77;
  private static final int LAYOUT_DIALOGSHOWPROGRESSDIALOGMDPI = 78;
  private static final int LAYOUT_DIALOGSLOTFORMEMBERMDPI = 79;
  private static final int LAYOUT_DIALOGSTARTDATEWORKOUT = 80;
  private static final int LAYOUT_DIALOGSTARTDATEWORKOUTFORNUTRITION = 81;
  private static final int LAYOUT_DIALOGTRAINERSLOTS = 82;
  private static final int LAYOUT_DIALOGUSERSELECT = 83;
  private static final int LAYOUT_DIALOGWORKOUTAREA = 84;
  private static final int LAYOUT_DIETLISTITEM = 85;
  private static final int LAYOUT_FEEDSAUDIOVIDEOITEM = 86;
  /**
   * Numbers 87 to 90 are the fragment_bottom_sheet_ layouts. They are still inside the 51 to 100
   * range of the second switch.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMULTIEDIT = 87;
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETSETS = 88;
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSETTARGET = 89;
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETTIME = 90;
  private static final int LAYOUT_FRAGMENTCLASS = 91;
  private static final int LAYOUT_FRAGMENTFEED = 92;
  private static final int LAYOUT_FRAGMENTFEEDS = 93;
  private static final int LAYOUT_FRAGMENTFIRSTSTEP = 94;
  private static final int LAYOUT_FRAGMENTFIVESTEP = 95;
  private static final int LAYOUT_FRAGMENTGYMCLASS = 96;
  private static final int LAYOUT_FRAGMENTGYMMEMBER = 97;
  private static final int LAYOUT_FRAGMENTLIVECLASS = 98;
  private static final int LAYOUT_FRAGMENTMEETINGS = 99;
  /**
   * Number 100 is the last one the second switch handles. Every number above it goes to
   * createBindingForLayout.
   */
  private static final int LAYOUT_FRAGMENTMEMBERS = 100;
  /**
   * Number 101 is the first one handled by createBindingForLayout instead of a switch inside
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTNEWPROFILE = 101;
  private static final int LAYOUT_FRAGMENTONLINEMEMBER = 102;
  private static final int LAYOUT_FRAGMENTPTCLASS = 103;
  private static final int LAYOUT_FRAGMENTSECONDSTEP = 104;
  private static final int LAYOUT_FRAGMENTSIXSTEP = 105;
  private static final int LAYOUT_FRAGMENTTHIRDSTEP = 106;
  private static final int LAYOUT_HOMEFRAGMENT = 107;
  private static final int LAYOUT_IMAGEPLANASSIGNDIALOG = 108;
  private static final int LAYOUT_IMAGESELECTDIALOG = 109;
  private static final int LAYOUT_ITEMCOMMENTS = 110;
  private static final int LAYOUT_ITEMEXERCISEFREESTYLEWORKOUT = 111;
  private static final int LAYOUT_ITEMFACEID = 112;
  private static final int LAYOUT_ITEMLEADERBOARD = 113;
  private static final int LAYOUT_ITEMUSERSELECTION = 114;
  /**
   * Numbers 115 to 125 are the row_ layouts, all resolved in createBindingForLayout.
   */
  private static final int LAYOUT_ROWADDPTSLOT = 115;
  private static final int LAYOUT_ROWCLASSSCHEDULED = 116;
  private static final int LAYOUT_ROWDAILYACTIVITYNEW = 117;
  private static final int LAYOUT_ROWEXPECTEDPTHISTORY = 118;
  private static final int LAYOUT_ROWFITNESSTESTHISTORY = 119;
  private static final int LAYOUT_ROWIMAGECHAT = 120;
  private static final int LAYOUT_ROWPERSONALLEAVEHISTORY = 121;
  private static final int LAYOUT_ROWPTCLASS = 122;
  private static final int LAYOUT_ROWSETOFWORKOUTTYPE = 123;
  private static final int LAYOUT_ROWTEXTCHAT = 124;
  /**
   * Number 125 is the highest, and it equals the initial capacity given to layoutIds below. A new
   * layout would take 126 and needs its case in createBindingForLayout, because getDataBinder
   * passes every number above 100 there without an upper bound.
   */
  private static final int LAYOUT_ROWVIDEOCHAT = 125;

  /**
   * The keys are R.layout resource ids and the values are the local numbers above. The initial
   * capacity of 125 equals the number of puts in the static block, so filling it never makes the
   * arrays grow. Both getDataBinder overloads and getLayoutId read this one table, so an entry
   * added here changes what all three accept.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(125);

  static {
    // Each entry ties one resource id to one local number. A layout left out here is never matched
    // by getDataBinder, even if its number has a case.
    layoutIds.put(R.layout.action_bar_feed_with_profile, LAYOUT_ACTIONBARFEEDWITHPROFILE);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. If the same resource id were put twice, only the later number
    // would be kept.
    layoutIds.put(R.layout.actionbar_add_classes, LAYOUT_ACTIONBARADDCLASSES);
    // The key is the plain R.layout.actionbar_add_trainer_slots id, but the case for number 3
    // accepts only a layout-mdpi/ tag. The tag on the root view therefore decides between a
    // binding and an IllegalArgumentException.
    layoutIds.put(R.layout.actionbar_add_trainer_slots, LAYOUT_ACTIONBARADDTRAINERSLOTSMDPI);
    layoutIds.put(R.layout.actionbar_change_password, LAYOUT_ACTIONBARCHANGEPASSWORD);
    layoutIds.put(R.layout.actionbar_chat, LAYOUT_ACTIONBARCHAT);
    layoutIds.put(R.layout.actionbar_class, LAYOUT_ACTIONBARCLASS);
    layoutIds.put(R.layout.actionbar_first_step, LAYOUT_ACTIONBARFIRSTSTEP);
    layoutIds.put(R.layout.actionbar_fitness_test, LAYOUT_ACTIONBARFITNESSTEST);
    layoutIds.put(R.layout.actionbar_fitness_test_history, LAYOUT_ACTIONBARFITNESSTESTHISTORY);
    layoutIds.put(R.layout.actionbar_language, LAYOUT_ACTIONBARLANGUAGE);
    layoutIds.put(R.layout.actionbar_personal_leaves, LAYOUT_ACTIONBARPERSONALLEAVES);
    layoutIds.put(R.layout.actionbar_personal_leaves_history, LAYOUT_ACTIONBARPERSONALLEAVESHISTORY);
    layoutIds.put(R.layout.actionbar_profile_view, LAYOUT_ACTIONBARPROFILEVIEW);
    // Like number 3, number 14 is keyed by its plain resource id but matched against a
    // layout-mdpi/ tag.
    layoutIds.put(R.layout.actionbar_pt_slot, LAYOUT_ACTIONBARPTSLOTMDPI);
    layoutIds.put(R.layout.actionbar_sign_up_new, LAYOUT_ACTIONBARSIGNUPNEW);
    layoutIds.put(R.layout.actionbar_tredmill_exercise, LAYOUT_ACTIONBARTREDMILLEXERCISE);
    layoutIds.put(R.layout.actionbar_workout_plan, LAYOUT_ACTIONBARWORKOUTPLAN);
    layoutIds.put(R.layout.actionbar_workout_setup, LAYOUT_ACTIONBARWORKOUTSETUP);
    layoutIds.put(R.layout.actionbar_workout_specialization, LAYOUT_ACTIONBARWORKOUTSPECIALIZATION);
    layoutIds.put(R.layout.activity_add_custom_food, LAYOUT_ACTIVITYADDCUSTOMFOOD);
    layoutIds.put(R.layout.activity_add_live_class, LAYOUT_ACTIVITYADDLIVECLASS);
    layoutIds.put(R.layout.activity_add_workout_video, LAYOUT_ACTIVITYADDWORKOUTVIDEO);
    layoutIds.put(R.layout.activity_all_nutrition_plan, LAYOUT_ACTIVITYALLNUTRITIONPLAN);
    layoutIds.put(R.layout.activity_all_workout_plan, LAYOUT_ACTIVITYALLWORKOUTPLAN);
    layoutIds.put(R.layout.activity_assign_nutrition_plan, LAYOUT_ACTIVITYASSIGNNUTRITIONPLAN);
    layoutIds.put(R.layout.activity_assign_plan, LAYOUT_ACTIVITYASSIGNPLAN);
    layoutIds.put(R.layout.activity_body_measurement, LAYOUT_ACTIVITYBODYMEASUREMENT);
    layoutIds.put(R.layout.activity_body_measurement_history, LAYOUT_ACTIVITYBODYMEASUREMENTHISTORY);
    layoutIds.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    layoutIds.put(R.layout.activity_chat_main, LAYOUT_ACTIVITYCHATMAIN);
    layoutIds.put(R.layout.activity_chat_new, LAYOUT_ACTIVITYCHATNEW);
    layoutIds.put(R.layout.activity_create_workout, LAYOUT_ACTIVITYCREATEWORKOUT);
    layoutIds.put(R.layout.activity_daily_workout, LAYOUT_ACTIVITYDAILYWORKOUT);
    layoutIds.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    layoutIds.put(R.layout.activity_exercise_tread_mill, LAYOUT_ACTIVITYEXERCISETREADMILL);
    layoutIds.put(R.layout.activity_expected_pt, LAYOUT_ACTIVITYEXPECTEDPT);
    layoutIds.put(R.layout.activity_expected_pt_create, LAYOUT_ACTIVITYEXPECTEDPTCREATE);
    layoutIds.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    layoutIds.put(R.layout.activity_finess_test_plan, LAYOUT_ACTIVITYFINESSTESTPLAN);
    layoutIds.put(R.layout.activity_fitness_test, LAYOUT_ACTIVITYFITNESSTEST);
    layoutIds.put(R.layout.activity_fitness_test_history, LAYOUT_ACTIVITYFITNESSTESTHISTORY);
    layoutIds.put(R.layout.activity_fitness_test_plan_name, LAYOUT_ACTIVITYFITNESSTESTPLANNAME);
    layoutIds.put(R.layout.activity_history_view, LAYOUT_ACTIVITYHISTORYVIEW);
    layoutIds.put(R.layout.activity_image_plan, LAYOUT_ACTIVITYIMAGEPLAN);
    layoutIds.put(R.layout.activity_leaderboard_history, LAYOUT_ACTIVITYLEADERBOARDHISTORY);
    layoutIds.put(R.layout.activity_live_class_workout, LAYOUT_ACTIVITYLIVECLASSWORKOUT);
    layoutIds.put(R.layout.activity_mark_attendance, LAYOUT_ACTIVITYMARKATTENDANCE);
    layoutIds.put(R.layout.activity_meetings, LAYOUT_ACTIVITYMEETINGS);
    layoutIds.put(R.layout.activity_member_workout_plan, LAYOUT_ACTIVITYMEMBERWORKOUTPLAN);
    layoutIds.put(R.layout.activity_new_workout_plan, LAYOUT_ACTIVITYNEWWORKOUTPLAN);
    // From here on the numbers are above 50, so their cases are found in the second switch of
    // getDataBinder.
    layoutIds.put(R.layout.activity_nutrition, LAYOUT_ACTIVITYNUTRITION);
    layoutIds.put(R.layout.activity_nutrition_plan, LAYOUT_ACTIVITYNUTRITIONPLAN);
    layoutIds.put(R.layout.activity_online_workout, LAYOUT_ACTIVITYONLINEWORKOUT);
    layoutIds.put(R.layout.activity_online_workout_language, LAYOUT_ACTIVITYONLINEWORKOUTLANGUAGE);
    layoutIds.put(R.layout.activity_personal_leave, LAYOUT_ACTIVITYPERSONALLEAVE);
    layoutIds.put(R.layout.activity_personal_leave_history, LAYOUT_ACTIVITYPERSONALLEAVEHISTORY);
    layoutIds.put(R.layout.activity_plan_pending_members, LAYOUT_ACTIVITYPLANPENDINGMEMBERS);
    layoutIds.put(R.layout.activity_pt_slot, LAYOUT_ACTIVITYPTSLOT);
    layoutIds.put(R.layout.activity_qr_personal_training, LAYOUT_ACTIVITYQRPERSONALTRAINING);
    layoutIds.put(R.layout.activity_search_food, LAYOUT_ACTIVITYSEARCHFOOD);
    layoutIds.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    layoutIds.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    layoutIds.put(R.layout.activity_trainer_profile_view, LAYOUT_ACTIVITYTRAINERPROFILEVIEW);
    layoutIds.put(R.layout.activity_uploaded_videos_list, LAYOUT_ACTIVITYUPLOADEDVIDEOSLIST);
    layoutIds.put(R.layout.activity_vimeo_video_player, LAYOUT_ACTIVITYVIMEOVIDEOPLAYER);
    layoutIds.put(R.layout.activity_weekly_plan_workout, LAYOUT_ACTIVITYWEEKLYPLANWORKOUT);
    layoutIds.put(R.layout.activity_workout_names, LAYOUT_ACTIVITYWORKOUTNAMES);
    layoutIds.put(R.layout.activity_workout_names_for_fitnesstest, LAYOUT_ACTIVITYWORKOUTNAMESFORFITNESSTEST);
    layoutIds.put(R.layout.activity_workout_setup, LAYOUT_ACTIVITYWORKOUTSETUP);
    // create_post_dialog is keyed by its plain resource id and mapped to 70, whose case accepts
    // only the tag layout-mdpi/create_post_dialog_0.
    layoutIds.put(R.layout.create_post_dialog, LAYOUT_CREATEPOSTDIALOGMDPI);
    layoutIds.put(R.layout.dialog_add_pt_slot, LAYOUT_DIALOGADDPTSLOT);
    layoutIds.put(R.layout.dialog_add_specialization, LAYOUT_DIALOGADDSPECIALIZATION);
    layoutIds.put(R.layout.dialog_add_week, LAYOUT_DIALOGADDWEEK);
    layoutIds.put(R.layout.dialog_confirm_delete_workout_plan, LAYOUT_DIALOGCONFIRMDELETEWORKOUTPLAN);
    layoutIds.put(R.layout.dialog_creat_workout, LAYOUT_DIALOGCREATWORKOUT);
    layoutIds.put(R.layout.dialog_member_filter_list, LAYOUT_DIALOGMEMBERFILTERLIST);
    layoutIds.put(R.layout.dialog_request_to_be_trainer, LAYOUT_DIALOGREQUESTTOBETRAINER);
    // Numbers 78 and 79 follow the same pattern: a plain resource id key, with a case that expects
    // a layout-mdpi/ tag.
    layoutIds.put(R.layout.dialog_show_progress_dialog, LAYOUT_DIALOGSHOWPROGRESSDIALOGMDPI);
    layoutIds.put(R.layout.dialog_slot_for_member, LAYOUT_DIALOGSLOTFORMEMBERMDPI);
    layoutIds.put(R.layout.dialog_start_date_workout, LAYOUT_DIALOGSTARTDATEWORKOUT);
    layoutIds.put(R.layout.dialog_start_date_workout_for_nutrition, LAYOUT_DIALOGSTARTDATEWORKOUTFORNUTRITION);
    layoutIds.put(R.layout.dialog_trainer_slots, LAYOUT_DIALOGTRAINERSLOTS);
    layoutIds.put(R.layout.dialog_user_select, LAYOUT_DIALOGUSERSELECT);
    layoutIds.put(R.layout.dialog_workout_area, LAYOUT_DIALOGWORKOUTAREA);
    layoutIds.put(R.layout.diet_list_item, LAYOUT_DIETLISTITEM);
    layoutIds.put(R.layout.feeds_audio_video_item, LAYOUT_FEEDSAUDIOVIDEOITEM);
    layoutIds.put(R.layout.fragment_bottom_sheet_multi_edit, LAYOUT_FRAGMENTBOTTOMSHEETMULTIEDIT);
    layoutIds.put(R.layout.fragment_bottom_sheet_set_sets, LAYOUT_FRAGMENTBOTTOMSHEETSETSETS);
    layoutIds.put(R.layout.fragment_bottom_sheet_set_target, LAYOUT_FRAGMENTBOTTOMSHEETSETTARGET);
    layoutIds.put(R.layout.fragment_bottom_sheet_time, LAYOUT_FRAGMENTBOTTOMSHEETTIME);
    layoutIds.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    layoutIds.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    layoutIds.put(R.layout.fragment_feeds, LAYOUT_FRAGMENTFEEDS);
    layoutIds.put(R.layout.fragment_first_step, LAYOUT_FRAGMENTFIRSTSTEP);
    layoutIds.put(R.layout.fragment_five_step, LAYOUT_FRAGMENTFIVESTEP);
    layoutIds.put(R.layout.fragment_gym_class, LAYOUT_FRAGMENTGYMCLASS);
    layoutIds.put(R.layout.fragment_gym_member, LAYOUT_FRAGMENTGYMMEMBER);
    layoutIds.put(R.layout.fragment_live_class, LAYOUT_FRAGMENTLIVECLASS);
    layoutIds.put(R.layout.fragment_meetings, LAYOUT_FRAGMENTMEETINGS);
    layoutIds.put(R.layout.fragment_members, LAYOUT_FRAGMENTMEMBERS);
    // fragment_new_profile maps to 101, the first entry whose binding is built by
    // createBindingForLayout.
    layoutIds.put(R.layout.fragment_new_profile, LAYOUT_FRAGMENTNEWPROFILE);
    layoutIds.put(R.layout.fragment_online_member, LAYOUT_FRAGMENTONLINEMEMBER);
    layoutIds.put(R.layout.fragment_pt_class, LAYOUT_FRAGMENTPTCLASS);
    layoutIds.put(R.layout.fragment_second_step, LAYOUT_FRAGMENTSECONDSTEP);
    layoutIds.put(R.layout.fragment_six_step, LAYOUT_FRAGMENTSIXSTEP);
    layoutIds.put(R.layout.fragment_third_step, LAYOUT_FRAGMENTTHIRDSTEP);
    layoutIds.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    layoutIds.put(R.layout.image_plan_assign_dialog, LAYOUT_IMAGEPLANASSIGNDIALOG);
    layoutIds.put(R.layout.image_select_dialog, LAYOUT_IMAGESELECTDIALOG);
    layoutIds.put(R.layout.item_comments, LAYOUT_ITEMCOMMENTS);
    layoutIds.put(R.layout.item_exercise_free_style_workout, LAYOUT_ITEMEXERCISEFREESTYLEWORKOUT);
    layoutIds.put(R.layout.item_face_id, LAYOUT_ITEMFACEID);
    layoutIds.put(R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    layoutIds.put(R.layout.item_user_selection, LAYOUT_ITEMUSERSELECTION);
    layoutIds.put(R.layout.row_add_pt_slot, LAYOUT_ROWADDPTSLOT);
    layoutIds.put(R.layout.row_class_scheduled, LAYOUT_ROWCLASSSCHEDULED);
    layoutIds.put(R.layout.row_daily_activity_new, LAYOUT_ROWDAILYACTIVITYNEW);
    layoutIds.put(R.layout.row_expected_pt_history, LAYOUT_ROWEXPECTEDPTHISTORY);
    layoutIds.put(R.layout.row_fitness_test_history, LAYOUT_ROWFITNESSTESTHISTORY);
    layoutIds.put(R.layout.row_image_chat, LAYOUT_ROWIMAGECHAT);
    layoutIds.put(R.layout.row_personal_leave_history, LAYOUT_ROWPERSONALLEAVEHISTORY);
    layoutIds.put(R.layout.row_pt_class, LAYOUT_ROWPTCLASS);
    layoutIds.put(R.layout.row_set_of_workout_type, LAYOUT_ROWSETOFWORKOUTTYPE);
    layoutIds.put(R.layout.row_text_chat, LAYOUT_ROWTEXTCHAT);
    // After this last put, layoutIds holds 125 pairs, and nothing in these methods writes to it
    // again.
    layoutIds.put(R.layout.row_video_chat, LAYOUT_ROWVIDEOCHAT);
  }

  /**
   * Builds the binding for one root view. layoutId must be an R.layout id, which layoutIds turns
   * into a local number. The two switches here cover 1 to 50 and 51 to 100, and
   * createBindingForLayout covers 101 to 125. Each case compares the view's tag with one fixed
   * string, then either constructs the binding or throws. Every number from 1 to 125 has exactly
   * one case, so null comes back only when layoutId has no entry in layoutIds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home_fragment gives 107 and R.layout.actionbar_chat gives 5. An id with no
    // entry gives 0, and the method goes straight to return null without touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and used by every case below. The cases compare it with
      // String.equals, so a tag that is not a String, or one that differs only in letter case,
      // never matches and ends in IllegalArgumentException.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag fails here with RuntimeException, before any
      // case runs. A missing tag and a wrong tag therefore produce different exception types.
      if(tag == null) throw new RuntimeException("view must have a tag");
      // This switch has cases only for 1 to 50, and each of them returns or throws. Control
      // reaches the code after the switch only for numbers above 50.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBARFEEDWITHPROFILE: {
          // Each expected tag has three fixed parts: the layout folder, the layout name and the
          // suffix _0. A tag such as layout/action_bar_feed_with_profile_1 or
          // layout-land/action_bar_feed_with_profile_0 does not match and goes to the throw below.
          if ("layout/action_bar_feed_with_profile_0".equals(tag)) {
            return new ActionBarFeedWithProfileBinding(component, view);
          }
          // A wrong tag throws instead of falling through, so no later case or switch is tried for
          // the same number.
          throw new IllegalArgumentException("The tag for action_bar_feed_with_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARADDCLASSES: {
          if ("layout/actionbar_add_classes_0".equals(tag)) {
            return new ActionbarAddClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_add_classes is invalid. Received: " + tag);
        }
        // Number 3 requires the layout-mdpi/ prefix. The tag layout/actionbar_add_trainer_slots_0
        // would be rejected here.
        case  LAYOUT_ACTIONBARADDTRAINERSLOTSMDPI: {
          if ("layout-mdpi/actionbar_add_trainer_slots_0".equals(tag)) {
            // The class constructed for a layout does not have to share its name. The runtime type
            // returned for actionbar_add_trainer_slots is ConversationSlotBinding, so a caller's
            // cast has to target that class or one of its supertypes.
            return new ConversationSlotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_add_trainer_slots is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARCHANGEPASSWORD: {
          if ("layout/actionbar_change_password_0".equals(tag)) {
            // For number 4, actionbar_change_password, the object built is
            // ItemConversationBinding. The class comes from this line, not from the layout name.
            return new ItemConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARCHAT: {
          if ("layout/actionbar_chat_0".equals(tag)) {
            return new ActionbarChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARCLASS: {
          if ("layout/actionbar_class_0".equals(tag)) {
            // Number 6, actionbar_class, builds GymHeaderBindingImpl.
            return new GymHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARFIRSTSTEP: {
          if ("layout/actionbar_first_step_0".equals(tag)) {
            return new ActionbarFirstStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_first_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARFITNESSTEST: {
          if ("layout/actionbar_fitness_test_0".equals(tag)) {
            return new ActionbarFitnessTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_fitness_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARFITNESSTESTHISTORY: {
          if ("layout/actionbar_fitness_test_history_0".equals(tag)) {
            return new ActionbarFitnessTestHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_fitness_test_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARLANGUAGE: {
          if ("layout/actionbar_language_0".equals(tag)) {
            // Number 10, actionbar_language, builds ConversationItemBinding.
            return new ConversationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARPERSONALLEAVES: {
          if ("layout/actionbar_personal_leaves_0".equals(tag)) {
            return new GymItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_personal_leaves is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARPERSONALLEAVESHISTORY: {
          if ("layout/actionbar_personal_leaves_history_0".equals(tag)) {
            return new ActionbarPersonalLeavesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_personal_leaves_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARPROFILEVIEW: {
          if ("layout/actionbar_profile_view_0".equals(tag)) {
            return new NameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_profile_view is invalid. Received: " + tag);
        }
        // Number 14 again expects layout-mdpi/ as the tag prefix, as number 3 does.
        case  LAYOUT_ACTIONBARPTSLOTMDPI: {
          if ("layout-mdpi/actionbar_pt_slot_0".equals(tag)) {
            return new ActionbarPtSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_pt_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARSIGNUPNEW: {
          if ("layout/actionbar_sign_up_new_0".equals(tag)) {
            return new ActionbarSignUpNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_sign_up_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARTREDMILLEXERCISE: {
          if ("layout/actionbar_tredmill_exercise_0".equals(tag)) {
            // Number 16, actionbar_tredmill_exercise, builds MemberNameBinding.
            return new MemberNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_tredmill_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARWORKOUTPLAN: {
          if ("layout/actionbar_workout_plan_0".equals(tag)) {
            return new ActionBarWorkoutPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_workout_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARWORKOUTSETUP: {
          if ("layout/actionbar_workout_setup_0".equals(tag)) {
            return new ItemNameSaveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_workout_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONBARWORKOUTSPECIALIZATION: {
          if ("layout/actionbar_workout_specialization_0".equals(tag)) {
            return new ActionbarWorkoutSpecializationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_workout_specialization is invalid. Received: " + tag);
        }
        // Number 20, activity_add_custom_food, builds FoodEntryBindingImpl. Layout names and
        // binding class names often differ here, so find a layout's case by its constant, not by
        // its binding class.
        case  LAYOUT_ACTIVITYADDCUSTOMFOOD: {
          if ("layout/activity_add_custom_food_0".equals(tag)) {
            return new FoodEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_custom_food is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDLIVECLASS: {
          if ("layout/activity_add_live_class_0".equals(tag)) {
            return new ActivityAddLiveClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_live_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDWORKOUTVIDEO: {
          if ("layout/activity_add_workout_video_0".equals(tag)) {
            return new ActivityAddWorkoutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_workout_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLNUTRITIONPLAN: {
          if ("layout/activity_all_nutrition_plan_0".equals(tag)) {
            return new ActivityAllNutritionPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_nutrition_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLWORKOUTPLAN: {
          if ("layout/activity_all_workout_plan_0".equals(tag)) {
            return new ActivityAllWorkoutPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_workout_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNNUTRITIONPLAN: {
          if ("layout/activity_assign_nutrition_plan_0".equals(tag)) {
            // Number 25, activity_assign_nutrition_plan, builds ActivityListBinding.
            return new ActivityListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_nutrition_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNPLAN: {
          if ("layout/activity_assign_plan_0".equals(tag)) {
            // Number 26, activity_assign_plan, builds RecyclerScreenBindingImpl.
            return new RecyclerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYMEASUREMENT: {
          if ("layout/activity_body_measurement_0".equals(tag)) {
            return new ActivityBodyMeasurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_measurement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYMEASUREMENTHISTORY: {
          if ("layout/activity_body_measurement_history_0".equals(tag)) {
            return new ActivityBodyMeasurementHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_measurement_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ChatScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATMAIN: {
          if ("layout/activity_chat_main_0".equals(tag)) {
            return new ActivityChatMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATNEW: {
          if ("layout/activity_chat_new_0".equals(tag)) {
            return new ActivityChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEWORKOUT: {
          if ("layout/activity_create_workout_0".equals(tag)) {
            return new ActivityCreateWorkoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYWORKOUT: {
          if ("layout/activity_daily_workout_0".equals(tag)) {
            return new ActivityDailyWorkoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISETREADMILL: {
          if ("layout/activity_exercise_tread_mill_0".equals(tag)) {
            return new ActivityExerciseTreadMillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_tread_mill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPECTEDPT: {
          if ("layout/activity_expected_pt_0".equals(tag)) {
            // Number 36, activity_expected_pt, builds FitnessTestHistoryBinding.
            return new FitnessTestHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expected_pt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPECTEDPTCREATE: {
          if ("layout/activity_expected_pt_create_0".equals(tag)) {
            return new PackageAssignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expected_pt_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACERECOGNITION: {
          if ("layout/activity_face_recognition_0".equals(tag)) {
            return new FaceRecognitionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINESSTESTPLAN: {
          if ("layout/activity_finess_test_plan_0".equals(tag)) {
            // Number 39, activity_finess_test_plan, builds WorkoutSetupBindingImpl. The tag string
            // uses the same spelling as the R.layout field.
            return new WorkoutSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finess_test_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFITNESSTEST: {
          if ("layout/activity_fitness_test_0".equals(tag)) {
            return new ActivityFitnessTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fitness_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFITNESSTESTHISTORY: {
          if ("layout/activity_fitness_test_history_0".equals(tag)) {
            return new ActivityFitnessTestHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fitness_test_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFITNESSTESTPLANNAME: {
          if ("layout/activity_fitness_test_plan_name_0".equals(tag)) {
            return new WeeklyPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fitness_test_plan_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYVIEW: {
          if ("layout/activity_history_view_0".equals(tag)) {
            return new ActivityHistoryViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPLAN: {
          if ("layout/activity_image_plan_0".equals(tag)) {
            return new ActivityWorkoutListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERBOARDHISTORY: {
          if ("layout/activity_leaderboard_history_0".equals(tag)) {
            return new ActivityLeaderboardHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaderboard_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVECLASSWORKOUT: {
          if ("layout/activity_live_class_workout_0".equals(tag)) {
            return new ActivityLiveClassWorkoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_class_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKATTENDANCE: {
          if ("layout/activity_mark_attendance_0".equals(tag)) {
            return new ActivityMarkAttendanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mark_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGS: {
          if ("layout/activity_meetings_0".equals(tag)) {
            return new MeetingCalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meetings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERWORKOUTPLAN: {
          if ("layout/activity_member_workout_plan_0".equals(tag)) {
            return new WorkoutPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_workout_plan is invalid. Received: " + tag);
        }
        // Number 50 is the last case of the first switch.
        case  LAYOUT_ACTIVITYNEWWORKOUTPLAN: {
          if ("layout/activity_new_workout_plan_0".equals(tag)) {
            return new ActivityNewWorkoutPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_workout_plan is invalid. Received: " + tag);
        }
      }
      // The first switch returns or throws for every number from 1 to 50, so this check is reached
      // only with numbers above 50. It keeps the second switch to its own range.
      if(localizedLayoutId > 50) {
        // Cases 51 to 100. Numbers 101 to 125 match none of them and fall out of this switch to
        // the check for numbers above 100.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYNUTRITION: {
            if ("layout/activity_nutrition_0".equals(tag)) {
              // Number 51, activity_nutrition, builds PieChartBinding when the tag is
              // layout/activity_nutrition_0.
              return new PieChartBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nutrition is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNUTRITIONPLAN: {
            if ("layout/activity_nutrition_plan_0".equals(tag)) {
              // Number 52, activity_nutrition_plan, builds WorkoutPlanBindingImpl. Number 49
              // builds WorkoutPlanBinding, a different class.
              return new WorkoutPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_nutrition_plan is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYONLINEWORKOUT: {
            if ("layout/activity_online_workout_0".equals(tag)) {
              return new ActivityOnlineWorkoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_online_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYONLINEWORKOUTLANGUAGE: {
            if ("layout/activity_online_workout_language_0".equals(tag)) {
              return new ActivityOnlineWorkoutLanguageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_online_workout_language is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPERSONALLEAVE: {
            if ("layout/activity_personal_leave_0".equals(tag)) {
              return new LeaveRequestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_personal_leave is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPERSONALLEAVEHISTORY: {
            if ("layout/activity_personal_leave_history_0".equals(tag)) {
              return new ActivityPersonalLeaveHistoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_personal_leave_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLANPENDINGMEMBERS: {
            if ("layout/activity_plan_pending_members_0".equals(tag)) {
              return new ActivityWorkoutDoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_plan_pending_members is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPTSLOT: {
            if ("layout/activity_pt_slot_0".equals(tag)) {
              return new ActivityPtSlotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pt_slot is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYQRPERSONALTRAINING: {
            if ("layout/activity_qr_personal_training_0".equals(tag)) {
              return new ActivityQrPersonalTrainingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_qr_personal_training is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHFOOD: {
            if ("layout/activity_search_food_0".equals(tag)) {
              return new ActivitySearchFoodBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_food is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
            if ("layout/activity_select_language_0".equals(tag)) {
              return new LanguageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIGNUP: {
            if ("layout/activity_sign_up_0".equals(tag)) {
              return new ProfileEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTRAINERPROFILEVIEW: {
            if ("layout/activity_trainer_profile_view_0".equals(tag)) {
              // Number 63, activity_trainer_profile_view, builds VideoPlayerBinding.
              return new VideoPlayerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_trainer_profile_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUPLOADEDVIDEOSLIST: {
            if ("layout/activity_uploaded_videos_list_0".equals(tag)) {
              return new ActivityUploadedVideosListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_uploaded_videos_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIMEOVIDEOPLAYER: {
            if ("layout/activity_vimeo_video_player_0".equals(tag)) {
              return new VideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vimeo_video_player is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEEKLYPLANWORKOUT: {
            if ("layout/activity_weekly_plan_workout_0".equals(tag)) {
              return new ActivityWeeklyPlanWorkoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_weekly_plan_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWORKOUTNAMES: {
            if ("layout/activity_workout_names_0".equals(tag)) {
              return new ActivityWorkoutNamesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_workout_names is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWORKOUTNAMESFORFITNESSTEST: {
            if ("layout/activity_workout_names_for_fitnesstest_0".equals(tag)) {
              return new WorkoutSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_workout_names_for_fitnesstest is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWORKOUTSETUP: {
            if ("layout/activity_workout_setup_0".equals(tag)) {
              return new ActivityWorkoutSetupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_workout_setup is invalid. Received: " + tag);
          }
          // Number 70 is the third layout-mdpi/ case. The tag layout/create_post_dialog_0 is
          // rejected here, even though the static block key is the plain
          // R.layout.create_post_dialog.
          case  LAYOUT_CREATEPOSTDIALOGMDPI: {
            if ("layout-mdpi/create_post_dialog_0".equals(tag)) {
              return new ActivityPostFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for create_post_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGADDPTSLOT: {
            if ("layout/dialog_add_pt_slot_0".equals(tag)) {
              return new TimeSlotFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_pt_slot is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGADDSPECIALIZATION: {
            if ("layout/dialog_add_specialization_0".equals(tag)) {
              return new DialogAddSpecializationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_specialization is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGADDWEEK: {
            if ("layout/dialog_add_week_0".equals(tag)) {
              return new DialogAddWeekBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_add_week is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCONFIRMDELETEWORKOUTPLAN: {
            if ("layout/dialog_confirm_delete_workout_plan_0".equals(tag)) {
              return new MessageDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_confirm_delete_workout_plan is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCREATWORKOUT: {
            if ("layout/dialog_creat_workout_0".equals(tag)) {
              return new WorkoutEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_creat_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMEMBERFILTERLIST: {
            if ("layout/dialog_member_filter_list_0".equals(tag)) {
              return new AssignFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_member_filter_list is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREQUESTTOBETRAINER: {
            if ("layout/dialog_request_to_be_trainer_0".equals(tag)) {
              return new DialogConfirmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_request_to_be_trainer is invalid. Received: " + tag);
          }
          // Numbers 78 and 79 both require layout-mdpi/ tags. A plain layout/ tag on either one
          // ends in IllegalArgumentException.
          case  LAYOUT_DIALOGSHOWPROGRESSDIALOGMDPI: {
            if ("layout-mdpi/dialog_show_progress_dialog_0".equals(tag)) {
              return new LoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_show_progress_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSLOTFORMEMBERMDPI: {
            if ("layout-mdpi/dialog_slot_for_member_0".equals(tag)) {
              return new DialogSlotForMemberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_slot_for_member is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSTARTDATEWORKOUT: {
            if ("layout/dialog_start_date_workout_0".equals(tag)) {
              return new DialogStartDateWorkoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_start_date_workout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSTARTDATEWORKOUTFORNUTRITION: {
            if ("layout/dialog_start_date_workout_for_nutrition_0".equals(tag)) {
              // Number 81, dialog_start_date_workout_for_nutrition, builds RepeatDateBinding.
              // Number 80 builds DialogStartDateWorkoutBinding.
              return new RepeatDateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_start_date_workout_for_nutrition is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTRAINERSLOTS: {
            if ("layout/dialog_trainer_slots_0".equals(tag)) {
              return new DialogTrainerSlotsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_trainer_slots is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGUSERSELECT: {
            if ("layout/dialog_user_select_0".equals(tag)) {
              return new DialogUserSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_select is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWORKOUTAREA: {
            if ("layout/dialog_workout_area_0".equals(tag)) {
              return new WorkoutCategoryDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_workout_area is invalid. Received: " + tag);
          }
          case  LAYOUT_DIETLISTITEM: {
            if ("layout/diet_list_item_0".equals(tag)) {
              return new DietListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for diet_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FEEDSAUDIOVIDEOITEM: {
            if ("layout/feeds_audio_video_item_0".equals(tag)) {
              return new FeedsAudioVideoItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for feeds_audio_video_item is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBOTTOMSHEETMULTIEDIT: {
            if ("layout/fragment_bottom_sheet_multi_edit_0".equals(tag)) {
              // Numbers 87 to 90 are the bottom sheet layouts. Number 87 builds
              // TargetSettingBinding and number 89 builds NoteDialogBinding.
              return new TargetSettingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bottom_sheet_multi_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBOTTOMSHEETSETSETS: {
            if ("layout/fragment_bottom_sheet_set_sets_0".equals(tag)) {
              return new SetsDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bottom_sheet_set_sets is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBOTTOMSHEETSETTARGET: {
            if ("layout/fragment_bottom_sheet_set_target_0".equals(tag)) {
              return new NoteDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bottom_sheet_set_target is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBOTTOMSHEETTIME: {
            if ("layout/fragment_bottom_sheet_time_0".equals(tag)) {
              return new TimeListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_bottom_sheet_time is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCLASS: {
            if ("layout/fragment_class_0".equals(tag)) {
              // Number 91, fragment_class, builds CalendarScreenBindingImpl.
              return new CalendarScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFEED: {
            if ("layout/fragment_feed_0".equals(tag)) {
              return new FragmentFeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFEEDS: {
            if ("layout/fragment_feeds_0".equals(tag)) {
              return new FragmentFeedsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIRSTSTEP: {
            if ("layout/fragment_first_step_0".equals(tag)) {
              return new EmailEntryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_first_step is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFIVESTEP: {
            if ("layout/fragment_five_step_0".equals(tag)) {
              return new ActivityWorkoutSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_five_step is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGYMCLASS: {
            if ("layout/fragment_gym_class_0".equals(tag)) {
              return new FragmentGymClassBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gym_class is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGYMMEMBER: {
            if ("layout/fragment_gym_member_0".equals(tag)) {
              return new MemberListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gym_member is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVECLASS: {
            if ("layout/fragment_live_class_0".equals(tag)) {
              return new FragmentLiveClassBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_class is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMEETINGS: {
            if ("layout/fragment_meetings_0".equals(tag)) {
              return new FragmentMeetingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_meetings is invalid. Received: " + tag);
          }
          // Number 100 is the last case of the second switch.
          case  LAYOUT_FRAGMENTMEMBERS: {
            if ("layout/fragment_members_0".equals(tag)) {
              return new FragmentMembersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_members is invalid. Received: " + tag);
          }
        }
      }
      // layouts after the first hundred are resolved in a separate method
      if(localizedLayoutId > 100) {
        // Reached only with numbers 101 to 125. Example: R.layout.row_pt_class gives 122, which
        // matches no case in either switch above and is passed on here. There the tag
        // layout/row_pt_class_0 yields RowPtClassBinding. What is passed is the local number, not
        // layoutId, and the tag has already been checked for null.
        return createBindingForLayout(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutIds has no entry for layoutId. For mapped layouts, one of the three
    // paths above has already returned or thrown.
    return null;
  }

  /**
   * Returns the other mappers to consult for layouts this one does not cover; here that is only
   * the base adapters mapper from androidx.databinding.library. Each call creates a new list and a
   * new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layouts here declare no variables, so the only binding id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all". Any other id, positive or negative, gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Returns the layout id for a root tag such as "layout/home_fragment_0", or 0 when the tag names
   * no layout in layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags without a slash, or without the _0 suffix, return 0 before any reflection runs. For
    // example, layout/home_fragment_1 and home_fragment_0 both give 0.
    if (tag == null || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The name is the text between the first slash and the last two characters. For example,
      // layout/home_fragment_0 gives home_fragment, which is read as the static int field
      // R.layout.home_fragment, so getInt needs no instance. The folder part is dropped, so
      // layout-mdpi/create_post_dialog_0 and layout/create_post_dialog_0 resolve to the same id.
      int id = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
      // An R.layout field with no entry in layoutIds still gives 0, so only the 125 mapped layouts
      // can come back. The value returned is the resource id, not the local number. For example,
      // home_fragment returns R.layout.home_fragment, not 107.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field in R.layout makes getField throw NoSuchFieldException. That
      // is a ReflectiveOperationException, so it ends here as 0 instead of propagating.
      return 0;
    }
  }

  /**
   * Overload for a binding made from several root views. A null or empty array gives null at once.
   * For a mapped layoutId, the first view must carry a tag or RuntimeException is thrown, and an
   * unmapped layoutId skips the tag read entirely.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in getDataBinder: 0 means the layout is not in the table, and no tag is read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read here; the tags of the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 125, which getDataBinder hands over after its own two switches.
   * layoutId here must be a value from layoutIds, not an R.layout id. A resource id matches no
   * case unless it happens to equal one of these numbers. The caller has already checked that tag
   * is not null. A direct call with a null tag fails equals and throws IllegalArgumentException
   * with "Received: null".
   */
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
      // No layoutIds lookup and no null-tag check happen here, unlike in getDataBinder. layoutId
      // is compared directly with the local numbers 101 to 125, and each case returns a binding or
      // throws IllegalArgumentException.
      switch(layoutId) {
        case  LAYOUT_FRAGMENTNEWPROFILE: {
          if ("layout/fragment_new_profile_0".equals(tag)) {
            // Number 101, fragment_new_profile, builds TrainerProfileBinding.
            return new TrainerProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEMEMBER: {
          if ("layout/fragment_online_member_0".equals(tag)) {
            return new MembersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPTCLASS: {
          if ("layout/fragment_pt_class_0".equals(tag)) {
            return new PtSessionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pt_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDSTEP: {
          if ("layout/fragment_second_step_0".equals(tag)) {
            // Number 104, fragment_second_step, builds PersonalInfoBindingImpl.
            return new PersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIXSTEP: {
          if ("layout/fragment_six_step_0".equals(tag)) {
            return new FragmentSixStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_six_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDSTEP: {
          if ("layout/fragment_third_step_0".equals(tag)) {
            return new FragmentThirdStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_step is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            // Number 107, home_fragment. getLayoutId maps the same tag, layout/home_fragment_0,
            // back to R.layout.home_fragment, and here it yields DashboardBinding.
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPLANASSIGNDIALOG: {
          if ("layout/image_plan_assign_dialog_0".equals(tag)) {
            // Number 108, image_plan_assign_dialog, builds ActivityCreatePostBinding.
            return new ActivityCreatePostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_plan_assign_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGESELECTDIALOG: {
          if ("layout/image_select_dialog_0".equals(tag)) {
            return new ImageSelectDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTS: {
          if ("layout/item_comments_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISEFREESTYLEWORKOUT: {
          if ("layout/item_exercise_free_style_workout_0".equals(tag)) {
            return new ItemExerciseFreeStyleWorkoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_free_style_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACEID: {
          if ("layout/item_face_id_0".equals(tag)) {
            return new ItemFaceIdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_face_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARD: {
          if ("layout/item_leaderboard_0".equals(tag)) {
            return new RankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSELECTION: {
          if ("layout/item_user_selection_0".equals(tag)) {
            return new ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADDPTSLOT: {
          if ("layout/row_add_pt_slot_0".equals(tag)) {
            return new SlotScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_add_pt_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLASSSCHEDULED: {
          if ("layout/row_class_scheduled_0".equals(tag)) {
            return new ClassItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_class_scheduled is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAILYACTIVITYNEW: {
          if ("layout/row_daily_activity_new_0".equals(tag)) {
            return new ExerciseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daily_activity_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXPECTEDPTHISTORY: {
          if ("layout/row_expected_pt_history_0".equals(tag)) {
            // Number 118, row_expected_pt_history, builds RowEvreRiaHistoryBinding.
            return new RowEvreRiaHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_expected_pt_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFITNESSTESTHISTORY: {
          if ("layout/row_fitness_test_history_0".equals(tag)) {
            return new RowFitnessTestHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fitness_test_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGECHAT: {
          if ("layout/row_image_chat_0".equals(tag)) {
            return new ChatBubbleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPERSONALLEAVEHISTORY: {
          if ("layout/row_personal_leave_history_0".equals(tag)) {
            // Number 121, row_personal_leave_history, builds ItemScheduleCardBinding.
            return new ItemScheduleCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_personal_leave_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPTCLASS: {
          if ("layout/row_pt_class_0".equals(tag)) {
            return new RowPtClassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pt_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSETOFWORKOUTTYPE: {
          if ("layout/row_set_of_workout_type_0".equals(tag)) {
            return new SetWorkoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_set_of_workout_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTEXTCHAT: {
          if ("layout/row_text_chat_0".equals(tag)) {
            return new RowTextChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_text_chat is invalid. Received: " + tag);
        }
        // Number 125 is the last case. A layout numbered 126 needs its case here, because
        // getDataBinder sends every number above 100 to this switch.
        case  LAYOUT_ROWVIDEOCHAT: {
          if ("layout/row_video_chat_0".equals(tag)) {
            return new RowVideoChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video_chat is invalid. Received: " + tag);
        }
      }
    // Reached only with a number outside 101 to 125, which getDataBinder never passes. A direct
    // call with 5, or with an R.layout id that equals none of these numbers, ends here with null.
    return null;
  }
}
