/*
 * Shows a paged feed of posts and lets the member compose a post with up to six images and chosen
 * tags. loadFeeds asks for ten posts at pageNo and appends them to feeds, a list FeedAdapter
 * shares. Swipe-to-refresh clears the list and restarts at page 0, and reaching the last item asks
 * for the next page while the loading flag blocks repeats. When the first fully visible post
 * changes, a local "playVideo" broadcast tells the receiver to refresh the old and new items that
 * hold video. The post dialog's listeners work on this fragment's public image and tag lists.
 */
package app.addmember;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.Feeds;
import com.cymeno.treadmill.trainer.model.Tag;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.network2.ApiEndpoints;
import app.network2.ResponseCallback;
import app.databinding.AbstractPostFormBinding;
import app.databinding.FragmentFeedsBinding;
import app.ui.adapter.FeedAdapter;
import app.ui.adapter.PostImageAdapter;
import app.ui.adapter.TagAdapter;

import app.network2.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedsFragment extends Fragment {
    public FragmentFeedsBinding binding;
    public LinearLayoutManager layoutManager;
    public FeedAdapter feedAdapter;
    /**
     * Same list object that FeedAdapter renders, so in-place changes followed by
     * notifyDataSetChanged update the screen; pages accumulate here until a refresh clears it.
     */
    public ArrayList<Feeds> feeds = new ArrayList<>();
    /**
     * Set in onAttach, which runs before onCreateView, so every later use finds it non-null.
     */
    public MainActivity activity;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver receiver;
    /**
     * Index last reported as the first completely visible item; it is sent as "lastPosition" when
     * that item changes.
     */
    public int currentPosition = 0;
    /**
     * Set after a page request goes out and cleared in the response callbacks, so scroll events in
     * between request no further pages.
     */
    public boolean loading = false;
    /**
     * Zero-based page index sent with each feed request.
     */
    public int pageNo = 0;
    /**
     * Base64 JPEG strings of the images chosen for the post being written; PostImageAdapter
     * displays this same list, and it is emptied each time the post form opens.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();
    public TagAdapter tagAdapter;
    public PostImageAdapter imageAdapter;
    public ProgressDialog progressDialog;
    /**
     * Full tag list; each Tag's check flag is toggled by the tag picker and reset from
     * selectedTags whenever a new post form opens.
     */
    public ArrayList<Tag> tags = new ArrayList<>();
    /**
     * Tags confirmed with OK in the picker; the post form's TagAdapter shows this list.
     */
    public ArrayList<Tag> selectedTags = new ArrayList<>();
    public Member member;
    /**
     * Started in onCreateView and quit in onDestroyView, so each view creation owns its own
     * thread.
     */
    private HandlerThread handlerThread;

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 carries picked images: one image comes back in getData, several in
        // getClipData.
        if (requestCode==1){
            if (resultCode==Activity.RESULT_OK) {
                ClipData urisMult = data.getClipData();
                if (urisMult == null) {
                    // Admits the single image only while at most five are already held. Example:
                    // with 5 selected the sixth is added; with 6 the toast is shown.
                    if (selectedImages.size()<=5) {
                        Log.i("yogImage", "" + data.getData().getPath());
                        Bitmap bitmap = null;
                        try {
                            // A decode failure is logged and that image is skipped, leaving the
                            // list as it was.
                            bitmap = android.provider.MediaStore.Images.Media.getBitmap(activity.getContentResolver(), data.getData());
                            String string = encodeBitmap(bitmap);
                            Log.i("yogImage", "" + string);
                            selectedImages.add(string);
                            imageAdapter.notifyDataSetChanged();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity, "You can select 6 images only", Toast.LENGTH_LONG).show();
                    }
                }else {
                    int total = selectedImages.size();
                    // All-or-nothing check for multiple images. Example: 4 held plus 3 picked is
                    // 7, so none are added and the toast is shown.
                    if (total+urisMult.getItemCount()<=6) {
                        for (int i = 0; i < urisMult.getItemCount(); i++) {
                            Log.i("yogImage", "" + urisMult.getItemAt(i).getUri().getPath());
                            Bitmap bitmap = null;
                            try {
                                bitmap = android.provider.MediaStore.Images.Media.getBitmap(activity.getContentResolver(), urisMult.getItemAt(i).getUri());
                                String string = encodeBitmap(bitmap);
                                Log.i("yogImage", "" + string);
                                selectedImages.add(string);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Notified once after the loop; images that failed to decode are missing,
                        // so fewer than getItemCount may have been added.
                        imageAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(activity, "You can select 6 images only", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // Any result other than RESULT_OK, such as the picker being cancelled, ends here.
                Toast.makeText(getActivity(), "You haven't picked any Image", Toast.LENGTH_LONG).show();
            }
        }

    }

    public FeedsFragment() {
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feeds, container, false);
        // member must be set before loadFeeds below and before onStart, both of which read its id
        // and gym id.
        member = ApiClient.getMember(getContext());
        binding.getRoot().setFitsSystemWindows(true);
        handlerThread = new HandlerThread("bg_thread_profile_Activity");
        handlerThread.start();
        Handler bg_handler = new Handler(handlerThread.getLooper());
        Handler ui_handler = new Handler(activity.getMainLooper());




        // feeds itself survives view recreation; only the page counter restarts here.
        pageNo = 0;
        layoutManager = new LinearLayoutManager(activity);
        binding.feedsRecyclerView.setLayoutManager(layoutManager);

        feedAdapter = new FeedAdapter(activity, feeds);
        binding.feedsRecyclerView.addItemDecoration(new DividerItemDecoration(binding.feedsRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
        binding.feedsRecyclerView.setAdapter(feedAdapter);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing, resetting to page 0 and reloading give a fresh first page; both
                // response callbacks turn the spinner off.
                binding.swipeRefresh.setRefreshing(true);
                feeds.clear();
                feedAdapter.notifyDataSetChanged();
                pageNo = 0;
                loadFeeds();
            }
        });
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        // For each of the two positions, parses that post's app_images JSON and refreshes the item
        // if any entry has media_type 2, the case the code treats as video. Each position has its
        // own try, so a bad index or malformed JSON for one does not stop the other.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both extras default to 0 when absent.
                int position = intent.getIntExtra("position", 0);
                int lastPosition = intent.getIntExtra("lastPosition", 0);
                boolean isVideo = false;
                try {
                    JSONArray imagesArray = new JSONArray(feeds.get(position).getApp_images());
                    for (int i=0;i<imagesArray.length();i++){
                        JSONObject imageObject = imagesArray.getJSONObject(i);
                        int mediaType = imageObject.getInt("media_type");
                        if (mediaType == 2){
                            isVideo = true;
                            break;
                        }
                    }
                    if (isVideo){
                        feedAdapter.refreshVideoItem(position);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Reset so the lastPosition check does not inherit the result for position.
                isVideo = false;
                try {
                    JSONArray imagesArray = new JSONArray(feeds.get(lastPosition).getApp_images());
                    for (int i=0;i<imagesArray.length();i++){
                        JSONObject imageObject = imagesArray.getJSONObject(i);
                        int mediaType = imageObject.getInt("media_type");
                        if (mediaType == 2){
                            isVideo = true;
                            break;
                        }
                    }
                    if (isVideo){
                        feedAdapter.refreshVideoItem(lastPosition);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("playVideo");
        // Registered per view creation and unregistered in onDestroyView.
        broadcastManager.registerReceiver(receiver,filter);
        // On a first creation feeds is empty, so this gives -1 and any first completely visible
        // item counts as a change; the receiver's lookup at -1 then throws and is caught.
        if (currentPosition == 0){
            currentPosition = feeds.size()-1;
        }
        binding.feedsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Returns -1 when no item is fully on screen, such as a post taller than the list,
                // and that case is ignored.
                final int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (pos!=-1){
                    if (pos!=currentPosition){
                        feedAdapter.selectedIndex = pos;
                        Log.d("scrolled",""+currentPosition);
                        Intent intent = new Intent("playVideo");
                        // lastPosition is read before currentPosition is overwritten, so the
                        // intent carries both the old and the new index.
                        intent.putExtra("lastPosition",currentPosition);

                        currentPosition = pos;
                        intent.putExtra("position",currentPosition);
                        broadcastManager.sendBroadcast(intent);
                        // sendBroadcast delivers later on the main looper, so this stopVideo runs
                        // before the receiver refreshes the two items.
                        feedAdapter.stopVideo();
                    }
                }
                // Load the next page once the last item is reached
                if (!loading&&!feeds.isEmpty()&&layoutManager!=null&&layoutManager.findLastVisibleItemPosition()==feeds.size()-1){
                    // loading is cleared once the response is parsed or has failed; until then
                    // scrolling requests no further page.
                    pageNo++;
                    // pageNo is advanced before the request; onError steps it back, so after a
                    // failure the next attempt asks for the same page. Example: pageNo 2 becomes
                    // 3, the request fails, and pageNo returns to 2.
                    loadFeeds();
                    loading = true;
                }
            }
        });
        binding.feedsRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Returning false leaves fling handling to RecyclerView's default behaviour.
                return false;
            }
        });
        binding.feedsRecyclerView.setNestedScrollingEnabled(false);
        // First load for this view, using pageNo 0.
        loadFeeds();

        binding.createPostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedImages.clear();
                // Re-syncs every check flag from selectedTags by id, undoing toggles from a picker
                // that was cancelled. Example: tags with ids 1, 2, 3 and selectedTags holding id 2
                // leave only tag 2 checked.
                for (int i=0;i<tags.size();i++) {
                    tags.get(i).check = false;
                    for (int j=0;j<selectedTags.size();j++) {
                        if (selectedTags.get(j).id==tags.get(i).id) {
                            tags.get(i).check = true;
                            break;
                        }
                    }
                }
                // Full-screen dialog with no action bar; a new one is built on each click.
                final Dialog dialog = new Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar);
                final AbstractPostFormBinding postFormBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.create_post_dialog, null, false);
                dialog.setContentView(postFormBinding.getRoot());
                Glide.with(activity)
                        .load(member.getProfilePic())
                        .placeholder(R.drawable.placeholder)
                        .into(postFormBinding.profileImage);
                postFormBinding.nameText.setText(member.getName());
                postFormBinding.imageRecyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
                // Replaced on every open; onActivityResult notifies this field, so it always
                // refers to the latest form's adapter.
                imageAdapter = new PostImageAdapter(activity,selectedImages);
                postFormBinding.imageRecyclerView.setAdapter(imageAdapter);
                // TagSelectClickListener calls notifyDataSetChanged on this field after rebuilding
                // selectedTags.
                tagAdapter = new TagAdapter(selectedTags);
                postFormBinding.tagsRecyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
                postFormBinding.tagsRecyclerView.setAdapter(tagAdapter);
                // The tag picker reads and changes tags and selectedTags through the fragment
                // reference passed here.
                postFormBinding.addTagText.setOnClickListener(new TagSelectClickListener(FeedsFragment.this));
                postFormBinding.cancelButton.setOnClickListener(new DismissClickListener(FeedsFragment.this,dialog));
                postFormBinding.rootLayout.setOnClickListener(new ImageSelectClickListener(FeedsFragment.this));
                postFormBinding.postButton.setOnClickListener(new PostClickListener(FeedsFragment.this, postFormBinding, dialog));

                dialog.show();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the page request from member, pageNo and a fixed page size of ten, and sends it to
     * the post endpoint. A JSONException while building is only logged, so the request still goes
     * out with the fields put so far.
     */
    public void loadFeeds(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("userId",member.getId());
            obj.put("userType",2);
            obj.put("pageNo",pageNo);
            obj.put("appName","FitWay");
            obj.put("size",10);
            obj.put("gymId",member.getGymId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(activity, ApiEndpoints.getPostUrl, obj, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // The refresh spinner stops on any answer that reaches this callback, whether
                    // or not the server reports success.
                    binding.swipeRefresh.setRefreshing(false);
                    Log.i("getPosts",""+response.toString());
                    // A missing or false "success" flag shows the server's "message" instead of
                    // parsing posts.
                    if (response.has("success") && response.getBoolean("success")) {
                        JSONArray postsArray = response.getJSONArray("data");
                        Feeds feeds1;
                        for (int i=0;i<postsArray.length();i++) {
                            JSONObject postObject = postsArray.getJSONObject(i);
                            feeds1 = new Feeds();
                            // getInt and getString throw when a key is missing, which ends parsing
                            // at the outer catch and skips the remaining lines of this try.
                            feeds1.setUser_id(postObject.getInt("user_id"));
                            feeds1.setId(postObject.getInt("id"));
                            feeds1.setLikes(postObject.getInt("likes"));
                            feeds1.setComments(postObject.getInt("comments"));
                            feeds1.setCreated(postObject.getDouble("created"));
                            feeds1.setPost_text(postObject.getString("post_text"));
                            feeds1.setUser_name(postObject.getString("user_name"));
                            feeds1.setUser_pic(postObject.getString("user_pic"));
                            // Optional fields are read in their own try blocks, so a missing one
                            // stays unset without dropping the post.
                            try {
                                feeds1.setApp_comment(postObject.getString("app_comment"));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                feeds1.setApp_images(postObject.getString("app_images"));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                // The JSON key here is "app_like", singular.
                                feeds1.setApp_likes(postObject.getString("app_like"));
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            feeds.add(feeds1);
                        }
                        // Posts are appended after the existing ones, so each page extends the
                        // list rather than replacing it.
                        feedAdapter.notifyDataSetChanged();
                    }
                    else {
                        Toast.makeText(activity, ""+response.getString("message"), Toast.LENGTH_LONG).show();
                    }
                    // Cleared after success and after a server-reported failure alike, so
                    // scrolling can request pages again.
                    loading = false;
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError e) {
                Toast.makeText(activity, "Tag " + e.getMessage(), Toast.LENGTH_LONG).show();
                binding.swipeRefresh.setRefreshing(false);
                // Never drops below 0, so a failed first load or refresh stays on page 0.
                if (pageNo > 0) pageNo--;
                loading = false;
            }
        });
    }

    /**
     * Compresses as JPEG at quality 100 and Base64-encodes with flag 0, Base64.DEFAULT, whose
     * output contains line breaks.
     */
    public String encodeBitmap (Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        activity = (MainActivity) context;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (feedAdapter!=null) {
            // Guarded because the adapter exists only after onCreateView.
            feedAdapter.stopVideo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tags are fetched again on every start and handed to TagLoader together with this
        // fragment; member is already set by onCreateView at this point.
        JSONObject body = new JSONObject();
        try {
            body.put("gymId",member.getGymId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(
                activity,
                ApiEndpoints.getTagUrl,
                body,
                new TagLoader(FeedsFragment.this));
    }

    @Override
    public void setMenuVisibility(boolean menuVisibile) {
        super.setMenuVisibility(menuVisibile);
        // Stops playback when the fragment's menu is hidden, in addition to the stop in onPause.
        if (!menuVisibile){
            if (feedAdapter!=null) {
                feedAdapter.stopVideo();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handlerThread != null) {
            // Stops the background thread started for this view; the next onCreateView starts a
            // new one.
            handlerThread.quit();
        }
        broadcastManager.unregisterReceiver(receiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(receiver);
    }
}
