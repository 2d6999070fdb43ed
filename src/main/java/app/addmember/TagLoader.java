/*
 * Fills the fragment's tag list from a JSON response whose "data" array holds objects with "id"
 * and "tag". On a network error it shows a long toast instead.
 */
package app.addmember;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.Tag;

import com.android.volley.VolleyError;

import app.network2.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TagLoader implements ResponseCallback {
  public final FeedsFragment fragment;

  @Override
  public void onSuccess(JSONObject response) {
    try {
      // A response without a true "success" flag leaves the current tags untouched.
      if ((response.has("success")) && (response.getBoolean("success"))) {
        JSONArray tagArray = response.getJSONArray("data");
        // Clearing first makes each successful load replace the list rather than extend it. A JSON
        // error partway through the loop leaves the list partly filled.
        fragment.tags.clear();

        for (int x = 0; x < tagArray.length(); x++) {
          JSONObject json = (JSONObject) tagArray.get(x);
          fragment.tags.add(new Tag(json.getInt("id"), json.getString("tag"), false));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onError(VolleyError error) {
    // A null error message shows up as "Tag null".
    Toast.makeText(fragment.activity, "Tag " + error.getMessage(), Toast.LENGTH_LONG)
            .show();
  }

  public TagLoader(FeedsFragment fragment) {
    this.fragment = fragment;
  }
}
