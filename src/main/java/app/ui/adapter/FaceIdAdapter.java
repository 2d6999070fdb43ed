package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per face id enrolled in the trainer's face-recognition gallery.
 */
public class FaceIdAdapter extends RecyclerView.Adapter<FaceIdAdapter.FaceIdViewHolder> {
    public List<String> faceIds = new ArrayList<>();

    @Override
    public FaceIdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new FaceIdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FaceIdViewHolder holder, int position) {
        holder.faceIdView.setText(faceIds.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is replaced by the activity's response handler and may come back null.
        return faceIds == null ? 0 : faceIds.size();
    }

    public static class FaceIdViewHolder extends RecyclerView.ViewHolder {
        public TextView faceIdView;

        public FaceIdViewHolder(View view) {
            super(view);
            faceIdView = view.findViewById(android.R.id.text1);
        }
    }
}
