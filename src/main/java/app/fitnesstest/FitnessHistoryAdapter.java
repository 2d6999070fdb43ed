/*
 * Shows a user's past fitness tests as rows of name and creation date, and turns row taps into
 * either opening the result screen or sending a delete request. Both click handlers read the row's
 * current layout position and fetch that DataItem from items. They then cast the stored listener
 * to FitnessTestHistoryActivity to reach its user id, logged-in user, binding and startActivity.
 * Nothing here edits items, so whoever owns the list must change it and call the notify methods.
 */
package app.fitnesstest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestHistoryActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.HistoryViewActivity;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.DataItem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiEndpoints;
import common.util.StringFormat;
import app.network2.ApiClient;

public class FitnessHistoryAdapter extends RecyclerView.Adapter<FitnessHistoryAdapter.FitnessHistoryViewHolder> {
    /**
     * The caller's list, kept by reference rather than copied; getItemCount, binding and both
     * click handlers read it directly, so it must be non-null.
     */
    public List<DataItem> items;
    public FitnessHistoryListener listener;

    /**
     * Declares no methods and only types the listener field; the click handlers cast that listener
     * to FitnessTestHistoryActivity, so any other implementation makes the cast throw
     * ClassCastException on the first tap.
     */
    public interface FitnessHistoryListener{
    }


    public FitnessHistoryAdapter(List<DataItem> items, FitnessHistoryListener listener) {
        this.items = items;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FitnessHistoryViewHolder holder, int position) {
        // Name and date are read from items on every bind, so list changes show once the row is
        // rebound; split keeps the text before the first "T", and a value with no "T" is shown
        // whole.
        holder.testNameView.setText(items.get(position).getName());
        // only the date part of the timestamp
        holder.dateView.setText(items.get(position).getCreated().split("T")[0]);
    }

    @NonNull
    @Override
    public FitnessHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = StringFormat.inflate(parent, R.layout.row_fitness_test_history, parent, false);
        return new FitnessHistoryViewHolder(view);
    }

    public class FitnessHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView testNameView;
        public ImageView deleteButton;
        public TextView dateView;

        public FitnessHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            testNameView = itemView.findViewById(R.id.tvTestName);
            dateView = itemView.findViewById(R.id.tvDate);
            deleteButton = itemView.findViewById(R.id.delete_btn);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FitnessHistoryListener currentListener = getOuter().listener;
                    // The position is read at click time rather than captured at bind, so the
                    // handler acts on whichever item the holder shows now.
                    int currentPosition = FitnessHistoryViewHolder.this.getLayoutPosition();
                    DataItem item = getOuter().items.get(currentPosition);
                    FitnessTestHistoryActivity activity = (FitnessTestHistoryActivity) currentListener;
                    Context context = activity.getApplicationContext();
                    int userId = activity.userId;
                    int trainerId = activity.user.getId();
                    // The next screen gets the item as "program_info", the activity's userId as
                    // "user_id" and the logged-in user's id as "trainerId"; the Intent is built
                    // with the application context but started by the activity.
                    activity.startActivity(new Intent(context, HistoryViewActivity.class)
                            .putExtra("program_info", item).putExtra("user_id", userId).putExtra("trainerId", trainerId));
                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FitnessHistoryListener currentListener = getOuter().listener;
                    int currentPos = FitnessHistoryViewHolder.this.getLayoutPosition();
                    DataItem item = getOuter().items.get(currentPos);
                    FitnessTestHistoryActivity activity = (FitnessTestHistoryActivity) currentListener;
                    // The request parameters start from StringFormat.createParams with the
                    // activity's progress bar and View.VISIBLE, and the server also gets the
                    // trainer's id and the test's id.
                    JSONObject params = StringFormat.createParams(activity.binding.progressBar, View.VISIBLE);
                    try {
                        params.put("trainerId", activity.user.getId());
                        params.put("id", item.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The outcome goes to WorkoutPlanDeleteCallback. This row never removes
                    // itself from items.
                    ApiClient.sendRequest(activity, ApiEndpoints.deleteUserFitnessTestUrl, params, new WorkoutPlanDeleteCallback(activity));
                }
            });
        }

        /**
         * Gives the anonymous listeners a named route to the enclosing adapter's items and
         * listener.
         */
        final FitnessHistoryAdapter getOuter() {
            return FitnessHistoryAdapter.this;
        }
    }
}
