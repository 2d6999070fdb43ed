/*
 * Shows language names as rows with radio buttons and keeps a single choice in selectedPosition. A
 * click on a radio button records that row, writes the matching language code into the
 * SelectLanguageActivity passed in as the listener, and rebinds all rows. On rebind, only the row
 * at selectedPosition is checked.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.LanguageSelectListener;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.SelectLanguageActivity;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter{

    public List<String> languages;
    public LanguageSelectListener listener;
    /**
     * Position of the checked row. -1 checks none, since no row has that position.
     */
    public int selectedPosition = -1;

    public class LanguageViewHolder extends RecyclerView.ViewHolder{
        public TextView title;
        public RadioButton radioButton;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tvLanguage);
            ConstraintLayout cl = itemView.findViewById(R.id.clLanguage);
            radioButton = itemView.findViewById(R.id.rb);
            // Only the radio button reacts. The row container is looked up but gets no listener.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String language = languages.get(getAdapterPosition());
                    // The listener is cast to SelectLanguageActivity, so it must be that activity,
                    // whose currentLanguage field receives the code.
                    SelectLanguageActivity activity = (SelectLanguageActivity) listener;
                    // store the code of the picked language on the activity
                    switch (language) {
                        // Names other than these two leave currentLanguage unchanged.
                        case "Russian":
                            activity.currentLanguage = "ru";
                            break;
                        case "English":
                            activity.currentLanguage = "en";
                            break;
                    }
                    selectedPosition = getAdapterPosition();
                    // A full rebind unchecks the row chosen before, because onBindViewHolder
                    // checks only the row at selectedPosition.
                    LanguageAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The position argument sets the row checked at start. currentLanguage is accepted but not
     * stored.
     */
    public LanguageAdapter(List<String> languages, LanguageSelectListener listener, String currentLanguage, int position) {
        this.languages = languages;
        this.listener = listener;
        selectedPosition = position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_langage, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        languageViewHolder.title.setText(languages.get(position));
        // Sets the state both ways on every bind, so a recycled radio button does not stay checked
        // for a row that is not selected.
        languageViewHolder.radioButton.setChecked(selectedPosition == position);
    }

@Override
public int getItemCount() {
    return languages.size();
}
}
