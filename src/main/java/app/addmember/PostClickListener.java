/*
 * Validates the post form, builds a JSON post from the form text and the fragment's selected tags
 * and images, and sends it while a blocking progress dialog shows. The fragment and dialog are
 * kept so the result callback can act on them.
 */
package app.addmember;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.databinding.AbstractPostFormBinding;
import app.network2.ApiEndpoints;

import app.network2.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a post from the form and the fragment's selected tags and images, then sends it to
 * insertPostUrl.
 */
public class PostClickListener implements View.OnClickListener {
    public final FeedsFragment fragment;
    public final AbstractPostFormBinding binding;
    public final Dialog dialog;

    public PostClickListener(FeedsFragment fragment, AbstractPostFormBinding binding, Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A post is rejected only when the text is exactly empty and no image is selected;
        // whitespace-only text counts as text.
        if (binding.postText.getText().toString().equals("") && fragment.selectedImages.size() == 0) {
            Toast.makeText(fragment.activity, "Please select image or fill text for post!", Toast.LENGTH_LONG).show();
        } else {
            // The dialog cannot be cancelled and is stored on the fragment rather than kept here.
            fragment.progressDialog = new ProgressDialog(fragment.activity);
            fragment.progressDialog.setMessage("Please wait!!!");
            fragment.progressDialog.setCancelable(false);
            fragment.progressDialog.show();
            String text = binding.postText.getText().toString();
            JSONObject object = new JSONObject();
            try {
                object.put("userId", fragment.member.getId());
                object.put("userType", 2);
                object.put("appName", "FitWay");
                object.put("postText", text);
                // Each tag becomes an object holding only its tagId; tagArray is always sent,
                // empty when no tag is selected.
                JSONArray tagArray = new JSONArray();
                for (int i = 0; i < fragment.selectedTags.size(); i++) {
                    JSONObject tag = new JSONObject();
                    tag.put("tagId", fragment.selectedTags.get(i).id);
                    tagArray.put(tag);
                }
                object.put("tagArray", tagArray);
                // imageArray is added only when at least one image is selected.
                if (fragment.selectedImages.size() != 0) {
                    JSONArray imageArray = new JSONArray();
                    for (int i = 0; i < fragment.selectedImages.size(); i++) {
                        imageArray.put(fragment.selectedImages.get(i));
                    }
                    object.put("imageArray", imageArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The response goes to PostResultCallback along with the fragment and the form dialog.
            ApiClient.sendRequest(fragment.activity, ApiEndpoints.insertPostUrl, object, new PostResultCallback(fragment, dialog));
        }
    }
}
