/*
 * Robolectric tests that drive the Feeds tab of MainActivity and the notifications screen against
 * the in-process Backend store, checking both what the screen shows and which rows the store holds
 * afterwards. post() seeds feed rows before logIn(), so the first page load already sees them.
 * feedsTab() switches the bottom navigation to the fragment. layOut() and holder() force a measure
 * and layout pass, so the RecyclerView binds rows before a test reads or clicks a view holder.
 * Besides the rows a test seeds, the store starts with one post by another member that is liked by
 * Sam Patel, two tags and two notifications for user 7.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;

import app.addmember.FeedsFragment;
import app.ui.adapter.FeedAdapter;
import backend.Backend;

/** Jobs 73-78: the Feeds tab and the notifications. */
public class FeedJobsTest extends AppTestCase {

    /** A post of member 101 in gym 2 with the given media (media_type 1 image, 2 video). */
    static JsonObject post(String text, long created, int... mediaTypes) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", 101);
        p.addProperty("userType", 1);
        p.addProperty("gymId", 2);
        p.addProperty("post_text", text);
        p.addProperty("created", created);
        JsonArray media = new JsonArray();
        for (int t : mediaTypes) {
            JsonObject m = new JsonObject();
            m.addProperty("media_type", t);
            m.addProperty("media_url", "http://127.0.0.1/files/" + text + (t == 2 ? ".mp4" : ".jpg"));
            media.add(m);
        }
        p.add("images", media);
        p.add("tags", new JsonArray());
        return Backend.store().insert("posts", p);
    }

    /**
     * Index 3 selects the fourth bottom-navigation item; the method then returns the fragment that
     * MainActivity holds in its feedsFragment field.
     */
    static FeedsFragment feedsTab(MainActivity main) {
        main.bottomNavigation.setCurrentItem(3);
        return main.feedsFragment;
    }

    /**
     * Both measure specs are EXACTLY, so the view is forced to 1080 px wide and the given height
     * before layout places it at the origin.
     */
    static void layOut(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, height);
    }

    /**
     * findViewHolderForAdapterPosition only finds rows that are laid out and attached, so a 1920
     * px layout pass runs first; a position off screen yields null.
     */
    static FeedAdapter.FeedViewHolder holder(RecyclerView rv, int position) {
        layOut(rv, 1920);
        return (FeedAdapter.FeedViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void job73_feedPagesRefreshesAndShowsMedia() {
        // Seeds eleven posts: the newest has one video, the next has two images, and nine plain
        // ones are older; with the store's own post that makes twelve, so the first page has 10
        // and the second has 2.
        post("video", 1800000000L, 2);
        post("pics", 1799999999L, 1, 1);
        for (int i = 0; i < 9; i++) post("p" + i, 1700000000L + i);
        FeedsFragment feeds = feedsTab(logIn());
        // The first page has loaded once the list holds 10 posts.
        waitFor(() -> feeds.feeds.size() == 10);
        RecyclerView rv = feeds.binding.feedsRecyclerView;
        FeedAdapter.FeedViewHolder first = holder(rv, 0);
        assertEquals("video", first.postText.getText().toString());
        layOut(first.imagePager, 600);
        // The media pager's first child is a RecyclerView whose first child is the page for the
        // single video.
        VideoView video = ((RecyclerView) first.imagePager.getChildAt(0)).getChildAt(0).findViewById(R.id.videoView2);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals("http://127.0.0.1/files/video.mp4", shadowOf(video).getVideoPath());
        // The two-image post sits at position 1, so its pager has two pages and shows the dots
        // indicator.
        assertEquals(2, holder(rv, 1).imagePager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, holder(rv, 1).dotsIndicator.getVisibility());
        // scrolling to the last post (on a screen three posts high) loads the next page
        rv.scrollToPosition(9);
        // The screen is made three rows high plus 10 px, so scrolling can reach the end of the
        // list and the layout pass after scrollBy lets the scroll listener ask for the next page.
        int height = 3 * holder(rv, 9).itemView.getHeight() + 10;
        layOut(rv, height);
        rv.scrollBy(0, 100000);
        layOut(rv, height);
        // 12 = the first page of 10 plus a second page of the remaining 2 posts.
        waitFor(() -> feeds.feeds.size() == 12);
        // pull to refresh starts again from the first page, with a new post on top
        post("fresh", 1900000000L);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(feeds.binding.swipeRefresh, "mListener")).onRefresh();
        // The listener is taken from SwipeRefreshLayout's private mListener field and called
        // directly, in place of a pull gesture; "fresh" has the largest created value, so it must
        // be first on the reloaded page of 10.
        waitFor(() -> feeds.feeds.size() == 10 && feeds.feeds.get(0).getPost_text().equals("fresh"));
        assertEquals(0, feeds.pageNo); // no second page asked for while the list was empty
        // Row 0 has to be scrolled back into view before holder() can find it.
        rv.scrollToPosition(0);
        assertEquals("fresh", holder(rv, 0).postText.getText().toString());
    }

    @Test
    public void job74_createPostWithTextImagesAndTags() {
        MainActivity main = logIn();
        FeedsFragment feeds = feedsTab(main);
        // The store holds two tags and one post; both lists must load before the form can offer
        // tags.
        waitFor(() -> feeds.tags.size() == 2 && feeds.feeds.size() == 1);
        feeds.binding.createPostButton.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.postText)).setText("Leg day");
        form.findViewById(R.id.addTag).performClick();
        // The tag picker opens as an AlertDialog list; the item at index 1 is checked and
        // confirmed, and the save below shows it has tagId 2.
        AlertDialog tags = (AlertDialog) ShadowDialog.getLatestDialog();
        tags.getListView().performItemClick(tags.getListView(), 1, 1);
        tags.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> feeds.selectedTags.size() == 1);
        // two pictures picked from the gallery
        form.findViewById(R.id.addPhoto).performClick();
        // The gallery intent is captured so the result can be delivered back for that same
        // request.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        // Each content URI gets a three-byte stream, so reading the picked images succeeds.
        for (int i = 1; i <= 2; i++) shadowOf(main.getContentResolver()).registerInputStream(Uri.parse("content://media/" + i), new ByteArrayInputStream(new byte[]{1, 2, 3}));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(2, feeds.selectedImages.size());
        form.findViewById(R.id.post).performClick();
        // The form closes and the feed grows from 1 to 2 once the post has been saved.
        waitFor(() -> !form.isShowing() && feeds.feeds.size() == 2);
        JsonObject saved = Backend.store().first("posts", "post_text", "Leg day");
        assertEquals(2, saved.getAsJsonArray("images").size());
        assertEquals(2, saved.getAsJsonArray("tags").get(0).getAsJsonObject().get("tagId").getAsInt());
        assertEquals("Leg day", feeds.feeds.get(0).getPost_text());
    }

    @Test
    public void job75_likeThenUnlikePost() {
        FeedsFragment feeds = feedsTab(logIn());
        waitFor(() -> feeds.feeds.size() == 1);
        FeedAdapter.FeedViewHolder row = holder(feeds.binding.feedsRecyclerView, 0);
        // The store's post is already liked by one other user, so liking it as user 7 gives "You
        // and 1 others liked".
        row.likeButton.performClick();
        waitFor(() -> row.likedIcon.getVisibility() == View.VISIBLE);
        assertEquals("You and 1 others liked", row.likeText.getText().toString());
        assertEquals(1, Backend.store().find("likes", "postId", 1, "user_id", 7).size());
        // The filled liked icon is the control that removes the like, after which the row shows
        // only the other liker's name.
        row.likedIcon.performClick();
        waitFor(() -> row.likeButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.likedIcon.getVisibility());
        assertEquals("Sam Patel liked this post", row.likeText.getText().toString());
        assertTrue(Backend.store().find("likes", "postId", 1, "user_id", 7).isEmpty());
    }

    @Test
    public void job76_seeLikesAndAddComment() {
        FeedsFragment feeds = feedsTab(logIn());
        waitFor(() -> feeds.feeds.size() == 1);
        FeedAdapter.FeedViewHolder row = holder(feeds.binding.feedsRecyclerView, 0);
        // Tapping the like count opens the shared list dialog in its Likes mode, with the comment
        // entry hidden.
        row.likeText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog likes = ShadowDialog.getLatestDialog();
        assertEquals("Likes", ((TextView) likes.findViewById(R.id.type)).getText().toString());
        assertEquals(View.GONE, likes.findViewById(R.id.commentSection).getVisibility());
        RecyclerView likers = likes.findViewById(R.id.recycler);
        assertEquals("Sam Patel", text(row(likers, 0), R.id.name));
        likes.findViewById(R.id.cancel).performClick();
        row.commentButton.performClick();
        // The comments dialog counts as open once the latest dialog is no longer the closed Likes
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != likes);
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.recycler);
        int before = list.getAdapter().getItemCount();
        ((EditText) comments.findViewById(R.id.editText)).setText("Great run!");
        comments.findViewById(R.id.addBtn).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        // The new comment is expected in row 0, so the list is newest first.
        assertEquals("Great run!", text(row(list, 0), R.id.comment));
        assertEquals(1, Backend.store().find("comments", "postId", 1, "comment", "Great run!", "user_id", 7).size());
    }

    @Test
    public void job77_deleteOwnPost() {
        JsonObject own = post("mine", 1800000000L);
        // The returned row is changed to belong to the logged-in user 7 with userType 2; only this
        // post should offer the options menu.
        own.addProperty("user_id", 7);
        own.addProperty("userType", 2);
        FeedsFragment feeds = feedsTab(logIn());
        waitFor(() -> feeds.feeds.size() == 2);
        RecyclerView rv = feeds.binding.feedsRecyclerView;
        // Position 1 is the store's post by another member, whose options button stays hidden.
        assertEquals(View.GONE, holder(rv, 1).moreOptions.getVisibility());
        holder(rv, 0).moreOptions.performClick();
        android.app.AlertDialog options = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The first option of the post's menu deletes it.
        options.getListView().performItemClick(options.getListView(), 0, 0);
        waitFor(() -> feeds.feeds.size() == 1);
        assertEquals("First 5k done!", feeds.feeds.get(0).getPost_text());
        assertEquals(null, Backend.store().first("posts", "post_text", "mine"));
    }

    @Test
    public void job78_notificationsDeleteOneThenClearAll() {
        MainActivity main = logIn();
        // The bell on the home screen opens NotificationActivity.
        main.homeFragment.binding.notificationIcon.performClick();
        NotificationActivity notes = open(NotificationActivity.class, main);
        RecyclerView rv = notes.notificationList;
        waitFor(() -> rows(rv) == 2);
        assertEquals("Your leave request was approved", text(row(rv, 0), R.id.tvMessage));
        // Row 0 holds the notification with id 2, so deleting it must remove that row from the
        // store.
        row(rv, 0).findViewById(R.id.btnDelete).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(null, Backend.store().first("notifications", "id", 2));
        assertEquals("Jamie Lee joined your members", text(row(rv, 0), R.id.tvMessage));
        notes.clearAllButton.performClick();
        // Once every notification is cleared, the list's adapter is set to null instead of being
        // emptied.
        waitFor(() -> rv.getAdapter() == null);
        assertTrue(Backend.store().find("notifications", "userId", 7).isEmpty());
    }

    /** The post form refuses an empty post, and a gallery pick that would pass six images. */
    @Test
    public void job74_postFormRefusesEmptyPostAndSeventhImage() {
        MainActivity main = logIn();
        FeedsFragment feeds = feedsTab(main);
        feeds.binding.createPostButton.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // Posting with no text and no image is refused with a toast and keeps the form open.
        form.findViewById(R.id.post).performClick();
        assertEquals("Please select image or fill text for post!", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        // Seven URIs are picked in one go, one more than the limit of six.
        for (int i = 2; i <= 7; i++) clip.addItem(new ClipData.Item(Uri.parse("content://media/" + i)));
        for (int i = 1; i <= 7; i++) shadowOf(main.getContentResolver()).registerInputStream(Uri.parse("content://media/" + i), new ByteArrayInputStream(new byte[]{1}));
        Intent seven = new Intent();
        seven.setClipData(clip);
        form.findViewById(R.id.addPhoto).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, seven);
        // The whole pick is rejected rather than cut down to six, so no image is kept, and only
        // the store's own post exists afterwards.
        assertEquals(0, feeds.selectedImages.size());
        assertEquals("You can select 6 images only", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Backend.store().list("posts").size());
    }
}
