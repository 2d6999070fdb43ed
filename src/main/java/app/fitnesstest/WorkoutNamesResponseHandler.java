package app.fitnesstest;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.activity.fitnesstest.WorkoutsNamesForFitnessTestActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutNameResponse;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.callback.ResponseCallback;
import app.network2.CommonMethods;
import g.c.c.u;
import g.r.c.k_2;

/**
 * Loads workout names into WorkoutsNamesForFitnessTestActivity and shows the content layout only
 * on a successful reply.
 */
public class WorkoutNamesResponseHandler implements ResponseCallback {
    public final WorkoutsNamesForFitnessTestActivity activity;

    public WorkoutNamesResponseHandler(WorkoutsNamesForFitnessTestActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        WorkoutNameResponse resp = new k_2().b(response.toString(), WorkoutNameResponse.class);
        activity.binding.progressBar.setVisibility(View.GONE);
        if(resp.isSuccess()){
            // getData is called twice here. The activity and the adapter share one list only if it
            // returns the same object each time.
            activity.workouts = resp.getData();
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
            activity.adapter = new WorkoutTemplateAdapter(resp.getData(), activity.getApplicationContext(), activity.selectedItems);
            // Set again on every successful reply, so a repeated load also replaces the layout
            // manager.
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
            activity.binding.recyclerView.setAdapter(activity.adapter);
        }else{
            Toast.makeText(activity.getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(u error) {
        // Hides both the spinner and the content, so after a network error the screen shows
        // neither.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.contentLayout.setVisibility(View.GONE);
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
