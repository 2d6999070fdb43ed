/*
 * Lets a trainer pick a member who bought a package, choose a start time for a session today and
 * get a QR code for that booking. The select-user button first fetches the trainer's purchased
 * packages into memberPackages and on later clicks opens a dialog that lists them through
 * PackageAdapter. The chosen row's index, held in selectedIndex, drives every later step. Picking
 * a start time derives the end time from the package's training length and sends a slot lookup.
 * generateBookingQr then reads selectedIndex, the booking times and the trainer from this
 * activity, encrypts the booking as JSON and draws it into qrBitmap, which QrBitmapUpdater applies
 * on the UI thread.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.MemberPackage;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import de.hdodenhof.circleimageview.CircleImageView;

import app.network2.ApiClient;
import app.databinding.ProfileHeaderBinding;
import app.network2.ApiEndpoints;
import app.ui.callbacks.QrBitmapUpdater;
import app.ui.callbacks.QrMemberClickListener;
import app.ui.callbacks.QrMemberListResponseHandler;
import app.ui.callbacks.QrTrainingLookupHandler;
import app.util.EncryptDecrypt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QrPersonalTrainingActivity extends AppCompatActivity {

    public ProfileHeaderBinding binding ;
    /**
     * Static, so one dialog reference is shared by every instance; showUserSelectionDialog
     * replaces it with a new dialog on each call.
     */
    public static Dialog dialog;
    /**
     * Index into memberPackages of the chosen package; -1 means no member has been picked yet, and
     * the start-time click checks for it before opening the time picker.
     */
    public int selectedIndex = -1 ;
    public Member trainer ;
    /**
     * The dialog's PackageAdapter is given this same list instance, so an adapter position is also
     * an index into this list.
     */
    public List<MemberPackage> memberPackages = new ArrayList<>() ;
    public Bitmap qrBitmap ;
    /**
     * Booking fields sent both with the slot lookup and in the QR payload; bookingDate is set once
     * in onCreate, and the two times are set on each start-time pick.
     */
    public String bookStartTime = "" , bookEndTime = "" , bookingDate = "" ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this , R.layout.activity_qr_personal_training);
        // The member returned here acts as the trainer: its id and gym id go into every request
        // and into the QR payload.
        trainer = ApiClient.getMember(getApplicationContext());
        Date myDate = Calendar.getInstance().getTime();
        // Locale.US keeps the date in yyyy-MM-dd with Western digits whatever the device locale;
        // it is computed only once, so a screen left open past midnight still books the earlier
        // day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        bookingDate = dateFormat.format(myDate) ;
        binding.selectUserButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Packages are fetched only while the list is empty; once it holds entries, each
                // click opens the selection dialog directly without fetching again.
                if(memberPackages.size() == 0){
                    memberPackages.clear();
                    JSONObject obj = new JSONObject() ;
                    try {
                        obj.put("trainerId" , trainer.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Requests the packages bought from this trainer, keyed by trainerId; the
                    // reply goes to QrMemberListResponseHandler, which is given this activity.
                    ApiClient.sendRequest(QrPersonalTrainingActivity.this, ApiEndpoints.getUserPurchasedPackageUrl, obj, new QrMemberListResponseHandler(QrPersonalTrainingActivity.this));
                }else{
                    showUserSelectionDialog();
                }

            }
        });

        binding.startTimeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if(selectedIndex == -1){
                    Toast.makeText(QrPersonalTrainingActivity.this, "Please select user 1st" , Toast.LENGTH_LONG).show();
                }else{
                    // The picker opens at the current hour and minute in 24-hour mode.
                    java.util.Calendar mcurrentTime = java.util.Calendar.getInstance();
                    new TimePickerDialog(QrPersonalTrainingActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hour, int min) {


                            java.util.Calendar c = java.util.Calendar.getInstance();
                            c.set(java.util.Calendar.HOUR_OF_DAY, hour);
                            c.set(java.util.Calendar.MINUTE, min);
                            // Adding the package's training time in minutes lets the calendar roll
                            // over hours and midnight: a start of 23:30 with 60 minutes gives
                            // 00:30.
                            c.add(java.util.Calendar.MINUTE, memberPackages.get(selectedIndex).getTrainingTime());

                            // %1$02d pads to two digits, so hour 9 and minute 5 show as 09:05.
                            binding.startTimeText.setText( String.format("%1$02d", hour) + ":" + String.format("%1$02d", min));
                            binding.endTimeText.setText(String.format("%1$02d", c.get(Calendar.HOUR_OF_DAY)) + ":" + String.format("%1$02d", c.get(Calendar.MINUTE))) ;

                            bookStartTime = (hour) + ":" + (min) + ":" +"00" ;



                            // The end time is read back from the rolled calendar and padded, so
                            // the 23:30 plus 60 example gives bookEndTime 00:30:00.
                            int mHour = c.get(Calendar.HOUR_OF_DAY);
                            int mMinute = c.get(Calendar.MINUTE);

                            String formatHour = String.format(Locale.US, "%02d", mHour) ;
                            String formattedMinute = String.format(Locale.US, "%02d", mMinute);
                            bookEndTime = formatHour +":" + formattedMinute + ":00" ;

                            // Asks the server for the trainer's slot that covers this date and
                            // time range; QrTrainingLookupHandler receives the reply together with
                            // this activity.
                            JSONObject check = new JSONObject() ;
                            try {
                                check.put("trainerId" , trainer.getId());
                                check.put("gymId" , trainer.getGymId());
                                check.put("meetingDate" , bookingDate) ;
                                check.put("startTime" , bookStartTime) ;
                                check.put("endTime" ,bookEndTime);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                           ApiClient.sendRequest(QrPersonalTrainingActivity.this, ApiEndpoints.getTrainerSlotIdUrl, check, new QrTrainingLookupHandler(QrPersonalTrainingActivity.this));

                        }
                    }, mcurrentTime.get(java.util.Calendar.HOUR_OF_DAY), mcurrentTime.get(java.util.Calendar.MINUTE), true).show();
                }
            }
        });
        binding.endTimeText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Binds each purchased package to an item_member_package row in the selection dialog.
     */
    public class PackageAdapter extends RecyclerView.Adapter {
        public QrPersonalTrainingActivity activity ;
        public List<MemberPackage> packages ;

        public PackageAdapter(QrPersonalTrainingActivity activity , List<MemberPackage> packages){
            this.packages = packages ;
            this.activity = activity ;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_package, parent, false);
            return new PackageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PackageViewHolder holder = (PackageViewHolder) viewHolder;
            MemberPackage aPackage = packages.get(position);
            holder.nameView.setText(aPackage.getUserName());

            holder.packageTypeView.setText(aPackage.getPackTypeName());
            // Shows bookings against the package's session count; for example, 3 bookings of 10
            // sessions read Sessions Booked : 3/10.
            holder.sessionsView.setText("Sessions Booked : "+aPackage.getUserBookings() +"/"+aPackage.getNumSessions());
            holder.startDateView.setText("Start Date : "+ aPackage.getAccessStartDate());
            holder.endDateView.setText("End Date: "+aPackage.getAccessEndDate());
            // Loads the member's profile picture into the round image and shows ic_male until it
            // arrives.
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(aPackage.getUserProfilePic()).placeholder(R.drawable.ic_male);
            request.into(holder.profileImageView);
            // The click handler receives this adapter, the package and its position; the position
            // indexes memberPackages directly because the adapter holds that same list.
            holder.itemView.setOnClickListener(new QrMemberClickListener(this , aPackage , position));
        }

        @Override
        public int getItemCount() {
            return packages.size();
        }

        public class PackageViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView packageTypeView;
            public TextView sessionsView;
            public TextView startDateView;
            public TextView endDateView;
            public CircleImageView profileImageView;

            public PackageViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.name);
                packageTypeView = itemView.findViewById(R.id.packageType);
                sessionsView = itemView.findViewById(R.id.sessionBooked);
                startDateView = itemView.findViewById(R.id.startDate);
                endDateView = itemView.findViewById(R.id.endDate);
                profileImageView = itemView.findViewById(R.id.profilePic);
            }
        }

    }

    /**
     * Builds a new cancelable dialog over the current memberPackages on each call, with a divider
     * between rows and the window width set to match the parent; back press dismisses it without a
     * choice.
     */
    public void showUserSelectionDialog()
    {
        dialog = new Dialog(this);

        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_recyclerview);
        dialog.getWindow().getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
        TextView headerView = dialog.findViewById(R.id.header);
        headerView.setText("Select User");
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        PackageAdapter adapter = new PackageAdapter(this , memberPackages);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dialog.show();

    }

    /**
     * Encodes value as a 500 by 500 QR code with a margin of 0 and turns it into an ARGB_8888
     * bitmap, with dark modules in black and light modules in the parsed color.
     */
    public Bitmap createQrBitmap(String value) throws WriterException
    {
        int color = Color.parseColor("#CCD3D3D3");
        int qrCodeDimension = 500;
        com.google.zxing.common.BitMatrix bitMatrix = null;
        try {

            Map<com.google.zxing.EncodeHintType, Object> hintMap = new EnumMap<>(com.google.zxing.EncodeHintType.class);
            hintMap.put(com.google.zxing.EncodeHintType.MARGIN, 0);

            bitMatrix = new MultiFormatWriter().encode(value, com.google.zxing.BarcodeFormat.QR_CODE, qrCodeDimension, qrCodeDimension, hintMap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        int matrixWidth = bitMatrix.getWidth();
        int matrixHeight = bitMatrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];

        for (int y = 0; y < matrixHeight; y++) {
            // Pixels are stored row by row, so module (x, y) lands at y * width + x; with a width
            // of 500, module (3, 2) is at index 1003.
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : color;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    /**
     * Builds the booking payload from the selected package, this activity's booking fields and the
     * slotId passed in, encrypts its JSON text and renders it as the QR bitmap. qrBitmap is
     * assigned before QrBitmapUpdater is posted with runOnUiThread, so the updater runs after the
     * bitmap is set and on the thread that may touch views. Any exception while building,
     * encrypting or drawing is printed, and then nothing is posted.
     */
    public static void generateBookingQr(QrPersonalTrainingActivity activity , int slotId) {

        try {
            EncryptDecrypt encryptDecrypt = new EncryptDecrypt();
            JSONObject obj = new JSONObject();
            // Reads memberPackages at selectedIndex, so a member must already be chosen when this
            // runs.
            obj.put("userId", activity.memberPackages.get(activity.selectedIndex).getUserId());
            obj.put("name",activity.memberPackages.get(activity.selectedIndex).getPackTypeName());
            obj.put("bookingDate",  activity.bookingDate);
            obj.put("type", "bookings");
            obj.put("gymId" ,  activity.trainer.getGymId());
            obj.put("trainerId" , activity.trainer.getId() );
            obj.put("slotId" , slotId);
            obj.put("bookStartTime" , activity.bookStartTime);
            obj.put("bookEndTime" , activity.bookEndTime) ;
            obj.put("billId",   activity.memberPackages.get(activity.selectedIndex).getBillId());
            obj.put("meetingDescId", activity.memberPackages.get(activity.selectedIndex).getMeetingDescId());

            final String jsonVal = obj.toString();
            final String encrytionText = encryptDecrypt.encrypt(jsonVal, "YOUR_ENCRYPTION_KEY");
            activity.qrBitmap = activity.createQrBitmap(encrytionText);

            Log.d("kkkk" , jsonVal) ;
            activity.runOnUiThread(new QrBitmapUpdater(activity));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
